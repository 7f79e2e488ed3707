/*
 * put goes through putChecked, which skips values Logger.isInvalid flags, returning null and
 * leaving the map unchanged.
 */
package app.events;

import java.util.HashMap;

public abstract class ValidatedStringMap extends HashMap<String, String> {
    public final String putChecked(String key, String value) {
        if (Logger.isInvalid(value)) {
            return null;
        }
        return super.put(key, value);
    }

    @Override
    public final String put(String key, String value) {
        return this.putChecked(key, value);
    }
}
