package app.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.audio.AndroidGameFragment;
import app.audio.AndroidGameFragmentTest;
import app.audio.ViewFactory;
import app.resources.AudioPlayer;

/** The game listener the fragment hosts runs the battle on the game thread. */
@RunWith(RobolectricTestRunner.class)
public class ItemSpecTest {
    ActivityController<AndroidGameFragmentTest.Host> controller;

    @After
    public void destroy() {
        controller.pause().stop().destroy();
    }

    static <T> T onGameThread(Callable<T> call) throws Exception {
        FutureTask<T> task = new FutureTask<>(call);
        AudioPlayer.instance.play(task);
        return task.get(5, TimeUnit.SECONDS);
    }

    @Test
    public void theListenerAdvancesTheBattleEachFrameAndLoadsTheHeroSheets() throws Exception {
        controller = Robolectric.buildActivity(AndroidGameFragmentTest.Host.class).setup();
        AndroidGameFragmentTest.Host activity = controller.get();
        ViewGroup container = (ViewGroup) new ViewFactory(View.generateViewId(), activity.getSupportFragmentManager()).invoke(activity);
        activity.setContentView(container);
        shadowOf(Looper.getMainLooper()).idle();
        AndroidGameFragment fragment = (AndroidGameFragment) activity.getSupportFragmentManager().findByTag("gdx_game_fragment");
        ItemSpec spec = fragment.config;
        GameState game = new GameState(Battles.scene(), Battles.economy(), Battles.upgrades(), GameState.loadHeroes(activity.getAssets()));
        onGameThread(() -> {
            spec.startGame(game);
            return null;
        });
        assertTrue(AudioPlayer.input.getInputProcessor() instanceof ItemSpec.BenchInput);
        long end = System.currentTimeMillis() + 5000;
        while (game.battleTime < 0.3f && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        assertTrue(game.battleTime >= 0.3f);
        assertTrue(onGameThread(game::hire));
        int slot = onGameThread(() -> game.pendingSpawns.get(0).slotIndex);
        while (onGameThread(() -> game.grid.get(slot)) == null && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        GridSlot landed = onGameThread(() -> game.grid.get(slot));
        assertNotNull(landed);
        // The placeholder sheet is one 128 px cell: one frame for idle and for attack.
        assertEquals(0.1f, ((SlotEntry) landed.entries.get(0)).idleAnim.getAnimationDuration(), 1e-6f);
        onGameThread(() -> {
            spec.newBattle();
            return null;
        });
        assertEquals(50, (int) onGameThread(() -> game.gold));
    }
}
