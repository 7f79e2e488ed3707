package app.config;

import android.content.res.AssetManager;

import app.dynamite.AppHelpers;
import app.effects.BattleScreen;
import app.resources.GameUtils;
import app.ui.AppUtil;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputAdapter;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;

import game.callbacks.ProgressCallback;

import kotlin.Unit;

/**
 * The game listener AndroidGameFragment creates, with the assets and the audio settings the
 * fragment read from "audio_settings". On create, on the game thread, it loads the sounds and the
 * music and applies those settings, which starts the music when it is enabled. It runs the battle
 * model (value, also read as state) on the game thread: each frame advances it, and the fingers
 * on the game view pick up, drag and drop the heroes of its bench.
 */
public final class ItemSpec implements ApplicationListener {
    /** Frames longer than this (a stall, a pause) advance the battle by this much only. */
    public static final float MAX_FRAME = 0.1f;

    public AssetManager assets;
    public PendingAudioSettings audioSettings;
    /** The battle model; null until a game is started. */
    public GameState value;

    public GameState getState() {
        return this.value;
    }

    @Override
    public void create() {
        AudioManager2.loadAll(this.assets);
        PendingAudioSettings settings = this.audioSettings;
        AudioManager2.initializeSettings(settings.musicEnabled, settings.musicVolume, settings.soundEnabled, settings.soundVolume);
        startGame(new GameState(AppUtil.loadMainSceneConfig(), AppHelpers.createEconomyConfig(),
                GameUtils.Companion.loadRunUpgrades(this.assets), GameState.loadHeroes(this.assets)));
    }

    /**
     * Starts the battle on a model: sized to the game view, a fresh battle begun, and the view's
     * touches sent to its bench.
     */
    public void startGame(GameState game) {
        game.resize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        game.startBattle();
        this.value = game;
        Gdx.input.setInputProcessor(new BenchInput(game));
        // The HUD's hooks, run on this thread: the centre button hires, the unit and tower rows'
        // purchases show their level-up texts, a complete recipe card spawns its exotic.
        BattleScreen.cachedLabel = () -> {
            game.hire();
            return Unit.INSTANCE;
        };
        BattleScreen.cachedTrend = () -> {
            game.levelUpUnits();
            return Unit.INSTANCE;
        };
        BattleScreen.bodyStyle = () -> {
            game.levelUpTowers();
            return Unit.INSTANCE;
        };
        BattleScreen.cachedPanel = new ProgressCallback(1, game);
        BattleScreen.cachedModel = this;
    }

    /** The result overlay's Continue: the next battle starts from scratch. */
    public void newBattle() {
        GameState game = this.value;
        if (game != null) {
            game.startBattle();
        }
    }

    @Override
    public void resize(int width, int height) {
        GameState game = this.value;
        if (game != null) {
            game.resize(width, height);
        }
    }

    @Override
    public void render() {
        GameState game = this.value;
        if (game == null) {
            return;
        }
        game.update(Math.min(Gdx.graphics.getDeltaTime(), MAX_FRAME));
        Color clear = game.sceneConfig.clearColor;
        Gdx.gl.glClearColor(clear.r, clear.g, clear.b, clear.a);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void dispose() {
        GameState game = this.value;
        if (game != null) {
            game.dispose();
        }
    }

    /** Touches on the game view, in its pixels with y down, as bench presses, drags and drops. */
    public static final class BenchInput extends InputAdapter {
        public final GameState game;

        public BenchInput(GameState game) {
            this.game = game;
        }

        @Override
        public boolean touchDown(int screenX, int screenY, int pointer, int button) {
            if (pointer == 0) {
                this.game.press(screenX, this.game.height - screenY);
            }
            return true;
        }

        @Override
        public boolean touchDragged(int screenX, int screenY, int pointer) {
            if (pointer == 0) {
                this.game.moveTo(screenX, this.game.height - screenY);
            }
            return true;
        }

        @Override
        public boolean touchUp(int screenX, int screenY, int pointer, int button) {
            if (pointer == 0) {
                this.game.release(screenX, this.game.height - screenY);
            }
            return true;
        }
    }
}
