// Stand-in: Play services' Api.ApiOptions.NoOptions (its instance is field a) under the name the recovered code uses.
package j5;

public final class b_2 {
    public static final b_2 a = new b_2();

    private b_2() {
    }
}
