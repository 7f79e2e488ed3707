// Stand-in: the Facebook SDK's tracker of text inputs for automatic events (an EditText's text that matches a metadata
// rule is kept hashed as user data), under the name the recovered code uses.
package tracking;

import android.view.View;
import android.widget.EditText;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collections;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

public final class ViewTracker {
    /** SHA-256 hex of matched input by rule name (g4.c_2); the app-events flush sends it as "ud". */
    public static final Map<String, String> userData = new ConcurrentHashMap<>();

    public final Set<View> trackedViews = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));

    /**
     * Matches the EditText's trimmed, lower-cased text against the rules AppUtil.readKeyValueEntries read: a rule's
     * value pattern must match the text (when it has one) and its hint, id name or content description must contain
     * one of the rule's keys.
     */
    public void trackView(View view) {
        trackedViews.add(view);
        EditText editText = (EditText) view;
        String text = editText.getText().toString().trim().toLowerCase(Locale.ROOT);
        if (text.isEmpty() || text.length() > 100) {
            return;
        }
        String labels = (editText.getHint() + " " + editText.getContentDescription() + " "
                + (view.getId() > 0xFFFFFF ? view.getResources().getResourceEntryName(view.getId()) : ""))
                .toLowerCase(Locale.ROOT);
        for (Object item : g4.c_2.a()) {
            g4.c_2 rule = (g4.c_2) item;
            if (!rule.valueRule.isEmpty() && !text.matches(rule.valueRule)) {
                continue;
            }
            for (Object key : rule.keyRules) {
                if (!key.toString().trim().isEmpty() && labels.contains(key.toString().trim().toLowerCase(Locale.ROOT))) {
                    userData.put(rule.name, sha256(text));
                    break;
                }
            }
        }
    }

    private static String sha256(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%064x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
