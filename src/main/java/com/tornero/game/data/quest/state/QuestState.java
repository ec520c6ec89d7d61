/*
 * Lifecycle of a quest: not started, in progress, or finished.
 */
package com.tornero.game.data.quest.state;

public enum QuestState
{
	NOT_STARTED,
	IN_PROGRESS,
	FINISHED
}
