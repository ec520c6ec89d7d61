/*
 * A diamond bundle button drawn from the score UI atlas, whose init fills in the bundle's name,
 * diamond count and coin price.
 */
package com.tornero.game.hud.bundle.button;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.hud.bundle.BuyDiamondBundleButton;

public class DiamondBundle1  extends BuyDiamondBundleButton
{

	public DiamondBundle1(MyGdxGame game) {
		super(game, TextureAtlases.SCORE_UI, "hud/score/scoreUI/bundle_1_pile_of_diamonds.png");
		
	}
	
	@Override
	public void init()
	{
		setName("Pile of diamonds");
		// 1 diamond for 1000 coins.
		setDiamonds(1);
		setPriceInCoins(1000);
	}

}
