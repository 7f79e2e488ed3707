// Stand-in: emoji2's DefaultEmojiCompatConfig helper under the obfuscated name the recovered code uses: a() gives the
// signing signatures of the emoji font provider's package (z2.c_2 is its API 28 form).
package y0;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public class g0_2 {
    public g0_2(int kind) {
    }

    @SuppressWarnings("deprecation")
    public Signature[] a(String packageName, PackageManager packageManager) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
    }
}
