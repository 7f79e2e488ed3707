/*
 * Answers two shop questions against the model in BattleScreen.cachedModel and reports the answer
 * to a callback. Mode 0 gives the hire cost for the model's hireCount. Any other mode tells
 * whether a hire can go ahead now, checking in order that a non-exotic hero exists, that gold
 * covers the cost, that an empty unclaimed grid slot exists, and finally that some hero could join
 * a matching stack or a claimed empty slot. As in NamedLookupRunnable, results go through
 * BattleScreen.fallbackAction when it is set, and straight to the callback otherwise.
 */
package app.config;

import app.effects.BattleScreen;
import game.callbacks.FilterCallback;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ShopQueryRunnable implements Runnable {
    public final int mode;
    public final Function1 callback;

    public ShopQueryRunnable(final Function1 callback, final int mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                // reports the current hire cost
                GameState model = null;
                ItemSpec cachedModel = BattleScreen.cachedModel;
                if (cachedModel != null) {
                    model = (GameState) cachedModel.value;
                }

                // With no cached model the reported cost is 0, while a model without an
                // economyConfig throws UninitializedPropertyAccessException.
                int cost = 0;
                if (model != null) {
                    EconomyConfig economyConfig = model.economyConfig;
                    if (economyConfig != null) {
                        cost = economyConfig.hireCost(model.hireCount);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("economyConfig");
                        throw null;
                    }
                }

                FilterCallback dispatcher = BattleScreen.fallbackAction;
                if (dispatcher != null) {
                    // Mode 0 makes ValueDispatchCallback pass the cost unchanged to the same
                    // callback.
                    dispatcher.invoke(new ValueDispatchCallback(cost, 0, this.callback));
                } else {
                    this.callback.invoke(cost);
                }

                return;
            }
            default: {
                // reports whether a hire is currently possible
                GameState model = null;
                ItemSpec cachedModel = BattleScreen.cachedModel;
                if (cachedModel != null) {
                    model = (GameState) cachedModel.value;
                }

                boolean anyFit = false;
                if (model != null) {
                    Iterable pool = (Iterable) model.heroPool.heroes;
                    // Only non-exotic heroes from the pool count as hireable. If none remain,
                    // anyFit stays false and the grid is never inspected.
                    List hireableHeroes = new ArrayList();
                    for (Object next : pool) {
                        if (((HeroConfig) next).rarity != Rarity.EXOTIC) {
                            hireableHeroes.add(next);
                        }
                    }

                    if (!hireableHeroes.isEmpty()) {
                        EconomyConfig economyConfig = model.economyConfig;
                        int cost;
                        if (economyConfig != null) {
                            cost = economyConfig.hireCost(model.hireCount);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("economyConfig");
                            throw null;
                        }

                        // Gold equal to the cost is enough; for example, 50 gold against a cost of
                        // 50 passes.
                        if (model.gold >= cost) {
                            // occupied is fetched once and reused for every slot check below.
                            Set occupied = model.occupiedSlots();
                            ArrayList grid = model.grid;
                            if (grid == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("grid");
                                throw null;
                            }

                            // an empty grid slot that is not already taken
                            IntIterator indices = CollectionsKt.getIndices(grid).iterator();
                            while (indices.hasNext()) {
                                int index = indices.nextInt();
                                ArrayList currentGrid = model.grid;
                                if (currentGrid == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("grid");
                                    throw null;
                                }
                                // A slot counts as free only if it holds no GridSlot and its index
                                // is not in occupied. The first such slot ends the scan.
                                if (currentGrid.get(index) == null && !occupied.contains(index)) {
                                    anyFit = true;
                                    break;
                                }
                            }

                            // Reaching this point means every null slot is in occupied, so the
                            // null case below only examines claimed empty slots.
                            if (!anyFit) {
                                // a slot where one of the heroes could still be stacked
                                int size = hireableHeroes.size();
                                // The label lets a fit found inside the slot loop end both loops
                                // at once.
                                heroes:
                                for (int i = 0; i < size; i++) {
                                    HeroConfig hero = (HeroConfig) hireableHeroes.get(i);
                                    ArrayList heroGrid = model.grid;
                                    if (heroGrid == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("grid");
                                        throw null;
                                    }

                                    IntIterator slotIndices = CollectionsKt.getIndices(heroGrid).iterator();
                                    while (slotIndices.hasNext()) {
                                        int slotIndex = slotIndices.nextInt();
                                        ArrayList currentGrid = model.grid;
                                        if (currentGrid == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("grid");
                                            throw null;
                                        }

                                        GridSlot gridSlot2 = (GridSlot) currentGrid.get(slotIndex);
                                        // A stack matches when its first entry has the same heroId
                                        // and is not exotic. getFirstEntryItem assumes the slot
                                        // holds at least one entry.
                                        if (gridSlot2 != null && gridSlot2.getFirstEntryItem().heroId.equals(hero.heroId) && gridSlot2.getFirstEntryItem().rarity != Rarity.EXOTIC) {
                                            int stackCount = gridSlot2.getEntries().size();
                                            int existingInOcc = model.countMatches(slotIndex, hero.heroId, null);
                                            // The stack size plus countMatches must stay below 3.
                                            // For example, 2 entries and 0 matches gives 2, which
                                            // fits, while 2 entries and 1 match gives 3, which
                                            // does not.
                                            if (existingInOcc + stackCount < 3) {
                                                anyFit = true;
                                                break heroes;
                                            }
                                        }

                                        if (gridSlot2 == null) {
                                            int countMatches = model.countMatches(slotIndex, hero.heroId, null);
                                            // An empty claimed slot fits only when countMatches
                                            // returns 1 or 2; a result of 0, or of 3 and above,
                                            // does not fit.
                                            if (1 <= countMatches && countMatches < 3) {
                                                anyFit = true;
                                                break heroes;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                FilterCallback dispatcher = BattleScreen.fallbackAction;
                if (dispatcher != null) {
                    // When a dispatcher is present, the boolean is wrapped in a BooleanAction with
                    // mode 0.
                    dispatcher.invoke(new BooleanAction(this.callback, anyFit, 0));
                } else {
                    this.callback.invoke(anyFit);
                }

                return;
            }
        }
    }
}
