package com.tornero.game.data.quest.quest1.task.condition;

import com.tornero.game.a_2;
import com.tornero.game.c.b;
import com.tornero.game.data.quest.condition.AbstractGameCondition;
import com.tornero.game.f.a.a.l;

public class Buy2SheepsConditionAbstract extends AbstractGameCondition {

    public Buy2SheepsConditionAbstract() {
    }

    public Buy2SheepsConditionAbstract(a_2 game) {
        init(game);
        setTotalParts(2);
    }

    public Buy2SheepsConditionAbstract(a_2 game, int sheepsCount) {
        init(game);
        setTotalParts(sheepsCount);
    }

    @Override
    public boolean checkGameLoop(a_2 game) {
        return false;
    }

    @Override
    public boolean checkGameEvent(a_2 game, b event) {
        switch (event.a()) {
            case 18:
                if (event.b() instanceof l) {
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
    }
}
