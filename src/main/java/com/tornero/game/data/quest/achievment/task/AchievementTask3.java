/*
 * Defines achievement 3 as a quest task with three tier conditions, whose fourth argument is the
 * level, 1 to 3. The two-argument constructor adds the conditions, calls init to set the localized
 * title, description and list button, then marks the task IN_PROGRESS. The no-argument constructor
 * only calls super, so init has to be called separately.
 */
package com.tornero.game.data.quest.achievment.task;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.data.quest.Quest;
import com.tornero.game.data.quest.QuestTask;
import com.tornero.game.data.quest.achievment.task.condition.Achievement3Level123Condition;
import com.tornero.game.data.quest.state.QuestTaskState;
import com.tornero.game.hud.quest.task.button.QuestTaskItemButton;

// Tiers (totalParts, xp, diamonds) are not in the code: chosen between AchievementTask15 (fish) and AchievementTask10 (all animal products); fruit trees take hours.
public class AchievementTask3 extends QuestTask {
    public AchievementTask3(){
        super();
    }

    @Override
    public void init(final MyGdxGame myGdxGame, Quest quest) {
        super.init(myGdxGame, quest);
        setName(I18nLib.ACHIEVEMENT_3_TITLE);
        setDescription(I18nLib.ACHIEVEMENT_3_DESCRIPTION);
        setTaskItemButton(new QuestTaskItemButton(myGdxGame, this));
    }

    public AchievementTask3(final MyGdxGame myGdxGame, Quest quest) {

        // Conditions are added before init, so they already exist when init builds the
        // QuestTaskItemButton from this task.
        getTaskRequirements().add(new Achievement3Level123Condition(myGdxGame, 50, 10, 1, false));
        getTaskRequirements().add(new Achievement3Level123Condition(myGdxGame, 1000, 100, 2, false));
        getTaskRequirements().add(new Achievement3Level123Condition(myGdxGame, 2000, 500, 3, false));
        init(myGdxGame, quest);
        setQuestTaskState(QuestTaskState.IN_PROGRESS);
    }
}
