package com.tornero.game.util;

import com.badlogic.gdx.math.MathUtils;

public class RandomHelper {

	/**
	 * @return a random number between min and max, both inclusive
	 */
	public static int getRandomNumberInRange(int min, int max) {
		return MathUtils.random(min, max);
	}

	/**
	 * @return a random number between min (inclusive) and max (exclusive)
	 */
	public static float getRandomNumberInRange(float min, float max) {
		return MathUtils.random(min, max);
	}
}
