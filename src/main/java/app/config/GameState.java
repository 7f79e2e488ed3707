package app.config;

import game.callbacks.FilterCallback;

import android.content.res.AssetManager;
import android.util.Log;

import animation.Animation2;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.TextureData;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Scanner;
import java.util.Set;

import kotlin.Pair;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The battle model and its rules. The game listener (ItemSpec) holds one, and the HUD reaches it
 * through BattleScreen.cachedModel as ItemSpec.value or ItemSpec.state. The world is in screen
 * pixels with y up: the bench grid sits at the bottom, the play field above it holds the player's
 * towers (primary) low and the enemy's towers (secondary) high, with waypoints between them.
 * Gold (counterValue, the upgrade points) comes in every second, pays hires and run upgrades, and
 * is earned by kills. Heroes dragged from the grid into the drop area walk to a waypoint and on to
 * an enemy tower, fighting what comes within their focus range; the enemy AI hires and deploys
 * the same heroes on its own timers. Towers, manned by the scene's king, shoot at units in range.
 * The battle is WON when every enemy tower falls and LOST when every player tower does.
 */
public class GameState {
    /** Seconds a hired hero takes along its trail before it lands in its slot. */
    public static final float HIRE_DELAY = 0.6f;
    /** Seconds a hero dragged onto a stack of its kind takes to fly there. */
    public static final float MERGE_DURATION = 0.25f;
    /** Fallback walk speed, in pixels per second, for heroes without walkSpeed. */
    public static final float DEFAULT_WALK_SPEED = 60f;
    /** Fallback flight speed, in pixels per second, for shots without their own. */
    public static final float DEFAULT_PROJECTILE_SPEED = 500f;
    /** How far, in pixels, a finger moves before a press on a slot becomes a drag. */
    public static final float DRAG_THRESHOLD = 12f;

    public MainSceneConfig sceneConfig;
    public EconomyConfig economyConfig;
    public RunUpgradesConfig runUpgradesConfig;
    /** Every hero the game knows; the non-exotic ones can be hired, the exotic ones are recipes. */
    public HeroesConfig heroPool;
    public Random random = new Random();

    public float width = 1080f;
    public float height = 1920f;

    /** The player's gold, shown on the coin bar and spent as upgrade points. */
    public int gold;
    public float goldFraction;
    public int hireCount;
    public final HashMap<String, Integer> upgradeLevels = new HashMap<>();

    /** One entry per bench cell, row by row from the top left; null is a free cell. */
    public ArrayList<GridSlot> grid;
    public final ArrayList<PendingHireSpawn> pendingSpawns = new ArrayList<>();
    public final ArrayList<HireTrailTarget> hireTrails = new ArrayList<>();
    public final ArrayList<MergeAnimation> mergeAnimations = new ArrayList<>();
    public int nextTrailId;
    public DragState drag;
    public int pressedSlot = -1;
    public float pressX;
    public float pressY;
    /** Where the finger is, which a dragged hero follows. */
    public float dragX;
    public float dragY;

    public GameStatus status = GameStatus.PLAYING;
    public float battleTime;
    /** Enemies defeated this battle. */
    public int enemiesDefeated;
    /** Damage dealt this battle to enemy units and towers. */
    public long damageDealt;
    public boolean trophiesClaimed;

    /** Health of the player's towers (sceneConfig.playerTowers), index for index. */
    public final ArrayList<Float> primaryHealth = new ArrayList<>();
    public final ArrayList<Float> primaryMaxHealth = new ArrayList<>();
    /** Health of the enemy's towers (sceneConfig.towers), index for index. */
    public final ArrayList<Float> secondaryHealth = new ArrayList<>();
    public final ArrayList<Float> secondaryMaxHealth = new ArrayList<>();
    public float[] towerCooldowns = new float[0];
    public float[] enemyTowerCooldowns = new float[0];

    public final ArrayList<DeployedHero> deployed = new ArrayList<>();
    public final ArrayList<Enemy> enemies = new ArrayList<>();
    public final ArrayList<Projectile> projectiles = new ArrayList<>();
    public final ArrayList<EnemyProjectile> enemyProjectiles = new ArrayList<>();
    public final ArrayList<FloatingDamage> floatingDamages = new ArrayList<>();
    public final ArrayList<FloatingText> floatingTexts = new ArrayList<>();
    public final ArrayList<UnitInfoOverlay> infoOverlays = new ArrayList<>();

    /** The enemy AI's bench: stacks of up to 3 heroes of one kind. */
    public final ArrayList<ArrayList<HeroConfig>> enemyBench = new ArrayList<>();
    public float enemyGold;
    public int enemyHireCount;
    public float enemyHireTimer;
    public float enemyDeployTimer;

    final HashMap<String, Pair> animations = new HashMap<>();
    final HashMap<String, v3.g> sheets = new HashMap<>();

    public GameState(MainSceneConfig sceneConfig, EconomyConfig economyConfig, RunUpgradesConfig runUpgradesConfig, HeroesConfig heroPool) {
        this.sceneConfig = sceneConfig;
        this.economyConfig = economyConfig;
        this.runUpgradesConfig = runUpgradesConfig;
        this.heroPool = heroPool;
    }

    /** Starts a fresh battle: full towers, an empty bench, starting gold and no upgrades. */
    public void startBattle() {
        MainSceneConfig scene = this.sceneConfig;
        this.status = GameStatus.PLAYING;
        this.battleTime = 0f;
        this.enemiesDefeated = 0;
        this.damageDealt = 0L;
        this.trophiesClaimed = false;
        this.gold = this.economyConfig.startingCoins;
        this.goldFraction = 0f;
        this.hireCount = 0;
        this.upgradeLevels.clear();
        this.grid = new ArrayList<>();
        for (int i = 0; i < scene.gridCols * scene.gridRows; i++) {
            this.grid.add(null);
        }
        this.pendingSpawns.clear();
        this.hireTrails.clear();
        this.mergeAnimations.clear();
        this.drag = null;
        this.pressedSlot = -1;
        fillHealth(scene.playerTowers, this.primaryHealth, this.primaryMaxHealth);
        fillHealth(scene.towers, this.secondaryHealth, this.secondaryMaxHealth);
        this.towerCooldowns = new float[this.primaryHealth.size()];
        this.enemyTowerCooldowns = new float[this.secondaryHealth.size()];
        this.deployed.clear();
        this.enemies.clear();
        this.projectiles.clear();
        this.enemyProjectiles.clear();
        this.floatingDamages.clear();
        this.floatingTexts.clear();
        this.infoOverlays.clear();
        this.enemyBench.clear();
        this.enemyGold = this.economyConfig.startingCoins;
        this.enemyHireCount = 0;
        this.enemyHireTimer = 0f;
        this.enemyDeployTimer = 0f;
    }

    static void fillHealth(List towers, ArrayList<Float> health, ArrayList<Float> maxHealth) {
        health.clear();
        maxHealth.clear();
        for (Object tower : towers) {
            health.add(((TowerConfig) tower).hp);
            maxHealth.add(((TowerConfig) tower).hp);
        }
    }

    public void resize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    /**
     * The hero list from config/heroes.json: {"heroes": [...]}, each with HeroConfig's fields under
     * their names (heroId as "id", stats as an object, rarity, attackType and exoticAbility by
     * constant name); the optional ones may be left out. A missing or broken file gives no heroes.
     */
    public static HeroesConfig loadHeroes(AssetManager assets) {
        ArrayList<HeroConfig> heroes = new ArrayList<>();
        try (InputStream stream = assets.open("config/heroes.json")) {
            JSONArray list = new JSONObject(new Scanner(stream, "UTF-8").useDelimiter("\\A").next()).getJSONArray("heroes");
            for (int i = 0; i < list.length(); i++) {
                heroes.add(parseHero(list.getJSONObject(i)));
            }
        } catch (Exception e) {
            Log.e("GameState", "Failed to load config/heroes.json", e);
            heroes.clear();
        }
        return new HeroesConfig(heroes);
    }

    static HeroConfig parseHero(JSONObject json) throws org.json.JSONException {
        JSONObject stats = json.getJSONObject("stats");
        ArrayList<String> recipe = new ArrayList<>();
        JSONArray ids = json.optJSONArray("recipe");
        for (int i = 0; ids != null && i < ids.length(); i++) {
            recipe.add(ids.getString(i));
        }
        return new HeroConfig(json.getString("id"), json.getString("name"), json.getString("spriteSheet"),
                Rarity.valueOf(json.getString("rarity")), AttackType.valueOf(json.optString("attackType", "MELEE")),
                new BattleStats(stats.getInt("hp"), stats.getInt("attack"), stats.optInt("defense"), stats.optInt("speed", 100),
                        (float) stats.optDouble("critChance", 0.0)),
                recipe, json.has("exoticAbility") ? ExoticAbility.valueOf(json.getString("exoticAbility")) : null,
                optFloat(json, "range"), optFloat(json, "focusRange"), json.optString("projectileSprite", null),
                optFloat(json, "projectileSize"), optFloat(json, "projectileSpeed"), json.optString("weaponSprite", null),
                optInt(json, "idleFrames"), optInt(json, "walkFrames"), optInt(json, "attackFrames"),
                optFloat(json, "circleOffsetY"), optFloat(json, "walkSpeed"));
    }

    static Float optFloat(JSONObject json, String key) {
        return json.has(key) ? (float) json.optDouble(key) : null;
    }

    static Integer optInt(JSONObject json, String key) {
        return json.has(key) ? json.optInt(key) : null;
    }

    // ---------------------------------------------------------------- what the HUD reads

    /** The player's tower health, whose standing (positive) entries are the towers standing. */
    public ArrayList<Float> getPlayerTowerHealth() {
        return this.primaryHealth;
    }

    public int upgradeLevel(String id) {
        Integer level = this.upgradeLevels.get(id);
        return level != null ? level : 0;
    }

    /** Slots a hired hero is on its way to. */
    public Set<Integer> occupiedSlots() {
        HashSet<Integer> slots = new HashSet<>();
        for (PendingHireSpawn spawn : this.pendingSpawns) {
            slots.add(spawn.slotIndex);
        }
        return slots;
    }

    /** How many hired heroes with this id are on their way to the slot, leaving out those in skip. */
    public int countMatches(int slotIndex, String heroId, Set skip) {
        int count = 0;
        for (PendingHireSpawn spawn : this.pendingSpawns) {
            if (spawn.slotIndex == slotIndex && spawn.hero.heroId.equals(heroId) && (skip == null || !skip.contains(spawn))) {
                count++;
            }
        }
        return count;
    }

    /** The hero list the exotic spawn checks an exotic against. */
    public ArrayList heroes() {
        return new ArrayList((List) this.heroPool.heroes);
    }

    /**
     * The item bar's cards: one per exotic hero standing on the bench, named after the hero with
     * its sprite sheet as the icon.
     */
    public ArrayList<CardItem> itemCards() {
        ArrayList<CardItem> items = new ArrayList<>();
        for (GridSlot slot : this.grid) {
            if (slot != null && slot.getFirstEntryItem().rarity == Rarity.EXOTIC) {
                items.add(new CardItem(slot.getFirstEntryItem().name, slot.getFirstEntryItem().spriteSheet));
            }
        }
        return items;
    }

    /**
     * The hire odds: each rarity's name to its share, in percent, of the next hire at the current
     * "hire_chance" level.
     */
    public Map<String, Double> getHireOdds() {
        LinkedHashMap<Rarity, Double> weights = new LinkedHashMap<>();
        double total = 0.0;
        for (Object each : (List) this.heroPool.heroes) {
            HeroConfig hero = (HeroConfig) each;
            if (hero.rarity != Rarity.EXOTIC) {
                double weight = hireWeight(hero);
                Double sum = weights.get(hero.rarity);
                weights.put(hero.rarity, (sum != null ? sum : 0.0) + weight);
                total += weight;
            }
        }
        LinkedHashMap<String, Double> shares = new LinkedHashMap<>();
        for (Map.Entry<Rarity, Double> entry : weights.entrySet()) {
            shares.put(entry.getKey().name(), total > 0.0 ? entry.getValue() * 100.0 / total : 0.0);
        }
        return shares;
    }

    /** A bench slot's centre, in the screen pixels the HUD's trails fly to (y up). */
    public Pair<Float, Float> worldToScreen(int slotIndex) {
        return new Pair<>(slotX(slotIndex), slotY(slotIndex));
    }

    /** The trophies a finished battle earns, handed out once: those for the towers standing on a win. */
    public int claimTrophies() {
        if (this.status == GameStatus.PLAYING || this.trophiesClaimed) {
            return 0;
        }
        this.trophiesClaimed = true;
        return this.status == GameStatus.WON ? this.economyConfig.trophiesForTowers(towersStanding()) : 0;
    }

    public int towersStanding() {
        int standing = 0;
        for (Float hp : this.primaryHealth) {
            if (hp > 0f) {
                standing++;
            }
        }
        return standing;
    }

    // ---------------------------------------------------------------- layout

    public float cellSize() {
        return (this.width - 2f * this.sceneConfig.paddingH) / this.sceneConfig.gridCols;
    }

    public float gridLeft() {
        return this.sceneConfig.gridLeft != null ? this.sceneConfig.gridLeft : this.sceneConfig.paddingH;
    }

    public float gridBottom() {
        return this.sceneConfig.gridBottom != null ? this.sceneConfig.gridBottom : this.sceneConfig.gridPaddingBottom;
    }

    public float slotX(int slotIndex) {
        return gridLeft() + (slotIndex % this.sceneConfig.gridCols + 0.5f) * cellSize();
    }

    public float slotY(int slotIndex) {
        int row = slotIndex / this.sceneConfig.gridCols;
        return gridBottom() + (this.sceneConfig.gridRows - 1 - row + 0.5f) * cellSize();
    }

    /** The bench slot under a point, or -1. */
    public int slotAt(float x, float y) {
        float cell = cellSize();
        int col = (int) Math.floor((x - gridLeft()) / cell);
        int rowFromBottom = (int) Math.floor((y - gridBottom()) / cell);
        if (col < 0 || col >= this.sceneConfig.gridCols || rowFromBottom < 0 || rowFromBottom >= this.sceneConfig.gridRows) {
            return -1;
        }
        return (this.sceneConfig.gridRows - 1 - rowFromBottom) * this.sceneConfig.gridCols + col;
    }

    public PlayFieldBounds playField() {
        MainSceneConfig scene = this.sceneConfig;
        return new PlayFieldBounds(scene.playFieldPaddingH, scene.playFieldPaddingBottom,
                this.width - 2f * scene.playFieldPaddingH, this.height - scene.playFieldPaddingTop - scene.playFieldPaddingBottom);
    }

    public boolean inDropArea(float x, float y) {
        MainSceneConfig scene = this.sceneConfig;
        PlayFieldBounds field = playField();
        float left = field.left + scene.dropAreaX * field.width;
        float bottom = field.bottom + scene.dropAreaY * field.height + scene.dropAreaPaddingBottom;
        return slotAt(x, y) < 0 && x >= left && x <= left + scene.dropAreaWidth * field.width
                && y >= bottom && y <= bottom + scene.dropAreaHeight * field.height;
    }

    float fieldX(float x) {
        PlayFieldBounds field = playField();
        return field.left + x * field.width;
    }

    float fieldY(float y) {
        PlayFieldBounds field = playField();
        return field.bottom + y * field.height;
    }

    TowerConfig playerTower(int index) {
        return (TowerConfig) this.sceneConfig.playerTowers.get(index);
    }

    TowerConfig enemyTower(int index) {
        return (TowerConfig) this.sceneConfig.towers.get(index);
    }

    float drawSizeFor(HeroConfig hero) {
        Object multiplier = this.sceneConfig.getDrawSizeMultipliers().get(hero.rarity);
        float scale = multiplier != null ? ((Number) multiplier).floatValue() : 1f;
        return cellSize() * this.sceneConfig.drawSizeScale * scale;
    }

    // ---------------------------------------------------------------- run upgrades

    /**
     * 1 plus the summed effect, in percent, of the run upgrades on the given stat: effectPerLevel
     * times the level, for each upgrade whose effectStat names it.
     */
    public float upgradeMultiplier(String stat) {
        float percent = 0f;
        for (Object each : this.runUpgradesConfig.collectUpgrades()) {
            RunUpgradeDef def = (RunUpgradeDef) each;
            if (stat.equals(def.effectStat)) {
                percent += def.effectPerLevel * upgradeLevel(def.id);
            }
        }
        return 1f + percent / 100f;
    }

    /**
     * A hero's weight in the hire draw: 1, times the "hire_chance" upgrade's multiplier once per
     * level for every rarity step above COMMON.
     */
    public double hireWeight(HeroConfig hero) {
        RunUpgradeDef luck = this.runUpgradesConfig.findUpgrade("hire_chance");
        if (luck == null) {
            return 1.0;
        }
        return Math.pow(luck.hireChanceMultiplier, (double) upgradeLevel("hire_chance") * hero.rarity.ordinal());
    }

    // ---------------------------------------------------------------- animations

    /** The idle and attack animations of a hero's sprite sheet, built once per hero. */
    public Pair animationsFor(HeroConfig hero) {
        Pair pair = this.animations.get(hero.heroId);
        if (pair == null) {
            v3.g sheet = sheet(hero.spriteSheet);
            pair = new Pair(AnimationFactory.createIdleAnimation(sheet, hero.idleFrames, 0),
                    AnimationFactory.createAttackAnimation(sheet, attackInterval(hero), hero.attackFrames, 0));
            this.animations.put(hero.heroId, pair);
        }
        return pair;
    }

    v3.g sheet(String path) {
        v3.g sheet = this.sheets.get(path);
        if (sheet == null) {
            sheet = new v3.g(TextureData.Factory.loadFromFile(Gdx.files.internal(path), false));
            this.sheets.put(path, sheet);
        }
        return sheet;
    }

    public void dispose() {
        for (v3.g sheet : this.sheets.values()) {
            sheet.dispose();
        }
        this.sheets.clear();
        this.animations.clear();
    }

    // ---------------------------------------------------------------- hiring

    /**
     * The slot a hire of this hero would land in: a stack of the same hero with room for one
     * more (counting those on their way), else a free slot nobody is on the way to; -1 if none.
     */
    public int hireSlotFor(HeroConfig hero) {
        ArrayList<GridSlot> grid = this.grid;
        for (int i = 0; i < grid.size(); i++) {
            GridSlot slot = grid.get(i);
            if (slot != null && slot.getFirstEntryItem().heroId.equals(hero.heroId) && slot.getFirstEntryItem().rarity != Rarity.EXOTIC
                    && slot.getEntries().size() + countMatches(i, hero.heroId, null) < 3) {
                return i;
            }
        }
        for (int i = 0; i < grid.size(); i++) {
            int matches = countMatches(i, hero.heroId, null);
            if (grid.get(i) == null && 1 <= matches && matches < 3) {
                return i;
            }
        }
        Set<Integer> occupied = occupiedSlots();
        for (int i = 0; i < grid.size(); i++) {
            if (grid.get(i) == null && !occupied.contains(i)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * The centre button: pays economyConfig.hireCost(hireCount) and sends a random hireable hero
     * that has a place along a hire trail to its slot, where it lands after HIRE_DELAY. False,
     * with nothing spent, when the battle is over, the gold is short or no hero has a place.
     */
    public boolean hire() {
        if (this.status != GameStatus.PLAYING) {
            return false;
        }
        int cost = this.economyConfig.hireCost(this.hireCount);
        if (this.gold < cost) {
            return false;
        }
        ArrayList<HeroConfig> candidates = new ArrayList<>();
        double total = 0.0;
        for (Object each : (List) this.heroPool.heroes) {
            HeroConfig hero = (HeroConfig) each;
            if (hero.rarity != Rarity.EXOTIC && hireSlotFor(hero) >= 0) {
                candidates.add(hero);
                total += hireWeight(hero);
            }
        }
        if (candidates.isEmpty()) {
            return false;
        }
        double roll = this.random.nextDouble() * total;
        HeroConfig hero = candidates.get(candidates.size() - 1);
        for (HeroConfig candidate : candidates) {
            roll -= hireWeight(candidate);
            if (roll < 0.0) {
                hero = candidate;
                break;
            }
        }
        int slotIndex = hireSlotFor(hero);
        this.gold -= cost;
        this.hireCount++;
        GridSlot slot = this.grid.get(slotIndex);
        int stackIndex = (slot != null ? slot.getEntries().size() : 0) + countMatches(slotIndex, hero.heroId, null);
        float offset = this.sceneConfig.mergeOffset * cellSize() * stackIndex;
        Pair anims = animationsFor(hero);
        this.pendingSpawns.add(new PendingHireSpawn(slotIndex, stackIndex > 0, hero, (Animation2) anims.getFirst(),
                (Animation2) anims.getSecond(), offset, offset, HIRE_DELAY));
        this.hireTrails.add(new HireTrailTarget(this.nextTrailId++, slotIndex, hero.rarity));
        return true;
    }

    void landSpawns(float delta) {
        Iterator<PendingHireSpawn> it = this.pendingSpawns.iterator();
        ArrayList<PendingHireSpawn> landed = new ArrayList<>();
        while (it.hasNext()) {
            PendingHireSpawn spawn = it.next();
            spawn.delaySeconds -= delta;
            if (spawn.delaySeconds <= 0f) {
                it.remove();
                landed.add(spawn);
            }
        }
        for (PendingHireSpawn spawn : landed) {
            SlotEntry entry = new SlotEntry(spawn.hero, spawn.idleAnim, spawn.outlineAnim, spawn.offsetX, spawn.offsetY);
            int slotIndex = spawn.slotIndex;
            GridSlot slot = this.grid.get(slotIndex);
            // The slot may have changed hands by a drag meanwhile: the hero then takes a free one.
            if (slot != null && (!slot.getFirstEntryItem().heroId.equals(spawn.hero.heroId) || slot.getEntries().size() >= 3)) {
                slotIndex = this.grid.indexOf(null);
                if (slotIndex < 0) {
                    continue;
                }
                slot = null;
            }
            if (slot == null) {
                ArrayList<SlotEntry> entries = new ArrayList<>();
                entries.add(entry);
                this.grid.set(slotIndex, new GridSlot(entries));
            } else {
                slot.entries.add(entry);
            }
            AudioManager2.playSound("sfx/etfx_spawn.wav");
        }
    }

    // ---------------------------------------------------------------- bench touches

    /** A finger goes down at (x, y): a bench slot holding heroes is picked up. */
    public void press(float x, float y) {
        int slotIndex = slotAt(x, y);
        this.pressedSlot = slotIndex >= 0 && this.grid.get(slotIndex) != null ? slotIndex : -1;
        this.pressX = x;
        this.pressY = y;
        this.dragX = x;
        this.dragY = y;
    }

    /** The finger moves: past DRAG_THRESHOLD the top hero of the picked slot follows it. */
    public void moveTo(float x, float y) {
        this.dragX = x;
        this.dragY = y;
        int slotIndex = this.pressedSlot;
        if (this.drag == null && slotIndex >= 0 && this.grid.get(slotIndex) != null
                && Math.hypot(x - this.pressX, y - this.pressY) > DRAG_THRESHOLD) {
            this.drag = new DragState(slotX(slotIndex) - this.pressX, slotY(slotIndex) - this.pressY, slotIndex,
                    this.grid.get(slotIndex).getEntries().size() - 1);
        }
    }

    /**
     * The finger lifts at (x, y). A tap on a slot shows its hero's info; a drag ends in the drop
     * area with the whole stack deployed there, on a stack of the same hero with the dragged hero
     * joining it (3 at most), on a free slot with the hero moved there, or on another hero's slot
     * with the two slots swapped.
     */
    public void release(float x, float y) {
        DragState drag = this.drag;
        int pressed = this.pressedSlot;
        this.drag = null;
        this.pressedSlot = -1;
        if (drag == null) {
            if (pressed >= 0 && slotAt(x, y) == pressed) {
                showInfo(pressed);
            }
            return;
        }
        int from = drag.slotIndex;
        GridSlot source = this.grid.get(from);
        if (source == null || this.status != GameStatus.PLAYING) {
            return;
        }
        int to = slotAt(x, y);
        if (to < 0) {
            if (inDropArea(x, y)) {
                deploy(from, x, y);
            }
            return;
        }
        if (to == from) {
            return;
        }
        GridSlot target = this.grid.get(to);
        HeroConfig hero = source.getFirstEntryItem();
        if (target == null) {
            if (occupiedSlots().contains(to)) {
                return;
            }
            ArrayList<SlotEntry> moved = new ArrayList<>();
            moved.add((SlotEntry) source.entries.remove(drag.entryIndex));
            this.grid.set(to, new GridSlot(moved));
        } else if (target.getFirstEntryItem().heroId.equals(hero.heroId)) {
            if (hero.rarity == Rarity.EXOTIC || target.getEntries().size() + countMatches(to, hero.heroId, null) >= 3) {
                return;
            }
            merge(from, drag.entryIndex, to);
        } else {
            this.grid.set(to, source);
            this.grid.set(from, target);
            return;
        }
        if (source.entries.isEmpty()) {
            this.grid.set(from, null);
        }
    }

    /** Moves one hero from its slot onto the stack in another, flying there for MERGE_DURATION. */
    public void merge(int from, int entryIndex, int to) {
        GridSlot source = this.grid.get(from);
        GridSlot target = this.grid.get(to);
        SlotEntry old = (SlotEntry) source.entries.remove(entryIndex);
        float offset = this.sceneConfig.mergeOffset * cellSize() * target.getEntries().size();
        SlotEntry entry = new SlotEntry(old.hero, old.idleAnim, old.outlineAnim, offset, offset);
        target.entries.add(entry);
        if (source.entries.isEmpty()) {
            this.grid.set(from, null);
        }
        this.mergeAnimations.add(new MergeAnimation(entry, slotX(from), slotY(from), slotX(to) + offset, slotY(to) + offset,
                cellSize() * this.sceneConfig.drawSizeScale, MERGE_DURATION, new MergeSound()));
    }

    static final class MergeSound implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        @Override
        public kotlin.Unit invoke() {
            AudioManager2.playSound("sfx/etfx_explosion_minimagic.wav");
            return kotlin.Unit.INSTANCE;
        }
    }

    void showInfo(int slotIndex) {
        GridSlot slot = this.grid.get(slotIndex);
        HeroConfig hero = slot.getFirstEntryItem();
        ArrayList<String> lines = new ArrayList<>();
        lines.add(hero.name + " x" + slot.getEntries().size());
        lines.add(hero.rarity.name());
        lines.add("HP " + Math.round(hero.stats.hp * upgradeMultiplier("hp")) + "  ATK " + Math.round(hero.stats.attack * upgradeMultiplier("damage")));
        this.infoOverlays.add(new UnitInfoOverlay(slotX(slotIndex), slotY(slotIndex), lines));
    }

    /** After a units upgrade is bought: every deployed hero shows "Level up!". */
    public void levelUpUnits() {
        for (DeployedHero hero : this.deployed) {
            this.floatingTexts.add(new FloatingText(hero.x, hero.y + hero.drawSize / 2f, "Level up!", this.sceneConfig.skillTextSkillColor));
        }
    }

    /** After a towers upgrade is bought: every standing player tower shows "Level up!". */
    public void levelUpTowers() {
        for (int i = 0; i < this.primaryHealth.size(); i++) {
            if (this.primaryHealth.get(i) > 0f) {
                TowerConfig tower = playerTower(i);
                this.floatingTexts.add(new FloatingText(fieldX(tower.x), fieldY(tower.y) + tower.size / 2f, "Level up!", this.sceneConfig.skillTextSkillColor));
            }
        }
    }

    // ---------------------------------------------------------------- deploying

    /**
     * Sends the whole stack in a bench slot into the play field at (x, y) as one deployed hero:
     * one attacker per stacked hero, sharing their summed health. It heads for the nearest
     * waypoint, then for the nearest standing enemy tower.
     */
    public DeployedHero deploy(int slotIndex, float x, float y) {
        GridSlot slot = this.grid.get(slotIndex);
        if (slot == null || this.status != GameStatus.PLAYING) {
            return null;
        }
        this.grid.set(slotIndex, null);
        HeroConfig hero = slot.getFirstEntryItem();
        int count = slot.getEntries().size();
        ArrayList<float[]> offsets = new ArrayList<>();
        for (Object each : slot.entries) {
            SlotEntry entry = (SlotEntry) each;
            offsets.add(new float[]{entry.offsetX, entry.offsetY});
        }
        float hp = hero.stats.hp * count * upgradeMultiplier("hp");
        float stopDist = attackRange(hero);
        WaypointConfig waypoint = nearestWaypoint(x, y);
        Pair anims = animationsFor(hero);
        Animation2 idle = (Animation2) anims.getFirst();
        DeployedHero unit = new DeployedHero(x, y, fieldX(waypoint.x), fieldY(waypoint.y), nearestTower(x, y, this.secondaryHealth, false),
                false, focusRange(hero), stopDist, idle, idle, (Animation2) anims.getSecond(), hero, drawSizeFor(hero),
                new float[count], offsets, hp, hp);
        this.deployed.add(unit);
        AudioManager2.playSound("sfx/etfx_pop_balloon.wav");
        return unit;
    }

    /** The item bar: the first bench slot holding the exotic hero of that card is deployed. */
    public DeployedHero deployItem(CardItem item) {
        for (int i = 0; i < this.grid.size(); i++) {
            GridSlot slot = this.grid.get(i);
            if (slot != null && slot.getFirstEntryItem().rarity == Rarity.EXOTIC && slot.getFirstEntryItem().name.equals(item.name)) {
                PlayFieldBounds field = playField();
                return deploy(i, field.left + field.width / 2f, field.bottom + field.height * 0.3f);
            }
        }
        return null;
    }

    float attackRange(HeroConfig hero) {
        return hero.range != null ? hero.range : this.sceneConfig.defaultAttackRange;
    }

    float focusRange(HeroConfig hero) {
        return hero.focusRange != null ? hero.focusRange : attackRange(hero) * 2f;
    }

    float walkSpeed(HeroConfig hero) {
        return hero.walkSpeed != null ? hero.walkSpeed : DEFAULT_WALK_SPEED;
    }

    /** Seconds between a hero's attacks: 100 / stats.speed (speed 100 attacks once a second). */
    public float attackInterval(HeroConfig hero) {
        return 100f / Math.max(1, hero.stats.speed);
    }

    WaypointConfig nearestWaypoint(float x, float y) {
        WaypointConfig best = null;
        double bestDist = Double.MAX_VALUE;
        for (Object each : this.sceneConfig.waypoints) {
            WaypointConfig waypoint = (WaypointConfig) each;
            double dist = Math.hypot(fieldX(waypoint.x) - x, fieldY(waypoint.y) - y);
            if (dist < bestDist) {
                bestDist = dist;
                best = waypoint;
            }
        }
        return best;
    }

    /** The nearest standing tower of one side (player towers when player is true), or -1. */
    int nearestTower(float x, float y, ArrayList<Float> health, boolean player) {
        int best = -1;
        double bestDist = Double.MAX_VALUE;
        for (int i = 0; i < health.size(); i++) {
            if (health.get(i) > 0f) {
                TowerConfig tower = player ? playerTower(i) : enemyTower(i);
                double dist = Math.hypot(fieldX(tower.x) - x, fieldY(tower.y) - y);
                if (dist < bestDist) {
                    bestDist = dist;
                    best = i;
                }
            }
        }
        return best;
    }

    int nearestEnemy(float x, float y, float range) {
        int best = -1;
        double bestDist = range;
        for (int i = 0; i < this.enemies.size(); i++) {
            Enemy enemy = this.enemies.get(i);
            double dist = Math.hypot(enemy.x - x, enemy.y - y);
            if (enemy.hp > 0f && dist <= bestDist) {
                bestDist = dist;
                best = i;
            }
        }
        return best;
    }

    int nearestHero(float x, float y, float range) {
        int best = -1;
        double bestDist = range;
        for (int i = 0; i < this.deployed.size(); i++) {
            DeployedHero hero = this.deployed.get(i);
            double dist = Math.hypot(hero.x - x, hero.y - y);
            if (hero.hp > 0f && dist <= bestDist) {
                bestDist = dist;
                best = i;
            }
        }
        return best;
    }

    // ---------------------------------------------------------------- the frame

    /** One frame of delta seconds. */
    public void update(float delta) {
        advanceEffects(delta);
        if (this.status != GameStatus.PLAYING) {
            return;
        }
        this.battleTime += delta;
        this.goldFraction += this.economyConfig.coinsPerSecond * upgradeMultiplier("income") * delta;
        int whole = (int) this.goldFraction;
        this.gold += whole;
        this.goldFraction -= whole;
        landSpawns(delta);
        runEnemyAi(delta);
        moveHeroes(delta);
        moveEnemies(delta);
        fireTowers(delta);
        flyProjectiles(delta);
        flyEnemyProjectiles(delta);
        removeDead();
        if (allDown(this.secondaryHealth)) {
            this.status = GameStatus.WON;
        } else if (allDown(this.primaryHealth)) {
            this.status = GameStatus.LOST;
        }
    }

    static boolean allDown(ArrayList<Float> health) {
        for (Float hp : health) {
            if (hp > 0f) {
                return false;
            }
        }
        return !health.isEmpty();
    }

    /** Damage numbers (0.8 s), texts (1.2 s), info overlays (2.5 s) and merge flights run out. */
    void advanceEffects(float delta) {
        for (FloatingDamage damage : this.floatingDamages) {
            damage.timer += delta;
        }
        kotlin.collections.CollectionsKt.removeAll(this.floatingDamages, new FilterCallback(2));
        for (FloatingText text : this.floatingTexts) {
            text.timer += delta;
        }
        kotlin.collections.CollectionsKt.removeAll(this.floatingTexts, new FilterCallback(4));
        for (UnitInfoOverlay overlay : this.infoOverlays) {
            overlay.timer += delta;
        }
        kotlin.collections.CollectionsKt.removeAll(this.infoOverlays, new FilterCallback(5));
        Iterator<MergeAnimation> it = this.mergeAnimations.iterator();
        while (it.hasNext()) {
            MergeAnimation animation = it.next();
            animation.progress += delta / animation.duration;
            if (animation.progress >= 1f) {
                it.remove();
                animation.onComplete.invoke();
            }
        }
    }

    void removeDead() {
        kotlin.collections.CollectionsKt.removeAll(this.deployed, new FilterCallback(6));
        Iterator<Enemy> it = this.enemies.iterator();
        while (it.hasNext()) {
            Enemy enemy = it.next();
            if ((Boolean) new FilterCallback(7).invoke(enemy)) {
                it.remove();
                Object reward = this.economyConfig.killRewards.get(enemy.hero.rarity);
                this.gold += reward != null ? ((Number) reward).intValue() : 0;
                this.enemiesDefeated++;
                AudioManager2.playSound("sfx/etfx_explosion_poof.wav");
            }
        }
    }

    /** Moves a unit toward (tx, ty) by speed * delta, stopping on it; true when it moved. */
    static boolean step(float[] position, float tx, float ty, float distance) {
        float dx = tx - position[0];
        float dy = ty - position[1];
        float length = (float) Math.hypot(dx, dy);
        if (length <= 0f) {
            return false;
        }
        float travel = Math.min(distance, length);
        position[0] += dx / length * travel;
        position[1] += dy / length * travel;
        return true;
    }

    void moveHeroes(float delta) {
        MainSceneConfig scene = this.sceneConfig;
        for (DeployedHero unit : this.deployed) {
            HeroConfig hero = unit.hero;
            unit.movedLastFrame = false;
            for (int i = 0; i < unit.attackCooldowns.length; i++) {
                unit.attackCooldowns[i] = Math.max(0f, unit.attackCooldowns[i] - delta);
            }
            int enemyIndex = nearestEnemy(unit.x, unit.y, unit.focusDist);
            float tx;
            float ty;
            float reach;
            if (enemyIndex >= 0) {
                Enemy enemy = this.enemies.get(enemyIndex);
                tx = enemy.x;
                ty = enemy.y;
                reach = unit.stopDist;
            } else if (!unit.reachedWaypoint && Math.hypot(unit.targetX - unit.x, unit.targetY - unit.y) > scene.waypointReachTolerance) {
                tx = unit.targetX;
                ty = unit.targetY;
                reach = -1f;
            } else {
                unit.markReachedWaypoint();
                if (unit.targetTowerIndex < 0 || this.secondaryHealth.get(unit.targetTowerIndex) <= 0f) {
                    unit.targetTowerIndex = nearestTower(unit.x, unit.y, this.secondaryHealth, false);
                }
                if (unit.targetTowerIndex < 0) {
                    continue;
                }
                TowerConfig tower = enemyTower(unit.targetTowerIndex);
                tx = fieldX(tower.x);
                ty = fieldY(tower.y);
                reach = unit.stopDist + tower.size / 2f;
            }
            if (Math.hypot(tx - unit.x, ty - unit.y) <= reach) {
                heroAttacks(unit, enemyIndex, tx, ty);
                continue;
            }
            float[] position = {unit.x, unit.y};
            unit.movedLastFrame = step(position, tx, ty, walkSpeed(hero) * delta);
            unit.x = position[0];
            unit.y = position[1];
        }
    }

    /** Each of the unit's stacked heroes whose cooldown ran out strikes the enemy or the target tower. */
    void heroAttacks(DeployedHero unit, int enemyIndex, float tx, float ty) {
        HeroConfig hero = unit.hero;
        for (int i = 0; i < unit.attackCooldowns.length; i++) {
            if (unit.attackCooldowns[i] > 0f) {
                continue;
            }
            unit.attackCooldowns[i] = attackInterval(hero) / upgradeMultiplier("attack_speed");
            int damage = rollDamage(hero, upgradeMultiplier("damage"), enemyIndex >= 0 ? this.enemies.get(enemyIndex).hero.stats.defense : 0, tx, ty);
            int towerIndex = enemyIndex >= 0 ? -1 : unit.targetTowerIndex;
            if (hero.attackType == AttackType.RANGED) {
                float dist = (float) Math.hypot(tx - unit.x, ty - unit.y);
                this.projectiles.add(new Projectile(unit.x, unit.y, tx, ty, damage, towerIndex, enemyIndex,
                        hero.projectileSpeed != null ? hero.projectileSpeed : DEFAULT_PROJECTILE_SPEED,
                        hero.projectileSize != null ? hero.projectileSize : unit.drawSize / 4f, hero.exoticAbility, hero,
                        unit.x, unit.y, dist, hero.projectileSprite));
                AudioManager2.playSound(hero.rarity == Rarity.EXOTIC ? "sfx/etfx_shoot_energy01.wav" : "sfx/etfx_shoot_pistol02.wav");
            } else {
                strike(damage, towerIndex, enemyIndex, hero.exoticAbility, unit.x, unit.y);
                AudioManager2.playSound("sfx/etfx_impact_metal01.wav");
            }
        }
    }

    /** attack times the multiplier, doubled on a crit (shown as text), less the defense, at least 1. */
    int rollDamage(HeroConfig attacker, float multiplier, int defense, float x, float y) {
        float damage = attacker.stats.attack * multiplier;
        if (this.random.nextFloat() < attacker.stats.critChance) {
            damage *= 2f;
            this.floatingTexts.add(new FloatingText(x, y, "Crit!", this.sceneConfig.skillTextCritColor));
        }
        return Math.max(1, Math.round(damage) - defense);
    }

    /** A player-side hit lands on an enemy (enemyIndex) or an enemy tower (towerIndex). */
    void strike(int damage, int towerIndex, int enemyIndex, ExoticAbility ability, float fromX, float fromY) {
        MainSceneConfig scene = this.sceneConfig;
        float x;
        float y;
        if (enemyIndex >= 0) {
            if (enemyIndex >= this.enemies.size()) {
                return;
            }
            Enemy enemy = this.enemies.get(enemyIndex);
            x = enemy.x;
            y = enemy.y;
            hitEnemy(enemy, damage);
            if (ability == ExoticAbility.STUN) {
                enemy.stunnedUntil = this.battleTime + scene.exoticStunDuration;
                this.floatingTexts.add(new FloatingText(x, y, "Stunned", scene.skillTextStunnedColor));
                AudioManager2.playSound("sfx/etfx_stun01.wav");
            }
        } else if (towerIndex >= 0) {
            if (this.secondaryHealth.get(towerIndex) <= 0f) {
                return;
            }
            TowerConfig tower = enemyTower(towerIndex);
            x = fieldX(tower.x);
            y = fieldY(tower.y);
            this.secondaryHealth.set(towerIndex, Math.max(0f, this.secondaryHealth.get(towerIndex) - damage));
            this.damageDealt += damage;
            this.floatingDamages.add(new FloatingDamage(x, y, damage));
            AudioManager2.playSound(this.secondaryHealth.get(towerIndex) <= 0f ? "sfx/etfx_explosion_grenade.wav" : "sfx/etfx_target_hit.wav");
        } else {
            return;
        }
        if (ability == ExoticAbility.AOE) {
            int splash = Math.max(1, Math.round(damage * scene.exoticAoeDamageRatio));
            for (Enemy other : this.enemies) {
                if (other.hp > 0f && (enemyIndex < 0 || other != this.enemies.get(enemyIndex))
                        && Math.hypot(other.x - x, other.y - y) <= scene.exoticAoeRadius) {
                    hitEnemy(other, splash);
                }
            }
            this.floatingTexts.add(new FloatingText(x, y, "AoE", scene.skillTextAoeColor));
            AudioManager2.playSound("sfx/etfx_explosion_magic.wav");
        } else if (ability == ExoticAbility.HEAL) {
            float heal = damage * scene.exoticHealAmountRatio;
            for (DeployedHero hero : this.deployed) {
                if (hero.hp > 0f && Math.hypot(hero.x - fromX, hero.y - fromY) <= scene.exoticHealRadius) {
                    hero.hp = Math.min(hero.maxHp, hero.hp + heal);
                }
            }
            this.floatingTexts.add(new FloatingText(fromX, fromY, "+" + Math.round(heal), scene.skillTextHealColor));
            AudioManager2.playSound("sfx/etfx_explosion_sparkle2.wav");
        }
    }

    void hitEnemy(Enemy enemy, int damage) {
        enemy.hp -= damage;
        enemy.hitFlashUntil = this.battleTime + 0.15f;
        this.damageDealt += damage;
        this.floatingDamages.add(new FloatingDamage(enemy.x, enemy.y, damage));
    }

    void hitHero(DeployedHero hero, int damage) {
        hero.hp -= damage;
        hero.hitFlashUntil = this.battleTime + 0.15f;
        this.floatingDamages.add(new FloatingDamage(hero.x, hero.y, damage));
    }

    void moveEnemies(float delta) {
        MainSceneConfig scene = this.sceneConfig;
        for (Enemy enemy : this.enemies) {
            enemy.movedLastFrame = false;
            enemy.attackCooldown = Math.max(0f, enemy.attackCooldown - delta);
            if (this.battleTime < enemy.stunnedUntil) {
                continue;
            }
            HeroConfig hero = enemy.hero;
            int heroIndex = nearestHero(enemy.x, enemy.y, enemy.focusDist);
            enemy.setTargetHeroIndex(heroIndex);
            float tx;
            float ty;
            float reach;
            if (heroIndex >= 0) {
                DeployedHero target = this.deployed.get(heroIndex);
                tx = target.x;
                ty = target.y;
                reach = enemy.stopDist;
            } else if (!enemy.reachedWaypoint && Math.hypot(enemy.targetX - enemy.x, enemy.targetY - enemy.y) > scene.waypointReachTolerance) {
                tx = enemy.targetX;
                ty = enemy.targetY;
                reach = -1f;
            } else {
                enemy.markReachedWaypoint();
                if (enemy.targetPlayerTowerIndex < 0 || this.primaryHealth.get(enemy.targetPlayerTowerIndex) <= 0f) {
                    enemy.setTargetPlayerTowerIndex(nearestTower(enemy.x, enemy.y, this.primaryHealth, true));
                }
                if (enemy.targetPlayerTowerIndex < 0) {
                    continue;
                }
                TowerConfig tower = playerTower(enemy.targetPlayerTowerIndex);
                tx = fieldX(tower.x);
                ty = fieldY(tower.y);
                reach = enemy.stopDist + tower.size / 2f;
            }
            if (Math.hypot(tx - enemy.x, ty - enemy.y) <= reach) {
                if (enemy.attackCooldown <= 0f) {
                    enemy.attackCooldown = attackInterval(hero);
                    enemyAttacks(enemy, heroIndex, tx, ty);
                }
                continue;
            }
            float[] position = {enemy.x, enemy.y};
            enemy.movedLastFrame = step(position, tx, ty, walkSpeed(hero) * delta);
            enemy.x = position[0];
            enemy.y = position[1];
        }
    }

    void enemyAttacks(Enemy enemy, int heroIndex, float tx, float ty) {
        HeroConfig hero = enemy.hero;
        int towerIndex = heroIndex >= 0 ? -1 : enemy.targetPlayerTowerIndex;
        int damage = rollDamage(hero, 1f, heroIndex >= 0 ? this.deployed.get(heroIndex).hero.stats.defense : 0, tx, ty);
        if (hero.attackType == AttackType.RANGED) {
            this.enemyProjectiles.add(new EnemyProjectile(enemy.x, enemy.y, tx, ty, heroIndex, towerIndex, damage,
                    hero.projectileSpeed != null ? hero.projectileSpeed : DEFAULT_PROJECTILE_SPEED,
                    hero.projectileSize != null ? hero.projectileSize : enemy.drawSize / 4f, hero.projectileSprite,
                    enemy.x, enemy.y, (float) Math.hypot(tx - enemy.x, ty - enemy.y)));
            AudioManager2.playSound("sfx/etfx_shoot_rocket02.wav");
        } else {
            enemyStrike(damage, heroIndex, towerIndex);
            AudioManager2.playSound("sfx/etfx_impact_metal01.wav");
        }
    }

    /** An enemy-side hit lands on a deployed hero (heroIndex) or a player tower (towerIndex). */
    void enemyStrike(int damage, int heroIndex, int towerIndex) {
        if (heroIndex >= 0) {
            if (heroIndex < this.deployed.size()) {
                hitHero(this.deployed.get(heroIndex), damage);
            }
        } else if (towerIndex >= 0 && this.primaryHealth.get(towerIndex) > 0f) {
            TowerConfig tower = playerTower(towerIndex);
            this.primaryHealth.set(towerIndex, Math.max(0f, this.primaryHealth.get(towerIndex) - damage));
            this.floatingDamages.add(new FloatingDamage(fieldX(tower.x), fieldY(tower.y), damage));
            AudioManager2.playSound(this.primaryHealth.get(towerIndex) <= 0f ? "sfx/etfx_explosion_nuke.wav" : "sfx/etfx_target_hit.wav");
        }
    }

    /** Every standing tower, manned by the scene's king, shoots the nearest foe within the king's range. */
    void fireTowers(float delta) {
        KingConfig king = this.sceneConfig.king;
        float speed = DEFAULT_PROJECTILE_SPEED;
        float size = king.projectileSize != null ? king.projectileSize : 20f;
        for (int i = 0; i < this.primaryHealth.size(); i++) {
            this.towerCooldowns[i] = Math.max(0f, this.towerCooldowns[i] - delta);
            TowerConfig tower = playerTower(i);
            float x = fieldX(tower.x) + king.offsetX;
            float y = fieldY(tower.y) + king.offsetY;
            int target = nearestEnemy(x, y, king.range);
            if (this.primaryHealth.get(i) <= 0f || target < 0 || this.towerCooldowns[i] > 0f) {
                continue;
            }
            this.towerCooldowns[i] = king.attackInterval / upgradeMultiplier("tower_attack_speed");
            Enemy enemy = this.enemies.get(target);
            int damage = Math.max(1, Math.round(king.attack * upgradeMultiplier("tower_attack")));
            this.projectiles.add(new Projectile(x, y, enemy.x, enemy.y, damage, -1, target, speed, size, null, null,
                    x, y, (float) Math.hypot(enemy.x - x, enemy.y - y), king.projectileSprite));
            AudioManager2.playSound("sfx/etfx_shoot_energy01.wav");
        }
        for (int i = 0; i < this.secondaryHealth.size(); i++) {
            this.enemyTowerCooldowns[i] = Math.max(0f, this.enemyTowerCooldowns[i] - delta);
            TowerConfig tower = enemyTower(i);
            float x = fieldX(tower.x) - king.offsetX;
            float y = fieldY(tower.y) - king.offsetY;
            int target = nearestHero(x, y, king.range);
            if (this.secondaryHealth.get(i) <= 0f || target < 0 || this.enemyTowerCooldowns[i] > 0f) {
                continue;
            }
            this.enemyTowerCooldowns[i] = king.attackInterval;
            DeployedHero hero = this.deployed.get(target);
            this.enemyProjectiles.add(new EnemyProjectile(x, y, hero.x, hero.y, target, -1, king.attack, speed, size,
                    king.projectileSprite, x, y, (float) Math.hypot(hero.x - x, hero.y - y)));
        }
    }

    void flyProjectiles(float delta) {
        Iterator<Projectile> it = this.projectiles.iterator();
        ArrayList<Projectile> arrived = new ArrayList<>();
        while (it.hasNext()) {
            Projectile shot = it.next();
            shot.progress = shot.straightDist > 0f ? Math.min(1f, shot.progress + shot.speed * delta / shot.straightDist) : 1f;
            shot.x = shot.sourceX + (shot.targetX - shot.sourceX) * shot.progress;
            shot.y = shot.sourceY + (shot.targetY - shot.sourceY) * shot.progress;
            if (shot.progress >= 1f) {
                it.remove();
                arrived.add(shot);
            }
        }
        for (Projectile shot : arrived) {
            strike(shot.damage, shot.towerIndex, shot.targetEnemyIndex, shot.exoticAbility, shot.sourceX, shot.sourceY);
        }
    }

    /** Enemy shots home in on their target hero or tower. */
    void flyEnemyProjectiles(float delta) {
        Iterator<EnemyProjectile> it = this.enemyProjectiles.iterator();
        ArrayList<EnemyProjectile> arrived = new ArrayList<>();
        while (it.hasNext()) {
            EnemyProjectile shot = it.next();
            if (shot.targetHeroIndex >= 0 && shot.targetHeroIndex < this.deployed.size()) {
                DeployedHero hero = this.deployed.get(shot.targetHeroIndex);
                shot.setTargetX(hero.x);
                shot.setTargetY(hero.y);
            }
            shot.progress = shot.straightDist > 0f ? Math.min(1f, shot.progress + shot.speed * delta / shot.straightDist) : 1f;
            shot.x = shot.sourceX + (shot.targetX - shot.sourceX) * shot.progress;
            shot.y = shot.sourceY + (shot.targetY - shot.sourceY) * shot.progress;
            if (shot.progress >= 1f) {
                it.remove();
                arrived.add(shot);
            }
        }
        for (EnemyProjectile shot : arrived) {
            enemyStrike(shot.damage, shot.targetHeroIndex, shot.targetPlayerTowerIndex);
        }
    }

    // ---------------------------------------------------------------- the enemy AI

    /**
     * The enemy earns coinsPerSecond times the scene's income multiplier, tries a hire every
     * enemyAiHireInterval (same costs and 3-stacks as the player, on a bench as large) and deploys
     * a random stack every enemyAiDeployInterval, two with enemyAiDeployDoubleSlotsChance.
     */
    void runEnemyAi(float delta) {
        MainSceneConfig scene = this.sceneConfig;
        this.enemyGold += this.economyConfig.coinsPerSecond * scene.enemyAiIncomeMultiplier * delta;
        this.enemyHireTimer += delta;
        if (this.enemyHireTimer >= scene.enemyAiHireInterval) {
            this.enemyHireTimer -= scene.enemyAiHireInterval;
            enemyHire();
        }
        this.enemyDeployTimer += delta;
        if (this.enemyDeployTimer >= scene.enemyAiDeployInterval) {
            this.enemyDeployTimer -= scene.enemyAiDeployInterval;
            int stacks = this.random.nextFloat() < scene.enemyAiDeployDoubleSlotsChance ? 2 : 1;
            for (int i = 0; i < stacks && !this.enemyBench.isEmpty(); i++) {
                enemyDeploy(this.enemyBench.remove(this.random.nextInt(this.enemyBench.size())));
            }
        }
    }

    void enemyHire() {
        int cost = this.economyConfig.hireCost(this.enemyHireCount);
        if (this.enemyGold < cost) {
            return;
        }
        ArrayList<HeroConfig> hireable = new ArrayList<>();
        for (Object each : (List) this.heroPool.heroes) {
            if (((HeroConfig) each).rarity != Rarity.EXOTIC) {
                hireable.add((HeroConfig) each);
            }
        }
        if (hireable.isEmpty()) {
            return;
        }
        HeroConfig hero = hireable.get(this.random.nextInt(hireable.size()));
        ArrayList<HeroConfig> stack = null;
        for (ArrayList<HeroConfig> each : this.enemyBench) {
            if (each.get(0).heroId.equals(hero.heroId) && each.size() < 3) {
                stack = each;
                break;
            }
        }
        if (stack == null) {
            if (this.enemyBench.size() >= this.grid.size()) {
                return;
            }
            stack = new ArrayList<>();
            this.enemyBench.add(stack);
        }
        stack.add(hero);
        this.enemyGold -= cost;
        this.enemyHireCount++;
    }

    /** Each hero of the stack walks out from a standing enemy tower toward the nearest waypoint. */
    void enemyDeploy(ArrayList<HeroConfig> stack) {
        ArrayList<Integer> standing = new ArrayList<>();
        for (int i = 0; i < this.secondaryHealth.size(); i++) {
            if (this.secondaryHealth.get(i) > 0f) {
                standing.add(i);
            }
        }
        if (standing.isEmpty()) {
            return;
        }
        TowerConfig tower = enemyTower(standing.get(this.random.nextInt(standing.size())));
        float spread = this.sceneConfig.mergeOffset * cellSize();
        for (int i = 0; i < stack.size(); i++) {
            HeroConfig hero = stack.get(i);
            float x = fieldX(tower.x) + spread * i;
            float y = fieldY(tower.y) - tower.size / 2f - spread * i;
            WaypointConfig waypoint = nearestWaypoint(x, y);
            Pair anims = animationsFor(hero);
            Animation2 idle = (Animation2) anims.getFirst();
            this.enemies.add(new Enemy(x, y, fieldX(waypoint.x), fieldY(waypoint.y), nearestTower(x, y, this.primaryHealth, true), false,
                    focusRange(hero), attackRange(hero), idle, idle, (Animation2) anims.getSecond(), hero, drawSizeFor(hero),
                    hero.stats.hp, hero.stats.hp));
        }
    }
}
