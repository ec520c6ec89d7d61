/*
 * Defines a quest task that is met when a cow is bought. It gets a localisation key as its name, a
 * price of 4 diamonds and its own quest task HUD button.
 */
package com.tornero.game.data.quest.quest1.task;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.data.quest.Quest;
import com.tornero.game.data.quest.QuestTask;
import com.tornero.game.data.quest.quest1.task.condition.Buy1CawConditionAbstract;
import com.tornero.game.hud.quest.task.button.QuestTaskItemButton;

public class Quest1Task2 extends QuestTask {

    /**
     * Does no setup: it adds no condition and does not call init, so the task stays unset until
     * init is called on its own.
     */
    public Quest1Task2() {
    }

    public Quest1Task2(MyGdxGame game, Quest quest) {
        getTaskCompletionConditions().add(new Buy1CawConditionAbstract(game));
        init(game, quest);
    }

    @Override
    public void init(MyGdxGame game, Quest quest) {
        super.init(game, quest);
        setName(I18nLib.LEVEL_1_QUEST_1_TASK_2);
        setPriceInDiamonds(4);
        // The button is built last, after the name and price are set, and it is given this task.
        setTaskItemButton(new QuestTaskItemButton(game, this));
    }
}
