/*
 * A diamond bundle button showing a score UI atlas image, with init filling in the name, diamond
 * count and coin cost.
 */
package com.tornero.game.hud.bundle.button;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.hud.bundle.BuyDiamondBundleButton;

public class DiamondBundle5 extends BuyDiamondBundleButton
{

	public DiamondBundle5(MyGdxGame game) {
		super(game, TextureAtlases.SCORE_UI, "hud/score/scoreUI/bundle_5_chest_of_diamonds.png");
		
	}
	
	@Override
	public void init()
	{
		setName("Chest of diamonds");
		// 25 diamonds for 25000 coins, the same 1000 coins per diamond.
		setDiamonds(25);
		setPriceInCoins(25000);
	}

}
