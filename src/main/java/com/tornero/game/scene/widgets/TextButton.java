/*
 * A rectangular button made of a background image with a centred text label on top, reacting to
 * taps that land on the button itself. Both constructors follow the same order: fix the size,
 * build the image at that size, then add a label that re-centres itself whenever its localised
 * text changes. Subclasses supply behaviour by overriding tapAction.
 */
package com.tornero.game.scene.widgets;

import com.badlogic.gdx.Gdx;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.localisation.I18nLib;

public class TextButton extends Button{

	public TextLabel buttonText;
	
    public TextButton(MyGdxGame game, String atlasPath, String imageRegionName, final String btnTextValue) {

    	super(game);
    	initSize();
    	// initSize must run before initImage, because the image is built from getWidth() and
    	// getHeight().
    	initImage(game, atlasPath, imageRegionName);
    	// The anonymous subclass re-centres the label inside the button every time its text is
    	// re-localised, since the new text can have a different width.
    	addActor(buttonText = new TextLabel(game, btnTextValue, Assets.instance.getHudNoBorderFont(), .19f){
			@Override
			public void localizationChanged() {
				super.localizationChanged();
				centerHorizontally();
			}
    	});
    	// This call comes after addActor because centerHorizontally reads getParent(), which is
    	// only set once the label is a child. With a 220x66 button and a 100x20 label, the label
    	// ends up at (60, 43).
    	buttonText.localizationChanged();
	}

	/**
	 * Keeps the current position and sets a fixed 220x66 size.
	 */
	public void initSize() {
		setBounds(getX(), getY(), 220, 66);
	}

	public TextButton(MyGdxGame game, String atlasPath,
			String imageRegionName, final I18nLib btnTextValue) {
    	super(game);
    	initSize();
    	initImage(game, atlasPath, imageRegionName);
    	// Here the label holds the I18nLib key, so a localisation change both reloads the text and
    	// re-centres it.
    	addActor(buttonText = new TextLabel(game, btnTextValue, Assets.instance.getHudNoBorderFont(), .19f){
			@Override
			public void localizationChanged() {
				super.localizationChanged();
				centerHorizontally();
			}
    	});
    	buttonText.localizationChanged();
	}

	public void initImage(MyGdxGame game, String atlasPath, String imageRegionName) {
		setImage(new Image(game, atlasPath, imageRegionName, getWidth(), getHeight(), false));
		addActor(getImage());
	}

	public TextLabel getButtonText() {
		return buttonText;
	}

	public void setButtonText(TextLabel buttonText) {
		this.buttonText = buttonText;
	}

	@Override
	public boolean tap(float x, float y, int count, int button) {
		// A tap counts only when the button is visible and the hit test resolves to this button
		// rather than to some other actor.
		if(isVisible() && hit(x, y, false) == this){
			Gdx.app.log("MyGdxGame", "TextBtn clicked");
			tapAction();
			return true;
		}
		return false;
	}
	
	/**
	 * This is a no-op hook apart from logging; subclasses override it with the button's real
	 * action.
	 */
	public void tapAction() {
		Gdx.app.log("MyGdxGame", "TextBtn TAP ACTION clicked");
	}
}
