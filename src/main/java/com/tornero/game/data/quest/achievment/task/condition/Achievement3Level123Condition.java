/*
 * Counts fruit products collected for an achievement. On REAP_FRUIT, it reads the first reap item
 * of the grid object's market item. If that item's id is in MarketItemManager's map of all fruit
 * products, its amount is added to progress. The condition is checked once progress reaches or
 * passes the total, and progress is not capped.
 */
package com.tornero.game.data.quest.achievment.task.condition;

import com.badlogic.gdx.Gdx;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.data.quest.condition.AbstractGameCondition;
import com.tornero.game.event.ObjectEvent;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.menu.market.item.product.SimpleProduct;
import com.tornero.game.world.grid.IsoGridObject;

import java.util.Map;

/**************************************************
 * The "Collect fruit products" Achievement task condition level 1, 2, 3
 ***************************************************/

public class Achievement3Level123Condition extends AbstractGameCondition {

    /**
     * Name only; init is not called.
     */
    public Achievement3Level123Condition() {

        setName(I18nLib.CONDITION_COLLECT_FRUIT_PRODUCTS);
    }

    /**
     * Initialises with the game, then stores the goal, rewards and claim state.
     */
    public Achievement3Level123Condition(final MyGdxGame game, final int totalParts, final int xp, final int diamonds, final boolean isClaimed) {
        init(game);
        setName(I18nLib.CONDITION_COLLECT_FRUIT_PRODUCTS);
        setTotalParts(totalParts);
        setXp(xp);
        setDiamonds(diamonds);
        setIsClaimed(isClaimed);
    }

    public Achievement3Level123Condition(final MyGdxGame game) {
        init(game);

        setName(I18nLib.CONDITION_COLLECT_FRUIT_PRODUCTS);
    }

    @Override
    public void setIsChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    @Override
    public boolean isChecked() {
        return isChecked;
    }

    /**
     * Returns the stored flag whether or not this event changed progress.
     */
    @Override
    public boolean checkGameEvent(final MyGdxGame game, final ObjectEvent event) {
        switch (event.getId()) {
            case REAP_FRUIT:{
                if(event.getObject()instanceof IsoGridObject){

                    final IsoGridObject object = (IsoGridObject)event.getObject();
                    // The product map decides what counts as fruit, so the reaped object's own
                    // class does not matter here.
                    final Map<MarketItemId,SimpleProduct>fruitProductMap = MarketItemManager.instance.getAllFruitProducts();
                    // Only the first reap entry is read; its key is the product id and its value
                    // the amount.
                    final MarketItemId reapItemId =object.getMarketItem().getReapItems().get(0).getKey();
                    final int reapItemAmount = object.getMarketItem().getReapItems().get(0).getValue();

                    if(fruitProductMap.containsKey(reapItemId)) {
                        // Progress counts product units rather than harvests, so one reap can add
                        // several parts.
                        setCheckedParts(getCheckedParts() + reapItemAmount);

                        // With total 50, 48 counted and a reap of 3, progress becomes 51, which
                        // passes the test and sets the flag. The counter keeps 51 because it is
                        // not clamped.
                        if (getCheckedParts() >= getTotalParts()) {
                            setIsChecked(true);
                        }
                    }
                }
                break;
            }
        }
        return isChecked();
    }

    /**
     * Only logs completion.
     */
    @Override
    public void complete() {
        Gdx.app.log("MyGdxGame", "COMPLETE @@@@@@@ " + getLocalizedName() + " @@@@@@@@@@@@@@@@@@@@@@ COMPLETE");
    }

    /**
     * Fruit progress comes only from events.
     */
    @Override
    public boolean checkGameLoop(MyGdxGame game) {
        return false;
    }
}
