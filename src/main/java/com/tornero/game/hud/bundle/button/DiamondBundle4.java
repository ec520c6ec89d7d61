/*
 * A diamond bundle button built from a score UI atlas image, with init giving its name, diamond
 * count and price.
 */
package com.tornero.game.hud.bundle.button;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.hud.bundle.BuyDiamondBundleButton;

public class DiamondBundle4 extends BuyDiamondBundleButton 
{

	public DiamondBundle4(MyGdxGame game) {
		super(game, TextureAtlases.SCORE_UI, "hud/score/scoreUI/bundle_4_box_of_diamonds.png");
		
	}
	
	@Override
	public void init()
	{
		setName("Box of diamonds");
		// 15 diamonds for 15000 coins, again 1000 coins per diamond.
		setDiamonds(15);
		setPriceInCoins(15000);
	}

}
