/*
 * Drives a hosted game fragment through whole battles under Robolectric, with every read or write
 * of the battle state run on the game thread. The setup builds the host activity, attaches the
 * fragment's container, takes the ItemSpec config from the fragment found by tag, and starts a
 * fresh GameState through it. Each test then polls that state with waitFor while the game thread
 * advances it. Idling the main looper before the tag lookup lets the fragment attach, and
 * startGame has to finish before a test reads battle fields.
 */
package app.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import actions.ItemClickAction;
import app.audio.AndroidGameFragment;
import app.audio.AndroidGameFragmentTest;
import app.audio.ViewFactory;
import app.resources.AudioPlayer;

/** The game listener the fragment hosts runs the battle on the game thread. */
@RunWith(RobolectricTestRunner.class)
public class ItemSpecTest {
    /**
     * Built and set up in startTheGame, and paused, stopped and destroyed after each test.
     */
    ActivityController<AndroidGameFragmentTest.Host> controller;
    /**
     * The fragment's config; its startGame hands the battle to the game thread, and its BenchInput
     * is expected to be the input processor.
     */
    ItemSpec spec;
    /**
     * After startGame, it is only read or changed inside onGameThread calls, so the test thread
     * never touches it while a frame runs.
     */
    GameState game;

    /**
     * Wraps call in a FutureTask that the player runs on the game thread, then blocks up to 5 s
     * for its value. An exception in call comes back as ExecutionException and a stall as
     * TimeoutException, and either fails the test.
     */
    static <T> T onGameThread(Callable<T> call) throws Exception {
        FutureTask<T> task = new FutureTask<>(call);
        AudioPlayer.instance.play(task);
        return task.get(5, TimeUnit.SECONDS);
    }

    /**
     * Polls condition every 20 ms for up to 5 s, each check on the game thread. It then asserts
     * the condition once more, so a timeout fails with an assertion rather than passing silently.
     */
    static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 5000;
        while (!onGameThread(condition) && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        assertTrue(onGameThread(condition));
    }

    @Before
    public void startTheGame() throws Exception {
        controller = Robolectric.buildActivity(AndroidGameFragmentTest.Host.class).setup();
        AndroidGameFragmentTest.Host activity = controller.get();
        // The factory builds the fragment's container from a fresh view id and the activity's
        // fragment manager.
        ViewGroup container = (ViewGroup) new ViewFactory(View.generateViewId(), activity.getSupportFragmentManager()).invoke(activity);
        activity.setContentView(container);
        // Runs the pending fragment transaction so that the tag lookup below finds the fragment.
        shadowOf(Looper.getMainLooper()).idle();
        spec = ((AndroidGameFragment) activity.getSupportFragmentManager().findByTag("gdx_game_fragment")).config;
        // A fresh state for each test, with heroes loaded from the app's assets.
        game = new GameState(Battles.scene(), Battles.economy(), Battles.upgrades(), GameState.loadHeroes(activity.getAssets()));
        // startGame must run on the game thread; returning null satisfies Callable.
        onGameThread(() -> {
            spec.startGame(game);
            return null;
        });
    }

    @After
    public void destroy() {
        controller.pause().stop().destroy();
    }

    @Test
    public void eachFrameAdvancesTheBattleAndAHireLandsWithItsSheetsAnimations() throws Exception {
        assertTrue(AudioPlayer.input.getInputProcessor() instanceof ItemSpec.BenchInput);
        // 0.3 s of battle time shows that frames advance before the hire is made.
        waitFor(() -> game.battleTime >= 0.3f);
        assertTrue(onGameThread(game::hire));
        // The slot is read now so that the wait below can watch that grid cell fill.
        int slot = onGameThread(() -> game.pendingSpawns.get(0).slotIndex);
        waitFor(() -> game.grid.get(slot) != null);
        // The placeholder sheet is one 128 px cell: one 0.1 s frame.
        SlotEntry entry = onGameThread(() -> (SlotEntry) game.grid.get(slot).entries.get(0));
        assertEquals(0.1f, entry.idleAnim.getAnimationDuration(), 1e-6f);
    }

    @Test
    public void anItemCardDeploysItsExoticHero() throws Exception {
        HeroConfig titan = onGameThread(() -> (HeroConfig) game.heroPool.getExoticHeroes().get(0));
        onGameThread(() -> {
            // Puts the first exotic hero into grid slot 4; after this the first item card is
            // expected to be its card.
            GameStateTest.put(game, 4, titan, 1);
            return null;
        });
        CardItem card = onGameThread(() -> game.itemCards().get(0));
        assertEquals(new CardItem("Storm Titan", "config/out/storm_titan_spritesheet_128px.png"), card);
        // The click runs on the test thread, so the deploy is awaited rather than checked at once.
        new ItemClickAction(11, card).invoke();
        waitFor(() -> !game.deployed.isEmpty());
        // Deploying empties slot 4 as well as adding the hero to deployed.
        assertNull(onGameThread(() -> game.grid.get(4)));
        assertEquals(titan, onGameThread(() -> game.deployed.get(0).hero));
    }

    @Test
    public void continueOnTheResultStartsANewBattle() throws Exception {
        onGameThread(() -> {
            // Setting every secondary health to zero is what the wait below expects to end in WON.
            game.secondaryHealth.replaceAll(hp -> 0f);
            return null;
        });
        waitFor(() -> game.status == GameStatus.WON);
        // What the result overlay's Continue (CallbackRunner kind 4) posts to the game thread.
        AudioPlayer.dispatcher.post(new com.applovin.impl.sdk.x_2(6));
        waitFor(() -> game.status == GameStatus.PLAYING);
        assertNotNull(onGameThread(() -> game.grid));
        // The new battle has 3 towers standing again and secondary health 5000 at index 1, so the
        // zeroed values are gone.
        assertEquals(3, (int) onGameThread(game::towersStanding));
        assertEquals(5000f, onGameThread(() -> game.secondaryHealth.get(1)), 0f);
    }
}
