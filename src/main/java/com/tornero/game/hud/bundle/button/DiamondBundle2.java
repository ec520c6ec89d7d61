/*
 * A diamond bundle button using a score UI atlas image, with init supplying its name and purchase
 * terms.
 */
package com.tornero.game.hud.bundle.button;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.hud.bundle.BuyDiamondBundleButton;

public class DiamondBundle2 extends BuyDiamondBundleButton
{

	public DiamondBundle2(MyGdxGame game) {
		super(game, TextureAtlases.SCORE_UI, "hud/score/scoreUI/bundle_2_bag_of_diamonds.png");
		
	}
	
	@Override
	public void init()
	{
		setName("Bag of diamonds");
		// 5 diamonds for 5000 coins, still 1000 coins per diamond.
		setDiamonds(5);
		setPriceInCoins(5000);
	}

}
