package app.events;

import java.util.HashMap;

public abstract class ValidatedStringMap extends HashMap<String, String> {
    public final String putChecked(String key, String value) {
        // A rejected value returns null and leaves any existing entry unchanged.
        if (Logger.isInvalid(value)) {
            return null;
        }
        return (String)super.put(key, value);
    }

    @Override
    public final String put(String s, String m) {
        return this.putChecked((String) s, (String) m);
    }
}
