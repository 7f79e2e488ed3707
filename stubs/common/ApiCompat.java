// Stand-in: the attribution SDK's API-level helper: the resolve flags object (MATCH_ALL) of API 33.
package common;

import android.content.pm.PackageManager;

public final class ApiCompat {
    private ApiCompat() {
    }

    public static PackageManager.ResolveInfoFlags resolveInfoFlags() {
        return PackageManager.ResolveInfoFlags.of(131072);
    }
}
