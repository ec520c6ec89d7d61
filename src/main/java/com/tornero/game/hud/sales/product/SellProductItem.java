/*
 * A sales desk slot for one market item, showing the item icon above a stock count. The
 * constructor looks up the market item, stores the stock, lays out the icon and label in setUp,
 * and then builds a details item for this slot. A tap plays a tap effect and a click sound and
 * opens the sell product details screen for this item. setIsPressed drives a looping pulse on the
 * icon, and updateCurrentInStock keeps the label in step with the current stock.
 */
package com.tornero.game.hud.sales.product;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.tornero.game.MainGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.c.GameScreens;
import com.tornero.game.d.b.HudImage;
import com.tornero.game.d.b.HudLabel;
import com.tornero.game.hud.menu.market.MarketItem;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.sales.product.details.SellProductDetailsItem;

public class SellProductItem extends SellProductSlot {

	public MarketItem marketItem;
	protected PicturePath itemPicture;

	private HudLabel inCurrentlyInStockLabel;

	private int inStock;
	private int currentInStock;
	HudImage image;

	private float selectedItemMagnification = 20f;
	private boolean isPressed = false;

	public SellProductItem(MainGame game, MarketItemId marketItemId, Integer inStock) {
		super(game);
		// The market item must be set before setUp, because setUp reads its picture to build the
		// icon.
		setMarketItem(MarketItemManager.instance.get(marketItemId));
		setInStock(inStock);
		setPicture(marketItem.getId().getPicturePath());
		setUp(game);
		// The details item is created last, so it receives a slot that is already laid out.
		setSellProductDetailsItem(new SellProductDetailsItem(game, this));
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		// The actor's colour tints the batch while this slot draws. The batch is then reset to
		// opaque white so later actors are not tinted.
		batch.setColor(getColor());
		super.draw(batch, parentAlpha);
		batch.setColor(1f, 1f, 1f, 1f);
	}

	public int getCurrentInStock() {
		return currentInStock;
	}

	@Override
	public HudImage getImage() {
		return image;
	}

	public HudLabel getInCurrentlyInStockLabel() {
		return inCurrentlyInStockLabel;
	}

	public int getInStock() {
		return inStock;
	}

	public PicturePath getPicture() {
		return itemPicture;
	}

	public float getSelectedItemMagnification() {
		return selectedItemMagnification;
	}

	public boolean isPressed() {
		return isPressed;
	}

	public void resetSize() {
		// Clearing the actions stops any running pulse loop, so a new loop does not stack on an
		// old one.
		getImage().clearActions();
		getImage().setSize(144f, 144f);
	}
	
	public void setCurrentInStock(int currentInStock) {
		this.currentInStock = currentInStock;
	}

	@Override
	public void setImage(HudImage image) {
		this.image = image;
	}

	public void setInCurrentlyInStockLabel(HudLabel inCurrentlyInStockLabel) {
		this.inCurrentlyInStockLabel = inCurrentlyInStockLabel;
	}

	public void setInStock(int inStock) {
		this.inStock = inStock;
	}

	@Override
	public void setIsPressed(boolean isPressed) {
		// Going from unpressed to pressed starts a loop that grows the icon in 0.44 s and shrinks
		// it back in 0.88 s. With the default magnification of 20, the icon pulses between 144 and
		// 164.
		if (!this.isPressed && isPressed) {
			
			resetSize();
			
			getImage().addAction(Actions.forever(Actions.sequence(Actions.sizeTo(getImage().getWidth() + getSelectedItemMagnification(), getImage().getHeight() + getSelectedItemMagnification(), 0.44f), Actions.sizeTo(144f, 144f, 0.88f))));
			
		} else if(isPressed) {
			// keep imageButton pressed
			
			resetSize();
			
			// A repeated press restarts the loop with a slower 0.88 s grow, so the icon keeps
			// pulsing for as long as it stays selected.
			getImage().addAction(Actions.forever(Actions.sequence(Actions.sizeTo(getImage().getWidth() + getSelectedItemMagnification(), getImage().getHeight() + getSelectedItemMagnification(), 0.88f),
					Actions.sizeTo(144f, 144f, 0.88f))));
		} else {
			// unpressed await
			resetSize();
		}
		// The flag is stored only after the branch, because the first branch needs the previous
		// value to detect the transition.
		this.isPressed = isPressed;
	}

	public void setMarketItem(MarketItem marketItem) {
		this.marketItem = marketItem;
	}

	public void setPicture(PicturePath picture) {
		this.itemPicture = picture;
	}

	/**
	 * Unlike setIsPressed, this only changes the flag. It neither starts nor stops any animation.
	 */
	public void setPressed(boolean isPressed) {
		this.isPressed = isPressed;
	}

	public void setSelectedItemMagnification(float selectedItemMagnification) {
		this.selectedItemMagnification = selectedItemMagnification;
	}

	@Override
	protected void setUp(MainGame game) {
		// This replaces the parent setUp without calling it, so the slot gets these 140 by 170
		// bounds and no slot background. The icon, 144 wide, sits at x = (140 - 144) / 2 = -2.
		setBounds(getX(), getY(), 140f, 170f);
		setImage(new HudImage(game, marketItem.picture, 144f, 144f));

		// The label starts with the initial stock. Later changes go through updateCurrentInStock.
		setInCurrentlyInStockLabel(new HudLabel(game, "" + getInStock(), Assets.instance.getHudNoBorderFont(), 0.247f));
		addActor(getInCurrentlyInStockLabel());
		getInCurrentlyInStockLabel().setPosition(getInCurrentlyInStockLabel().getX() + (getWidth() - getInCurrentlyInStockLabel().getWidth()) / 2f, getY() + getInCurrentlyInStockLabel().getHeight());
		// icon image
		getImage().setBounds(getX() + (getWidth() - image.getWidth()) / 2f, getInCurrentlyInStockLabel().getHeight() * 1.4f, image.getWidth(), image.getHeight());
		addActor(getImage());
	}

	@Override
	public boolean tap(float x, float y, int count, int button) {
		boolean handled = false;

		if (isVisible() && hit(x, y, false) == this) {
			// The effect, the sound and the screen change are queued as an action on the icon, so
			// they run when the icon next acts rather than inside the input callback.
			getImage().addAction(Actions.sequence(Actions.run(new Runnable() {
				@Override
				public void run() {
					SellProductItem.this.image.addAction(game.tapEffects.tapEffect(SellProductItem.this.image)); // tapEffect
					AudioManager.instance.play(Assets.instance.assetManager.get("data/audio/sounds/menu-click.mp3", Sound.class));

					// The slot itself is passed to the details screen, which can then read its
					// market item and stock.
					SellProductItem.this.director.show(GameScreens.SELL_PRODUCT_DETAILS, SellProductItem.this);

				}
			})));

			handled = true;
		}

		return handled;
	}

	/**
	 * Only currentInStock and its label change here. The initial inStock value stays as it was.
	 */
	public void updateCurrentInStock(int currentInStock) {
		setCurrentInStock(currentInStock);
		getInCurrentlyInStockLabel().setText("" + currentInStock);
	}

}
