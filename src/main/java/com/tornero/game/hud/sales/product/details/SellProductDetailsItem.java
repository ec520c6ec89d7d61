/*
 * Builds the detail panel for one product on the sales desk, where the player chooses how many
 * units to sell. It is sized from the HUD viewport and holds a background, name, picture, decrease
 * and increase buttons, unit price, count label and sell button. Each button receives this panel
 * so it can read and change productCount and reach the SellProductItem. The count buttons keep the
 * count between 0 and the item's stock, then call updateProductCount and the sell button's
 * updateSellCoinsLabel. The sell button sets the count back to 0 after a sale.
 */
package com.tornero.game.hud.sales.product.details;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.director.Director;
import com.tornero.game.hud.sales.product.button.DecreaseCountActionButton;
import com.tornero.game.hud.sales.product.button.IncreaseCountActionButton;
import com.tornero.game.hud.sales.product.button.SellProductButton;
import com.tornero.game.hud.sales.product.item.SellProductItem;
import com.tornero.game.hud.score.CoinsIcon;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.scene.widgets.TextLabel;

public class SellProductDetailsItem extends SellProductDetailsSlot {

	private CoinsIcon coinsIcon;
	private Image image;
	private Image background;
	/**
	 * Units chosen for sale, kept between 0 and the item's stock by the count buttons. It starts
	 * at 0.
	 */
	private int productCount;
	private SellProductButton sellProductButton;
	private SellProductItem sellProductItem;
	private TextLabel productCoins;
	private TextLabel productName;
	private TextLabel productCountLabel;
	private IncreaseCountActionButton increaseCountButton;
	private DecreaseCountActionButton decreaseCountButton;

	public SellProductDetailsItem(MyGdxGame game, SellProductItem sellProductItem) {
		super(game);
		// Bounds come first: every child below is sized or placed from getWidth and getHeight, and
		// SellProductButton takes its width from this panel.
		setBounds(getX(), getY(), Director.hudViewport.getWorldWidth() * 0.37f, Director.hudViewport.getWorldHeight() * 0.74f);
		setSellProductItem(sellProductItem);
		setBackground(new Image(game, TextureAtlases.MENU, "hud/market/menu/white_bg.png", getWidth(), getHeight(), false));
		getBackground().setSize(getWidth(), getHeight());
		addActor(getBackground());
		setProductName(new TextLabel(game, sellProductItem.marketItem.marketName, Assets.instance.getHudNoBorderFont(), 0.19f));
		// Name is centred horizontally near the top, 1.2 label heights below the top edge.
		getProductName().setPosition((getProductName().getX() + (getWidth() - getProductName().getWidth()) / 2), getY() + getHeight() - (getProductName()
				.getHeight() * 1.2f));
		addActor(getProductName());
		// Picture is a square of 43% of the panel height, centred horizontally with its bottom at
		// 46% of the height.
		setImage(new Image(game, sellProductItem.marketItem.picture, getHeight() * 0.43f, getHeight() * 0.43f));
		getImage().setBounds(getX() + (getWidth() - image.getWidth()) / 2f, getY() + getHeight() * 0.46f, getImage().getWidth(), getImage().getHeight());
		addActor(getImage());
		// The buttons receive this panel while it is still under construction. They only store it
		// and read its state on later touches. SellProductButton also reads this panel's width,
		// which is already set.
		setDecreaseCountButton(new DecreaseCountActionButton(game, this));
		// Decrease sits 0.3 of its own width from the left at 20% of the panel height. Increase
		// mirrors it from the right edge and shares its y.
		getDecreaseCountButton().setPosition(getX() + getDecreaseCountButton().getWidth() * 0.3f, getHeight() * 0.2f);
		addActor(getDecreaseCountButton());
		setIncreaseCountButton(new IncreaseCountActionButton(game, this));
		getIncreaseCountButton().setPosition(getWidth() - getDecreaseCountButton().getWidth() * 1.3f, getDecreaseCountButton().getY());
		addActor(getIncreaseCountButton());
		setCoinsIcon(new CoinsIcon(game, 40, 40));
		getCoinsIcon().setPosition(getX() + getWidth() * 0.24f, getY() + getHeight() * 0.37f);
		addActor(getCoinsIcon());
		// Shows the unit sell price. The total for the chosen count appears on the sell button
		// instead.
		setProductCoinsCountLabel(new TextLabel(game, "" + MyGdxGame.formatNumber(sellProductItem.marketItem.getCoinsSellPrice()),
				Assets.instance.getHudFont(), 0.247f));
		getProductCoins().setPosition(getX() + getWidth() * 0.5f,
				getCoinsIcon().getY() + (getCoinsIcon().getHeight() - getProductCoins().getHeight()) / 2 + getProductCoins().getHeight());
		addActor(getProductCoins());
		// Shows the initial count of 0; updateProductCount rewrites this label on every change.
		setProductCountLabel(new TextLabel(game, "" + getProductCount(), Assets.instance.getHudNoBorderFont(), 0.285f));
		getProductCountLabel().setPosition(getX() + getWidth() * 0.5f, getY() + getHeight() * 0.3f);
		addActor(getProductCountLabel());
		setSellProductButton(new SellProductButton(game, this));
		// Sell button sits at the panel's origin and spans its full width with a height of 66.
		getSellProductButton().setPosition(getX(), getY());
		addActor(getSellProductButton());
	}
	
	public Image getBackground() {
		return background;
	}
	
	public void setBackground(Image background) {
		this.background = background;
	}

	/**
	 * Sets the count and refreshes its label only. Price and stock displays are not touched, so
	 * callers update them separately, as the count and sell buttons do.
	 */
	public void updateProductCount(int productCount) {
		setProductCount(productCount);
		getProductCountLabel().setText("" + getProductCount());
	}

	public SellProductItem getSellProductItem() {
		return sellProductItem;
	}

	public void setSellProductItem(SellProductItem sellProductItem) {
		this.sellProductItem = sellProductItem;
	}

	public SellProductButton getSellProductButton() {
		return sellProductButton;
	}

	public void setSellProductButton(SellProductButton sellProductButton) {
		this.sellProductButton = sellProductButton;
	}

	public int getProductCount() {
		return productCount;
	}

	public void setProductCount(int productCount) {
		this.productCount = productCount;
	}

	public Image getImage() {
		return image;
	}

	public void setImage(Image image) {
		this.image = image;
	}

	public TextLabel getProductCoins() {
		return productCoins;
	}

	public void setProductCoinsCountLabel(TextLabel productCoins) {
		this.productCoins = productCoins;
	}

	public TextLabel getProductName() {
		return productName;
	}

	public void setProductName(TextLabel productName) {
		this.productName = productName;
	}

	public CoinsIcon getCoinsIcon() {
		return coinsIcon;
	}

	public void setCoinsIcon(CoinsIcon coinsIcon) {
		this.coinsIcon = coinsIcon;
	}

	public TextLabel getProductCountLabel() {
		return productCountLabel;
	}

	public void setProductCountLabel(TextLabel productCount) {
		this.productCountLabel = productCount;
	}

	public IncreaseCountActionButton getIncreaseCountButton() {
		return increaseCountButton;
	}

	public void setIncreaseCountButton(IncreaseCountActionButton increaseCountButton) {
		this.increaseCountButton = increaseCountButton;
	}

	public DecreaseCountActionButton getDecreaseCountButton() {
		return decreaseCountButton;
	}

	public void setDecreaseCountButton(DecreaseCountActionButton decreaseCountButton) {
		this.decreaseCountButton = decreaseCountButton;
	}
}
