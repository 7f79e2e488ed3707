// Stand-in: under the obfuscated name the recovered code uses, the type of the empty-slot marker f0.l_2.a (what the
// letter-named rememberedValue, f0.p_2.M(), gives for an empty slot) and, as u0_2.f, the structural equality policy.
package f0;

public final class u0_2 {
    public static final runtime.StateEqualityPolicy f = runtime.StateEqualityPolicy.defaultPolicy;

    u0_2() {
    }
}
