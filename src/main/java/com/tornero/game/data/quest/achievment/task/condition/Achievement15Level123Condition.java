/*
 * Tracks fish collection: every catch-fish event adds three parts, and the condition is checked
 * once the count reaches or passes the target total. checkGameLoop always returns false, so
 * progress depends on events alone.
 */
package com.tornero.game.data.quest.achievment.task.condition;

import com.badlogic.gdx.Gdx;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.data.quest.condition.AbstractGameCondition;
import com.tornero.game.event.ObjectEvent;

public class Achievement15Level123Condition extends AbstractGameCondition {
    public Achievement15Level123Condition() {
        super();
        setName(I18nLib.CONDITION_COLLECT_FISH);
    }

    public Achievement15Level123Condition(MyGdxGame game, int totalParts, int xp, int diamonds, boolean isClaimed) {
        super();
        init(game);
        setName(I18nLib.CONDITION_COLLECT_FISH);
        /* ==================================
         * Custom parameters for this specific task
         */
        setTotalParts(totalParts);
        setXp(xp);
        setDiamonds(diamonds);
        setIsClaimed(isClaimed);
    }

    public Achievement15Level123Condition(MyGdxGame game) {
        super();
        init(game);
        setName(I18nLib.CONDITION_COLLECT_FISH);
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
            case CATCH_FISH:
                // A fixed three per catch, whatever the event carries. E.g. a target of 10 gives
                // 3, 6, 9, 12, so the fourth catch completes it.
                setCheckedParts(getCheckedParts() + 3);
                // The >= test is needed because steps of three can skip over the target; the
                // counter is left above the total, not capped.
                if (getCheckedParts() >= getTotalParts()) {
                    setIsChecked(true);
                }
                break;
        }

        // Event ids that don't match leave the count untouched.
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
