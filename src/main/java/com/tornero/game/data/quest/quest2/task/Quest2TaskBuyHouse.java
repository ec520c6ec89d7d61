/*
 * Defines a quest task that is met through the red-roof house purchase condition. It gets a
 * localisation key as its name, a price of 2 diamonds and a quest task HUD button.
 */
package com.tornero.game.data.quest.quest2.task;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.data.quest.Quest;
import com.tornero.game.data.quest.QuestTask;
import com.tornero.game.data.quest.quest2.task.condition.Buy1HouseWithRedRoofCondition;
import com.tornero.game.hud.quest.task.button.QuestTaskItemButton;

public class Quest2TaskBuyHouse extends QuestTask {

    /**
     * Does nothing: it adds no condition and does not call init, so init must be called
     * separately.
     */
    public Quest2TaskBuyHouse() {
    }

    public Quest2TaskBuyHouse(MyGdxGame game, Quest quest) {
        getTaskCompletionConditions().add(new Buy1HouseWithRedRoofCondition(game));
        // The condition is added before init runs, and the same game and quest are passed to it.
        init(game, quest);
    }

    @Override
    public void init(MyGdxGame game, Quest quest) {
        super.init(game, quest);
        setName(I18nLib.LEVEL_2_QUEST_2_TASK_BUY_HOUSE);
        setPriceInDiamonds(2);
        setTaskItemButton(new QuestTaskItemButton(game, this));
    }
}
