// Stand-in: Compose's MutableState under the obfuscated name the recovered code uses. The values are
// runtime.MutableState.Impl objects made by f0.d_2, which keep their value in a real snapshot state.
package f0;

public interface z0_2 extends n2_2 {
    void setValue(Object value);
}
