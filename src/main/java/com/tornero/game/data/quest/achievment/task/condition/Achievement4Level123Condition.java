/*
 * Counts eggs collected from chickens for an achievement. On REAP_ANIMAL, a Chicken object adds
 * one part. Other animals on the same event id are skipped, because the cow, goat and horse
 * conditions filter the same event by their own classes. The condition turns checked when the
 * count equals the total.
 */
package com.tornero.game.data.quest.achievment.task.condition;

import com.badlogic.gdx.Gdx;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.data.quest.condition.AbstractGameCondition;
import com.tornero.game.event.ObjectEvent;
import com.tornero.game.world.asset.animal.Chicken;

/**************************************************
 * The "Collect chicken eggs" Achievement task condition level 1, 2, 3
 ***************************************************/

public class Achievement4Level123Condition extends AbstractGameCondition {

    /**
     * Sets the name without init.
     */
    public Achievement4Level123Condition() {

        setName(I18nLib.CONDITION_COLLECT_CHICKEN_EGGS);
    }

    /**
     * Stores the goal size, XP and diamond rewards and the claim flag after init with the game.
     */
    public Achievement4Level123Condition(final MyGdxGame game, final int totalParts, final int xp, final int diamonds, final boolean isClaimed) {
        init(game);
        setName(I18nLib.CONDITION_COLLECT_CHICKEN_EGGS);
        setTotalParts(totalParts);
        setXp(xp);
        setDiamonds(diamonds);
        setIsClaimed(isClaimed);
    }

    public Achievement4Level123Condition(final MyGdxGame game) {
        init(game);

        setName(I18nLib.CONDITION_COLLECT_CHICKEN_EGGS);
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
     * Every event returns the stored flag, so a met goal keeps reporting true.
     */
    @Override
    public boolean checkGameEvent(final MyGdxGame game, final ObjectEvent event) {
        switch (event.getId()) {
            case REAP_ANIMAL: {


                // Each chicken reap counts as one egg.
                if (event.getObject() instanceof Chicken) {
                    setCheckedParts(getCheckedParts() + 1);

                    // With total 10, the tenth chicken reap sets the flag.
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
     * Logs the completion only.
     */
    @Override
    public void complete() {
        Gdx.app.log("MyGdxGame", "COMPLETE @@@@@@@ " + getLocalizedName() + " @@@@@@@@@@@@@@@@@@@@@@ COMPLETE");
    }

    /**
     * Always false; eggs are counted only on events.
     */
    @Override
    public boolean checkGameLoop(MyGdxGame game) {
        return false;
    }
}
