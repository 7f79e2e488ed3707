// Stand-in: libGDX's Animation of TextureRegions under one of the app's names (DeployedHero,
// Enemy). animation.Animation2 and w3.a_2 extend it, so one animation serves every holder.
package app.animation;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;

public class Animation2 extends Animation<TextureRegion> {
    public Animation2(float frameDuration, Array<? extends TextureRegion> keyFrames, PlayMode playMode) {
        super(frameDuration, keyFrames, playMode);
    }
}
