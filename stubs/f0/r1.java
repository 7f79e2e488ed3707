// Stand-in: Compose's MutableState under another obfuscated name (the state a flow collector writes);
// runtime.MutableState.Impl is one.
package f0;

public interface r1 extends z0_2 {
}
