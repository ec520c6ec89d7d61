/*
 * Counts crop harvests. A reap-crop event whose object is a plot of land with a Crops sow item
 * adds one part and logs the running count. The condition is checked when the count equals the
 * target total. Progress is driven only by checkGameEvent, since checkGameLoop always returns
 * false, and complete only logs the localized name.
 */
package com.tornero.game.data.quest.achievment.task.condition;

import com.badlogic.gdx.Gdx;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.data.quest.condition.AbstractGameCondition;
import com.tornero.game.event.ObjectEvent;
import com.tornero.game.world.asset.crop.Crops;
import com.tornero.game.world.asset.crop.ground.PlotOfLand;

public class Achievement1Level123Condition extends AbstractGameCondition {
    public Achievement1Level123Condition() {
        super();
        setName(I18nLib.CONDITION_HARVEST_CROPS);
    }

    public Achievement1Level123Condition(MyGdxGame game, int totalParts, int xp, int diamonds, boolean isClaimed) {
        super();
        init(game);
        setName(I18nLib.CONDITION_HARVEST_CROPS);
        /* ==================================
         * Custom parameters for this specific task
         */
        setTotalParts(totalParts);
        setXp(xp);
        setDiamonds(diamonds);
        setIsClaimed(isClaimed);
    }

    public Achievement1Level123Condition(MyGdxGame game) {
        super();
        init(game);
        setName(I18nLib.CONDITION_HARVEST_CROPS);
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
            case REAP_CROP:
                if (gameEvent.getObject() instanceof PlotOfLand) {
                    PlotOfLand plotOfLand = (PlotOfLand) gameEvent.getObject();
                    // A plot counts only if its sowItem is a Crops; anything else sown, or
                    // nothing, leaves the count alone.
                    if (plotOfLand.sowItem != null && plotOfLand.sowItem instanceof Crops) {
                        // The new count and the target are read into locals before the update, so
                        // the comparison below uses the value just stored. E.g. a count of 4 with
                        // a target of 5 gives 5 == 5 and completes.
                        int checkedCounter = getCheckedParts() + 1;
                        int neededCounter = getTotalParts();
                        setCheckedParts(checkedCounter);
                        // Logs the running count on every counted reap.
                        Gdx.app.log("MyGdxGame", "@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@ REAP FOUND " + getCheckedParts() + " Plots");
                        if (neededCounter == checkedCounter) {
                            setIsChecked(true);
                        }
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
