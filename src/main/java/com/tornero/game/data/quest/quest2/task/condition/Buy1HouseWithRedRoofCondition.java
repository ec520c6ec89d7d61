/*
 * Counts matching purchase events toward the base class's total parts. When the count reaches that
 * total, it marks the condition checked and pays the player 300 coins.
 */
package com.tornero.game.data.quest.quest2.task.condition;

import com.tornero.game.MyGdxGame;
import com.tornero.game.event.ObjectEvent;
import com.tornero.game.data.quest.condition.AbstractGameCondition;
import com.tornero.game.f.a.b.b_2;

public class Buy1HouseWithRedRoofCondition extends AbstractGameCondition {

    public Buy1HouseWithRedRoofCondition() {
    }

    public Buy1HouseWithRedRoofCondition(MyGdxGame game) {
        init(game);
    }

    @Override
    public boolean checkGameLoop(MyGdxGame game) {
        // Always false, so only events can satisfy this condition.
        return false;
    }

    @Override
    public boolean checkGameEvent(MyGdxGame game, ObjectEvent event) {
        switch (event.getId()) {
            case 18:
                // Only events with id 18 whose object is a b_2 add a part.
                if (event.getObject() instanceof b_2) {
                    setCheckedParts(getCheckedParts() + 1);
                    if (getTotalParts() == getCheckedParts()) {
                        // complete runs only when the count equals the total exactly, so more
                        // matching events after that do not pay coins again.
                        complete();
                    }
                }
                break;

        }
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
        // Coins are added inside complete, so any direct call to complete also pays them.
        game.playerProgress.addCoins(300);
    }
}
