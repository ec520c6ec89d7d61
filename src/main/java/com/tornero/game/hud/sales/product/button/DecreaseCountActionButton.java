/*
 * Makes a 66-by-66 image button in a sell-details panel that lowers the chosen sale quantity by
 * one and wraps from zero back to the full stock. A touch plays a sound and starts a bounce
 * animation. The count changes only in the runnable queued after the animation. That runnable then
 * pushes the new count to the item's remaining-stock value, the panel's count label and the sell
 * button's price label.
 */
package com.tornero.game.hud.sales.product.button;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.hud.sales.product.details.SellProductDetailsItem;
import com.tornero.game.scene.widgets.Image;

public class DecreaseCountActionButton extends ProductDetailsActionButton {

	public DecreaseCountActionButton(MyGdxGame game, SellProductDetailsItem sellProductDetailsItem) {
		super(game, sellProductDetailsItem);
		setSellProductDetailsItem(sellProductDetailsItem);
		// The image below is sized from getWidth and getHeight, so the bounds must be set before
		// it is created.
		setBounds(getX(), getY(), 66, 66);
		setImage(new Image(game, TextureAtlases.MENU.getPath(), "hud/market/menu/sale_desk_product_decrease_count.png", getWidth(), getHeight(), false));
		getImage().setPosition(getX(), getY());
		addActor(getImage());
	}

	@Override
	public boolean touchDown(float x, float y, int pointer, int button) {
		// A hidden button reports the touch as unhandled by returning false.
		if (isVisible() == false) {
			return false;
		}
		// hit is overridden in ProductDetailsActionButton to test the whole button rectangle
		// against screen coordinates.
		if (hit(x, y, false) == this) {
			Gdx.app.log("MyGdxGame", "Decrease product touchDown");
			AudioManager.instance.play(Assets.instance.assetManager.get("data/audio/sounds/plus-minus.mp3", Sound.class));
			getImage()
					.addAction(Actions.sequence(game.animationFactory.getMarketCategoryBounceEffect(getImage()), Actions.run(new Runnable() {
						@Override
						public void run() {
							int productCount = getSellProductDetailsItem().getProductCount();
							int inStock = getSellProductDetailsItem().getSellProductItem().getInStock();
							// Wraps at the bottom: count 0 with inStock 5 becomes 5, while count 3
							// becomes 2.
							if (productCount - 1 < 0) {
								productCount = inStock;
							} else {
								productCount--;
							}
							// The item shows stock minus the selection, e.g. 5 in stock with 2
							// selected shows 3. getInStock is not changed here, so each press
							// works from the same stock.
							getSellProductDetailsItem().getSellProductItem().updateCurrentInStock(inStock - productCount);
							getSellProductDetailsItem().updateProductCount(productCount);
							getSellProductDetailsItem().getSellProductButton().updateSellCoinsLabel(productCount);
						}
					})));
			return true;
		}
		return false;
	}

}
