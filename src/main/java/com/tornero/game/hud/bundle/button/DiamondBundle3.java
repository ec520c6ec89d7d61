/*
 * A diamond bundle button with its own score UI atlas image, whose init sets the name, diamonds
 * granted and price.
 */
package com.tornero.game.hud.bundle.button;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.hud.bundle.BuyDiamondBundleButton;

public class DiamondBundle3 extends BuyDiamondBundleButton
{

	public DiamondBundle3(MyGdxGame game) {
		super(game, TextureAtlases.SCORE_UI, "hud/score/scoreUI/bundle_3_sack_of_diamonds.png");
		
	}
	
	@Override
	public void init()
	{
		setName("Sack of diamonds");
		// 10 diamonds for 10000 coins, 1000 per diamond with no volume discount.
		setDiamonds(10);
		setPriceInCoins(10000);
	}

}
