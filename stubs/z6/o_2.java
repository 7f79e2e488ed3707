// Stand-in: kotlin's Ref.ObjectRef under the name the recovered code uses.
package z6;

public final class o_2 {
    public Object a;
}
