// Stand-in: Compose's LayoutDirection under the obfuscated name the recovered code uses.
package i2;

public enum j_2 {
    Ltr,
    Rtl;

    public static j_2 of(androidx.compose.ui.unit.LayoutDirection direction) {
        return direction == androidx.compose.ui.unit.LayoutDirection.Rtl ? Rtl : Ltr;
    }
}
