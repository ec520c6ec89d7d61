/*
 * Tracks honeycomb collection: a reap-beehive event whose object is a Beehive adds two parts, and
 * the condition is checked when the count equals the target total. In this class, other events and
 * the game loop check never change progress.
 */
package com.tornero.game.data.quest.achievment.task.condition;

import com.badlogic.gdx.Gdx;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.data.quest.condition.AbstractGameCondition;
import com.tornero.game.event.ObjectEvent;
import com.tornero.game.world.asset.building.honey.Beehive;

public class Achievement16Level123Condition extends AbstractGameCondition {
    public Achievement16Level123Condition() {
        super();
        setName(I18nLib.CONDITION_COLLECT_HONEYCOMB);
    }

    /**
     * Builds a configured condition: it binds the game through init, sets the name, then sets the
     * target total, XP, diamonds and claimed flag.
     */
    public Achievement16Level123Condition(MyGdxGame game, int totalParts, int xp, int diamonds, boolean isClaimed) {
        super();
        init(game);
        setName(I18nLib.CONDITION_COLLECT_HONEYCOMB);
        /* ==================================
         * Custom parameters for this specific task
         */
        setTotalParts(totalParts);
        setXp(xp);
        setDiamonds(diamonds);
        setIsClaimed(isClaimed);
    }

    public Achievement16Level123Condition(MyGdxGame game) {
        super();
        init(game);
        setName(I18nLib.CONDITION_COLLECT_HONEYCOMB);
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
            case REAP_BEEHIVE:
                // The instanceof test ignores reap-beehive events that carry any other object.
                if (gameEvent.getObject() instanceof Beehive) {
                    // Each reap counts as two. E.g. a target of 6 is met on the third reap, as the
                    // count goes 2, 4, 6.
                    setCheckedParts(getCheckedParts() + 2);
                    if (getTotalParts() == getCheckedParts()) {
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
