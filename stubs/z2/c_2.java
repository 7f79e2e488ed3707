// Stand-in: emoji2's DefaultEmojiCompatConfig helper for API 28 and up under the obfuscated name the recovered code
// uses: the provider's signatures come from its signing certificates.
package z2;

import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;

public class c_2 extends y0.g0_2 {
    public c_2(int kind) {
        super(kind);
    }

    @Override
    public Signature[] a(String packageName, PackageManager packageManager) throws PackageManager.NameNotFoundException {
        SigningInfo info = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES).signingInfo;
        return info == null ? new Signature[0] : info.getApkContentsSigners();
    }
}
