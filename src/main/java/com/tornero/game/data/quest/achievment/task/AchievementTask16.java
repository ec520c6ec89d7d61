/*
 * Sets up achievement task 16 with three Achievement16Level123Condition requirements built from
 * (72, 50, 1), (2000, 100, 2) and (3000, 500, 3), each ending in false. The constructor adds them,
 * runs init for the title, description and HUD button, and then sets the task to IN_PROGRESS.
 */
package com.tornero.game.data.quest.achievment.task;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.data.quest.Quest;
import com.tornero.game.data.quest.QuestTask;
import com.tornero.game.data.quest.achievment.task.condition.Achievement16Level123Condition;
import com.tornero.game.data.quest.state.QuestTaskState;
import com.tornero.game.hud.quest.task.button.QuestTaskItemButton;

public class AchievementTask16 extends QuestTask {
    public AchievementTask16(){
        super();
    }

    @Override
    public void init(final MyGdxGame myGdxGame, Quest quest) {
        super.init(myGdxGame, quest);
        setName(I18nLib.ACHIEVEMENT_16_TITLE);
        setDescription(I18nLib.ACHIEVEMENT_16_DESCRIPTION);
        setTaskItemButton(new QuestTaskItemButton(myGdxGame, this));
    }

    public AchievementTask16(final MyGdxGame myGdxGame, Quest quest) {

        getTaskRequirements().add(new Achievement16Level123Condition(myGdxGame, 72, 50, 1, false));
        getTaskRequirements().add(new Achievement16Level123Condition(myGdxGame, 2000, 100, 2, false));
        getTaskRequirements().add(new Achievement16Level123Condition(myGdxGame, 3000, 500, 3, false));
        // Runs after the conditions are added, so the button created here belongs to a task that
        // already holds all three of them.
        init(myGdxGame, quest);
        setQuestTaskState(QuestTaskState.IN_PROGRESS);
    }
}
