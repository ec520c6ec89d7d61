/*
 * Counts goat milk for an achievement. A REAP_ANIMAL event whose object is a Goat adds one part.
 * The condition is checked when the count equals the total. Other animals reaped under the same
 * event id leave this counter unchanged.
 */
package com.tornero.game.data.quest.achievment.task.condition;

import com.badlogic.gdx.Gdx;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.data.quest.condition.AbstractGameCondition;
import com.tornero.game.event.ObjectEvent;
import com.tornero.game.world.asset.animal.Goat;

/**************************************************
 * The "Collect goat milk" Achievement task condition level 1, 2, 3
 ***************************************************/

public class Achievement6Level123Condition extends AbstractGameCondition {

    /**
     * Sets the name and skips init.
     */
    public Achievement6Level123Condition() {

        setName(I18nLib.CONDITION_COLLECT_GOAT_MILK);
    }

    /**
     * After init, records the goal size, XP and diamond rewards and whether the reward was
     * claimed.
     */
    public Achievement6Level123Condition(final MyGdxGame game, final int totalParts, final int xp, final int diamonds, final boolean isClaimed) {
        init(game);
        setName(I18nLib.CONDITION_COLLECT_GOAT_MILK);
        setTotalParts(totalParts);
        setXp(xp);
        setDiamonds(diamonds);
        setIsClaimed(isClaimed);
    }

    public Achievement6Level123Condition(final MyGdxGame game) {
        init(game);

        setName(I18nLib.CONDITION_COLLECT_GOAT_MILK);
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
     * Returns the stored flag for every event, related or not.
     */
    @Override
    public boolean checkGameEvent(final MyGdxGame game, final ObjectEvent event) {
        switch (event.getId()) {
            case REAP_ANIMAL: {


                // One part per goat reap, unlike the cow condition, which adds two.
                if (event.getObject() instanceof Goat) {
                    setCheckedParts(getCheckedParts() + 1);

                    // With total 8, the eighth goat reap sets the flag.
                    if (getTotalParts() == getCheckedParts()) {
                        setIsChecked(true);
                    }
                }
                break;
            }
        }
        return isChecked();
    }

    /**
     * Logs completion with the localized name.
     */
    @Override
    public void complete() {
        Gdx.app.log("MyGdxGame", "COMPLETE @@@@@@@ " + getLocalizedName() + " @@@@@@@@@@@@@@@@@@@@@@ COMPLETE");
    }

    /**
     * No game-loop progress for goat milk.
     */
    @Override
    public boolean checkGameLoop(MyGdxGame game) {
        return false;
    }
}
