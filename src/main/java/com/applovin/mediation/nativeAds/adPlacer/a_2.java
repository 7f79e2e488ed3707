package com.applovin.mediation.nativeAds.adPlacer;

import app.audio.AndroidGameFragment;
import app.tasks.ContainerView;
import app.tasks.HostManager;

/**
 * Posted by ViewFactory (kind 1) once the container view exists: places a new game fragment in
 * the container with the tag "gdx_game_fragment", unless the manager already holds one.
 */
public final class a_2 implements Runnable {
    public final int viewId;
    public final int kind;
    public final HostManager manager;
    public final ContainerView view;

    public a_2(int viewId, int kind, HostManager manager, ContainerView view) {
        this.viewId = viewId;
        this.kind = kind;
        this.manager = manager;
        this.view = view;
    }

    @Override
    public final void run() {
        if (this.manager.findByTag("gdx_game_fragment") == null) {
            this.manager.add(this.viewId, new AndroidGameFragment(), "gdx_game_fragment");
        }
    }
}
