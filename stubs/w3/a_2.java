// Stand-in: libGDX's Animation under its obfuscated name (AnimationFactory). The int play mode is
// the PlayMode's ordinal plus one (1 = NORMAL, 3 = LOOP).
package w3;

import com.badlogic.gdx.utils.Array;

public class a_2 extends animation.Animation2 {
    @SuppressWarnings("unchecked")
    public a_2(float frameDuration, Array keyFrames, int playMode) {
        super(frameDuration, keyFrames, PlayMode.values()[playMode - 1]);
    }
}
