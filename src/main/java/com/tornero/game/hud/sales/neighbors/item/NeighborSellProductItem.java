/*
 * A selectable product tile in a neighbor's sales list, showing the item picture, its stock count
 * and a coin price. A tap bounces the picture, plays a click and sends
 * NEIGHBOR_SALES_PRODUCT_SELECTION_CHANGED with the tile itself. setIsPressed drives the selected
 * look: it shows a highlight rectangle and pulses the picture's size until the tile is deselected.
 */
package com.tornero.game.hud.sales.neighbors.item;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.event.GameEvent;
import com.tornero.game.hud.menu.market.MarketItem;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.sales.neighbors.button.NeighborBuyItemButton;
import com.tornero.game.hud.score.CoinsIcon;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.scene.widgets.TextLabel;

public class NeighborSellProductItem extends NeighborSellProductSlot {
	
	/**
	 * Pixels added to the 104-pixel picture at the peak of the selection pulse.
	 */
	private float selectedItemMagnification = 20f;
	
	private boolean isPressed = false;
	
	private int currentInStock;
	
	private TextLabel inCurrentlyInStockLabel;
	
	public MarketItem marketItem;
	
	public NeighborBuyItemButton neighborBuyItemButton;
	
	protected PicturePath itemPicture;
	
	private Image selectedCropRect;
	
	private CoinsIcon coinsIcon;
	
	private TextLabel productCoinsLabel;
	
    private int inStock;

	/**
	 * inStock must not be null, because it is unboxed both by setInStock and when the price is
	 * computed.
	 */
	public NeighborSellProductItem(final MyGdxGame game, MarketItemId marketItemId, Integer inStock, final NeighborBuyItemButton neighborBuyItemButton) {
		super(game);
		setMarketItem(MarketItemManager.instance.get(marketItemId));
		// The market item and the stock count are set before setUp, which reads marketItem.picture
		// and getInStock.
		setInStock(inStock);
		this.neighborBuyItemButton = neighborBuyItemButton;
		setPicture(marketItem.getId().getPicturePath());
		
		setUp(game);
		
		coinsIcon = new CoinsIcon(game, 30f, 30f);
		// This runs after setUp, which sets the height to 180, so the 30-high icon lands at y 150
		// in the top-left corner.
		coinsIcon.setPosition(0, getHeight() - coinsIcon.getHeight());
		addActor(coinsIcon);
		
		// The price comes from the stock count passed to getCoinsNeighborBuyPrice and is fixed
		// here; later setInStock calls change neither this label nor the stock label.
		productCoinsLabel = new TextLabel(game, "" + MyGdxGame.formatNumber(marketItem.getCoinsNeighborBuyPrice(inStock.intValue())), Assets.instance.getHudFont(), 0.1615f);
		productCoinsLabel.setPosition(coinsIcon.getX() + coinsIcon.getWidth() * 1.1f, coinsIcon.getY() + (coinsIcon.getHeight()+ productCoinsLabel.getHeight())* 0.5f);
		addActor(productCoinsLabel);
		
	}

	@Override
	protected void setUp(MyGdxGame game) {
		setBounds(getX(), getY(), 100f, 180f);
		
		setImage(new Image(game, marketItem.picture, 104f, 104f));
		
		setInCurrentlyInStockLabel(new TextLabel(game, "" +  getInStock(), Assets.instance.getHudNoBorderFont(), 0.247f));
		addActor(getInCurrentlyInStockLabel());
		// Centres the stock label horizontally and raises it by its own height above the tile's
		// bottom.
		getInCurrentlyInStockLabel().setPosition(getInCurrentlyInStockLabel().getX() + (getWidth() - getInCurrentlyInStockLabel().getWidth()) / 2, getY() +  getInCurrentlyInStockLabel().getHeight());
		
		// The 104-wide picture is wider than the 100-wide tile, so centring gives x = -2, and y is
		// (180 - 104) * 0.5 = 38.
		getImage().setBounds(getX() + (getWidth() - image.getWidth()) / 2, (getHeight() - image.getHeight()) * 0.5f, image.getWidth(), image.getHeight());
		addActor(getImage());
		
		// Selection highlight, 46 percent of the tile height (82.8), hidden until
		// setIsPressed(true); its bottom sits at the middle of the stock label.
		selectedCropRect = new Image(game, TextureAtlases.SOW, "hud/sow/selected_crop_rect.png", getWidth(), getHeight() * 0.46f);
		selectedCropRect.setVisible(false);
		selectedCropRect.setY(getInCurrentlyInStockLabel().getY() + getInCurrentlyInStockLabel().getHeight() * 0.5f);
		addActor(selectedCropRect);
	}
	
	@Override
	public boolean tap(float x, float y, int count, int button) {
		if(isVisible() && (hit(x, y, false) == this)) {
			final NeighborSellProductItem thisProduct = this;
			// The work runs inside an action, so the bounce, the sound and the event happen on the
			// image's next act, not inside the tap handler.
			getImage().addAction(Actions.sequence(Actions.run(new Runnable() {
				
				@Override
				public void run() {
					image.addAction(game.animationFactory.getMarketCategoryBounceEffect(image));
					AudioManager.instance.play(Assets.instance.assetManager.get("data/audio/sounds/menu-click.mp3", Sound.class));
					director.sendEvent(GameEvent.NEIGHBOR_SALES_PRODUCT_SELECTION_CHANGED, thisProduct);
				}
			})));
			return true;
		}
		return false;
	}
	
	@Override
	public void setIsPressed(boolean isPressed) {
		// Newly selected: resetSize first clears any running bounce or pulse and restores 104, so
		// the pulse target is 104 + 20 = 124. The picture grows in 0.44 s and shrinks in 0.88 s,
		// repeating forever.
		if(!this.isPressed && isPressed) {
			selectedCropRect.setVisible(true);
			resetSize();
			getImage().addAction(Actions.forever(Actions.sequence(Actions.sizeTo(getImage().getWidth() + getSelectedItemMagnification(), getImage().getHeight() + getSelectedItemMagnification(), 0.44f), Actions.sizeTo(104f, 104f, 0.88f))));
		} else if(isPressed) {
			selectedCropRect.setVisible(true);
			resetSize();
			getImage().addAction(Actions.forever(Actions.sequence(Actions.sizeTo(getImage().getWidth() + getSelectedItemMagnification(), getImage().getHeight() + getSelectedItemMagnification(), 0.88f), Actions.sizeTo(104f, 104f, 0.88f))));
		} else {
			// Deselected: hide the highlight and stop the pulse.
			selectedCropRect.setVisible(false);
			resetSize();
		}
		this.isPressed = isPressed;
	}
	
	@Override
	public void resetSize() {
		getImage().clearActions();
		getImage().setSize(104f, 104f);
	}

	public float getSelectedItemMagnification() {
		return selectedItemMagnification;
	}

	public void setSelectedItemMagnification(float selectedItemMagnification) {
		this.selectedItemMagnification = selectedItemMagnification;
	}

	public boolean isPressed() {
		return isPressed;
	}

	/**
	 * Sets only the flag, with none of the highlight or pulse changes that setIsPressed makes.
	 */
	public void setPressed(boolean isPressed) {
		this.isPressed = isPressed;
	}

	public int getCurrentInStock() {
		return currentInStock;
	}

	public void setCurrentInStock(int currentInStock) {
		this.currentInStock = currentInStock;
	}

	public int getInStock() {
		return inStock;
	}

	public void setInStock(int inStock) {
		this.inStock = inStock;
	}

	public MarketItem getMarketItem() {
		return marketItem;
	}
	
    @Override
	public void draw(Batch batch, float parentAlpha) {
		// Draw with the actor's color and opacity, then reset the batch color
		batch.setColor(getColor());
		super.draw(batch, parentAlpha);
		batch.setColor(1, 1, 1, 1);
	}

	public TextLabel getInCurrentlyInStockLabel() {
		return inCurrentlyInStockLabel;
	}

	public void setInCurrentlyInStockLabel(TextLabel inCurrentlyInStockLabel) {
		this.inCurrentlyInStockLabel = inCurrentlyInStockLabel;
	}

	public void setMarketItem(MarketItem marketItem) {
		this.marketItem = marketItem;
	}

	public PicturePath getPicture() {
		return itemPicture;
	}

	public void setPicture(PicturePath itemPicture) {
		this.itemPicture = itemPicture;
	}
	
}
