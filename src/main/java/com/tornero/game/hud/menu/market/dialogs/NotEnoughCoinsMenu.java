/*
 * Dialog shown when a market item's coin price exceeds the player's coins, offering to pay in
 * diamonds instead. update copies the item into the use-diamonds button, shows its diamond price
 * and writes the shortfall into the message. A tap on the button first checks whether the player
 * has enough diamonds for the item. If so, it bounces, sets diamond-sell mode, runs runnableAction
 * and returns to the main gameplay scenes. Otherwise it opens only the bundle shop and clears
 * diamond-sell mode.
 */
package com.tornero.game.hud.menu.market.dialogs;

import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.menu.market.MarketItem;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.MessageMenu;
import com.tornero.game.scene.widgets.TextLabel;
import com.tornero.game.scene.widgets.UseDiamondsButtonWidget;

public class NotEnoughCoinsMenu extends MessageMenu {
	
	public static final String XXXX = "XXXX";
	
	public UseDiamondsButtonWidget useDiamondsButton;
	
	/**
	 * No-op by default; it runs after diamond-sell mode is set and before the gameplay scenes are
	 * shown.
	 */
	public Runnable runnableAction = new Runnable() {
		@Override
		public void run() {
			
		}
	};

	public NotEnoughCoinsMenu(
			MyGdxGame game,
			Scene scene
			) {
		
		super(
				game,
				scene,
				I18nLib.NOT_ENOUGH_COINS_MENU_TITLE,
				I18nLib.NOT_ENOUGH_COINS_MENU_MESSAGE
				);
		
		this.addOkButton();
		
		this.addUseDiamondButton();
	}

	
	public void addUseDiamondButton() {
		
		this.useDiamondsButton = new UseDiamondsButtonWidget(
				game,
				1
				) {
			@Override
			public boolean tap(float x, float y, int count, int button) {
				if(this.isVisible() && this.hit(x, y, false) == this) {

					// Reads marketItem, so update or setMarketItem must have run before the first
					// tap.
					if(game.playerProgress.hasEnoughDiamonds(this.marketItem)) {
						
						this.getImage().addAction(Actions.sequence(
								game.animationFactory.getMarketCategoryBounceEffect(this.getImage()),
								Actions.run(new Runnable() {
									@Override
									public void run() {
										game.isDiamondSellMode = true;
										
										NotEnoughCoinsMenu.this.runnableAction.run();
										
										director.showMainGameplayScenes();
									}
								})
								));
						
					} else {
						// No animation on this path: the shop opens straight away.
						director.showOnly(SceneItem.BUY_BUNDLES);
						
						game.isDiamondSellMode = false;
					}
					
					return true;
				}
				return false;
			}
		};
		
		// Centred both horizontally and vertically in the menu.
		useDiamondsButton.setPosition(
				(this.getWidth() - useDiamondsButton.getWidth())/2f,
				(this.getHeight() - useDiamondsButton.getHeight())/2f
				);

		this.addActor(useDiamondsButton);
	}
	
	public void setMarketItem(MarketItem marketItem) {
		useDiamondsButton.marketItem = marketItem;
	}
	
	public void setDiamondPrice(MarketItem marketItem) {
		TextLabel diamondsLabel = useDiamondsButton.getDiamondsLabel();
		diamondsLabel.setText(MyGdxGame.formatNumber(marketItem.getDiamondPrice()));
		useDiamondsButton.diamondPrice = marketItem.getDiamondPrice();
	}
	
	/**
	 * E.g. 250 coins and a price of 1000 put the formatted 750 in place of XXXX.
	 */
	public void update(MarketItem marketItem) {
		this.setMarketItem(marketItem);
		this.setDiamondPrice(marketItem);
		this.setCoinsShort(this.countCoinsShort(marketItem.getCoinsBuyPrice()));
	}
	
	public int countCoinsShort(int coinsBuyPrice) {
		return Math.abs(this.game.playerProgress.playerCoins - coinsBuyPrice);
	}
	
	public void setCoinsShort(int coinsShort) {
		// Resetting to the key's raw text restores the placeholder, so repeated updates keep
		// working.
		this.messageLabel.setText(this.messageLabel.getTextKey());
		String newText = this.messageLabel.text.toString().replaceFirst(XXXX, MyGdxGame.formatNumber(coinsShort));
		this.messageLabel.setText(newText);
	}
}
