// Stand-in: Compose's structural equality policy (structuralEqualityPolicy()) under the obfuscated name the recovered
// code uses (u0_2.f).
package f0;

public final class u0_2 {
    public static final runtime.StateEqualityPolicy f = runtime.StateEqualityPolicy.defaultPolicy;

    private u0_2() {
    }
}
