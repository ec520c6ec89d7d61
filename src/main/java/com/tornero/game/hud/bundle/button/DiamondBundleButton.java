/*
 * A fixed-size button that shows a coin price beside a coin icon and swaps between a normal and a
 * disabled background depending on whether the player can afford it. The constructor builds every
 * part at once, and enter re-checks the coin balance each time it runs, so the look matches the
 * balance at that moment.
 */
package com.tornero.game.hud.bundle.button;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.hud.score.CoinsIcon;
import com.tornero.game.scene.widgets.Button;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.scene.widgets.TextLabel;

public class DiamondBundleButton extends Button
{
	private int priceInCoins;
	private TextLabel buttonLabel;

	private Image disabledImage;
	
	private CoinsIcon coinsIcon;
	
	public DiamondBundleButton(MyGdxGame game, int priceInCoins)
	{
		super(game);
		
		setPriceInCoins(priceInCoins);

		// Keeps the current position but fixes the size at 200 by 44, which the backgrounds and
		// icon below are sized and placed from, so this must come first.
		setBounds(getX(), getY(), 200, 44);
		
		setImage(new Image(game, TextureAtlases.COOKING.getPath(), "hud/cooking/buy_diamonds_button_bg.png", this.getWidth(), this.getHeight(), false));
		addActor(getImage());

		setDisabledImage(new Image(game, TextureAtlases.COOKING.getPath(), "hud/cooking/make_recipe_disabled_button_bg.png", this.getWidth(), this.getHeight(), false));
		addActor(getDisabledImage());
		
		// The price is formatted into text once here, and the override re-centers the label after
		// each localization change.
		setButtonLabel(new TextLabel(game, MyGdxGame.formatNumber(getPriceInCoins()), Assets.instance.getHudFont(), 0.209f)
		{
			@Override
			public void localizationChanged()
			{
				super.localizationChanged();
				centerHorizontally();
			}
		});
		
		addActor(getButtonLabel());
		
		getButtonLabel().localizationChanged();
		
		coinsIcon = new CoinsIcon(game, 30, 30);
		addActor(coinsIcon);
		// On the 200 by 44 button the 30 by 30 icon sits 16 from the left edge and 7 from the
		// bottom, centered vertically.
		coinsIcon.setPosition(getWidth() * 0.08f, (getHeight() - coinsIcon.getHeight()) / 2);
	}

	public int getPriceInCoins() {
		return priceInCoins;
	}

	public void setPriceInCoins(int priceInCoins) {
		this.priceInCoins = priceInCoins;
	}

	public TextLabel getButtonLabel() {
		return buttonLabel;
	}

	public void setButtonLabel(TextLabel buttonLabel) {
		this.buttonLabel = buttonLabel;
	}
	
	public void setDisabledImage(Image disabledImage) {
		this.disabledImage = disabledImage;
	}

	public Image getDisabledImage() {
		return disabledImage;
	}
	
	@Override
	public void enter() {
		super.enter();

		if(!game.playerProgress.hasEnoughCoins(getPriceInCoins()))
		{
			getImage().setVisible(false);
			getDisabledImage().setVisible(true);
		}
		else
		{
			getImage().setVisible(true);
			getDisabledImage().setVisible(false);
		}
	
	};
	
};
