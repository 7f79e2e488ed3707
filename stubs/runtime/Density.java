// Stand-in: Compose's CompositionLocalMap under the readable name MainActivity gives it (the type of currentLocals());
// f0.k1_2 is the value.
package runtime;

public interface Density {
}
