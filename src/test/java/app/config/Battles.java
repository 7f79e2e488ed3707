/*
 * Builds the fixed battle for the config tests. The scene has three towers on each side, enemy
 * towers at y 0.88 to 0.92 and player towers mirrored at 0.08 to 0.12, with two waypoints across
 * the middle. It comes with a small economy and two run upgrades. game starts a seeded battle on a
 * 1080 x 1920 field, and run advances it in fixed ticks.
 */
package app.config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import color.Color2;
import kotlin.Pair;

/** Configs for battle tests: the shipped scene's layout on a 1080 x 1920 view, AppHelpers' economy. */
final class Battles {
    /**
     * One colour is reused for every colour parameter of the scene.
     */
    static final Color2 GREY = new Color2(0.5f, 0.5f, 0.5f, 1f);

    static MainSceneConfig scene() {
        // Positions are fractions of the field. On each side the middle tower takes the larger
        // values, 100 and 5000, instead of 80 and 3000.
        List<TowerConfig> towers = Arrays.asList(new TowerConfig(0.2f, 0.88f, 80f, 3000f), new TowerConfig(0.5f, 0.92f, 100f, 5000f),
                new TowerConfig(0.8f, 0.88f, 80f, 3000f));
        List<TowerConfig> playerTowers = Arrays.asList(new TowerConfig(0.2f, 0.12f, 80f, 3000f), new TowerConfig(0.5f, 0.08f, 100f, 5000f),
                new TowerConfig(0.8f, 0.12f, 80f, 3000f));
        List<WaypointConfig> waypoints = Arrays.asList(new WaypointConfig(0.25f, 0.5f, 24f), new WaypointConfig(0.75f, 0.5f, 24f));
        HashMap<Rarity, Float> sizes = new HashMap<>();
        // Only EXOTIC heroes get a size entry, 3.
        sizes.put(Rarity.EXOTIC, 3f);
        KingConfig king = new KingConfig("config/out/king_back_melee_spritesheet_128px.png", 25, 260f, 1.2f, 0.9f, 0f, 0f, null, null);
        return new MainSceneConfig(6, 3, null, null, 50f, 100f, 170f, 96f, 120f, 0f, 56f, 0f, 0f, 40f, 150f, 700f,
                GREY, GREY, GREY, GREY, GREY, GREY, GREY, GREY, towers, playerTowers, GREY, 0.75f, 12f, 0.68f, 0.55f,
                0.1f, 0.1f, 1.5f, 120f, waypoints, 25f, 1.2f, 6f, GREY, GREY, GREY, 1f, 10f, GREY, GREY, 0.9f, 80f, 10f,
                GREY, GREY, 0f, 0f, 1f, 1f, 0f, 3f, sizes, 1.5f, 120f, 100f, 0.5f, 0.5f, 1.8f, GREY, GREY, GREY, GREY, GREY,
                king, 1.1f, 1.5f, 4f, 0.2f, 1f);
    }

    static EconomyConfig economy() {
        LinkedHashMap<Rarity, Integer> rewards = new LinkedHashMap<>();
        rewards.put(Rarity.COMMON, 5);
        rewards.put(Rarity.RARE, 12);
        // With this economy hires cost 50, 60, 70 and so on, 10 more each time, and
        // Integer.MAX_VALUE leaves them with no practical cap. The trophy table runs 0, 10, 20, 30
        // by tower count, and COMMON and RARE have rewards of 5 and 12.
        return new EconomyConfig(50, 10f, Arrays.asList(0, 10, 20, 30), rewards, 50, 10, Integer.MAX_VALUE, new LinkedHashMap());
    }

    static RunUpgradesConfig upgrades() {
        HashMap<String, List<RunUpgradeDef>> byTab = new HashMap<>();
        // hero_attack adds 10 percent to damage per level, so level 2 gives a multiplier of 1.2.
        byTab.put("units", Collections.singletonList(new RunUpgradeDef("hero_attack", "Hero Attack", "", null, "TrendingUp",
                60, "linear", 30, 1f, 10, 10, "percent", "damage", 1f)));
        byTab.put("luck", Collections.singletonList(new RunUpgradeDef("hire_chance", "Lucky Hire", "", null, "Star",
                100, "linear", 50, 1f, 10, 25, "percent", "hire_chance", 4f)));
        // The tab order lists towers, which has no upgrade definitions here.
        return new RunUpgradesConfig(byTab, Arrays.asList("units", "towers", "luck"));
    }

    static HeroConfig hero(String id, Rarity rarity, AttackType type, int hp, int attack, float range, List<String> recipe, ExoticAbility ability) {
        // Only hp and attack vary; the other BattleStats values are fixed. The sprite path is
        // built from the id.
        return new HeroConfig(id, id, "config/out/" + id + "_spritesheet_128px.png", rarity, type, new BattleStats(hp, attack, 0, 100, 0f),
                recipe, ability, range, null, null, null, null, null, null, null, null, null, 100f);
    }

    static HeroConfig hero(String id, Rarity rarity) {
        // A plain melee hero with 400 hp, 30 attack, range 60 and no recipe or ability.
        return hero(id, rarity, AttackType.MELEE, 400, 30, 60f, new ArrayList<>(), null);
    }

    /** A 1080 x 1920 battle over these heroes, with frame-less animations instead of sprite sheets. */
    static GameState game(HeroConfig... heroes) {
        GameState game = new GameState(scene(), economy(), upgrades(), new HeroesConfig(new ArrayList<>(Arrays.asList(heroes)))) {
            @Override
            public Pair animationsFor(HeroConfig hero) {
                // One empty animation serves as both halves of the pair, so no sprite sheet is
                // loaded.
                w3.a_2 none = new w3.a_2(0.1f, new com.badlogic.gdx.utils.Array(), 3);
                return new Pair(none, none);
            }
        };
        // A fixed seed makes the random draws repeat on every run, so exact outcomes can be
        // asserted.
        game.random = new java.util.Random(7);
        // The field is sized before the battle starts.
        game.resize(1080f, 1920f);
        game.startBattle();
        return game;
    }

    static void run(GameState game, float seconds) {
        // Steps in 0.05 s ticks while t < seconds; 1.6 s takes about 32 updates, give or take one
        // from float rounding.
        for (float t = 0f; t < seconds; t += 0.05f) {
            game.update(0.05f);
        }
    }
}
