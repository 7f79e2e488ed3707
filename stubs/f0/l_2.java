// Stand-in: Compose's Composer.Empty (an empty slot) under the obfuscated name the recovered code uses. The
// letter-named rememberedValue (f0.p_2.M()) gives this marker where the composer gives Composer.Empty, so the code's
// comparisons against l_2.a see an empty slot.
package f0;

public final class l_2 {
    public static final u0_2 a = new u0_2();

    private l_2() {
    }
}
