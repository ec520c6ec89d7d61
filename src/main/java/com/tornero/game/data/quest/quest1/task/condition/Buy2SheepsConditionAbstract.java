/*
 * Counts sheep purchases from game events and marks the condition checked once the count reaches a
 * total. The total is 2 by default, or any count the caller passes in.
 */
package com.tornero.game.data.quest.quest1.task.condition;

import com.tornero.game.MyGdxGame;
import com.tornero.game.event.ObjectEvent;
import com.tornero.game.data.quest.condition.AbstractGameCondition;
import com.tornero.game.world.asset.animal.Sheep;

public class Buy2SheepsConditionAbstract extends AbstractGameCondition {

    public Buy2SheepsConditionAbstract() {
    }

    /**
     * Sets the total after init, so it needs two Sheep purchases.
     */
    public Buy2SheepsConditionAbstract(MyGdxGame game) {
        init(game);
        setTotalParts(2);
    }

    /**
     * Lets the caller choose how many Sheep purchases are needed.
     */
    public Buy2SheepsConditionAbstract(MyGdxGame game, int sheepsCount) {
        init(game);
        setTotalParts(sheepsCount);
    }

    @Override
    public boolean checkGameLoop(MyGdxGame game) {
        // Always false, so progress comes only from purchase events.
        return false;
    }

    @Override
    public boolean checkGameEvent(MyGdxGame game, ObjectEvent event) {
        switch (event.getId()) {
            case BUY_MARKET_ITEM:
                // Each bought Sheep adds one part. With a total of 2, the counts go 1 and then 2,
                // and the second purchase equals the total and calls complete.
                if (event.getObject() instanceof Sheep) {
                    setCheckedParts(getCheckedParts() + 1);
                    if (getTotalParts() == getCheckedParts()) {
                        complete();
                    }
                }
                break;

        }
        // Reports the stored flag whether or not this event matched.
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
