// Stand-in: small Play-services objects R8 merged under this name: Api.ClientKey (built with an int) and the remote
// call of a TaskApiCall (built with its client).
package e4;

public class b0_2 {
    public final int kind;
    public final Object target;

    public b0_2(int kind) {
        this.kind = kind;
        this.target = null;
    }

    public b0_2(Object target) {
        this.kind = 0;
        this.target = target;
    }
}
