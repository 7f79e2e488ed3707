// Stand-in: the data-class hash helpers of util.HashUtils under another name the recovered code uses.
package hashing;

public class HashUtils extends util.HashUtils {
}
