package com.tornero.game.util;

import com.badlogic.gdx.math.GridPoint2;
import com.badlogic.gdx.math.Vector2;

public class IsoGridHelper {

	private static final int GRID_SIZE = 120;

	/**
	 * Returns the world position of the bottom-left corner of the bounding box
	 * of the tile (x, y): the inverse of IsoGrid.getGridPoint (the isometric
	 * transform scale(sqrt(2)/2, sqrt(2)/4) * rotate(-45)) without its 0.25 y offset.
	 * A tile is 1 wide and 0.5 high; its left corner is 0.25 above the returned point.
	 */
	public static Vector2 getTileScreenPosition(int x, int y) {
		return new Vector2((x + y) * 0.5f, (y - x) * 0.25f);
	}

	public static boolean isOnGrid(GridPoint2 point) {
		return point.x >= 0 && point.x < GRID_SIZE && point.y >= 0 && point.y < GRID_SIZE;
	}
}
