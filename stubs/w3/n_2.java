// Stand-in: libGDX's TextureRegion under its obfuscated name.
package w3;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class n_2 extends TextureRegion {
    public n_2(Texture texture, int x, int y, int width, int height) {
        super(texture, x, y, width, height);
    }
}
