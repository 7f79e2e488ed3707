// Stand-in: libGDX's GdxNativesLoader under the app's name; the game fragment sets nativesLoaded
// once LibraryLoader has loaded "gdx".
package utils;

public class NativesLoader {
    public static boolean nativesLoaded;
}
