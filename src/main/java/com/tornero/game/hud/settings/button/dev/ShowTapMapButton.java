/*
 * Toggles the game's isDevModeShowTapMap flag on each tap and relabels the button to match. The
 * flip runs after the bounce effect: false becomes true with the text "Show TapMap On", and true
 * becomes false with "Show TapMap Off".
 */
package com.tornero.game.hud.settings.button.dev;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.settings.button.MainSettingsButton;

public class ShowTapMapButton extends MainSettingsButton {

	public ShowTapMapButton(MyGdxGame game) {
		super(game, "Show TapMap");
	}

	@Override
	public void setDefaultSize() {
		super.setSize(300, 70);
	}

	@Override

	public boolean tap(float x, float y, int count, int button) {
		if (isVisible()) {
			if (super.hit(x, y, false) == this) {
				Gdx.app.log("MyGdxGame", "DevMode btn clicked");
				this.getImage().addAction(Actions.sequence(
						game.animationFactory.getMarketCategoryBounceEffect(getImage()),
						Actions.run(new Runnable() {
							@Override
							public void run() {
								if (!game.isDevModeShowTapMap) {
									game.isDevModeShowTapMap = true;
									// The label shows the new state, so until the first tap the
									// button keeps its constructor text.
									getButtonText().setText("Show TapMap On");
									Gdx.app.log("MyGdxGame", "Show TapMap On");
								} else {
									game.isDevModeShowTapMap = false;
									getButtonText().setText("Show TapMap Off");
									Gdx.app.log("MyGdxGame", "Show TapMap Off");
								}

							}
						})));
				return true;
			}
		}
		return false;

	}
}
