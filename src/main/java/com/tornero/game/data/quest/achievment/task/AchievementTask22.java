/*
 * Defines achievement 22 as a quest task with three tier conditions, whose fourth argument is the
 * level, 1 to 3. The two-argument constructor adds the conditions, calls init for the localized
 * title, description and list button, then marks the task IN_PROGRESS. The no-argument constructor
 * only calls super, so init is left to the caller.
 */
package com.tornero.game.data.quest.achievment.task;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.data.quest.Quest;
import com.tornero.game.data.quest.QuestTask;
import com.tornero.game.data.quest.achievment.task.condition.Achievement22Level123Condition;
import com.tornero.game.data.quest.state.QuestTaskState;
import com.tornero.game.hud.quest.task.button.QuestTaskItemButton;

// Tiers (totalParts, xp, diamonds) are not in the code: chosen like AchievementTask2 (expand farm, a finite resource); the farm map has 30 rocks.
public class AchievementTask22 extends QuestTask {
    public AchievementTask22(){
        super();
    }

    @Override
    public void init(final MyGdxGame myGdxGame, Quest quest) {
        super.init(myGdxGame, quest);
        setName(I18nLib.ACHIEVEMENT_22_TITLE);
        setDescription(I18nLib.ACHIEVEMENT_22_DESCRIPTION);
        setTaskItemButton(new QuestTaskItemButton(myGdxGame, this));
    }

    public AchievementTask22(final MyGdxGame myGdxGame, Quest quest) {

        // Conditions are added before init, so they already exist when init builds the
        // QuestTaskItemButton from this task.
        getTaskRequirements().add(new Achievement22Level123Condition(myGdxGame, 5, 10, 1, false));
        getTaskRequirements().add(new Achievement22Level123Condition(myGdxGame, 15, 50, 2, false));
        getTaskRequirements().add(new Achievement22Level123Condition(myGdxGame, 30, 500, 3, false));
        init(myGdxGame, quest);
        setQuestTaskState(QuestTaskState.IN_PROGRESS);
    }
}
