/*
 * Builds sprite animations by cutting a sprite sheet into 128-pixel square frames taken left to
 * right along one row. The idle builder reads row 0 and uses a fixed 0.1-second frame time. The
 * attack builder reads row 2 and spreads attackTime evenly over its frames. Both take their frame
 * count from the caller or from frameCounts, capped by the number of whole cells available.
 */
package app.config;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;

public final class AnimationFactory {
    /**
     * Default frame counts by animation index: index 0 is read for idle and index 2 for attack.
     */
    public static final int[] frameCounts = new int[]{9, 9, 9};

    static {
        kotlin.Pair[] animationFrameCounts = new kotlin.Pair[3];
        Integer defaultFrameCount = 9;
        animationFrameCounts[0] = new kotlin.Pair("Idle", defaultFrameCount);
        animationFrameCounts[1] = new kotlin.Pair("Walk", defaultFrameCount);
        animationFrameCounts[2] = new kotlin.Pair("Attack", defaultFrameCount);
        m6.x_2.J(animationFrameCounts);
    }

    // Bit 8 of defaultMask means frameCount was not given.
    public static w3.a_2 createIdleAnimation(v3.g spriteSheet, Integer frameCount, int defaultMask) {
    if ((defaultMask & 8) != 0) {
        frameCount = null;
    }

    // This is the number of whole 128-pixel cells in spriteSheet.f.b(); for example 1000 / 128 =
    // 7, so the default of 9 idle frames becomes 7.
    int maxFrames = spriteSheet.f.b() / 128;
    int row = f4.g.f(0, 0, spriteSheet.f.a() / 128 - 1);
    int count = frameCount != null ? frameCount.intValue() : frameCounts[0];
    count = Math.min(count, maxFrames);

    Array frames = new Array();

    for(int i = 0; i < count; ++i) {
        TextureRegion frame = new TextureRegion(spriteSheet, i * 128, row * 128, 128, 128);
        frames.add(frame);
    }

    return new w3.a_2(0.100F, frames, 3);
    }

    public static w3.a_2 createAttackAnimation(v3.g spriteSheet, float attackTime, Integer frameCount, int defaultMask) {
    // The same rule as the idle builder applies: bit 8 of defaultMask discards the given
    // frameCount, so the default is used.
    if ((defaultMask & 8) != 0) {
        frameCount = null;
    }

    int framesPerAction = frameCount != null ? frameCount.intValue() : frameCounts[2];
    int maxFrames = spriteSheet.f.b() / 128;
    int row = f4.g.f(2, 0, spriteSheet.f.a() / 128 - 1);
    int frameCount2 = Math.min(framesPerAction, maxFrames);
    // Keeping at least one frame keeps the division below finite. For example, an attackTime of
    // 0.9 over 9 frames gives 0.1 seconds per frame.
    if (frameCount2 < 1) {
        frameCount2 = 1;
    }

    float frameDuration = attackTime / frameCount2;
    Array frames = new Array();

    for(int i = 0; i < frameCount2; ++i) {
        TextureRegion frame = new TextureRegion(spriteSheet, i * 128, row * 128, 128, 128);
        frames.add(frame);
    }

    return new w3.a_2(frameDuration, frames, 1);
    }
}
