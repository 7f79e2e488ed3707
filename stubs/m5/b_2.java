// Stand-in: Play services' Api.AbstractClientBuilder, kind-tagged by R8, under the name the recovered code uses.
package m5;

public class b_2 {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }
}
