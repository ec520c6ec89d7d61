/*
 * Tracks progress toward an animal products achievement. Each reap-animal event adds up the
 * quantities of the reaped items that are in the market's animal food product set, and the
 * condition becomes checked once the running total reaches the target. Progress comes only through
 * checkGameEvent, since checkGameLoop always returns false. State lives in the inherited
 * checked-parts counter and isChecked flag.
 */
package com.tornero.game.data.quest.achievment.task.condition;

import com.badlogic.gdx.Gdx;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.data.quest.condition.AbstractGameCondition;
import com.tornero.game.event.ObjectEvent;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.util.PairOrder;
import com.tornero.game.world.asset.animal.Animal;

import java.util.Set;

public class Achievement10Level123Condition extends AbstractGameCondition {
    public Achievement10Level123Condition() {
        super();
        setName(I18nLib.CONDITION_COLLECT_ANIMAL_PRODUCTS);
    }

    public Achievement10Level123Condition(MyGdxGame game, int totalParts, int xp, int diamonds, boolean isClaimed) {
        super();
        init(game);
        setName(I18nLib.CONDITION_COLLECT_ANIMAL_PRODUCTS);
        /* ==================================
         * Custom parameters for this specific task
         */
        setTotalParts(totalParts);
        setXp(xp);
        setDiamonds(diamonds);
        setIsClaimed(isClaimed);
    }

    public Achievement10Level123Condition(MyGdxGame game) {
        super();
        init(game);
        setName(I18nLib.CONDITION_COLLECT_ANIMAL_PRODUCTS);
    }

    @Override
    public void setIsChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    @Override
    public boolean isChecked() {
        return isChecked;
    }

    @Override
    public boolean checkGameEvent(MyGdxGame game, ObjectEvent gameEvent) {
        switch (gameEvent.getId()) {
            case REAP_ANIMAL:
                if (gameEvent.getObject() instanceof Animal) {
                    Animal animal = (Animal) gameEvent.getObject();
                    // The keys of the animal food product map are the items that count; any reap
                    // item outside this set is ignored.
                    Set<MarketItemId> marketItemIds = MarketItemManager.instance.getAllAnimalFoodProducts().keySet();

                    // One reap can yield several items, and each matching pair adds its value.
                    // E.g. a pair with value 2 moves progress from 3 to 5, and with a target of 5
                    // the condition is checked.
                    for (PairOrder pairOrder : animal.getMarketItem().getReapItems()) {
                        if (marketItemIds.contains(pairOrder.getKey())) {
                            setCheckedParts(getCheckedParts() + pairOrder.getValue());
                            // The >= test lets a multi-unit addition that jumps past the target
                            // still complete; the counter is not capped.
                            if (getCheckedParts() >= getTotalParts()) {
                                setIsChecked(true);
                            }
                        }
                    }
                }
                break;
        }

        // Other event ids leave progress unchanged and only report the current state.
        return isChecked();
    }

    @Override
    public boolean checkGameLoop(MyGdxGame game) {
        return false;
    }

    @Override
    public void complete() {
        Gdx.app.log("MyGdxGame", "COMPLETE @@@@@@@ " + getLocalizedName() + " @@@@@@@@@@@@@@@@@@@@@@ COMPLETE");
    }
}
