/*
 * For each entry in particles, computes a progress from animationClock and the particle's start
 * time and duration. It then plots 20 tail marks and one head mark along a quadratic curve from
 * the source point to the destination point, through a raised control point. Each mark's colour is
 * the particle colour with an alpha that fades as progress grows.
 */
package app.ui2;

import java.util.ListIterator;

import app.dynamite.AppHelpers;

import kotlin.Unit;

public final class TrailCanvasDrawer implements kotlin.jvm.functions.Function1 {
    public final p0.q_2 particles;
    public final float offsetY;
    public final float strokeWidth;
    public final f0.e1_2 animationClock;

    public TrailCanvasDrawer(p0.q_2 particles, float offsetY, float strokeWidth, f0.e1_2 animationClock) {
        this.particles = particles;
        this.offsetY = offsetY;
        this.strokeWidth = strokeWidth;
        this.animationClock = animationClock;
    }

    @Override
    public final Object invoke(Object receiver) {
        a1.f_2 drawScope = (a1.f_2) receiver;
        z6.i_2.f(drawScope, "$this$Canvas");
        ListIterator iterator = this.particles.listIterator();
        while (true) {
            n6.a_2 particleIterator = (n6.a_2) iterator;
            if (!particleIterator.hasNext()) {
                return Unit.INSTANCE;
            }
            HireTrailUiAnim particle = (HireTrailUiAnim) particleIterator.next();
            // now is read once per particle, so each particle is measured against the clock value
            // at the moment it is drawn.
            long now = this.animationClock.h();
            long startTime = particle.startTimeMs;
            long color = particle.color;
            // Progress is clamped to 0..1: with durationMs 1000 and 250 ms elapsed, progress is
            // 0.25 and fade is 0.75.
            float progress = f4.g.e((float) (now - startTime) / particle.durationMs, 0.0F, 1.0F);
            float fade = f4.g.e(1.0F - progress, 0.0F, 1.0F);
            long start = i4.i_2.a(particle.srcX, particle.srcY);
            long end = i4.i_2.a(particle.dstX, particle.dstY);
            float startX = x0.c_2.d(start);
            float midX = (x0.c_2.d(end) + startX) * 0.5F;
            float startY = x0.c_2.e(start);
            // control point sits above the midpoint of start and end
            long control = i4.i_2.a(midX, (x0.c_2.e(end) + startY) * 0.5F - this.offsetY);
            int i = 0;
            float radius;
            // fading, shrinking tail behind the head
            while (true) {
                // radius is reset to strokeWidth before each check, so after the loop it still
                // holds the full width used for the head.
                radius = this.strokeWidth;
                if (i >= 20) {
                    break;
                }
                float tailFraction = i / (20 - 1.0F);
                // Tail marks lag the head by up to 0.4 of the path, and marks whose lagged
                // progress is negative are skipped. At progress 0.1, for example, only marks 0 to
                // 4 appear.
                float tailProgress = progress - 0.4F * tailFraction;
                if (!(tailProgress < 0.0F)) {
                    long point = AppHelpers.quadraticBezier(start, control, end, tailProgress);
                    float remaining = 1.0F - tailFraction;
                    float alpha = fade * remaining * remaining;
                    // At i = 0 the scale is 0.55 and alpha equals fade. At i = 19 the scale of
                    // 0.17 is raised to the 0.2 floor, and alpha drops to 0.
                    float scale = 0.55F - tailFraction * 0.38F;
                    if (scale < 0.2F) {
                        scale = 0.2F;
                    }
                    float tailRadius = radius * scale;
                    a1.f_2.B(drawScope, y0.t_2.b(color, alpha), tailRadius, point, 120);
                }
                i++;
            }
            long head = AppHelpers.quadraticBezier(start, control, end, progress);
            a1.f_2.B(drawScope, y0.t_2.b(color, fade), radius, head, 120);
        }
    }
}
