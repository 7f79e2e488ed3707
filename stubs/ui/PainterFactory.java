// Stand-in: Compose's materializeModifier under the readable name IconBadgeButton uses; r0.m_2 does the work.
package ui;

public final class PainterFactory {
    private PainterFactory() {
    }

    public static r0.l_2 resolve(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier) {
        return r0.m_2.b(composer, modifier);
    }
}
