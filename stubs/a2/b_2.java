// Stand-in: a small Compose holder under the name the recovered code uses (MultiHolder kind 2); only the type is named.
package a2;

public final class b_2 {
}
