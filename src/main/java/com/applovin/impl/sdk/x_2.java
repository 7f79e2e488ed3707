// The game's own step under an AppLovin-named runnable that picks its work by kind. Only kind 6 has a caller here:
// the result overlay's Continue (CallbackRunner kind 4) posts it to the game thread, where the
// game listener starts a new battle. The other kinds do nothing.
package com.applovin.impl.sdk;

import app.config.ItemSpec;
import app.resources.AudioPlayer;

public final class x_2 implements Runnable {
    public final int kind;

    public x_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
        if (this.kind == 6) {
            ((ItemSpec) AudioPlayer.app.getApplicationListener()).newBattle();
        }
    }
}
