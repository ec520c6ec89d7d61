/*
 * Tracks an achievement goal measured in coins spent on decorations. Each BUY_MARKET_ITEM event
 * whose object is a grid object backed by a DecorationMarketItem adds that item's coin buy price
 * to the progress counter. Progress is capped at the total. Once the total is reached, the
 * condition marks itself checked and keeps returning true.
 */
package com.tornero.game.data.quest.achievment.task.condition;

import com.badlogic.gdx.Gdx;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.data.quest.condition.AbstractGameCondition;
import com.tornero.game.event.ObjectEvent;
import com.tornero.game.hud.menu.market.item.building.decoration.DecorationMarketItem;
import com.tornero.game.world.grid.IsoGridObject;

/**************************************************
 * The "Make decorating" Achievement task condition level 1, 2, 3
 ***************************************************/

public class Achievement20Level123Condition extends AbstractGameCondition {

    /**
     * Sets only the name and, unlike the other two constructors, does not call init with a game.
     */
    public Achievement20Level123Condition() {

        setName(I18nLib.CONDITION_MAKE_COINS_DECORATING);
    }

    /**
     * Builds a configured level after init: goal size, XP and diamond rewards, and whether the
     * reward was already claimed.
     */
    public Achievement20Level123Condition(final MyGdxGame game, final int totalParts, final int xp, final int diamonds, final boolean isClaimed) {
        init(game);
        setName(I18nLib.CONDITION_MAKE_COINS_DECORATING);
        setTotalParts(totalParts);
        setXp(xp);
        setDiamonds(diamonds);
        setIsClaimed(isClaimed);
    }

    public Achievement20Level123Condition(final MyGdxGame game) {
        init(game);

        setName(I18nLib.CONDITION_MAKE_COINS_DECORATING);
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
     * Returns the checked state after applying the event, so unrelated event ids still report true
     * once the goal was met.
     */
    @Override
    public boolean checkGameEvent(final MyGdxGame game, final ObjectEvent event) {
        switch (event.getId()) {
            case BUY_MARKET_ITEM: {


                if (event.getObject() instanceof IsoGridObject) {
                    final IsoGridObject object = (IsoGridObject) event.getObject();

                    if (object.getMarketItem() instanceof DecorationMarketItem) {
                        // Progress counts coins rather than purchases, so a 250-coin decoration
                        // adds 250 parts.
                        final int coinsBuyPrice = object.getMarketItem().getCoinsBuyPrice();

                        setCheckedParts(getCheckedParts() + coinsBuyPrice);

                        // With total 1000 and 900 already counted, a 250-coin buy gives 1150,
                        // which is cut back to 1000 and marks the condition checked.
                        if (getCheckedParts() >= getTotalParts()) {
                            setCheckedParts(getTotalParts());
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
     * Only logs the completion under the localized name; no reward is granted in this method.
     */
    @Override
    public void complete() {
        Gdx.app.log("MyGdxGame", "COMPLETE @@@@@@@ " + getLocalizedName() + " @@@@@@@@@@@@@@@@@@@@@@ COMPLETE");
    }

    /**
     * Always false, so progress changes only through events.
     */
    @Override
    public boolean checkGameLoop(MyGdxGame game) {
        return false;
    }
}
