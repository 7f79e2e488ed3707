// Stand-in: a Compose runtime holder the recovered code reads one int from (f0.b_2.b) before it makes a long state; the
// value is not used.
package f0;

public final class b_2 {
    public static int b;

    private b_2() {
    }
}
