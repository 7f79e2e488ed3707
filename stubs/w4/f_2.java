// Stand-in: the Facebook SDK's signature check of the attribution-provider app under the obfuscated name the recovered
// code uses. The Facebook apps' signing keys are outside code; here a provider is trusted when it is installed and
// signed with the same certificate as this app.
package w4;

import android.content.Context;
import android.content.pm.PackageManager;

public final class f_2 {
    private f_2() {
    }

    public static boolean a(Context context, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        return packageManager.checkSignatures(context.getPackageName(), packageName) == PackageManager.SIGNATURE_MATCH;
    }
}
