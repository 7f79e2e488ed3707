// Stand-in: AppLovin ad SDK: an ad's click-tracking mapping. The stand-in has no ad, so a touch maps to nothing.
package com.applovin.impl.sdk.ad;

import android.view.MotionEvent;
import com.applovin.impl.j5_2;

public class b_2 {
    public static Object s(b_2 ad, MotionEvent event, j5_2 value) {
        return null;
    }
}
