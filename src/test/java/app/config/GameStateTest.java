/*
 * Drives GameState battles built by Battles through hiring, dragging heroes between slots and onto
 * the field, towers and combat, and exotic abilities. It also covers the enemy's own hiring, run
 * upgrades and loading of the shipped hero list. Tests fill slots directly with put and move
 * heroes with drag, a press, move and release. They then step time with update and read the
 * state's public fields.
 */
package app.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import game.callbacks.ProgressCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GameStateTest {
    static final HeroConfig KNIGHT = Battles.hero("knight", Rarity.COMMON);
    static final HeroConfig ARCHER = Battles.hero("archer", Rarity.RARE);
    /**
     * Its 100000 hp and 2000 attack let a TITAN stack decide a battle alone.
     */
    static final HeroConfig TITAN = Battles.hero("titan", Rarity.COMMON, AttackType.MELEE, 100000, 2000, 60f, new ArrayList<>(), null);

    /**
     * Replaces the slot with a fresh stack of count copies of the hero, with empty animations, and
     * spends no gold.
     */
    static void put(GameState game, int slot, HeroConfig hero, int count) {
        ArrayList<SlotEntry> entries = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            w3.a_2 none = new w3.a_2(0.1f, new com.badlogic.gdx.utils.Array(), 3);
            entries.add(new SlotEntry(hero, none, none, 0f, 0f));
        }
        game.grid.set(slot, new GridSlot(entries));
    }

    /**
     * Starts at the slot's centre, then moves and releases at the same point, which counts as a
     * drag to that point.
     */
    static void drag(GameState game, int from, float x, float y) {
        game.press(game.slotX(from), game.slotY(from));
        game.moveTo(x, y);
        game.release(x, y);
    }

    @Test
    public void hirePaysTheGrowingCostAndStacksTheSameHeroUpToThreeAlongItsTrail() {
        GameState game = Battles.game(KNIGHT);
        game.gold = 1000;
        assertTrue(game.hire());
        // The first hire costs 50: 1000 → 950.
        assertEquals(950, game.gold);
        assertEquals(Collections.singleton(0), game.occupiedSlots());
        assertEquals(1, game.countMatches(0, "knight", null));
        assertEquals(0, game.hireTrails.get(0).slotIndex);
        assertTrue(game.hire());
        assertTrue(game.hire());
        // Each hire costs 10 more: 1000 − 50 − 60 − 70 = 820.
        assertEquals(1000 - 50 - 60 - 70, game.gold);
        assertEquals(3, game.hireCount);
        // Hired heroes travel their trail and reach the slot only after HIRE_DELAY, so the slot
        // stays empty until then.
        assertNull(game.grid.get(0));
        game.update(GameState.HIRE_DELAY);
        assertEquals(3, game.grid.get(0).getEntries().size());
        assertTrue(game.pendingSpawns.isEmpty());
        // A fourth knight finds the stack full and takes the next free slot.
        assertTrue(game.hire());
        game.update(GameState.HIRE_DELAY);
        assertEquals(1, game.grid.get(1).getEntries().size());
    }

    @Test
    public void hireIsRefusedWithoutGoldOrPlaceAndSpendsNothing() {
        GameState game = Battles.game(KNIGHT, ARCHER);
        // 49 is one short of the first hire's 50.
        game.gold = 49;
        assertFalse(game.hire());
        for (int slot = 0; slot < game.grid.size(); slot++) {
            put(game, slot, slot % 2 == 0 ? KNIGHT : ARCHER, 3);
        }
        game.gold = 500;
        // With every slot holding a full stack of three, hire fails even with gold and leaves gold
        // and hireCount untouched.
        assertFalse(game.hire());
        assertEquals(500, game.gold);
        assertEquals(0, game.hireCount);
        // One place for an archer only: every hire is an archer.
        game.grid.get(1).entries.remove(0);
        assertTrue(game.hire());
        assertEquals("archer", game.pendingSpawns.get(0).hero.heroId);
        // The archer joins slot 1's stack, so the spawn is a merge. That fills the stack again,
        // and the next hire fails.
        assertTrue(game.pendingSpawns.get(0).isMerge);
        assertFalse(game.hire());
    }

    @Test
    public void draggingAHeroStacksItOnItsKindMovesItOrSwapsSlots() {
        GameState game = Battles.game(KNIGHT, ARCHER);
        put(game, 0, KNIGHT, 1);
        put(game, 1, KNIGHT, 2);
        put(game, 2, ARCHER, 1);
        drag(game, 0, game.slotX(1), game.slotY(1));
        assertNull(game.grid.get(0));
        // One knight onto two makes a stack of three and starts one merge animation, which ends
        // after MERGE_DURATION.
        assertEquals(3, game.grid.get(1).getEntries().size());
        assertEquals(1, game.mergeAnimations.size());
        game.update(GameState.MERGE_DURATION);
        assertTrue(game.mergeAnimations.isEmpty());
        // A full stack takes no more; another hero's slot swaps; a free slot takes the hero.
        put(game, 0, KNIGHT, 1);
        drag(game, 0, game.slotX(1), game.slotY(1));
        // The full stack refuses the knight, which stays in slot 0.
        assertEquals(1, game.grid.get(0).getEntries().size());
        drag(game, 2, game.slotX(1), game.slotY(1));
        assertEquals("archer", game.grid.get(1).getFirstEntryItem().heroId);
        assertEquals(3, game.grid.get(2).getEntries().size());
        // Moving onto the empty slot 5 leaves slot 1 empty.
        drag(game, 1, game.slotX(5), game.slotY(5));
        assertNull(game.grid.get(1));
        assertEquals("archer", game.grid.get(5).getFirstEntryItem().heroId);
    }

    @Test
    public void aTapShowsTheHeroInfoForAWhile() {
        GameState game = Battles.game(KNIGHT);
        put(game, 3, KNIGHT, 2);
        game.press(game.slotX(3), game.slotY(3));
        // A release 2 units from the press is taken as a tap; the first line gives the hero and
        // the stack size.
        game.release(game.slotX(3) + 2f, game.slotY(3));
        assertEquals("knight x2", game.infoOverlays.get(0).getLines().get(0));
        game.update(2.4f);
        assertEquals(1, game.infoOverlays.size());
        // Still shown at 2.4 s, gone by 2.5 s.
        game.update(0.1f);
        assertTrue(game.infoOverlays.isEmpty());
    }

    @Test
    public void heroesDroppedOnTheFieldWalkThroughAWaypointAndTakeTheEnemyTowers() {
        GameState game = Battles.game(TITAN);
        // This much negative enemy gold keeps the enemy from fielding anything, so only the TITAN
        // stack fights.
        game.enemyGold = -1e9f;
        put(game, 0, TITAN, 2);
        PlayFieldBounds field = game.playField();
        // Dropping onto the field 30% in from its lower-left corner deploys the whole stack as one
        // unit.
        drag(game, 0, field.left + field.width * 0.3f, field.bottom + field.height * 0.3f);
        assertNull(game.grid.get(0));
        DeployedHero unit = game.deployed.get(0);
        assertEquals(2, unit.attackCooldowns.length);
        // A stack of two deploys as one unit with two attack cooldowns and twice the hp: 2 ×
        // 100000 = 200000.
        assertEquals(200000f, unit.maxHp, 0f);
        Battles.run(game, 2f);
        assertTrue(unit.y > field.bottom + field.height * 0.3f);
        // At most 2400 ticks, 120 s of battle, bound the loop.
        for (int i = 0; i < 2400 && game.status == GameStatus.PLAYING; i++) {
            game.update(0.05f);
        }
        assertTrue(unit.reachedWaypoint);
        assertEquals(GameStatus.WON, game.status);
        assertTrue(game.damageDealt >= 11000);
        assertEquals(3, game.towersStanding());
        // With all three player towers standing, the claim is 30, the table's entry for 3.
        // Trophies are paid once, so a second claim gives 0.
        assertEquals(30, game.claimTrophies());
        assertEquals(0, game.claimTrophies());
        // The battle stands still once it is over.
        float time = game.battleTime;
        game.update(1f);
        // Once the battle is over, update no longer advances battleTime.
        assertEquals(time, game.battleTime, 0f);
    }

    @Test
    public void theBattleIsLostWhenEveryPlayerTowerFalls() {
        GameState game = Battles.game(TITAN);
        game.enemyGold = -1e9f;
        // Two TITANs sent in by the enemy tear down every player tower.
        game.enemyDeploy(new ArrayList<>(Arrays.asList(TITAN, TITAN)));
        for (int i = 0; i < 2400 && game.status == GameStatus.PLAYING; i++) {
            game.update(0.05f);
        }
        assertEquals(GameStatus.LOST, game.status);
        assertEquals(0, game.towersStanding());
        assertEquals(0, game.claimTrophies());
        game.startBattle();
        assertEquals(GameStatus.PLAYING, game.status);
        assertEquals(3, game.towersStanding());
        // startBattle resets status, all three player towers and gold to 50.
        assertEquals(50, game.gold);
    }

    @Test
    public void towersShootEnemiesInRangeAndAKillPaysItsRewardAndLeavesDamageNumbers() {
        GameState game = Battles.game(KNIGHT);
        game.enemyGold = -1e9f;
        HeroConfig weak = Battles.hero("knight", Rarity.COMMON, AttackType.MELEE, 40, 1, 60f, new ArrayList<>(), null);
        game.enemyDeploy(new ArrayList<>(Collections.singletonList(weak)));
        Enemy enemy = game.enemies.get(0);
        TowerConfig tower = (TowerConfig) game.sceneConfig.playerTowers.get(0);
        enemy.x = game.fieldX(tower.x);
        enemy.y = game.fieldY(tower.y) + 100f;
        // The enemy is placed 100 units from the first player tower and stunned until time 100, so
        // it stays in range.
        enemy.stunnedUntil = 100f;
        int gold = game.gold;
        // A single 0.01 s tick is enough for the tower to fire.
        game.update(0.01f);
        assertEquals(1, game.projectiles.size());
        for (int i = 0; i < 60 && !game.enemies.isEmpty(); i++) {
            game.update(0.05f);
        }
        assertTrue(game.enemies.isEmpty());
        assertEquals(1, game.enemiesDefeated);
        // The gain is at least COMMON's reward of 5.
        assertTrue(game.gold >= gold + 5);
        assertFalse(game.floatingDamages.isEmpty());
        // Damage numbers are gone within 0.8 s.
        game.update(0.8f);
        assertTrue(game.floatingDamages.isEmpty());
    }

    @Test
    public void exoticHitsStunSplashAndHeal() {
        GameState game = Battles.game(KNIGHT);
        HeroConfig grunt = Battles.hero("knight", Rarity.COMMON, AttackType.MELEE, 1000, 1, 60f, new ArrayList<>(), null);
        game.enemyDeploy(new ArrayList<>(Arrays.asList(grunt, grunt)));
        game.strike(100, -1, 0, ExoticAbility.STUN, 0f, 0f);
        // No time has passed, so stunnedUntil equals exoticStunDuration.
        assertEquals(game.sceneConfig.exoticStunDuration, game.enemies.get(0).stunnedUntil, 0f);
        game.strike(100, -1, 0, ExoticAbility.AOE, 0f, 0f);
        assertEquals(800f, game.enemies.get(0).hp, 0f);
        // Enemy 0 took 100 from each strike, 1000 → 800, while the splash gave enemy 1 half of it,
        // 50.
        assertEquals(950f, game.enemies.get(1).hp, 0f);
        put(game, 0, KNIGHT, 1);
        DeployedHero hero = game.deploy(0, 500f, 1000f);
        hero.hp = 100f;
        game.strike(100, -1, 0, ExoticAbility.HEAL, 500f, 1000f);
        // A HEAL hit at the hero's position heals it by half the damage: 100 → 150.
        assertEquals(150f, hero.hp, 0f);
        // The stun's floating text is the first one.
        assertEquals("Stunned", game.floatingTexts.get(0).text);
    }

    @Test
    public void theEnemyHiresOnItsTimerAndDeploysItsBench() {
        GameState game = Battles.game(KNIGHT);
        Battles.run(game, 1.6f);
        assertEquals(1, game.enemyHireCount);
        // By 1.6 s the enemy has hired once onto its bench; by 4.2 s in all it has deployed a
        // knight from it.
        assertEquals(1, game.enemyBench.size());
        Battles.run(game, 2.6f);
        assertTrue(game.enemyBench.size() <= 1);
        assertFalse(game.enemies.isEmpty());
        assertSame(KNIGHT, game.enemies.get(0).hero);
    }

    @Test
    public void runUpgradesRaiseTheirStatAndTheLuckShiftsTheHireOdds() {
        GameState game = Battles.game(KNIGHT, ARCHER);
        // Lines up with Battles' hire_chance upgrade, whose level 1 takes RARE's odds from 50 to
        // 80.
        assertEquals(50.0, game.getHireOdds().get("COMMON"), 1e-9);
        game.upgradeLevels.put("hero_attack", 2);
        // Two levels of 10 percent: 1 + 2 × 0.1 = 1.2.
        assertEquals(1.2f, game.upgradeMultiplier("damage"), 1e-6f);
        game.upgradeLevels.put("hire_chance", 1);
        assertEquals(80.0, game.getHireOdds().get("RARE"), 1e-9);
        // A bought towers upgrade shows on each standing tower.
        game.primaryHealth.set(0, 0f);
        game.levelUpTowers();
        // Tower 0 has no health left, so only the two standing towers show a text.
        assertEquals(2, game.floatingTexts.size());
    }

    @Test
    public void anExoticSpawnWithNoSlotToTakeKeepsItsRecipeHeroes() {
        HeroConfig exotic = Battles.hero("fused", Rarity.EXOTIC, AttackType.MELEE, 400, 30, 60f, Arrays.asList("knight", "archer"), null);
        GameState game = Battles.game(KNIGHT, ARCHER, exotic);
        for (int slot = 0; slot < game.grid.size(); slot++) {
            put(game, slot, slot == 0 ? KNIGHT : ARCHER, 2);
        }
        // With every slot taken, the exotic spawn has nowhere to go. Each stack keeps its two
        // heroes and no item card is made.
        new ProgressCallback(1, game).invoke(exotic);
        for (GridSlot slot : game.grid) {
            assertEquals(2, slot.getEntries().size());
        }
        assertTrue(game.itemCards().isEmpty());
    }

    @Test
    public void theShippedHeroesLoadWithTheirRecipes() {
        // Reads the hero list from the app's assets: 11 heroes, 3 of them exotic. The first exotic
        // is titan, made from knight, spearman and paladin, with STUN.
        HeroesConfig heroes = GameState.loadHeroes(RuntimeEnvironment.getApplication().getAssets());
        assertEquals(11, ((java.util.List) heroes.heroes).size());
        ArrayList exotics = heroes.getExoticHeroes();
        assertEquals(3, exotics.size());
        HeroConfig titan = (HeroConfig) exotics.get(0);
        assertEquals(Arrays.asList("knight", "spearman", "paladin"), titan.recipe);
        assertEquals(ExoticAbility.STUN, titan.exoticAbility);
    }
}
