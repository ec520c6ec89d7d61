/*
 * States of a single quest task: in progress or finished.
 */
package com.tornero.game.data.quest.state;

public enum QuestTaskState
{
	IN_PROGRESS,
	FINISHED
}
