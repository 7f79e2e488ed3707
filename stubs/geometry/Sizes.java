// Stand-in: Compose's Size.width / Size.height of a packed size under the readable names the app files use; x0.f_2
// does the work.
package geometry;

public final class Sizes {
    private Sizes() {
    }

    public static float width(long size) {
        return x0.f_2.d(size);
    }

    public static float height(long size) {
        return x0.f_2.b(size);
    }
}
