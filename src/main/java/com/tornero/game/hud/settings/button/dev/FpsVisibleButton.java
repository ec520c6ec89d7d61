/*
 * Toggles the FPS display on tap. After the bounce effect, it reads game.isFPSVisible directly and
 * passes the opposite value to setFPSVisible, so the change goes through the setter.
 */
package com.tornero.game.hud.settings.button.dev;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.settings.button.MainSettingsButton;

public class FpsVisibleButton extends MainSettingsButton {

	public FpsVisibleButton(MyGdxGame game) {
		super(game, "FPS Visible");
	}

	@Override
	public void setDefaultSize() {
		super.setSize(240, 70);
	}

	@Override

	public boolean tap(float x, float y, int count, int button) {
		if (isVisible()) {
			if (super.hit(x, y, false) == this) {
				Gdx.app.log("MyGdxGame", "Show/Hide FPS btn clicked");
				this.getImage().addAction(Actions.sequence(
						game.animationFactory.getMarketCategoryBounceEffect(getImage()),
						Actions.run(new Runnable() {
							@Override
							public void run() {
								// Because the field is read at run time, each completed action
								// flips the current state.
								if (game.isFPSVisible) {
									game.setFPSVisible(false);
								} else {
									game.setFPSVisible(true);
								}
							}
						})));
				return true;
			}
		}
		return false;

	}
}
