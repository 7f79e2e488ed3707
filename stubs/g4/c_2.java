// Stand-in: the Facebook SDK's app-events MetadataRule (a rule name, its key parts and value) and the set of rules
// read so far, under the name the recovered code uses.
package g4;

import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

public final class c_2 {
    private static final CopyOnWriteArraySet<c_2> RULES = new CopyOnWriteArraySet<>();

    public final String name;
    public final List keyRules;
    public final String valueRule;

    public c_2(String name, List keyRules, String valueRule) {
        this.name = name;
        this.keyRules = keyRules;
        this.valueRule = valueRule;
    }

    public static CopyOnWriteArraySet a() {
        return RULES;
    }
}
