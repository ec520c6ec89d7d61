/*
 * Counts land plots placed on the grid for an achievement. An ADD_NEW_MARKET_ITEM_TO_GRID_STOP
 * event adds one part only when its object is a PlotOfLand. The condition turns checked when the
 * count equals the total. The flag is never reset here, so it stays true as more plots are placed.
 */
package com.tornero.game.data.quest.achievment.task.condition;

import com.badlogic.gdx.Gdx;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.data.quest.condition.AbstractGameCondition;
import com.tornero.game.event.ObjectEvent;
import com.tornero.game.world.asset.crop.ground.PlotOfLand;

/**************************************************
 * The "Expand farm" Achievement task condition level 1, 2, 3
 ***************************************************/

public class Achievement2Level123Condition extends AbstractGameCondition {

    /**
     * Sets the name only, without init.
     */
    public Achievement2Level123Condition() {

        setName(I18nLib.CONDITION_EXPAND_FARM);
    }

    /**
     * After init, records the goal size, XP and diamond rewards and the claimed flag.
     */
    public Achievement2Level123Condition(final MyGdxGame game, final int totalParts, final int xp, final int diamonds, final boolean isClaimed) {
        init(game);
        setName(I18nLib.CONDITION_EXPAND_FARM);
        setTotalParts(totalParts);
        setXp(xp);
        setDiamonds(diamonds);
        setIsClaimed(isClaimed);
    }

    public Achievement2Level123Condition(final MyGdxGame game) {
        init(game);

        setName(I18nLib.CONDITION_EXPAND_FARM);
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
     * Placement events for other market items are ignored, and the current flag is still returned.
     */
    @Override
    public boolean checkGameEvent(final MyGdxGame game, final ObjectEvent event) {
        switch (event.getId()) {
            case ADD_NEW_MARKET_ITEM_TO_GRID_STOP: {


                // Only plots count, so placing a building does not move progress.
                if (event.getObject() instanceof PlotOfLand) {
                    setCheckedParts(getCheckedParts() + 1);

                    // With total 4, the fourth plot sets the flag.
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
     * Log output only.
     */
    @Override
    public void complete() {
        Gdx.app.log("MyGdxGame", "COMPLETE @@@@@@@ " + getLocalizedName() + " @@@@@@@@@@@@@@@@@@@@@@ COMPLETE");
    }

    /**
     * Expansion is tracked through events only.
     */
    @Override
    public boolean checkGameLoop(MyGdxGame game) {
        return false;
    }
}
