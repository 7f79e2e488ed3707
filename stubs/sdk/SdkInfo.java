// Stand-in: the Kotlin stdlib's platform API level check under the name the recovered code uses: the Android API level
// the code runs on, or null where there is none (a plain JVM).
package sdk;

public final class SdkInfo {
    public static final Integer apiLevel = readApiLevel();

    private SdkInfo() {
    }

    private static Integer readApiLevel() {
        try {
            int level = android.os.Build.VERSION.SDK_INT;
            return level > 0 ? level : null;
        } catch (Throwable notAndroid) {
            return null;
        }
    }
}
