// Stand-in: androidx.lifecycle's ViewModelStoreOwner under the name the recovered code uses.
package androidx.lifecycle;

public interface p0_2 extends ViewModelStoreOwner {
}
