/*
 * Iso grid interaction states; edge scrolling runs only in the ADD and MOVE states.
 */
package com.tornero.game.world.grid;

public enum IsoGridMode {
	ADD_START,
	ADD_DRAG,
	MOVE_START,
	MOVE_DRAG,
	DRAGGING_TO_SOW,
	DRAGGING_TO_REAP,
	NONE
}
