/*
 * Sets up achievement task 18 with three Achievement18Level123Condition requirements built from
 * (5000, 5, 1), (200000, 10, 2) and (300000, 15, 3), each ending in false. The constructor adds
 * them, runs init for the title, description and HUD button, and then sets the task to
 * IN_PROGRESS.
 */
package com.tornero.game.data.quest.achievment.task;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.data.quest.Quest;
import com.tornero.game.data.quest.QuestTask;
import com.tornero.game.data.quest.achievment.task.condition.Achievement18Level123Condition;
import com.tornero.game.data.quest.state.QuestTaskState;
import com.tornero.game.hud.quest.task.button.QuestTaskItemButton;

public class AchievementTask18 extends QuestTask {
    public AchievementTask18(){
        super();
    }

    @Override
    public void init(final MyGdxGame myGdxGame, Quest quest) {
        super.init(myGdxGame, quest);
        setName(I18nLib.ACHIEVEMENT_18_TITLE);
        setDescription(I18nLib.ACHIEVEMENT_18_DESCRIPTION);
        setTaskItemButton(new QuestTaskItemButton(myGdxGame, this));
    }

    public AchievementTask18(final MyGdxGame myGdxGame, Quest quest) {

        getTaskRequirements().add(new Achievement18Level123Condition(myGdxGame, 5000, 5, 1, false));
        getTaskRequirements().add(new Achievement18Level123Condition(myGdxGame, 200000, 10, 2, false));
        getTaskRequirements().add(new Achievement18Level123Condition(myGdxGame, 300000, 15, 3, false));
        // Comes after the three conditions and before the state change, so the button is made for
        // a task that already holds its requirements.
        init(myGdxGame, quest);
        setQuestTaskState(QuestTaskState.IN_PROGRESS);
    }
}
