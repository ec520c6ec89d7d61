/*
 * Models one quest: the conditions that must be met before it opens, the tasks to finish once it
 * is open, its state and type, and the HUD button and localized name shown for it. QuestManager
 * moves a quest from NOT_STARTED to IN_PROGRESS to FINISHED by checking these lists; this class
 * only stores them. Saving through libGDX Json writes the requirements, tasks, state and type. The
 * game reference, name and button are not written, and init sets the game reference again after
 * loading.
 */
package com.tornero.game.data.quest;

import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.data.quest.condition.GameEventCondition;
import com.tornero.game.data.quest.state.QuestState;
import com.tornero.game.data.quest.type.QuestType;
import com.tornero.game.hud.quest.QuestItemButton;
import com.tornero.game.hud.quest.task.button.QuestTaskItemButton;
import com.tornero.game.scene.Localizable;

import java.util.ArrayList;
import java.util.List;

public class Quest implements Json.Serializable, Localizable {

	private MyGdxGame game;
	private List<GameEventCondition> questRequirements;
	private List<QuestTask> questTasks;
	private QuestItemButton questButton;
	/**
	 * Neither constructor sets this, so it stays null until setQuestState or read assigns a value.
	 * Null matches none of the isState checks below, so QuestManager skips such a quest entirely.
	 */
	private QuestState questState;
	private QuestType questType;
	private I18nLib name;

	/**
	 * No-argument form that libGDX Json uses to rebuild a quest. The lists start empty, game stays
	 * null until init is called, and no button is created.
	 */
	public Quest() {
		setGame(null);

		questRequirements = new ArrayList<GameEventCondition>();
		questTasks = new ArrayList<QuestTask>();
	}

	public Quest(MyGdxGame game, I18nLib name, ArrayList<GameEventCondition> questRequirements,
			ArrayList<QuestTask> questTasks, QuestType questType) {
		setGame(game);
		setName(name);
		setQuestRequirements(questRequirements);
		setQuestTasks(questTasks);
		setQuestType(questType);
		// The button is built last and given this quest, so the name, lists and type set above are
		// already in place when it is constructed.
		setQuestButton(new QuestItemButton(game, this));
	}

	public void init(MyGdxGame game) {
		setGame(game);
	}

	/**
	 * Builds a fresh list on each call, one entry per task in task order. A task that has no
	 * button adds null.
	 */
	public List<QuestTaskItemButton> getQuestTaskButtons() {
		List<QuestTaskItemButton> buttons = new ArrayList<QuestTaskItemButton>();
		for (QuestTask task : questTasks) {
			buttons.add(task.getTaskItemButton());
		}
		return buttons;
	}

	public QuestItemButton getQuestButton() {
		return questButton;
	}

	public void setQuestButton(QuestItemButton questButton) {
		this.questButton = questButton;
	}

	public MyGdxGame getGame() {
		return game;
	}

	public void setGame(MyGdxGame game) {
		this.game = game;
	}

	public List<GameEventCondition> getQuestRequirements() {
		return questRequirements;
	}

	public void setQuestRequirements(ArrayList<GameEventCondition> questRequirements) {
		this.questRequirements = questRequirements;
	}

	public List<QuestTask> getQuestTasks() {
		return questTasks;
	}

	public void setQuestTasks(ArrayList<QuestTask> questTasks) {
		this.questTasks = questTasks;
	}

	public boolean isStateNotStarted() {
		return getQuestState() == QuestState.NOT_STARTED;
	}

	public boolean isStateInProgress() {
		return getQuestState() == QuestState.IN_PROGRESS;
	}

	public boolean isStateFinished() {
		return getQuestState() == QuestState.FINISHED;
	}

	public QuestState getQuestState() {
		return questState;
	}

	public void setQuestState(QuestState questState) {
		this.questState = questState;
	}

	public QuestType getQuestType() {
		return questType;
	}

	public void setQuestType(QuestType questType) {
		this.questType = questType;
	}

	public I18nLib getName() {
		return name;
	}

	public void setName(I18nLib name) {
		this.name = name;
	}

	/**
	 * Forwards the language change to the quest button first and then to every task.
	 */
	@Override
	public void localizationChanged() {
		questButton.localizationChanged();
		for (QuestTask questTask : questTasks) {
			questTask.localizationChanged();
		}
	}

	@Override
	public void write(Json json) {
		json.writeValue("questRequirements", getQuestRequirements());
		json.writeValue("questTasks", getQuestTasks());
		json.writeValue("questState", getQuestState());
		json.writeValue("questType", getQuestType());
	}

	/**
	 * Reads back the same four keys that write stores. Name, game and questButton keep whatever
	 * values they held before, so init is needed to set game again.
	 */
	@Override
	public void read(Json json, JsonValue jsonData) {
		questRequirements = json.readValue("questRequirements", ArrayList.class, GameEventCondition.class, jsonData);
		questTasks = json.readValue("questTasks", ArrayList.class, QuestTask.class, jsonData);
		questState = json.readValue("questState", QuestState.class, jsonData);
		questType = json.readValue("questType", QuestType.class, jsonData);
	}
}
