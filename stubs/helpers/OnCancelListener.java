// Stand-in: androidx.core's CancellationSignal.OnCancelListener.
package helpers;

public interface OnCancelListener {
    void onCancel();
}
