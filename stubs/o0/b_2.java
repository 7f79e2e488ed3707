// Stand-in: Compose's SaverScope under the name the recovered code uses.
package o0;

public interface b_2 {
    boolean canBeSaved(Object value);
}
