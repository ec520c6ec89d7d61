/*
 * Stat widget showing a diamond icon from the score atlas next to the raw integer as text.
 */
package com.tornero.game.hud.inventory.stat;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.TextureAtlases;

public class DiamondStat extends ProductStat {

	public DiamondStat(MyGdxGame game, int value) {
		super(game, TextureAtlases.SCORE_UI.getPath(), "diamond.png", value+"");
	}
}
