// Stand-in: Compose foundation's gestures defaults under the name the recovered code uses; b is the default fling decay.
package androidx.compose.foundation.gestures;

public final class a_2 {
    public static final Object b = androidx.compose.animation.core.DecayAnimationSpecKt.exponentialDecay(1f, 0.1f);

    private a_2() {
    }
}
