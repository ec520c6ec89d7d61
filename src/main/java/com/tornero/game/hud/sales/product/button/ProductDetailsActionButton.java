/*
 * Serves as the base for the buttons in a sell-details panel. It keeps the owning panel and slots
 * for an image, a coin icon and a text label that subclasses fill. It replaces the hit test that
 * the subclasses' touchDown handlers rely on.
 */
package com.tornero.game.hud.sales.product.button;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.sales.product.details.SellProductDetailsItem;
import com.tornero.game.hud.score.CoinsIcon;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.scene.widgets.TextLabel;

public class ProductDetailsActionButton extends LayerActor {

	/**
	 * Only SellProductButton sets this and buttonText; in the count buttons both stay null.
	 */
	private CoinsIcon coinsIcon;
	private Image image;
	/**
	 * The panel this button reads and updates when touched; it is set in the constructor.
	 */
	private SellProductDetailsItem sellProductDetailsItem;
	private TextLabel buttonText;

	public ProductDetailsActionButton(MyGdxGame game, SellProductDetailsItem sellProductDetailsItem) {
		super(game);
		setSellProductDetailsItem(sellProductDetailsItem);
	}

	public SellProductDetailsItem getSellProductDetailsItem() {
		return sellProductDetailsItem;
	}

	public void setSellProductDetailsItem(SellProductDetailsItem sellProductDetailsItem) {
		this.sellProductDetailsItem = sellProductDetailsItem;
	}

	public CoinsIcon getCoinsIcon() {
		return coinsIcon;
	}

	public void setCoinsIcon(CoinsIcon coinsIcon) {
		this.coinsIcon = coinsIcon;
	}

	public Image getImage() {
		return image;
	}

	public void setImage(Image image) {
		this.image = image;
	}

	public TextLabel getButtonText() {
		return buttonText;
	}

	public void setButtonText(TextLabel buttonText) {
		this.buttonText = buttonText;
	}

	@Override
	public Actor hit(float x, float y, boolean touchable) {
		if (isVisible() == false) {
			return null;
		}
		Rectangle rectangle = new Rectangle(0f, 0f, getWidth(), getHeight());
		boolean isHit = rectangle.contains(screenToLocalCoordinates(new Vector2(x, y)));
		return isHit ? this : null;
	}

}
