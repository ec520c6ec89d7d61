/*
 * Tracks coins earned from sales desk sales. A sales-desk-product-sold event carrying an Integer
 * adds that coin amount to the count, which is capped at the target total. Reaching the total
 * marks the condition checked. checkGameLoop always returns false, so only events move progress.
 */
package com.tornero.game.data.quest.achievment.task.condition;

import com.badlogic.gdx.Gdx;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.data.quest.condition.AbstractGameCondition;
import com.tornero.game.event.ObjectEvent;

public class Achievement18Level123Condition extends AbstractGameCondition {
    public Achievement18Level123Condition() {
        super();
        setName(I18nLib.CONDITION_MAKE_COINS_IN_SALES_DESK);
    }

    public Achievement18Level123Condition(MyGdxGame game, int totalParts, int xp, int diamonds, boolean isClaimed) {
        super();
        init(game);
        setName(I18nLib.CONDITION_MAKE_COINS_IN_SALES_DESK);
        /* ==================================
         * Custom parameters for this specific task
         */
        setTotalParts(totalParts);
        setXp(xp);
        setDiamonds(diamonds);
        setIsClaimed(isClaimed);
    }

    public Achievement18Level123Condition(MyGdxGame game) {
        super();
        init(game);
        setName(I18nLib.CONDITION_MAKE_COINS_IN_SALES_DESK);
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
            case SALES_DESK_PRODUCT_SOLD:
                // Events whose object is not an Integer carry no coin amount and are ignored.
                if (gameEvent.getObject() instanceof Integer) {
                    Integer coins = (Integer) gameEvent.getObject();
                    // Coins are added only while the sum stays below the target; otherwise the
                    // count is clamped to the total and the condition completes. E.g. with a
                    // target of 100 and a count of 80, 15 coins gives 95. Then 30 coins would make
                    // 110, so the count is set to 100 and the flag to true. Exactly 20 coins also
                    // takes the else branch.
                    if (getCheckedParts() + coins < getTotalParts()) {
                        setCheckedParts(getCheckedParts() + coins);
                    } else {
                        setCheckedParts(getTotalParts());
                        setIsChecked(true);
                    }
                }
                break;
        }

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
