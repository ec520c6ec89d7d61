/*
 * Owns the game's quest list and advances quests as game events arrive. init builds a fresh
 * manager, which fills the list with three quests and registers with the director. The director
 * then calls handleEvent, which runs activateQuests once the game reports it is ready. All state
 * lives in static fields, so the singleton instance and the static activateQuests share the same
 * quests, game and director. Each init replaces that state after deregistering the previous
 * instance. Progress is reported back through the director as NEW_QUEST_OPENED,
 * QUEST_TASK_FINISHED, QUEST_FINISHED and achievement requirement events.
 */
package com.tornero.game.data.quest;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.SnapshotArray;
import com.tornero.game.MyGdxGame;
import com.tornero.game.data.quest.achievment.AchievementsQuest;
import com.tornero.game.data.quest.condition.GameEventCondition;
import com.tornero.game.data.quest.quest1.Quest1;
import com.tornero.game.data.quest.quest2.Quest2;
import com.tornero.game.data.quest.state.QuestState;
import com.tornero.game.director.Director;
import com.tornero.game.event.GameEvent;
import com.tornero.game.event.ObjectEvent;
import com.tornero.game.event.ObjectEventObserver;
import com.tornero.game.scene.Localizable;

import java.util.ArrayList;
import java.util.List;

public class QuestManager implements ObjectEventObserver, Localizable {
	private static Director director;
	private static MyGdxGame game;
	private static List<Quest> gameQuests;
	/**
	 * Created at class load through the empty constructor, which sets no static state; init
	 * replaces it.
	 */
	public static QuestManager instance = new QuestManager();

	private QuestManager() {}

	/**
	 * Deregistering first keeps the old instance from receiving events alongside the new one.
	 */
	public static void init(MyGdxGame game) {
		if (instance != null) {
			instance.shutDown();
		}
		instance = new QuestManager(game);
	}

	private QuestManager(MyGdxGame game) {
		Gdx.app.log("MyGdxGame", "Creating the Quest Manager.");
		setGame(game);
		setDirector(game.director);
		gameQuests = new ArrayList<Quest>();
		// Quests are added before registering, so the first event handled already sees the full
		// list.
		initQuests(game);
		director.registerEventHandler(this);
	}

	public void shutDown() {
		// Quest Manager is registered to receive events from the game part
		if (director != null) {
			director.deregisterEventHandler(this);
		}
	}

	/**
	 * Clears the shared list first, so repeated calls leave these three quests rather than adding
	 * duplicates.
	 */
	public void initQuests(MyGdxGame game) {
		clearQuests();
		addQuest(new Quest1(game));
		addQuest(new Quest2(game));
		addQuest(new AchievementsQuest(game));
	}

	public void addQuest(Quest quest) {
		gameQuests.add(quest);
	}

	@Override
	public boolean handleEvent(ObjectEvent event) {
		if (game.isQuestManagerReadyToRun()) {
			activateQuests(event);
		}
		return false;
	}

	/**
	 * Handles each quest in two phases. A NOT_STARTED quest counts its requirements, tests each
	 * unchecked one against the event, and marks it checked on a match; once all of them count,
	 * the quest becomes IN_PROGRESS. The second phase is not an else branch, so a quest opened by
	 * this event has its tasks checked against the same event at once. With a null event nothing
	 * new is checked, but requirements checked earlier still count, and a quest with zero
	 * requirements opens immediately.
	 */
	public static void activateQuests(ObjectEvent event) {
		if (game.isQuestManagerReadyToRun()) {
			if (gameQuests.size() == 0) {
				Gdx.app.log("MyGdxGame", "@@@@@@@@@@@@@@@@@@@@@@@ Quest Manager: No quests!");
			}
			for (Quest quest : gameQuests) {
				if (quest.isStateNotStarted()) {
					int totalQuestRequirements = quest.getQuestRequirements().size();
					int questasksCompleted = 0;
					for (GameEventCondition requirement : quest.getQuestRequirements()) {
						if (requirement.isChecked()) {
							questasksCompleted++;
							continue;
						}
						if (event != null) {
							boolean cond = requirement.checkGameEvent(game, event);
							if (cond) {
								questasksCompleted++;
								requirement.setIsChecked(cond);
								requirement.complete();
							}
						}

					}
					if (totalQuestRequirements == questasksCompleted) {

						Gdx.app.log("MyGdxGame", "@@@@@@@@@@@@@@@@@@@@@@@ Quest Manager: Quest isInProgress "
								+ quest.getName());
						quest.setQuestState(QuestState.IN_PROGRESS);
						director.sendEvent(GameEvent.NEW_QUEST_OPENED, quest);
					}

				}
				if (quest.isStateInProgress()) {
					int totalQuestTasks = quest.getQuestTasks().size();
					int questTasksCompleted = 0;
					// Only IN_PROGRESS tasks are tested. FINISHED tasks just add to the count, and
					// tasks in any other state are skipped. Example: with three tasks, one already
					// finished and two whose last requirement matches this event, the count
					// reaches 3 of 3 at the last task and the quest finishes.
					for (QuestTask task : quest.getQuestTasks()) {

						if (task.isStateInProgress()) {
							int totalTaskRequirements = task.getTaskRequirements().size();
							int taskRequirementsCompleted = 0;
							for (GameEventCondition requirement : task.getTaskRequirements()) {
								if (requirement.isChecked()) {
									taskRequirementsCompleted++;
									continue;
								}
								if (event != null) {
									boolean cond = requirement.checkGameEvent(game, event);
									if (cond) {
										taskRequirementsCompleted++;
										requirement.setIsChecked(cond);
										requirement.complete();
										// Achievement quests also report each single requirement
										// match, not only whole-task completion.
										if (quest instanceof AchievementsQuest) {
											director.sendEvent(
													GameEvent.ACHIEVEMENT_QUEST_TASK_REQUIREMENT_COMPLETED, task);
										}
									}
								}

							}
							if (totalTaskRequirements == taskRequirementsCompleted) {

								Gdx.app.log("MyGdxGame", "@@@@@@@@@@@@@@@@@@@@@@@ Quest Manager: Quest Task "
										+ " FINISHED " + quest.getName());
								task.finish();
								questTasksCompleted++;
								director.sendEvent(GameEvent.QUEST_TASK_FINISHED, quest);
							}

						} else if (task.isStateFinished()) {
							questTasksCompleted++;
						}

						if (totalQuestTasks == questTasksCompleted) {
							Gdx.app.log("MyGdxGame",
									"@@@@@@@@@@@@@@@@@@@@@@@ Quest Manager: Quest FINISHED " + quest.getName());
							quest.setQuestState(QuestState.FINISHED);
							director.sendEvent(GameEvent.QUEST_FINISHED, quest);
						}
					}
				}
			}
		}
	}

	/**
	 * Compares against Class.toString(), which begins with "class ", so the argument needs that
	 * prefix. As a prefix match, it returns the first quest whose text starts with the argument,
	 * or null if none does.
	 */
	public Quest find(String classNameStartsWith) {
		for (Quest quest : gameQuests) {
			if (quest.getClass().toString().startsWith(classNameStartsWith)) {
				return quest;
			}
		}

		return null;
	}

	public ArrayList<Quest> findQuests(String classNameStartsWith) {
		ArrayList<Quest> list = new ArrayList<Quest>();
		for (Quest quest : gameQuests) {
			if (quest.getClass().toString().startsWith(classNameStartsWith)) {
				list.add(quest);
			}
		}

		return list;
	}

	/**
	 * Runs a prefix test on Class.toString() of both sides, so a quest whose class name merely
	 * begins with the given class's name also counts.
	 */
	public boolean contains(Class clazz) {
		for (Quest quest : gameQuests) {
			if (quest.getClass().toString().startsWith(clazz.toString())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns a new array of IN_PROGRESS quests in list order; adding to or removing from it
	 * leaves the shared list unchanged.
	 */
	public SnapshotArray<Quest> getActiveQuests() {
		SnapshotArray<Quest> result = new SnapshotArray<Quest>();

		for (Quest quest : gameQuests) {
			if (quest.isStateInProgress()) {
				result.add(quest);
			}
		}

		return result;
	}

	public Director getDirector() {
		return director;
	}

	/**
	 * Writes the static field, so it changes the director for every user of the class.
	 */
	public void setDirector(Director director) {
		this.director = director;
	}

	public List<Quest> getGameQuests() {
		return gameQuests;
	}

	public void clearQuests() {
		gameQuests.clear();
	}

	public void setGameQuests(List<Quest> gameQuests) {
		this.gameQuests = gameQuests;
	}

	public MyGdxGame getGame() {
		return game;
	}

	public void setGame(MyGdxGame game) {
		this.game = game;
	}

	@Override
	public void localizationChanged() {
		for (Quest quest : getGameQuests()) {
			quest.localizationChanged();
		}
	}

}
