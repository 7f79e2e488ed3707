// Stand-in: libGDX's Gdx (the statics of the running backend) under the app's name. It extends the
// real com.badlogic.gdx.Gdx, so AudioPlayer.app/graphics/audio/input/files are Gdx's own fields and
// the gdx core sees what the game fragment sets. instance, dispatcher and display are the names
// the app's readers use for Gdx.app (as a poster of runnables) and Gdx.graphics; the backend sets
// them with the others on resume. Until then they are null, and the readers fall back.
package app.resources;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Graphics;

public class AudioPlayer extends Gdx implements threading.Dispatcher {
    public static AudioPlayer instance;
    public static threading.Dispatcher dispatcher;
    public static Graphics display;

    private final Application target;

    public AudioPlayer(Application target) {
        this.target = target;
    }

    // Gdx.app.postRunnable: the runnable runs on the game thread before the next frame.
    public void play(Runnable runnable) {
        target.postRunnable(runnable);
    }

    @Override
    public void post(Runnable runnable) {
        target.postRunnable(runnable);
    }

    /**
     * The Facebook SDK's AppEventStore.persistEvents, which the build merged under this name: the pair's waiting
     * events join those already kept on disk, keyed by access token and app id.
     */
    public static void handleEvents(resources.TokenAppPair pair, resources.SessionEvents waiting) {
        PersistedEvents persisted = GameUtils.Companion.loadPersistedEvents();
        String key = pair.accessToken + "|" + pair.applicationId;
        java.util.ArrayList<String> kept = persisted.events.get(key);
        if (kept == null) {
            kept = new java.util.ArrayList<>();
            persisted.events.put(key, kept);
        }
        for (resources.LoggedEvent event : waiting.drain()) {
            kept.add(event.json.toString());
        }
        GameUtils.Companion.persistEvents(persisted);
    }
}
