/*
 * Text button labelled with the localised "no" string and sized 156 by 60. A tap inside it plays a
 * bounce on its image and afterwards shows only the settings HUD scene. It keeps its own TextLabel
 * reference through the overridden getter and setter.
 */
package com.tornero.game.hud.settings.exit.button;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.director.SceneItem;
import com.tornero.game.scene.widgets.TextButton;
import com.tornero.game.scene.widgets.TextLabel;

public class NoButton extends TextButton {	
	private TextLabel buttonText;
	
	public NoButton(MyGdxGame game, String textureAtlas, String skinImageName) {
		super(game, textureAtlas, skinImageName, I18nLib.CONFIRM_NO);
	}
	
	@Override
	public void initSize() {
		super.initSize();
		// Only width and height are replaced; the position that super.initSize left is kept.
		this.setBounds(this.getX(), this.getY(), 156f, 60f);
	}
	
	@Override
	public TextLabel getButtonText() {
		return this.buttonText;
	}
	
	@Override
	public void setButtonText(TextLabel buttonText) {
		this.buttonText = buttonText;
	}
	
	@Override
	public boolean tap(float x, float y, int count, int button) {
		// Only a direct hit on this visible actor counts; otherwise false passes the tap on.
		if (this.isVisible() && this.hit(x, y, false) == this) {
			Gdx.app.log("MyGdxGame", "No btn clicked");
			this.getImage()
					.addAction(
							Actions.sequence(game.animationFactory.getMarketCategoryBounceEffect(
									this.getImage()),
									Actions.run(new Runnable() {
										@Override
										public void run() {
											// Switching scenes waits until the bounce completes.
											director.showOnly(SceneItem.HUD_SETTINGS);
										}
									})));
			return true;
		}
		return false;
	}
}
