/*
 * Drives the access-token path. AppUtil.accessTokenFromJson builds an AuthToken, and TokenManager
 * holds it as the current token. A refresh is completed by running TaskRunnable kind 9 over a
 * RequestBatch whose callback is a RefreshState. The manager comes from the shared
 * TokenManager.holder, so the @After method clears the current token to keep tests independent.
 */
package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.tasks.TaskRunnable;
import java.util.ArrayList;
import java.util.Set;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import sdk.AuthToken;
import sdk.RefreshState;
import sdk.RequestBatch;
import sdk.TokenManager;

/** The access token parsed from JSON, its validity and a refresh (TaskRunnable kind 9). */
@RunWith(RobolectricTestRunner.class)
public class AccessTokenTest {
    private final TokenManager manager = TokenManager.holder.get();

    @After
    public void signOut() {
        // Passing null with true clears the shared token, so the next test starts signed out.
        manager.setCurrentToken(null, true);
    }

    @Test
    public void aParsedTokenIsCurrentAndARefreshRenewsIt() throws Exception {
        long now = System.currentTimeMillis();
        JSONObject json = tokenJson(now + 3_600_000, "u1");
        AuthToken token = AppUtil.accessTokenFromJson(json);
        manager.setCurrentToken(token, true);
        assertSame(token, AppUtil.currentAccessToken());
        // The token expires an hour after now, so it counts as valid.
        assertTrue(AppUtil.isAccessTokenValid());

        // The refresh holds its own parse of the token: the same user id in another String.
        refresh(AppUtil.accessTokenFromJson(new JSONObject(json.toString())));
        AuthToken renewed = AppUtil.currentAccessToken();
        assertEquals("tok2", renewed.token);
        // expiresIn of 7200 seconds becomes an expiry two hours after the refresh, checked within
        // 5 seconds to allow for test timing.
        assertEquals(now + 7_200_000, renewed.expires.getTime(), 5_000);
        assertEquals(Set.of("email"), renewed.permissions);
        // Completing the batch clears the in-progress flag that refresh set.
        assertFalse(manager.refreshInProgress.get());
    }

    @Test
    public void anExpiredOrNewerTokenIsNotTakenAndAnotherUsersRefreshIsSkipped() throws Exception {
        long now = System.currentTimeMillis();
        // An expiry 1 ms in the past makes the token invalid at once.
        manager.setCurrentToken(AppUtil.accessTokenFromJson(tokenJson(now - 1, "u1")), true);
        assertFalse(AppUtil.isAccessTokenValid());
        // Only version 1 is accepted, so changing the version to 2 makes parsing throw.
        assertThrows(e4.h_2.class, () -> AppUtil.accessTokenFromJson(tokenJson(now, "u1").put("version", 2)));

        AuthToken current = AppUtil.accessTokenFromJson(tokenJson(now + 3_600_000, "u1"));
        manager.setCurrentToken(current, true);
        // The refresh was requested for user u2 while u1 is current, so its result is dropped and
        // the current token stays the same object.
        refresh(AppUtil.accessTokenFromJson(tokenJson(now + 3_600_000, "u2")));
        assertSame(current, AppUtil.currentAccessToken());
        assertFalse(manager.refreshInProgress.get());
    }

    /**
     * Simulates a finished refresh. It sets the in-progress flag, fills the RefreshState result
     * with a new token and a 7200-second lifetime, and completes the batch through TaskRunnable
     * kind 9 with an empty list.
     */
    private void refresh(AuthToken requestedFor) {
        manager.refreshInProgress.set(true);
        RefreshState state = new RefreshState(manager, requestedFor);
        state.result.token = "tok2";
        state.result.expiresIn = 7200;
        RequestBatch batch = new RequestBatch();
        batch.callbacks.add(state);
        new TaskRunnable(new ArrayList<>(), 9, batch).run();
    }

    /**
     * Builds version-1 token JSON with last_refresh one hour before expiresAt, the shape every
     * test here parses tokens from.
     */
    private static JSONObject tokenJson(long expiresAt, String userId) throws Exception {
        return new JSONObject().put("version", 1).put("token", "tok").put("expires_at", expiresAt)
                .put("permissions", new JSONArray().put("email")).put("declined_permissions", new JSONArray())
                .put("last_refresh", expiresAt - 3_600_000).put("source", "WEB_VIEW")
                .put("application_id", "1234").put("user_id", userId);
    }
}
