// Stand-in: Play services' SignInResponse under the name the recovered code uses.
package a6;

public final class g {
    public final i5.b_2 b;
    public final k5.o_2 c;

    public g(i5.b_2 result, k5.o_2 accountResponse) {
        b = result;
        c = accountResponse;
    }
}
