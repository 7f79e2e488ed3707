// Stand-in: libGDX's Animation under the app's other name for it (SlotEntry, PendingHireSpawn);
// it is an app.animation.Animation2, so a slot's animation can be handed to a deployed hero.
package animation;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.utils.Array;

public class Animation2 extends app.animation.Animation2 {
    public Animation2(float frameDuration, Array<? extends TextureRegion> keyFrames, PlayMode playMode) {
        super(frameDuration, keyFrames, playMode);
    }
}
