/*
 * Tracks a quest condition that counts cow purchases from game events. It marks itself checked
 * once the count reaches the total parts set in the base class, since this class never sets that
 * total.
 */
package com.tornero.game.data.quest.quest1.task.condition;

import com.tornero.game.MyGdxGame;
import com.tornero.game.event.ObjectEvent;
import com.tornero.game.data.quest.condition.AbstractGameCondition;
import com.tornero.game.world.asset.animal.Cow;

public class Buy1CawConditionAbstract extends AbstractGameCondition {

    public Buy1CawConditionAbstract() {
    }

    public Buy1CawConditionAbstract(MyGdxGame game) {
        init(game);
    }

    @Override
    public boolean checkGameLoop(MyGdxGame game) {
        // Always false, so this condition can only be met through checkGameEvent.
        return false;
    }

    @Override
    public boolean checkGameEvent(MyGdxGame game, ObjectEvent event) {
        // Only BUY_MARKET_ITEM events whose object is a Cow count. With a total of 1, the first
        // cow bought makes 1 == 1 and calls complete.
        switch (event.getId()) {
            case BUY_MARKET_ITEM:
                if (event.getObject() instanceof Cow) {
                    setCheckedParts(getCheckedParts() + 1);
                    if (getTotalParts() == getCheckedParts()) {
                        complete();
                    }
                }
                break;

        }
        // Returns the stored flag, so a condition met by an earlier event still reports true.
        return isChecked();
    }

    @Override
    public boolean isChecked() {
        return isChecked;
    }

    @Override
    public void setIsChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }

    @Override
    public void complete() {
        setIsChecked(true);
    }

}
