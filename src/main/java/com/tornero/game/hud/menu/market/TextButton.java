/*
 * Button of 180 by 80 units that shows an atlas image with a localized label centered over it.
 * Taps, long presses and touches that land on the button are logged and consumed, while pans are
 * never consumed.
 */
package com.tornero.game.hud.menu.market;

import com.badlogic.gdx.Gdx;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.scene.widgets.Button;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.scene.widgets.TextLabel;

public class TextButton extends Button {
	
	private TextLabel buttonText;
	
	
	public TextButton(MyGdxGame inputGame, I18nLib buttonLabel, String atlasPath, String imagePath) {
		super(inputGame);
		
		this.setBounds(this.getX(),this.getY(), 180, 80);
		this.setImage(new Image(game, atlasPath, imagePath, this.getWidth(), this.getHeight(), false));
		this.addActor(this.getImage());

		// Re-centers the label whenever the language changes, because translated text has a
		// different width.
		buttonText = new TextLabel(game, buttonLabel, Assets.instance.getHudNoBorderFont(), 0.19f) {
			
			public void localizationChanged() {
				super.localizationChanged();
				centerHorizontally();
			}
		};
		// The label is centered horizontally, and its y is the button's y plus half of the button
		// and label heights; an 80-unit button with a 20-unit label gives an offset of 50.
		buttonText.setPosition((this.getWidth() - buttonText.getWidth())/2, this.getY() + (this.getHeight() + buttonText.getHeight())/2);
		this.addActor(buttonText);
	}

	public TextLabel getButtonText() {
		return buttonText;
	}

	public void setButtonText(TextLabel buttonText) {
		this.buttonText = buttonText;
	}
	
	@Override
	public boolean longPress(float x, float y) {
	
		if (isVisible() && hit(x, y, false) == this) {
			
			Gdx.app.log("MyGdxGame", "Button item btn longPress");
			return true;
		}
		return false;
	}
	
	/**
	 * Only logs and consumes the tap; subclasses that need an action override this.
	 */
	@Override
    public boolean tap(float x, float y, int count, int button) {
	
		if (isVisible() && hit(x, y, false) == this) {
			
			Gdx.app.log("MyGdxGame", "Button item btn clicked");
			return true;
		}
		return false;
	}
	
	@Override
    public boolean touchDown(float x, float y, int pointer, int button) {
		
		if (isVisible() && hit(x, y, false) == this) {
			
			Gdx.app.log("MyGdxGame", "Dialog btn touchDown");
			return true;
		}
		return false;
	}
	
	/**
	 * Returns false on every path, including a hit, so pans always pass through to whatever
	 * handles them next.
	 */
	public boolean pan(float x, float y, float deltaX, float deltaY) {
		if (isVisible()) {
			if (hit(x, y, false) == this) {
				return false;
			}
		}
		return false;
	}



}
