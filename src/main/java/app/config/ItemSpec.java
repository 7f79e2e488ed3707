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
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;

import game.callbacks.ProgressCallback;

import kotlin.Unit;

/**
 * The game listener AndroidGameFragment creates, with the assets and the audio settings the
 * fragment read from "audio_settings". On create, on the game thread, it loads the sounds and the
 * music and applies those settings, which starts the music when it is enabled. It runs the battle
 * model (value, also read as state) on the game thread: each frame advances it, and the fingers
 * on the game view pick up, drag and drop the heroes of its bench. Each frame draws the battle
 * from the scene config: the play field with its waypoints, towers, kings and health bars, the
 * bench grid with its heroes' idle animations and stacks, the drop area while a hero is dragged,
 * the heroes and enemies on the field walking and attacking, projectiles, merge and spawn
 * animations, damage numbers, skill texts and hero infos.
 */
public final class ItemSpec implements ApplicationListener {
    /** Frames longer than this (a stall, a pause) advance the battle by this much only. */
    public static final float MAX_FRAME = 0.1f;

    public AssetManager assets;
    public PendingAudioSettings audioSettings;
    /** The battle model; null until a game is started. */
    public GameState value;
    public SpriteBatch batch;
    public ShapeRenderer shapes;
    public BitmapFont font;
    Animation<TextureRegion> kingAnimation;

    public GameState getState() {
        return this.value;
    }

    @Override
    public void create() {
        this.batch = new SpriteBatch();
        this.shapes = new ShapeRenderer();
        this.font = new BitmapFont();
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
        BattleScreen.hireAction = () -> {
            game.hire();
            return Unit.INSTANCE;
        };
        BattleScreen.levelUpUnitsAction = () -> {
            game.levelUpUnits();
            return Unit.INSTANCE;
        };
        BattleScreen.levelUpTowersAction = () -> {
            game.levelUpTowers();
            return Unit.INSTANCE;
        };
        BattleScreen.spawnExoticAction = new ProgressCallback(1, game);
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
        if (this.batch != null) {
            this.batch.getProjectionMatrix().setToOrtho2D(0, 0, width, height);
            // through the setter: the shape renderer takes a changed projection only from there
            this.shapes.setProjectionMatrix(this.batch.getProjectionMatrix());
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
        Gdx.gl.glEnable(GL20.GL_BLEND);
        Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
        this.shapes.begin(ShapeRenderer.ShapeType.Filled);
        drawField(game);
        drawCircles(game);
        this.shapes.end();
        this.batch.begin();
        drawSprites(game);
        this.batch.end();
        this.shapes.begin(ShapeRenderer.ShapeType.Filled);
        drawBars(game);
        this.shapes.end();
        this.batch.begin();
        drawTexts(game);
        this.batch.end();
    }

    /** The play field, the bench grid (exotics on their container), the drop area while dragging, waypoints and towers. */
    void drawField(GameState game) {
        MainSceneConfig scene = game.sceneConfig;
        PlayFieldBounds field = game.playField();
        this.shapes.setColor(scene.playFieldColor);
        this.shapes.rect(field.left, field.bottom, field.width, field.height);
        float cell = game.cellSize();
        float pad = scene.cellPad * cell / 2f;
        for (int i = 0; i < game.grid.size(); i++) {
            GridSlot slot = game.grid.get(i);
            boolean exotic = slot != null && slot.getFirstEntryItem().rarity == Rarity.EXOTIC;
            this.shapes.setColor(exotic ? scene.exoticContainerColor : scene.gridColor);
            this.shapes.rect(game.slotX(i) - cell / 2f + pad, game.slotY(i) - cell / 2f + pad, cell - 2f * pad, cell - 2f * pad);
        }
        if (game.drag != null) {
            this.shapes.setColor(scene.dropAreaHighlightColor);
            this.shapes.rect(field.left + scene.dropAreaX * field.width, field.bottom + scene.dropAreaY * field.height + scene.dropAreaPaddingBottom,
                    scene.dropAreaWidth * field.width, scene.dropAreaHeight * field.height);
        }
        this.shapes.setColor(scene.waypointColor);
        for (Object each : scene.waypoints) {
            WaypointConfig waypoint = (WaypointConfig) each;
            this.shapes.circle(game.fieldX(waypoint.x), game.fieldY(waypoint.y), waypoint.size / 2f);
        }
        drawTowers(game, scene.towers, game.secondaryHealth, scene.towerColor);
        drawTowers(game, scene.playerTowers, game.primaryHealth, scene.playerTowerColor);
    }

    void drawTowers(GameState game, java.util.List towers, java.util.ArrayList<Float> health, Color color) {
        this.shapes.setColor(color);
        for (int i = 0; i < towers.size(); i++) {
            TowerConfig tower = (TowerConfig) towers.get(i);
            if (health.get(i) > 0f) {
                this.shapes.rect(game.fieldX(tower.x) - tower.size / 2f, game.fieldY(tower.y) - tower.size / 2f, tower.size, tower.size);
            }
        }
    }

    /** The team circles under the units on the field (the scene's team scale) and the heroes on the bench. */
    void drawCircles(GameState game) {
        MainSceneConfig scene = game.sceneConfig;
        for (DeployedHero unit : game.deployed) {
            drawCircle(game, unit.hero, unit.x, unit.y, unit.drawSize * scene.playFieldTeamCircleScale, scene.heroHealthBarFillColor);
        }
        for (Enemy enemy : game.enemies) {
            drawCircle(game, enemy.hero, enemy.x, enemy.y, enemy.drawSize * scene.playFieldTeamCircleScale, scene.towerHealthBarHighColor);
        }
        for (int i = 0; i < game.grid.size(); i++) {
            GridSlot slot = game.grid.get(i);
            if (slot != null) {
                drawCircle(game, slot.getFirstEntryItem(), game.slotX(i), game.slotY(i), game.cellSize() * scene.drawSizeScale, scene.heroHealthBarFillColor);
            }
        }
    }

    void drawCircle(GameState game, HeroConfig hero, float x, float y, float size, Color team) {
        MainSceneConfig scene = game.sceneConfig;
        float width = size * scene.ellipseWidth;
        float offset = hero.circleOffsetY != null ? hero.circleOffsetY : scene.circleOffsetY;
        this.shapes.setColor(team.r, team.g, team.b, scene.circleAlpha);
        this.shapes.ellipse(x - width / 2f, y - size / 2f + offset, width, width * scene.ellipseHeightRatio);
    }

    /** Kings on the towers, the bench's stacks, landing hires and merges, the dragged hero, the units and the shots. */
    void drawSprites(GameState game) {
        MainSceneConfig scene = game.sceneConfig;
        KingConfig king = scene.king;
        if (this.kingAnimation == null) {
            this.kingAnimation = AnimationFactory.createIdleAnimation(game.sheet(king.spriteSheet), null, 8);
        }
        TextureRegion kingFrame = looped(this.kingAnimation, game.battleTime);
        for (int i = 0; i < scene.playerTowers.size(); i++) {
            TowerConfig tower = (TowerConfig) scene.playerTowers.get(i);
            if (game.primaryHealth.get(i) > 0f) {
                draw(kingFrame, game.fieldX(tower.x) + king.offsetX, game.fieldY(tower.y) + king.offsetY, tower.size * king.scale);
            }
        }
        for (int i = 0; i < scene.towers.size(); i++) {
            TowerConfig tower = (TowerConfig) scene.towers.get(i);
            if (game.secondaryHealth.get(i) > 0f) {
                draw(kingFrame, game.fieldX(tower.x) - king.offsetX, game.fieldY(tower.y) - king.offsetY, tower.size * king.scale);
            }
        }
        float size = game.cellSize() * scene.drawSizeScale;
        java.util.HashSet<Object> flying = new java.util.HashSet<>();
        for (MergeAnimation merge : game.mergeAnimations) {
            flying.add(merge.entry);
        }
        DragState drag = game.drag;
        for (int i = 0; i < game.grid.size(); i++) {
            GridSlot slot = game.grid.get(i);
            for (int e = 0; slot != null && e < slot.entries.size(); e++) {
                SlotEntry entry = (SlotEntry) slot.entries.get(e);
                if (!flying.contains(entry) && (drag == null || drag.slotIndex != i || drag.entryIndex != e)) {
                    draw(looped(entry.idleAnim, game.battleTime), game.slotX(i) + entry.offsetX, game.slotY(i) + entry.offsetY, size);
                }
            }
        }
        for (PendingHireSpawn spawn : game.pendingSpawns) {
            float grown = Math.max(0f, 1f - spawn.delaySeconds / GameState.HIRE_DELAY);
            draw(looped(spawn.idleAnim, game.battleTime), game.slotX(spawn.slotIndex) + spawn.offsetX,
                    game.slotY(spawn.slotIndex) + spawn.offsetY, size * grown);
        }
        for (MergeAnimation merge : game.mergeAnimations) {
            float t = Math.min(1f, merge.progress);
            draw(looped(merge.entry.idleAnim, game.battleTime), merge.startX + (merge.endX - merge.startX) * t,
                    merge.startY + (merge.endY - merge.startY) * t, merge.drawSize);
        }
        if (drag != null && game.grid.get(drag.slotIndex) != null && drag.entryIndex < game.grid.get(drag.slotIndex).entries.size()) {
            SlotEntry entry = (SlotEntry) game.grid.get(drag.slotIndex).entries.get(drag.entryIndex);
            draw(looped(entry.idleAnim, game.battleTime), game.dragX + drag.offsetX, game.dragY + drag.offsetY, size);
        }
        for (DeployedHero unit : game.deployed) {
            float cooldown = unit.attackCooldowns.length > 0 ? unit.attackCooldowns[0] : 0f;
            TextureRegion frame = frame(unit.movedLastFrame, cooldown, unit.walkAnim, unit.attackAnim, game.battleTime);
            flash(game, unit.hitFlashUntil);
            for (Object each : unit.offsets) {
                float[] offset = (float[]) each;
                draw(frame, unit.x + offset[0], unit.y + offset[1], unit.drawSize);
            }
        }
        for (Enemy enemy : game.enemies) {
            flash(game, enemy.hitFlashUntil);
            draw(frame(enemy.movedLastFrame, enemy.attackCooldown, enemy.walkAnim, enemy.attackAnim, game.battleTime), enemy.x, enemy.y, enemy.drawSize);
        }
        this.batch.setColor(Color.WHITE);
        for (Projectile shot : game.projectiles) {
            drawShot(game, shot.projectileSprite, shot.x, shot.y, shot.drawSize);
        }
        for (EnemyProjectile shot : game.enemyProjectiles) {
            drawShot(game, shot.projectileSprite, shot.x, shot.y, shot.drawSize);
        }
    }

    /** A unit's frame: the attack playing out after a strike (its cooldown running), else walking or idle. */
    static TextureRegion frame(boolean moved, float cooldown, Animation<TextureRegion> walk, Animation<TextureRegion> attack, float time) {
        if (!moved && cooldown > 0f && attack.getAnimationDuration() > 0f) {
            return attack.getKeyFrame(Math.max(0f, attack.getAnimationDuration() - cooldown), false);
        }
        return looped(walk, time);
    }

    /** An animation's frame at that time, looping; none for an animation without frames. */
    static TextureRegion looped(Animation<TextureRegion> animation, float time) {
        return animation.getAnimationDuration() > 0f ? animation.getKeyFrame(time, true) : null;
    }

    /** A unit hit in the last moment flashes: drawn half transparent. */
    void flash(GameState game, float hitFlashUntil) {
        this.batch.setColor(1f, 1f, 1f, game.battleTime < hitFlashUntil ? 0.5f : 1f);
    }

    void drawShot(GameState game, String sprite, float x, float y, float size) {
        if (sprite != null) {
            this.batch.draw(game.sheet(sprite), x - size / 2f, y - size / 2f, size, size);
        }
    }

    void draw(TextureRegion frame, float x, float y, float size) {
        if (frame != null) {
            this.batch.draw(frame, x - size / 2f, y - size / 2f, size, size);
        }
    }

    /** Health bars of the towers and the units, and the shots that have no sprite. */
    void drawBars(GameState game) {
        MainSceneConfig scene = game.sceneConfig;
        for (int i = 0; i < scene.towers.size(); i++) {
            TowerConfig tower = (TowerConfig) scene.towers.get(i);
            float part = game.secondaryHealth.get(i) / game.secondaryMaxHealth.get(i);
            if (part > 0f) {
                bar(game.fieldX(tower.x), game.fieldY(tower.y) + tower.size / 2f, tower.size * scene.towerHealthBarWidthScale,
                        scene.towerHealthBarHeight, part, scene.towerHealthBarBgColor, part > 0.5f ? scene.towerHealthBarHighColor : scene.towerHealthBarLowColor);
            }
        }
        for (int i = 0; i < scene.playerTowers.size(); i++) {
            TowerConfig tower = (TowerConfig) scene.playerTowers.get(i);
            float part = game.primaryHealth.get(i) / game.primaryMaxHealth.get(i);
            if (part > 0f) {
                bar(game.fieldX(tower.x), game.fieldY(tower.y) + tower.size / 2f, tower.size * scene.playerTowerHealthBarWidthScale,
                        scene.playerTowerHealthBarHeight, part, scene.playerTowerHealthBarBgColor, scene.playerTowerHealthBarFillColor);
            }
        }
        for (DeployedHero unit : game.deployed) {
            bar(unit.x, unit.y + unit.drawSize / 2f, Math.min(unit.drawSize * scene.heroHealthBarWidthScale, scene.heroHealthBarWidth),
                    scene.heroHealthBarHeight, unit.hp / unit.maxHp, scene.heroHealthBarBgColor, scene.heroHealthBarFillColor);
        }
        for (Enemy enemy : game.enemies) {
            bar(enemy.x, enemy.y + enemy.drawSize / 2f, Math.min(enemy.drawSize * scene.heroHealthBarWidthScale, scene.heroHealthBarWidth),
                    scene.heroHealthBarHeight, enemy.hp / enemy.maxHp, scene.heroHealthBarBgColor, scene.towerHealthBarHighColor);
        }
        this.shapes.setColor(scene.heroHealthBarFillColor);
        for (Projectile shot : game.projectiles) {
            if (shot.projectileSprite == null) {
                this.shapes.circle(shot.x, shot.y, shot.drawSize / 2f);
            }
        }
        this.shapes.setColor(scene.towerHealthBarHighColor);
        for (EnemyProjectile shot : game.enemyProjectiles) {
            if (shot.projectileSprite == null) {
                this.shapes.circle(shot.x, shot.y, shot.drawSize / 2f);
            }
        }
    }

    /** A bar centred at x whose bottom is y, filled for the given part. */
    void bar(float x, float y, float width, float height, float part, Color background, Color fill) {
        this.shapes.setColor(background);
        this.shapes.rect(x - width / 2f, y, width, height);
        this.shapes.setColor(fill);
        this.shapes.rect(x - width / 2f, y, width * Math.max(0f, Math.min(1f, part)), height);
    }

    /** Damage numbers (0.8 s) and skill texts (1.2 s) rise over their spot; hero infos (2.5 s) stand over their slot. */
    void drawTexts(GameState game) {
        BitmapFont font = this.font;
        font.getData().setScale(game.sceneConfig.skillTextFontScale);
        font.setColor(Color.WHITE);
        for (FloatingDamage damage : game.floatingDamages) {
            font.draw(this.batch, String.valueOf(damage.damage), damage.x, damage.y + 60f * damage.timer);
        }
        for (FloatingText text : game.floatingTexts) {
            font.setColor(text.color);
            font.draw(this.batch, text.text, text.x, text.y + 50f * text.timer);
        }
        font.setColor(Color.WHITE);
        for (UnitInfoOverlay overlay : game.infoOverlays) {
            float y = overlay.y + game.cellSize();
            for (Object line : overlay.lines) {
                font.draw(this.batch, (String) line, overlay.x - game.cellSize(), y);
                y -= font.getLineHeight();
            }
        }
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
        if (this.batch != null) {
            this.batch.dispose();
            this.shapes.dispose();
            this.font.dispose();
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
