/*
 * Marks a quest as either periodical or non-periodical.
 */
package com.tornero.game.data.quest.type;

public enum QuestType
{
	PERIODICAL,
	NON_PERIODICAL
}
