// Stand-in: Play services' client connection-progress callbacks under the name the recovered code uses; only the type is named.
package k5;

public interface b_2 {
}
