// Stand-in: kotlin's coroutine intrinsics under the name the recovered code uses: the real COROUTINE_SUSPENDED marker.
package q6;

public final class a_2 {
    public static final Object COROUTINE_SUSPENDED = kotlin.coroutines.intrinsics.IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private a_2() {
    }
}
