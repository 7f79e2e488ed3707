// Stand-in: the Facebook SDK's AttributionIdentifiers under the obfuscated name the recovered code uses: a the
// advertising id, b when it was fetched (ms), c the attribution id, d the installer package, e limit-ad-tracking;
// a() reads the advertising id; f holds the cached instance.
package w4;

public final class b_2 {
    public static b_2 f;

    public String a;
    public long b;
    public String c;
    public String d;
    public boolean e;

    public String a() {
        return a;
    }
}
