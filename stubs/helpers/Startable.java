// Stand-in: androidx.core's CancellationSignal.OnCancelListener under the name the recovered code uses.
package helpers;

public interface Startable {
    void onCancel();
}
