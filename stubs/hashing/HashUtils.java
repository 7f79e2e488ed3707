// Stand-in: the data-class hash helpers of util.HashUtils under another name the recovered code uses.
package hashing;

public class HashUtils extends util.HashUtils {
    /** Compose: writes the compound key hash to the node being emitted; j4.a_2.q does the work. */
    public static void updateKeyHash(int hash, androidx.compose.runtime.Composer composer, int value, kotlin.jvm.functions.Function2 setter) {
        j4.a_2.q(hash, composer, value, setter);
    }
}
