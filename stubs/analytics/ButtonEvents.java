// Stand-in: the Facebook SDK's logging of a predicted button-click event into the app-events queue, under the name the recovered code uses.
package analytics;

import android.os.Bundle;
import resources.EventLogger;
import sdk.SdkContext;

public final class ButtonEvents {
    private ButtonEvents() {
    }

    /** Logs eventName with the button text; the feature vector only feeds the on-device model, which the stand-in lacks. */
    public static void logClick(String eventName, String buttonText, float[] features) {
        Bundle parameters = new Bundle();
        parameters.putString("_button_text", buttonText);
        new EventLogger(SdkContext.getApplicationContext(), null).logEvent(parameters, eventName);
    }
}
