// Stand-in: libGDX's ObjectMap under the app's name (the maps of libGDX's net backend).
package utils;

import com.badlogic.gdx.utils.ObjectMap;

public class GrowableArray extends ObjectMap<Object, Object> {
}
