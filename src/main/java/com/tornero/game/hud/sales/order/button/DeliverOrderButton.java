/*
 * Shows a square sales-desk button with two stacked truck pictures, exactly one of them visible
 * depending on the enabled flag. setIsEnabled swaps which picture shows. touchDown bounces
 * whichever picture is visible; when enabled it sends DELIVER_FOOD_ORDER to the director after the
 * bounce, and otherwise it plays a click sound. playDeliverAnimation drives the truck past the
 * right edge of the HUD and back, then runs a callback from the caller. setSize checks for null so
 * it can run before either picture exists.
 */
package com.tornero.game.hud.sales.order.button;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.director.Director;
import com.tornero.game.event.GameEvent;
import com.tornero.game.hud.menu.market.item.product.order.ProductOrderMarketItem;
import com.tornero.game.scene.widgets.Button;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.scene.widgets.TextLabel;

public class DeliverOrderButton extends Button{

	private Image disabledImage;
	/**
	 * Resting spot of the truck picture, captured once in the constructor; playDeliverAnimation
	 * snaps the picture back here before each run, so every drive starts from the same place.
	 */
	public Vector2 beginCarDeliverPos = new Vector2();
	private ProductOrderMarketItem foodOrderMarketItem;
	private TextLabel buttonText;
	
	/**
	 * Starts false, so until setIsEnabled is called the full-truck picture shows, yet taps still
	 * take the disabled branch.
	 */
	boolean isEnabled;
	
	public DeliverOrderButton(MyGdxGame game){
		super(game);
		
		resetSize();
				
		setImage(new Image(game, TextureAtlases.MENU.getPath(), "hud/market/menu/sales_desk_pickup_truck_full.png", getWidth(), getHeight()));
		getImage().setPosition(getX(), getY());
		addActor(getImage());

		setDisabledImage(new Image(game, TextureAtlases.MENU.getPath(), "hud/market/menu/sales_desk_pickup_truck_enabled.png", getWidth(), getHeight()));
		getDisabledImage().setPosition(getX(), getY());
		addActor(getDisabledImage());
		getDisabledImage().setVisible(false);

		beginCarDeliverPos = new Vector2(getImage().getX(), getImage().getY());
	}

	public void resetSize() {
		// The side is 22% of the HUD world height, so it follows the viewport; a height of 720
		// gives a 158.4-unit square.
		float size = 0.22f * Director.hudViewport.getWorldHeight();
		setBounds(getX(), getY(), size, size);
	}

	public boolean isEnabled() {
		return isEnabled;
	}

	/**
	 * After each call exactly one of the two pictures is visible, matching the flag.
	 */
	public void setIsEnabled(boolean isEnabled) {
		this.isEnabled = isEnabled;
		if(isEnabled) {
			getImage().setVisible(true);
			getDisabledImage().setVisible(false);
		}else {
			getImage().setVisible(false);
			getDisabledImage().setVisible(true);
		}
	}

	/**
	 * Keeps both pictures the same size as the button, skipping any that are not yet created.
	 */
	@Override
	public void setSize(float width, float height) {
		super.setSize(width, height);

		if(image != null) {
			image.setSize(width, height);
		}
		if(disabledImage != null) {
			disabledImage.setSize(width, height);
		}
	}

	public Image getDisabledImage() {
		return disabledImage;
	}

	public void setDisabledImage(Image disabledImage) {
		this.disabledImage = disabledImage;
	}

	public TextLabel getButtonText() {
		return buttonText;
	}

	public void setButtonText(TextLabel buttonText) {
		this.buttonText = buttonText;
	}

	@Override
	public boolean touchDown(float x, float y, int pointer, int button) {
		// Ignores the touch unless the button is visible and the hit test returns this actor
		// itself; false reports the touch as unhandled.
		if (!isVisible() || hit(x, y, false) != this) {
			return false;
		}
		
		if(isEnabled()) {
			Gdx.app.log("MyGdxGame", "Deliver order touchDown");
			
			// Actions.sequence runs the Runnable only after the bounce completes, so the deliver
			// event fires once the animation ends.
			getImage().addAction(Actions.sequence(
					game.animationFactory.getMarketCategoryBounceEffect(getImage()),
					Actions.run(new Runnable() {

						@Override
						public void run() {
							director.sendEvent(GameEvent.DELIVER_FOOD_ORDER, null);
						}
					})));

		}else {
			// A disabled tap gives only sound and a bounce; no event is sent.
			AudioManager.instance.play(Assets.instance.assetManager.get("data/audio/sounds/menu-click.mp3", Sound.class));
			getDisabledImage().addAction(Actions.sequence(
					game.animationFactory.getMarketCategoryBounceEffect(getDisabledImage())
					));
		}
		
		// Any accepted tap is consumed, whether or not the button is enabled.
		return true;
	}

	public void playDeliverAnimation(Runnable runnable) {
		getImage().setPosition(beginCarDeliverPos.x, beginCarDeliverPos.y);

		// These equal beginCarDeliverPos after the reset above, so the return leg lands on the
		// resting spot.
		float initX = getImage().getX(), initY = getImage().getY();
		// The truck moves to 1.3 times the world width plus its own width in 0.8 s (1280 wide with
		// a 158 picture gives 1822, fully off screen), returns in 0.4 s, and only then runs the
		// callback.
		getImage().addAction(Actions.sequence(
				Actions.moveTo(1.3f * Director.hudViewport.getWorldWidth() + getImage().getWidth(), initY, 0.8f),
				Actions.moveTo(initX, initY, 0.4f),
				Actions.run(runnable)
				));
	}

	public ProductOrderMarketItem getFoodOrderMarketItem() {
		return foodOrderMarketItem;
	}

	public void setFoodOrderMarketItem(ProductOrderMarketItem foodOrderMarketItem) {
		this.foodOrderMarketItem = foodOrderMarketItem;
	}

}
