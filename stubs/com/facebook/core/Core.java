// Stand-in: the Facebook SDK core kit's marker class. The app bundles that kit (app events, access token, app
// indexing), and the SDK-initialise event (TaskRunnable kind 12) looks for this class to report it.
package com.facebook.core;

public final class Core {
    private Core() {
    }
}
