/*
 * Provides the full-width bar at the bottom of a sell-details panel that shows the total sale
 * price and carries out the sale. The count buttons call updateSellCoinsLabel after each change,
 * which recomputes totalCoins and swaps between the enabled and disabled backgrounds. A touch
 * plays a bounce and sells when the animation ends, but only if totalCoins is positive. The sale
 * credits coins, removes the sold quantity from the master inventory and commits the reduced stock
 * to the item. It then resets count and price to zero and notifies the order inventories and the
 * director.
 */
package com.tornero.game.hud.sales.product.button;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.event.GameEvent;
import com.tornero.game.hud.sales.product.details.SellProductDetailsItem;
import com.tornero.game.hud.score.CoinsIcon;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.scene.widgets.TextLabel;

public class SellProductButton extends ProductDetailsActionButton {

	private Image disabledImage;
	/**
	 * Price of the current selection, sell price times count. It starts at 0, so the label first
	 * shows a formatted 0.
	 */
	private int totalCoins;

	public SellProductButton(MyGdxGame game, SellProductDetailsItem sellProductDetailsItem) {
		super(game, sellProductDetailsItem);
		setSellProductDetailsItem(sellProductDetailsItem);
		// Width comes from the panel, which must already have its bounds; the height is fixed at
		// 66.
		setBounds(getX(), getY(), sellProductDetailsItem.getWidth(), 66);
		setImage(new Image(game, TextureAtlases.COOKING.getPath(), "hud/cooking/buy_diamonds_button_bg.png", getWidth(), getHeight(), false));
		getImage().setPosition(getX(), getY());
		addActor(getImage());
		// Starts in the disabled look, with the enabled background hidden and the disabled one
		// shown, to match totalCoins of 0.
		getImage().setVisible(false);
		setDisabledImage(new Image(game, TextureAtlases.COOKING.getPath(), "hud/cooking/make_recipe_disabled_button_bg.png", getWidth(), getHeight(),
				false));
		getDisabledImage().setPosition(getX(), getY());
		addActor(getDisabledImage());
		getDisabledImage().setVisible(true);
		setCoinsIcon(new CoinsIcon(game, 44, 44));
		// Icon sits 10% of the width in from the left edge and is centred vertically.
		getCoinsIcon().setPosition(getX() + getWidth() * 0.1f, getY() + (getHeight() - getCoinsIcon().getHeight()) / 2f);
		addActor(getCoinsIcon());
		setButtonText(new TextLabel(game, "" + MyGdxGame.formatNumber(getTotalCoins()), Assets.instance.getHudFont(), 0.247f));
		getButtonText().setPosition(getButtonText().getX() + (getWidth() - getButtonText().getWidth()) / 2,
				getY() + (getHeight() - getButtonText().getHeight()) / 2 + getButtonText().getHeight());
		addActor(getButtonText());
	}

	@Override
	public boolean touchDown(float x, float y, int pointer, int button) {
		if (isVisible() == false) {
			return false;
		}
		if (hit(x, y, false) == this) {
			Gdx.app.log("MyGdxGame", "Sell product touchDown");
			getImage()
					.addAction(Actions.sequence(game.animationFactory.getMarketCategoryBounceEffect(getImage()), Actions.run(new Runnable() {
						@Override
						public void run() {
							// A zero total means nothing sells: the touch still animates but
							// changes no state.
							if(getTotalCoins()>0) {
								int productCount = getSellProductDetailsItem().getProductCount();
								int currentStock = getSellProductDetailsItem().getSellProductItem().getInStock();
								// Read before the item is reset, e.g. 5 in stock minus 2 selected
								// gives 3.
								int newStock = currentStock - productCount;
								// The panel's sell button is this button, so this equals
								// getTotalCoins().
								Integer productCoins = getSellProductDetailsItem().getSellProductButton().getTotalCoins();
								game.playerProgress.addCoins(productCoins);
								game.getMasterInventory().removeItem(getSellProductDetailsItem().getSellProductItem().marketItem.getId(), productCount);
								// Clears the displayed remaining stock, stores the reduced stock,
								// then zeroes count and price, which also restores the disabled
								// background.
								getSellProductDetailsItem().getSellProductItem().updateCurrentInStock(0);
								getSellProductDetailsItem().getSellProductItem().setInStock(newStock);
								getSellProductDetailsItem().updateProductCount(0);
								getSellProductDetailsItem().getSellProductButton().updateSellCoinsLabel(0);
								// After the inventory changes, both order inventories re-check
								// their building status, then the coins earned go out with
								// SALES_DESK_PRODUCT_SOLD.
								game.getOrderInventory().checkBuildingStatus();
								game.getHotAirBalloonOrderInventory().checkBuildingStatus();
								director.sendEvent(GameEvent.SALES_DESK_PRODUCT_SOLD, productCoins);
							}


						}
					})));
			return true;
		}
		return false;
	}

	/**
	 * Called by both count buttons after each change. With sell price 15 and count 3, totalCoins
	 * is 45 and the enabled background shows. Count 0 gives 0 and the disabled one. A zero sell
	 * price also disables the button whatever the count.
	 */
	public void updateSellCoinsLabel(int productCount) {
		int coinsSellPrice = getSellProductDetailsItem().getSellProductItem().marketItem.getCoinsSellPrice();
		setTotalCoins(coinsSellPrice * productCount);
		getButtonText().setText("" + MyGdxGame.formatNumber(getTotalCoins()));
		if (totalCoins == 0 || productCount == 0) {
			getDisabledImage().setVisible(true);
			getImage().setVisible(false);
		} else {
			getImage().setVisible(true);
			getDisabledImage().setVisible(false);
		}
	}

	public Image getDisabledImage() {
		return disabledImage;
	}

	public void setDisabledImage(Image disabledImage) {
		this.disabledImage = disabledImage;
	}

	public int getTotalCoins() {
		return totalCoins;
	}

	public void setTotalCoins(int totalCoins) {
		this.totalCoins = totalCoins;
	}

}
