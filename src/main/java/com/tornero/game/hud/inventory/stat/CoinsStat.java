/*
 * Stat widget showing the coin icon from the score atlas next to the value formatted by
 * MyGdxGame.formatNumber.
 */
package com.tornero.game.hud.inventory.stat;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.TextureAtlases;

public class CoinsStat extends ProductStat {
	
	public CoinsStat(MyGdxGame game, int value) {
		super(game, TextureAtlases.SCORE_UI.getPath(), "hud/score/scoreUI/coins.png", MyGdxGame.formatNumber(value));
	}
}
