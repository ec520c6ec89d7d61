/*
 * Stat widget with a clock icon whose text is the time value from TimeHelper, with units when
 * showTimeUnits is true and in colon form otherwise.
 */
package com.tornero.game.hud.inventory.stat;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.util.TimeHelper;

public class TimeStat extends ProductStat {

	public TimeStat(MyGdxGame game, int value, boolean showTimeUnits) {
		super(game, TextureAtlases.MENU.getPath(), "hud/market/menu/clock.png", showTimeUnits ? TimeHelper.getRemainingTimeString(value) : TimeHelper.getRemainingTimeColonString(value));
	}
}
