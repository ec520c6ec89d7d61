/*
 * Sets up achievement task 20 with three Achievement20Level123Condition requirements built from
 * (5000, 2, 4), (100000, 10, 10) and (150000, 20, 15), each ending in false. Here the third
 * argument runs 4, 10 and 15. The constructor adds them, calls init, and then marks the task in
 * progress.
 */
package com.tornero.game.data.quest.achievment.task;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.data.quest.Quest;
import com.tornero.game.data.quest.QuestTask;
import com.tornero.game.data.quest.achievment.task.condition.Achievement20Level123Condition;
import com.tornero.game.data.quest.state.QuestTaskState;
import com.tornero.game.hud.quest.task.button.QuestTaskItemButton;

public class AchievementTask20 extends QuestTask {
    public AchievementTask20(){
        super();
    }

    @Override
    public void init(final MyGdxGame myGdxGame, Quest quest) {
        super.init(myGdxGame, quest);
        setName(I18nLib.ACHIEVEMENT_20_TITLE);
        setDescription(I18nLib.ACHIEVEMENT_20_DESCRIPTION);
        setTaskItemButton(new QuestTaskItemButton(myGdxGame, this));
    }

    public AchievementTask20(final MyGdxGame myGdxGame, Quest quest) {

        getTaskRequirements().add(new Achievement20Level123Condition(myGdxGame, 5000, 2, 4, false));
        getTaskRequirements().add(new Achievement20Level123Condition(myGdxGame, 100000, 10, 10, false));
        getTaskRequirements().add(new Achievement20Level123Condition(myGdxGame, 150000, 20, 15, false));
        // Runs after the three conditions are added and before IN_PROGRESS is set, so the button
        // is built for a task that already holds its requirements.
        init(myGdxGame, quest);
        setQuestTaskState(QuestTaskState.IN_PROGRESS);
    }
}
