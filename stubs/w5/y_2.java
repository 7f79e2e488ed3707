// Stand-in: the UMP consent SDK's cached answer whether evaluateJavascript works (null until probed).
package w5;

public final class y_2 {
    public static Boolean a;

    private y_2() {
    }
}
