// Stand-in: libGDX's ResolutionStrategy under the app's name; the surface view here always fills
// its container, so the kind is only kept.
package display;

public class ScreenStrategy {
    public final int kind;

    public ScreenStrategy(int kind) {
        this.kind = kind;
    }
}
