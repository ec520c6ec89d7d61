/*
 * A diamond bundle button taken from the score UI atlas, whose init provides the name, diamond
 * count and coin price.
 */
package com.tornero.game.hud.bundle.button;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.hud.bundle.BuyDiamondBundleButton;

public class DiamondBundle6 extends BuyDiamondBundleButton 
{

	public DiamondBundle6(MyGdxGame game) {
		super(game, TextureAtlases.SCORE_UI, "hud/score/scoreUI/bundle_6_trunk_of_diamonds.png");
		
	}

	@Override
	public void init()
	{
		setName("Trunk of diamonds");
		// The largest of the six bundles, yet still 1000 coins per diamond: 50 for 50000.
		setDiamonds(50);
		setPriceInCoins(50000);
	}
	
}
