// Stand-in: the consent SDK's small runnables: kind 17 tells the listener that the consent info was updated.
package app.util;

import com.google.android.ump.ConsentInformation;

public final class Notifier implements Runnable {
    public final int kind;
    public final Object target;

    public Notifier(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 17) {
            ((ConsentInformation.OnConsentInfoUpdateSuccessListener) target).onConsentInfoUpdateSuccess();
        }
    }
}
