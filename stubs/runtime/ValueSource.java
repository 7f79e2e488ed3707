// Stand-in: Compose's State under the readable name MainActivity uses.
package runtime;

public interface ValueSource extends f0.n2_2 {
}
