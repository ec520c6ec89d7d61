/*
 * Sets up achievement task 15 with three Achievement15Level123Condition requirements built from
 * (50, 10, 1), (600, 100, 2) and (900, 500, 3), each ending in false. The constructor adds them,
 * calls init for the localized texts and HUD button, and then marks the task in progress.
 */
package com.tornero.game.data.quest.achievment.task;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.data.quest.Quest;
import com.tornero.game.data.quest.QuestTask;
import com.tornero.game.data.quest.achievment.task.condition.Achievement15Level123Condition;
import com.tornero.game.data.quest.state.QuestTaskState;
import com.tornero.game.hud.quest.task.button.QuestTaskItemButton;

public class AchievementTask15 extends QuestTask {
    public AchievementTask15(){
        super();
    }

    @Override
    public void init(final MyGdxGame myGdxGame, Quest quest) {
        super.init(myGdxGame, quest);
        setName(I18nLib.ACHIEVEMENT_15_TITLE);
        setDescription(I18nLib.ACHIEVEMENT_15_DESCRIPTION);
        setTaskItemButton(new QuestTaskItemButton(myGdxGame, this));
    }

    public AchievementTask15(final MyGdxGame myGdxGame, Quest quest) {

        getTaskRequirements().add(new Achievement15Level123Condition(myGdxGame, 50, 10, 1, false));
        getTaskRequirements().add(new Achievement15Level123Condition(myGdxGame, 600, 100, 2, false));
        getTaskRequirements().add(new Achievement15Level123Condition(myGdxGame, 900, 500, 3, false));
        init(myGdxGame, quest);
        // Set after init, so the state is already IN_PROGRESS when the constructor returns the
        // task to the quest that is adding it.
        setQuestTaskState(QuestTaskState.IN_PROGRESS);
    }
}
