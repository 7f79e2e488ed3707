// Stand-in: the UMP form-load listener under the name the recovered code uses; it is app.core.CallbackAdapter
// (kind 9 stores the loaded form in its AtomicReference).
package o;

public final class d1_2 extends app.core.CallbackAdapter {
    public d1_2(int kind, Object target) {
        super(kind, target);
    }
}
