/*
 * A buy button for the neighbor sales screen that shows a centred label over either an active or a
 * disabled background. A tap bounces the active image. When the bounce ends, it sends
 * NEIGHBOR_PRODUCT_SOLD with totalSellPrice, unless isDisabledOn is set. Callers set the price and
 * the disabled flag beforehand through the setters.
 */
package com.tornero.game.hud.sales.neighbors.button;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.event.GameEvent;
import com.tornero.game.scene.widgets.Button;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.scene.widgets.TextLabel;

public class NeighborBuyItemButton extends Button {
	
	public Image disabledImage;

	/**
	 * When true, draw shows disabledImage in place of the active image, and tap still bounces but
	 * skips buyAction.
	 */
	public boolean isDisabledOn;
	
    /**
     * This is the price sent with the sold event, and it stays 0 until setTotalSellPrice is
     * called.
     */
    public int totalSellPrice;
    
    public TextLabel textLabel;

	public NeighborBuyItemButton(final MyGdxGame game) {
		super(game);
		
		setBounds(getX(), getY(), 212f, 56f); 
		setImage(new Image(game, TextureAtlases.COOKING.getPath(), "hud/cooking/buy_diamonds_button_bg.png", getWidth(), getHeight(), false));
		addActor(getImage());
		
		disabledImage = new Image(game, TextureAtlases.COOKING.getPath(), "hud/cooking/make_recipe_disabled_button_bg.png", getWidth(), getHeight(), false);
		disabledImage.setPosition(getX(), getY());
		addActor(disabledImage);
		// Both background images start visible; draw picks the one to show from isDisabledOn on
		// each call.
		disabledImage.setVisible(true);
		
		textLabel = new TextLabel(game, I18nLib.BUY, Assets.instance.getHudFont(), 0.19f) {
			
			@Override
			public void localizationChanged() {
				super.localizationChanged();
				// A language change alters the label's width, so it is centred again.
				centerHorizontally();
			}
			
		};
		// Centres the label across the 212-wide button; for example, a 100-wide label sits at x
		// (212 - 100) * 0.5 = 56.
		textLabel.setPosition((getWidth() - textLabel.getWidth()) * 0.5f,  getY() + (getHeight() + textLabel.getHeight())/2f);
		addActor(textLabel);

	}
	
	@Override
	public boolean tap(float x, float y, int count, int button) {
		if(isVisible() && (hit(x, y, false) == this)) {
			Gdx.app.log("MyGdxGame", "Buy diamonds btn clicked");
			getImage().addAction(Actions.sequence(game.animationFactory.getMarketCategoryBounceEffect(getImage()), Actions.run(new Runnable() {
				
				@Override
				public void run() {
					// The flag is read when the bounce finishes, not at the tap, so disabling the
					// button during the animation still blocks the purchase.
					if(!isDisabledOn()) {
						buyAction();
					}
				}
			})));
			// Returns true for any visible hit, whether the button is disabled or not.
			return true;
		}
		return false;
	}
	
	
	public void buyAction() {
		AudioManager.instance.play(Assets.instance.assetManager.get("data/audio/sounds/make.mp3", Sound.class));
		director.sendEvent(GameEvent.NEIGHBOR_PRODUCT_SOLD, Integer.valueOf(totalSellPrice));
	}
	
	@Override
	public void draw(Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		
		if(isDisabledOn) {
			disabledImage.setVisible(true);
			getImage().setVisible(false);
		} else {
			getImage().setVisible(true);
			disabledImage.setVisible(false);
		}
	}

	public int getTotalSellPrice() {
		return totalSellPrice;
	}

	public void setTotalSellPrice(int totalSellPrice) {
		this.totalSellPrice = totalSellPrice;
	}

	public boolean isDisabledOn() {
		return isDisabledOn;
	}

	public void setDisabledOn(boolean isDisabledOn) {
		this.isDisabledOn = isDisabledOn;
	}

	public TextLabel getTextLabel() {
		return textLabel;
	}

	public void setTextLabel(TextLabel textLabel) {
		this.textLabel = textLabel;
	}
	
	

}
