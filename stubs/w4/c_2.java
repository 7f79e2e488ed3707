// Stand-in: the Facebook SDK's Bolts measurement-event listener under the name the recovered code uses: a receiver
// for the "com.parse.bolts.measurement_event" broadcast, kept in b once registered; it logs each event it gets.
package w4;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public final class c_2 extends BroadcastReceiver {
    public static c_2 b;

    public final Context a;

    public c_2(Context context) {
        this.a = context.getApplicationContext();
    }

    public static c_2 a() {
        return b;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String name = intent.getStringExtra("event_name");
        Log.d("BoltsMeasurement", "bf_" + (name != null ? name : "") + " " + intent.getBundleExtra("event_args"));
    }
}
