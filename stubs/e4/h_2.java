// Stand-in: the Facebook SDK's FacebookException under the name the recovered code uses.
package e4;

public class h_2 extends RuntimeException {
    public h_2(String message) {
        super(message);
    }
}
