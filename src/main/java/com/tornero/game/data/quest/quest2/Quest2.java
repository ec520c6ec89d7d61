/*
 * Sets up the second quest. The constructor that takes the game adds a level-one requirement and a
 * single task, marks the quest non-periodical and not started, then calls init for the localized
 * title and the HUD button.
 */
package com.tornero.game.data.quest.quest2;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.data.quest.Quest;
import com.tornero.game.data.quest.quest2.condition.ReachedLevel1Condition;
import com.tornero.game.data.quest.quest2.task.Quest2Task1;
import com.tornero.game.data.quest.state.QuestState;
import com.tornero.game.data.quest.type.QuestType;
import com.tornero.game.hud.quest.QuestItemButton;

public class Quest2 extends Quest {

    /**
     * Adds no requirement or task and sets no type or state; init must be called separately.
     */
    public Quest2(){

    }

    @Override
    public void init(MyGdxGame game){
        super.init(game);
        setName(I18nLib.LEVEL_1_QUEST_2_TITLE);
        setQuestButton(new QuestItemButton(game, this));
    }

    public Quest2(MyGdxGame game){

        this.getQuestRequirements().add(new ReachedLevel1Condition(game));
        // The task receives this quest before the quest's own init has run.
        this.getQuestTasks().add(new Quest2Task1(game, this));
        this.setQuestType(QuestType.NON_PERIODICAL);
        this.setQuestState(QuestState.NOT_STARTED);
        init(game);
    }
}
