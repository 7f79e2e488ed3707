// Stand-in: Compose's Arrangement.spacedBy under the readable name IconBadgeButton uses; s.h_2 does the work.
package layout;

public final class Arrangements {
    private Arrangements() {
    }

    public static s.c_2 spaced(float space) {
        return s.h_2.h(space);
    }
}
