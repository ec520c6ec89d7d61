/*
 * A 76-unit square close button. When it is tapped while visible, it squashes its image, and once
 * the squash ends it plays the cancel sound and asks the director to show the main gameplay
 * scenes.
 */
package com.tornero.game.scene.widgets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.assets.TextureAtlases;

public class CloseButton extends Button {

	public CloseButton(MyGdxGame game) {
		super(game);
		setBounds(getX(), getY(), 76, 76);
		image = new Image(game, TextureAtlases.MENU, "hud/market/menu/market_menu_close_button.png", getWidth(), getHeight());
		addActor(image);
	}
	
	@Override
	public boolean tap(float x, float y, int count, int button){
		if(isVisible() && hit(x, y, false) == this) {
			Gdx.app.log("MyGdxGame", "Close btn tapped");
			// Chaining closeAction after the squash lets the press feedback finish before the
			// scenes switch.
			image.addAction(Actions.sequence(game.animationFactory.getMarketCategoryBounceEffect(image),
				    Actions.run(new Runnable() {
					
					@Override
					public void run() {
						closeAction();
					}
					
				}))
			);
			return true;
		}
			
		return false;
	}
	
	@Override
	public boolean touchDown(float x, float y, int pointer, int button) {
		// Uses the same visibility and hit rule as tap, but with no side effects.
		return isVisible() && hit(x, y, false) == this;
	}
	
	public void closeAction() {
		AudioManager.instance.play(Assets.instance.assetManager.get("data/audio/sounds/cancel.mp3", Sound.class));
		director.showMainGameplayScenes();
	}
}
