/*
 * Sets up achievement task 19 with three Achievement19Level123Condition requirements built from
 * (5000, 50, 5), (200000, 100, 10) and (300000, 500, 15), each ending in false. Here the third
 * argument runs 5, 10 and 15 rather than 1, 2 and 3. The constructor adds them, calls init, and
 * then marks the task in progress.
 */
package com.tornero.game.data.quest.achievment.task;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.data.quest.Quest;
import com.tornero.game.data.quest.QuestTask;
import com.tornero.game.data.quest.achievment.task.condition.Achievement19Level123Condition;
import com.tornero.game.data.quest.state.QuestTaskState;
import com.tornero.game.hud.quest.task.button.QuestTaskItemButton;

public class AchievementTask19 extends QuestTask {
    public AchievementTask19(){
        super();
    }

    @Override
    public void init(final MyGdxGame myGdxGame, Quest quest) {
        super.init(myGdxGame, quest);
        setName(I18nLib.ACHIEVEMENT_19_TITLE);
        setDescription(I18nLib.ACHIEVEMENT_19_DESCRIPTION);
        setTaskItemButton(new QuestTaskItemButton(myGdxGame, this));
    }

    public AchievementTask19(final MyGdxGame myGdxGame, Quest quest) {

        getTaskRequirements().add(new Achievement19Level123Condition(myGdxGame, 5000, 50, 5, false));
        getTaskRequirements().add(new Achievement19Level123Condition(myGdxGame, 200000, 100, 10, false));
        getTaskRequirements().add(new Achievement19Level123Condition(myGdxGame, 300000, 500, 15, false));
        // Runs after the requirements are added, so the button created here belongs to a task that
        // already holds all three conditions.
        init(myGdxGame, quest);
        setQuestTaskState(QuestTaskState.IN_PROGRESS);
    }
}
