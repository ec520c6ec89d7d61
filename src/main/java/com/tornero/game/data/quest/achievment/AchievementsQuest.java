/*
 * Builds the one-off achievement quest. Its constructor attaches a single player-level requirement
 * and twenty-four achievement tasks, marks the quest non-periodical and not started, and then
 * calls init to give it a localized name and a HUD button. Each task is constructed with this
 * quest, so every task is linked to its parent while the parent is still being built. The
 * no-argument constructor skips all of this and leaves requirements, tasks, type and state as the
 * superclass sets them.
 */
package com.tornero.game.data.quest.achievment;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.data.quest.Quest;
import com.tornero.game.data.quest.achievment.condition.ReachedLevel1Condition;
import com.tornero.game.data.quest.achievment.task.AchievementTask1;
import com.tornero.game.data.quest.achievment.task.AchievementTask10;
import com.tornero.game.data.quest.achievment.task.AchievementTask11;
import com.tornero.game.data.quest.achievment.task.AchievementTask12;
import com.tornero.game.data.quest.achievment.task.AchievementTask13;
import com.tornero.game.data.quest.achievment.task.AchievementTask14;
import com.tornero.game.data.quest.achievment.task.AchievementTask15;
import com.tornero.game.data.quest.achievment.task.AchievementTask16;
import com.tornero.game.data.quest.achievment.task.AchievementTask17;
import com.tornero.game.data.quest.achievment.task.AchievementTask18;
import com.tornero.game.data.quest.achievment.task.AchievementTask19;
import com.tornero.game.data.quest.achievment.task.AchievementTask2;
import com.tornero.game.data.quest.achievment.task.AchievementTask20;
import com.tornero.game.data.quest.achievment.task.AchievementTask21;
import com.tornero.game.data.quest.achievment.task.AchievementTask22;
import com.tornero.game.data.quest.achievment.task.AchievementTask23;
import com.tornero.game.data.quest.achievment.task.AchievementTask24;
import com.tornero.game.data.quest.achievment.task.AchievementTask3;
import com.tornero.game.data.quest.achievment.task.AchievementTask4;
import com.tornero.game.data.quest.achievment.task.AchievementTask5;
import com.tornero.game.data.quest.achievment.task.AchievementTask6;
import com.tornero.game.data.quest.achievment.task.AchievementTask7;
import com.tornero.game.data.quest.achievment.task.AchievementTask8;
import com.tornero.game.data.quest.achievment.task.AchievementTask9;
import com.tornero.game.data.quest.state.QuestState;
import com.tornero.game.data.quest.type.QuestType;
import com.tornero.game.hud.quest.QuestItemButton;

public class AchievementsQuest extends Quest {
    /**
     * Adds no requirement or tasks; a later call to init(myGdxGame) supplies only the name and
     * button, never the tasks.
     */
    public AchievementsQuest(){
        super();
    }
    /**
     * The superclass setup runs first, then the name is set, and only after that is the button
     * created with this quest.
     */
    @Override
    public void init(final MyGdxGame myGdxGame) {
        super.init(myGdxGame);
        setName(I18nLib.LEVEL_1_QUEST_1_TITLE);
        setQuestButton(new QuestItemButton(myGdxGame, this));
    }
    /**
     * Sets the requirement, tasks, type and state before init, so the button built in init is
     * created for an already assembled quest.
     */
    public AchievementsQuest(final MyGdxGame myGdxGame) {
        super();
        // This one condition is the quest's only requirement; it is built with the game so that it
        // can read the player's level when an event is checked.
        getQuestRequirements().add(new ReachedLevel1Condition(myGdxGame));

        // Tasks are appended in numeric order, so list index 0 holds task 1 and index 23 holds
        // task 24, and reordering these lines changes that mapping. Each task gets this quest as
        // its parent before the quest's own init has run.
        getQuestTasks().add(new AchievementTask1(myGdxGame, this));
        getQuestTasks().add(new AchievementTask2(myGdxGame, this));
        getQuestTasks().add(new AchievementTask3(myGdxGame, this));
        getQuestTasks().add(new AchievementTask4(myGdxGame, this));
        getQuestTasks().add(new AchievementTask5(myGdxGame, this));
        getQuestTasks().add(new AchievementTask6(myGdxGame, this));
        getQuestTasks().add(new AchievementTask7(myGdxGame, this));
        getQuestTasks().add(new AchievementTask8(myGdxGame, this));
        getQuestTasks().add(new AchievementTask9(myGdxGame, this));
        getQuestTasks().add(new AchievementTask10(myGdxGame, this));
        getQuestTasks().add(new AchievementTask11(myGdxGame, this));
        getQuestTasks().add(new AchievementTask12(myGdxGame, this));
        getQuestTasks().add(new AchievementTask13(myGdxGame, this));
        getQuestTasks().add(new AchievementTask14(myGdxGame, this));
        getQuestTasks().add(new AchievementTask15(myGdxGame, this));
        getQuestTasks().add(new AchievementTask16(myGdxGame, this));
        getQuestTasks().add(new AchievementTask17(myGdxGame, this));
        getQuestTasks().add(new AchievementTask18(myGdxGame, this));
        getQuestTasks().add(new AchievementTask19(myGdxGame, this));
        getQuestTasks().add(new AchievementTask20(myGdxGame, this));
        getQuestTasks().add(new AchievementTask21(myGdxGame, this));
        getQuestTasks().add(new AchievementTask22(myGdxGame, this));
        getQuestTasks().add(new AchievementTask23(myGdxGame, this));
        getQuestTasks().add(new AchievementTask24(myGdxGame, this));


        // Type and state are both in place before init creates the button.
        setQuestType(QuestType.NON_PERIODICAL);
        setQuestState(QuestState.NOT_STARTED);
        // Called last on purpose; if it ran earlier, the button would be built before the
        // requirement and the tasks were added.
        init(myGdxGame);
    }
}
