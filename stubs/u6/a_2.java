// Stand-in: the Kotlin stdlib's platform API level check (kotlin.internal.PlatformImplementations) under the name the
// recovered code uses: the Android API level the code runs on.
package u6;

public final class a_2 {
    public static final Integer a = android.os.Build.VERSION.SDK_INT;

    private a_2() {
    }
}
