// Stand-in: a small Compose holder under the obfuscated name the recovered code uses: the composer's applier slot
// (f0.p_2.a, never read) and the locale-list cache (d2.c_2.a: b = last platform list, c = last result, d = lock).
package a1;

public final class b_2 {
    public Object b;
    public Object c;
    public Object d;
}
