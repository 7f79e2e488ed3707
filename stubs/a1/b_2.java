// Stand-in: a small Compose holder under the obfuscated name the recovered code uses: the composer's applier slot
// (f0.p_2.a, never read) and, as kind 2, the platform locale-list cache (app.locale.LocaleDefaults.defaultValue: b = last
// platform list, c = last result, d = its lock).
package a1;

public final class b_2 {
    public Object b;
    public Object c;
    public Object d;

    public b_2(int kind) {
        if (kind == 2) {
            d = new i5.i_2(22);
        }
    }
}
