// Stand-in: Kotlin's NoWhenBranchMatchedException under the obfuscated name the recovered code uses (new u_2(0)).
package c3;

public final class u_2 extends RuntimeException {
    public u_2(int unused) {
        super();
    }
}
