/*
 * Defines achievement 7 as a quest task with three tier conditions, whose fourth argument is the
 * level, 1 to 3. The two-argument constructor adds them, calls init for the localized title,
 * description and list button, then marks the task IN_PROGRESS. The no-argument constructor only
 * calls super, leaving init to the caller.
 */
package com.tornero.game.data.quest.achievment.task;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.data.quest.Quest;
import com.tornero.game.data.quest.QuestTask;
import com.tornero.game.data.quest.achievment.task.condition.Achievement7Level123Condition;
import com.tornero.game.data.quest.state.QuestTaskState;
import com.tornero.game.hud.quest.task.button.QuestTaskItemButton;

// Tiers (totalParts, xp, diamonds) are not in the code: chosen like AchievementTask15 (fish), horses come late (level 18).
public class AchievementTask7 extends QuestTask {
    public AchievementTask7(){
        super();
    }

    @Override
    public void init(final MyGdxGame myGdxGame, Quest quest) {
        super.init(myGdxGame, quest);
        setName(I18nLib.ACHIEVEMENT_7_TITLE);
        setDescription(I18nLib.ACHIEVEMENT_7_DESCRIPTION);
        setTaskItemButton(new QuestTaskItemButton(myGdxGame, this));
    }

    public AchievementTask7(final MyGdxGame myGdxGame, Quest quest) {

        // Conditions are added before init, so they already exist when init builds the
        // QuestTaskItemButton from this task.
        getTaskRequirements().add(new Achievement7Level123Condition(myGdxGame, 20, 10, 1, false));
        getTaskRequirements().add(new Achievement7Level123Condition(myGdxGame, 600, 100, 2, false));
        getTaskRequirements().add(new Achievement7Level123Condition(myGdxGame, 900, 500, 3, false));
        init(myGdxGame, quest);
        setQuestTaskState(QuestTaskState.IN_PROGRESS);
    }
}
