/*
 * Builds a quest that requires a level condition and holds one task. It is marked non-periodical
 * and not started. init then sets its title key and creates its HUD button.
 */
package com.tornero.game.data.quest.quest1;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.data.quest.Quest;
import com.tornero.game.data.quest.quest1.condition.ReachedLevel1Condition;
import com.tornero.game.data.quest.quest1.task.Quest1Task1;
import com.tornero.game.data.quest.state.QuestState;
import com.tornero.game.data.quest.type.QuestType;
import com.tornero.game.hud.quest.QuestItemButton;

public class Quest1 extends Quest {

	public Quest1(){
		super();
	}
	
	/**
	 * Also runs on its own after the no-argument constructor, which adds no requirements or tasks.
	 */
	public void init(MyGdxGame game){
		super.init(game);
		
		setName(I18nLib.LEVEL_1_QUEST_1_TITLE);
		setQuestButton(new QuestItemButton(game, this));
	}
	
	public Quest1 (MyGdxGame game) {
		super();
		getQuestRequirements().add(new ReachedLevel1Condition (game));        
		getQuestTasks().add(new Quest1Task1(game, this));
		setQuestType(QuestType.NON_PERIODICAL);
		setQuestState(QuestState.NOT_STARTED);
		// init runs last, so the QuestItemButton is built after the requirements, tasks, type and
		// state are already set.
		init(game);
	}
}
