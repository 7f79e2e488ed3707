// Stand-in: libGDX's Color under the name MainSceneConfig uses.
package color;

public class Color2 extends graphics.Color2 {
    public Color2(float r, float g, float b, float a) {
        super(r, g, b, a);
    }
}
