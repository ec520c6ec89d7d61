/*
 * Counts felled trees for an achievement. A CUT_TREE_ITEM event adds one part when its object is a
 * CedarTree, a CedarDecorationTree, a DeadTree1 or a DeadTree2. The condition is marked checked
 * when the count reaches the total exactly. The check result is returned to the caller on every
 * event.
 */
package com.tornero.game.data.quest.achievment.task.condition;

import com.badlogic.gdx.Gdx;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.data.quest.condition.AbstractGameCondition;
import com.tornero.game.event.ObjectEvent;
import com.tornero.game.world.asset.building.decoration.CedarDecorationTree;
import com.tornero.game.world.asset.building.environment.CedarTree;
import com.tornero.game.world.asset.building.environment.DeadTree1;
import com.tornero.game.world.asset.building.environment.DeadTree2;

/**************************************************
 * The "Cut tree" Achievement task condition level 1, 2, 3
 ***************************************************/

public class Achievement23Level123Condition extends AbstractGameCondition {

    /**
     * Sets the name without calling init.
     */
    public Achievement23Level123Condition() {

        setName(I18nLib.CONDITION_CUT_TREE);
    }

    /**
     * Initialises with the game, then stores the goal size, XP and diamond rewards and whether the
     * reward was claimed.
     */
    public Achievement23Level123Condition(final MyGdxGame game, final int totalParts, final int xp, final int diamonds, final boolean isClaimed) {
        init(game);
        setName(I18nLib.CONDITION_CUT_TREE);
        setTotalParts(totalParts);
        setXp(xp);
        setDiamonds(diamonds);
        setIsClaimed(isClaimed);
    }

    public Achievement23Level123Condition(final MyGdxGame game) {
        init(game);

        setName(I18nLib.CONDITION_CUT_TREE);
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
     * Any event id other than CUT_TREE_ITEM leaves progress unchanged and just returns the current
     * flag.
     */
    @Override
    public boolean checkGameEvent(final MyGdxGame game, final ObjectEvent event) {
        switch (event.getId()) {
            case CUT_TREE_ITEM: {


                // The decorative cedar counts alongside the environment trees; a cut of any other
                // class is skipped.
                if (event.getObject()instanceof CedarTree
                        || event.getObject() instanceof CedarDecorationTree
                        || event.getObject() instanceof DeadTree1
                        || event.getObject() instanceof DeadTree2) {

                    setCheckedParts(getCheckedParts() + 1);

                    // For total 3, the cuts move the count 1, 2, 3, and only the third sets the
                    // flag.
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
     * Logs the localized name on completion; no other effect.
     */
    @Override
    public void complete() {
        Gdx.app.log("MyGdxGame", "COMPLETE @@@@@@@ " + getLocalizedName() + " @@@@@@@@@@@@@@@@@@@@@@ COMPLETE");
    }

    /**
     * Always false: tree cuts arrive only as events.
     */
    @Override
    public boolean checkGameLoop(MyGdxGame game) {
        return false;
    }
}
