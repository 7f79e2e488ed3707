// Stand-in: Compose's State under another obfuscated name (read with getValue()); runtime.MutableState.Impl is one.
package f0;

public interface g1_2 extends n2_2 {
}
