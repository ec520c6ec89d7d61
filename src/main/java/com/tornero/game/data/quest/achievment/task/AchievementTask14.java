/*
 * Sets up achievement task 14 with three Achievement14Level123Condition requirements built from
 * (20, 50, 1), (1800, 100, 2) and (3000, 1000, 3), each ending in false. The constructor adds
 * them, runs init for the title, description and HUD button, and then sets the task to
 * IN_PROGRESS.
 */
package com.tornero.game.data.quest.achievment.task;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.data.quest.Quest;
import com.tornero.game.data.quest.QuestTask;
import com.tornero.game.data.quest.achievment.task.condition.Achievement14Level123Condition;
import com.tornero.game.data.quest.state.QuestTaskState;
import com.tornero.game.hud.quest.task.button.QuestTaskItemButton;

public class AchievementTask14 extends QuestTask {
    public AchievementTask14(){
        super();
    }

    @Override
    public void init(final MyGdxGame myGdxGame, Quest quest) {
        super.init(myGdxGame, quest);
        setName(I18nLib.ACHIEVEMENT_14_TITLE);
        setDescription(I18nLib.ACHIEVEMENT_14_DESCRIPTION);
        setTaskItemButton(new QuestTaskItemButton(myGdxGame, this));
    }

    public AchievementTask14(final MyGdxGame myGdxGame, Quest quest) {

        getTaskRequirements().add(new Achievement14Level123Condition(myGdxGame, 20, 50, 1, false));
        getTaskRequirements().add(new Achievement14Level123Condition(myGdxGame, 1800, 100, 2, false));
        getTaskRequirements().add(new Achievement14Level123Condition(myGdxGame, 3000, 1000, 3, false));
        // Comes after the three conditions and before the state change, so the button is built for
        // a task that already holds its requirements.
        init(myGdxGame, quest);
        setQuestTaskState(QuestTaskState.IN_PROGRESS);
    }
}
