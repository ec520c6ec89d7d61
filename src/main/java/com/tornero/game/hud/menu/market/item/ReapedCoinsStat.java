package com.tornero.game.hud.menu.market.item;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.hud.score.CoinsIcon;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.widgets.TextLabel;

/**
 * Shows the amount of coins reaped from any single produce.
 */
public class ReapedCoinsStat extends LayerActor {

	/**
	 * Both children live in a 120x100 box, with a 44x44 icon at the origin.
	 */
	private CoinsIcon coinsIcon;
	private TextLabel coinsLabel;

	public int coins;

	public ReapedCoinsStat(MyGdxGame game, int coins) {
		super(game);

		// save the coins
		this.coins = coins;

		// set the size of the actor
		setSize(120f, 100f);

		// init the coins icon
		setCoinsIcon(new CoinsIcon(game, 44f, 44f));
		addActor(getCoinsIcon());

		// init the label
		setCoinsLabel(new TextLabel(game, "+" + coins,
				Assets.instance.getHudFont(), 0.228f));
		// Right-aligns the "+coins" label. With a width of 120 and a 40-wide label, it lands at x
		// = 80 plus getX().
		getCoinsLabel().setPosition(
				getX() + getWidth() - getCoinsLabel().getWidth(), 0);
		addActor(getCoinsLabel());
	}
	
	public CoinsIcon getCoinsIcon() {
		return coinsIcon;
	}

	public void setCoinsIcon(CoinsIcon coinsIcon) {
		this.coinsIcon = coinsIcon;
	}

	public TextLabel getCoinsLabel() {
		return coinsLabel;
	}

	public void setCoinsLabel(TextLabel coinsLabel) {
		this.coinsLabel = coinsLabel;
	}
}
