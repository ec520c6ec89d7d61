/*
 * Stat widget pairing the star icon from the score atlas with the unformatted integer value.
 */
package com.tornero.game.hud.inventory.stat;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.TextureAtlases;

public class ExperienceStat extends ProductStat {

	public ExperienceStat(MyGdxGame game, int value) {
		super(game, TextureAtlases.SCORE_UI.getPath(), "hud/score/scoreUI/star.png", value+"");
	}
}
