// Stand-in: Play services' LifecycleCallback: records each lifecycle call it gets, in order.
package com.google.android.gms.common.api.internal;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.List;

public class LifecycleCallback {
    public final List<String> calls = new ArrayList<>();

    public void onCreate(Bundle saved) {
        calls.add("onCreate");
    }

    public void onStart() {
        calls.add("onStart");
    }

    public void onResume() {
        calls.add("onResume");
    }

    public void onStop() {
        calls.add("onStop");
    }

    public void onDestroy() {
        calls.add("onDestroy");
    }
}
