/*
 * Sets up achievement task 2 with three Achievement2Level123Condition requirements built from (12,
 * 10, 1), (40, 50, 2) and (66, 500, 3), each ending in false. The constructor adds them, runs init
 * for the localized texts and HUD button, and then sets the task to IN_PROGRESS.
 */
package com.tornero.game.data.quest.achievment.task;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.data.quest.Quest;
import com.tornero.game.data.quest.QuestTask;
import com.tornero.game.data.quest.achievment.task.condition.Achievement2Level123Condition;
import com.tornero.game.data.quest.state.QuestTaskState;
import com.tornero.game.hud.quest.task.button.QuestTaskItemButton;

public class AchievementTask2 extends QuestTask {
    public AchievementTask2(){
        super();
    }

    @Override
    public void init(final MyGdxGame myGdxGame, Quest quest) {
        super.init(myGdxGame, quest);
        setName(I18nLib.ACHIEVEMENT_2_TITLE);
        setDescription(I18nLib.ACHIEVEMENT_2_DESCRIPTION);
        setTaskItemButton(new QuestTaskItemButton(myGdxGame, this));
    }

    public AchievementTask2(final MyGdxGame myGdxGame, Quest quest) {

        getTaskRequirements().add(new Achievement2Level123Condition(myGdxGame, 12, 10, 1, false));
        getTaskRequirements().add(new Achievement2Level123Condition(myGdxGame, 40, 50, 2, false));
        getTaskRequirements().add(new Achievement2Level123Condition(myGdxGame, 66, 500, 3, false));
        // Follows the requirement list so that the button belongs to a task holding all three
        // conditions; the state change comes only afterwards.
        init(myGdxGame, quest);
        setQuestTaskState(QuestTaskState.IN_PROGRESS);
    }
}
