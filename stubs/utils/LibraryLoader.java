// Stand-in: libGDX's SharedLibraryLoader under the app's name, handing on to the real one (from
// gdx-jnigen-loader): System.loadLibrary on Android, else the desktop build of the library from
// gdx-platform's natives-desktop jar.
package utils;

import com.badlogic.gdx.utils.SharedLibraryLoader;

public class LibraryLoader {
    public static final boolean isAndroid = SharedLibraryLoader.isAndroid;

    public static void load(String name) {
        new SharedLibraryLoader().load(name);
    }
}
