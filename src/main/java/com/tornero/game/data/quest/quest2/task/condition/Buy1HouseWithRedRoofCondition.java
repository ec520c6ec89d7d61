package com.tornero.game.data.quest.quest2.task.condition;

import com.tornero.game.a_2;
import com.tornero.game.c.b;
import com.tornero.game.data.quest.condition.AbstractGameCondition;
import com.tornero.game.f.a.b.b_2;

public class Buy1HouseWithRedRoofCondition extends AbstractGameCondition {

    public Buy1HouseWithRedRoofCondition() {
    }

    public Buy1HouseWithRedRoofCondition(a_2 game) {
        init(game);
    }

    @Override
    public boolean checkGameLoop(a_2 game) {
        return false;
    }

    @Override
    public boolean checkGameEvent(a_2 game, b event) {
        switch (event.a()) {
            case 18:
                if (event.b() instanceof b_2) {
                    setCheckedParts(getCheckedParts() + 1);
                    if (getTotalParts() == getCheckedParts()) {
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
        game.b.addCoins(300);
    }
}
