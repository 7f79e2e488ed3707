// Stand-in: libGDX's Array under its obfuscated name; a(value) is add(value).
package c4;

import com.badlogic.gdx.utils.Array;

public class c_2 extends Array<Object> {
    public void a(Object value) {
        add(value);
    }
}
