// Stand-in: Compose's Saver under the name the recovered code uses; c is save.
package o0;

public interface h_2 {
    Object c(b_2 scope, Object value);
}
