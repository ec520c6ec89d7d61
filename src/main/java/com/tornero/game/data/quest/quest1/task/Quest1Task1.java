/*
 * Builds the first task of the first quest. The constructor that takes the game adds a level
 * condition plus reap and sow conditions with six parts each, calls init, then marks the task in
 * progress.
 */
package com.tornero.game.data.quest.quest1.task;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.data.quest.Quest;
import com.tornero.game.data.quest.QuestTask;
import com.tornero.game.data.quest.quest1.condition.ReachedLevel2Condition;
import com.tornero.game.data.quest.quest1.task.condition.Reap6WheatCropsConditionAbstract;
import com.tornero.game.data.quest.quest1.task.condition.Sow6WheatCropsConditionAbstract;
import com.tornero.game.data.quest.state.QuestTaskState;
import com.tornero.game.hud.quest.task.button.QuestTaskItemButton;

public class Quest1Task1 extends QuestTask {

    /**
     * Adds no requirements and skips init, so the name, price and button stay unset until init is
     * called separately.
     */
    public Quest1Task1(){

    }

    @Override
    public void init(MyGdxGame game, Quest quest){
        super.init(game, quest);
        setName(I18nLib.LEVEL_1_QUEST_1_TASK_1);
        setPriceInDiamonds(3);
        setTaskItemButton(new QuestTaskItemButton(game, this));
    }

    public Quest1Task1(MyGdxGame game, Quest quest){

        getTaskRequirements().add(new ReachedLevel2Condition(game));
        getTaskRequirements().add(new Reap6WheatCropsConditionAbstract(game, 6));
        getTaskRequirements().add(new Sow6WheatCropsConditionAbstract(game, 6));

        // Runs only after all three requirements are in the list; the in-progress state is set
        // last, after init.
        init(game, quest);

        setQuestTaskState(QuestTaskState.IN_PROGRESS);
    }
}
