// Stand-in: libGDX's Texture under its obfuscated name. f is its TextureData, whose a() and b()
// are getHeight() and getWidth().
package v3;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.TextureData;

public class g extends Texture {
    public final Data f;

    public g(TextureData data) {
        super(data);
        this.f = new Data(data);
    }

    public static final class Data {
        public final TextureData data;

        public Data(TextureData data) {
            this.data = data;
        }

        public int a() {
            return data.getHeight();
        }

        public int b() {
            return data.getWidth();
        }
    }
}
