// Stand-in: a Consumer under the name the recovered code uses.
package t2;

public interface c_2 {
    void accept(Object value);
}
