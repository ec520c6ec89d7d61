package com.tornero.game.util;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;

public class TextureHelper {

	/**
	 * Returns the size of the region scaled so that its longer side is 1.
	 * Multiplied by a width and a height it gives the largest size with the
	 * region's aspect ratio that fits in that box.
	 */
	public static Vector2 getSize(TextureRegion region) {
		float width = region.getRegionWidth();
		float height = region.getRegionHeight();
		float max = Math.max(width, height);

		return new Vector2(width / max, height / max);
	}
}
