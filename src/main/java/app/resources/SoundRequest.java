package app.resources;

import org.json.JSONException;
import org.json.JSONObject;

import app.config.AudioManager2;
import app.sdk.ApiRequest;
import indexing.IndexingManager;
import sdk.Response;

/**
 * Runnable picked by kind. Kind 1 asks the app-events server whether app indexing is on for the
 * app id in value (posted by tasks/CallbackAdapter.startIfEnabled on the SDK executor). Any other
 * kind, 2 in every caller, plays the sound effect at path value; callers post it to the game
 * thread.
 */
public final class SoundRequest implements Runnable {
    public final String value;
    public final int kind;

    public SoundRequest(String value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            checkIndexingSession();
        } else {
            AudioManager2.playSound(value);
        }
    }

    /**
     * The check clears IndexingManager.started when it ends, so a later start can ask again; an answer of on starts
     * indexing the activity on screen.
     */
    private void checkIndexingSession() {
        try {
            Response response = new ApiRequest(null, value + "/app_indexing_session", null, null).execute();
            boolean enabled = false;
            if (response.isSuccess() && response.body != null) {
                try {
                    enabled = new JSONObject(response.body).optBoolean("is_app_indexing_enabled", false);
                } catch (JSONException ignored) {
                }
            }
            IndexingManager.indexingEnabled = enabled;
            IndexingManager.schedule();
        } finally {
            IndexingManager.started = false;
        }
    }
}
