/*
 * MatchFilter that compares a span of input with a stored sdid string; on an exact match it marks
 * the result state and returns false, otherwise true. It is built from a string and a kind, or
 * from the "sdid" key of a JSON object with kind 0.
 */
package app.events;

import android.text.TextUtils;

import org.json.JSONObject;

import app.text.MatchFilter;
import app.text.MatchResult;
import app.util.Strings;

public final class SdidMatcher implements MatchFilter {

    public final int kind;
    public String pattern;

    public SdidMatcher(String sdid, int kind) {
        this.kind = kind;
        pattern = sdid;
    }

    @Override
    public Object asMatcher() {
        return this;
    }

    @Override
    public boolean matches(CharSequence input,
                           int startIndex, int endIndex,
                           MatchResult result) {

        // endIndex is exclusive, and out-of-range indices make subSequence throw.
        CharSequence test = input.subSequence(startIndex, endIndex);
        // TextUtils.equals compares contents, and a null pattern never equals the non-null span,
        // so it never matches.
        if (TextUtils.equals(test, pattern)) {
            // Keep the two low bits of the state and set bit 2
            int bits = result.state;
            bits &= 0x3;
            bits |= 0x4;
            result.state = bits;

            // Returning false stops further processing
            return false;
        } else {
            return true;
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            case 1: {
                // Only kind 1 wraps the pattern in angle brackets; every other kind falls back to
                // Object.toString.
                return Strings.build(new StringBuilder("<"), pattern, '>');
            }
            default: return super.toString();
        }
    }

    /**
     * The pattern stays null when the key is absent or the read throws, for example on null data,
     * so the matcher then matches nothing.
     */
    public SdidMatcher(JSONObject data) {
        super();
        kind = 0;
        try {
            if (data.has("sdid")) {
                pattern = data.getString("sdid");
            }
        } catch (Throwable t) {
            ErrorLogger.log(t);
        }
    }

}
