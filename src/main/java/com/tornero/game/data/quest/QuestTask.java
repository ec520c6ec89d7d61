/*
 * Models one step of a quest: a list of event conditions to satisfy, a state, reward values, a
 * localized name and description, and the HUD button that shows it. QuestManager checks the
 * conditions while the task is IN_PROGRESS and calls finish once all of them are checked. Progress
 * text is summed from the conditions' part counts. Json saving writes only the conditions and
 * state, so game and parent quest come back through init, and read does not restore the button,
 * name, xp or price.
 */
package com.tornero.game.data.quest;

import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.data.quest.condition.GameEventCondition;
import com.tornero.game.data.quest.state.QuestTaskState;
import com.tornero.game.hud.quest.task.button.QuestTaskItemButton;
import com.tornero.game.scene.Localizable;

import java.util.ArrayList;
import java.util.List;

public class QuestTask implements Json.Serializable, Localizable {
	private MyGdxGame game;
	private QuestTaskItemButton taskItemButton;
	private int xp;
	private int priceInDiamonds;
	private List<GameEventCondition> taskCompletionConditions;
	private Quest parentQuest;
	/**
	 * Neither constructor sets this, so it stays null until setQuestTaskState or read supplies a
	 * value. Null matches neither isState check.
	 */
	private QuestTaskState questTaskState;
	private I18nLib description;
	private I18nLib name;

	/**
	 * No-argument form for Json rebuilding. It leaves game null, creates no button, and starts
	 * with an empty condition list.
	 */
	public QuestTask() {
		setGame(null);
		taskCompletionConditions = new ArrayList<GameEventCondition>();
	}

	public QuestTask(MyGdxGame game, I18nLib description, ArrayList<GameEventCondition> taskCompletionConditions) {
		setGame(game);
		// The description argument is stored as the name; the description field stays null until
		// setDescription is called.
		setName(description);
		setTaskCompletionConditions(taskCompletionConditions);
		setTaskItemButton(new QuestTaskItemButton(game, this));
	}

	public void init(MyGdxGame game, Quest parentQuest) {
		setGame(game);
		setParentQuest(parentQuest);
	}

	/**
	 * Joins the completed and total part counts with a single backslash. For example, conditions
	 * with 1 of 2 and 2 of 3 parts checked give "3\5".
	 */
	public String getTaskProgress() {
		return getCompletedParts() + "\\" + getTotalConditionPartsCount();
	}

	/**
	 * Sums each condition's checked parts. An empty condition list gives 0, and so does
	 * getTotalConditionPartsCount.
	 */
	public int getCompletedParts() {
		int completedParts = 0;
		for (GameEventCondition entry : taskCompletionConditions) {
			completedParts += entry.getCheckedParts();
		}
		return completedParts;
	}

	public int getTotalConditionPartsCount() {
		int total = 0;
		for (GameEventCondition entry : taskCompletionConditions) {
			total += entry.getTotalParts();
		}
		return total;
	}

	/**
	 * Marks every condition checked and fills its parts up to the total before setting FINISHED,
	 * so getTaskProgress then shows full progress, for example "5\5".
	 */
	public void finish() {
		for (GameEventCondition completionCondition : getTaskRequirements()) {
			completionCondition.setIsChecked(true);
			completionCondition.setCheckedParts(completionCondition.getTotalParts());
		}
		setQuestTaskState(QuestTaskState.FINISHED);
	}

	public I18nLib getDescription() {
		return description;
	}

	public void setDescription(I18nLib description) {
		this.description = description;
	}

	public int getXp() {
		return xp;
	}

	public void setXp(int xp) {
		this.xp = xp;
	}

	public int getPriceInDiamonds() {
		return priceInDiamonds;
	}

	public void setPriceInDiamonds(int priceInDiamonds) {
		this.priceInDiamonds = priceInDiamonds;
	}

	public QuestTaskItemButton getTaskItemButton() {
		return taskItemButton;
	}

	public void setTaskItemButton(QuestTaskItemButton taskItemButton) {
		this.taskItemButton = taskItemButton;
	}

	public Quest getParentQuest() {
		return parentQuest;
	}

	public void setParentQuest(Quest parentQuest) {
		this.parentQuest = parentQuest;
	}

	public MyGdxGame getGame() {
		return game;
	}

	public void setGame(MyGdxGame game) {
		this.game = game;
	}

	/**
	 * Returns the same list as getTaskCompletionConditions, not a copy, so changes made through
	 * either getter affect this task.
	 */
	public List<GameEventCondition> getTaskRequirements() {
		return taskCompletionConditions;
	}

	/**
	 * An ArrayList argument binds to this more specific overload. Both overloads store the given
	 * list itself in the same field.
	 */
	public void setTaskCompletionConditions(ArrayList<GameEventCondition> taskCompletionConditions) {
		this.taskCompletionConditions = taskCompletionConditions;
	}

	public List<GameEventCondition> getTaskCompletionConditions() {
		return taskCompletionConditions;
	}

	public void setTaskCompletionConditions(List<GameEventCondition> taskCompletionConditions) {
		this.taskCompletionConditions = taskCompletionConditions;
	}

	public boolean isStateInProgress() {
		return questTaskState == QuestTaskState.IN_PROGRESS;
	}

	public boolean isStateFinished() {
		return questTaskState == QuestTaskState.FINISHED;
	}

	public QuestTaskState getQuestTaskState() {
		return questTaskState;
	}

	public void setQuestTaskState(QuestTaskState questTaskState) {
		this.questTaskState = questTaskState;
	}

	public I18nLib getName() {
		return name;
	}

	public void setName(I18nLib description) {
		this.name = description;
	}

	/**
	 * Only the button is refreshed; the name and description are held as I18nLib values and are
	 * not touched here.
	 */
	@Override
	public void localizationChanged() {
		taskItemButton.localizationChanged();
	}

	@Override
	public void write(Json json) {
		json.writeValue("taskCompletionConditions", getTaskRequirements());
		json.writeValue("questTaskState", getQuestTaskState());
	}

	/**
	 * The cast is unchecked because readValue returns a raw ArrayList whose elements Json builds
	 * as GameEventCondition.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void read(Json json, JsonValue jsonData) {
		taskCompletionConditions = (ArrayList<GameEventCondition>) json.readValue("taskCompletionConditions",
				ArrayList.class, GameEventCondition.class, jsonData);
		questTaskState = json.readValue("questTaskState", QuestTaskState.class, jsonData);
	}
}
