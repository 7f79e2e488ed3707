/*
 * Applies one-argument updates to a captured target chosen by kind: adding trophies in the
 * preferences, merging an exotic hero from recipe copies on the board grid, testing whether a
 * hire-trail animation has run out, and replacing a map's contents. The merge pops one copy of
 * each recipe hero off its grid stack and looks for a free slot. It then either places the new
 * hero there or pushes every popped copy back, leaving the grid unchanged.
 */
package game.callbacks;

import animation.Animation2;

import com.lannera.luckyclash.MainActivity;

import app.config.GameState;
import app.config.GridSlot;
import app.config.HeroConfig;
import app.config.Rarity;
import app.config.SlotEntry;

import f0.e1_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import p0.t_2;

import app.ui2.HireTrailUiAnim;

public final class ProgressCallback implements Function1 {
    public final int kind;
    public final Object target;

    public ProgressCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                MainActivity mainActivity = (MainActivity) target;
                int amount = ((Integer) arg).intValue();
                // Read-modify-write on trophies with a default of 0: stored 12 plus amount -3
                // stores 9.
                mainActivity.readPreferences().edit().putInt("trophies", mainActivity.readPreferences().getInt("trophies", 0) + amount).apply();
                return unit;
            case 1:
                GameState board = (GameState) target;
                HeroConfig hero = (HeroConfig) arg;
                Intrinsics.checkNotNullParameter(hero, "hero");
                // Only EXOTIC heroes are merged, and only when board.heroes() lists a hero with
                // the same heroId; anything else returns without touching the grid.
                if (hero.rarity != Rarity.EXOTIC) {
                    return unit;
                }
                ArrayList heroes = board.heroes();
                if (heroes.isEmpty()) {
                    return unit;
                }
                boolean found = false;
                Iterator it = heroes.iterator();
                while (it.hasNext()) {
                    if (((HeroConfig) it.next()).heroId.equals(hero.heroId)) {
                        found = true;
                        break;
                    }
                }
                if (found) {
                    // Each stack a recipe copy is taken from, and the copy, in taking order
                    ArrayList taken = new ArrayList();
                    // Use up one copy of every recipe hero on the grid
                    Iterator it2 = ((List) hero.recipe).iterator();
                    while (it2.hasNext()) {
                        String recipeHeroId = (String) it2.next();
                        ArrayList arrayList = board.grid;
                        // The grid property throws if read before it is initialised; the same
                        // guard repeats before each access.
                        if (arrayList == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("grid");
                            throw null;
                        }
                        int gridIdx = -1;
                        int index = 0;
                        Iterator it3 = arrayList.iterator();
                        while (it3.hasNext()) {
                            GridSlot slot = (GridSlot) it3.next();
                            // A stack is matched by the heroId of its first entry, and the first
                            // matching slot in grid order wins. A recipe naming the same id twice
                            // therefore takes two copies from that stack, moving to the next match
                            // once it empties.
                            if (slot != null && slot.getFirstEntryItem().heroId.equals(recipeHeroId)) {
                                gridIdx = index;
                                break;
                            }
                            index++;
                        }
                        // A recipe id with no matching stack is skipped, and the merge carries on
                        // with the rest.
                        if (gridIdx >= 0) {
                            ArrayList arrayList2 = board.grid;
                            if (arrayList2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("grid");
                                throw null;
                            }
                            Object item = arrayList2.get(gridIdx);
                            Intrinsics.checkNotNull(item);
                            ArrayList gridList = ((GridSlot) item).entries;
                            // The last entry is popped, and both the list and the popped entry are
                            // saved so the copy can be pushed back onto the same list object.
                            taken.add(new Object[]{gridList, gridList.remove(gridList.size() - 1)});
                            if (gridList.isEmpty()) {
                                ArrayList arrayList3 = board.grid;
                                if (arrayList3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("grid");
                                    throw null;
                                }
                                // An emptied stack frees its slot, which the search below can pick
                                // for the new hero: grid [a x2, b x1, c] with recipe [a, b] leaves
                                // [a x1, null, c], and the hero lands at index 1.
                                arrayList3.set(gridIdx, null);
                            }
                        }
                    }
                    ArrayList arrayList4 = board.grid;
                    if (arrayList4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("grid");
                        throw null;
                    }
                    // Place the exotic hero in the first free slot
                    int freeSlot = -1;
                    int slotIndex = 0;
                    Iterator it4 = arrayList4.iterator();
                    while (it4.hasNext()) {
                        if (it4.next() == null) {
                            freeSlot = slotIndex;
                            break;
                        }
                        slotIndex++;
                    }
                    // With no free slot, every stack taken from still stands: the recipe copies
                    // go back on them, and the hero is not placed.
                    if (freeSlot < 0) {
                        // Copies are restored in reverse taking order, so each list regains its
                        // entries in their original order.
                        for (int i = taken.size() - 1; i >= 0; i--) {
                            Object[] copy = (Object[]) taken.get(i);
                            ((ArrayList) copy[0]).add(copy[1]);
                        }
                        return unit;
                    }
                    Pair anims = board.animationsFor(hero);
                    Animation2 idle = (Animation2) anims.getFirst();
                    Animation2 attack = (Animation2) anims.getSecond();
                    ArrayList arrayList5 = board.grid;
                    if (arrayList5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("grid");
                        throw null;
                    }
                    // The new slot holds a single SlotEntry with the idle and attack animations
                    // from animationsFor, and both floats set to 0.
                    arrayList5.set(freeSlot, new GridSlot(CollectionsKt.arrayListOf(new SlotEntry[]{new SlotEntry(hero, idle, attack, 0.0f, 0.0f)})));
                    return unit;
                }
                return unit;
            case 2:
                e1_2 timer = (e1_2) target;
                HireTrailUiAnim anim = (HireTrailUiAnim) arg;
                // True once more than durationMs has passed since startTimeMs: start 1000 with
                // duration 300 gives false at 1300 and true at 1301.
                return !(timer.h() - anim.startTimeMs <= anim.durationMs);
            default:
                t_2 valueMap = (t_2) target;
                Map map = (Map) arg;
                // Clearing first means keys absent from map are removed rather than kept from the
                // previous contents.
                valueMap.clear();
                valueMap.putAll(map);
                return unit;
        }
    }
}
