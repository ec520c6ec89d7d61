/*
 * Toggles the game's DedicatedFarmerButton1 visibility flag on each tap that hits this visible
 * button, applying the change after the bounce effect; two taps restore the original value.
 */
package com.tornero.game.hud.settings.button.dev;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.settings.button.MainSettingsButton;

public class DedicatedFarmerBonus1VisibleButton extends MainSettingsButton {

	public DedicatedFarmerBonus1VisibleButton(MyGdxGame game) {
		super(game, "DedicatedFarmBtn");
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
								// Reads the flag when the action runs, not at tap time, so rapid
								// taps each flip whatever value is current then.
								if (game.isDedicatedFarmerButton1Visible()) {
									game.setDedicatedFarmerButton1Visible(false);
								} else {
									game.setDedicatedFarmerButton1Visible(true);
								}
							}
						})));
				return true;
			}
		}
		return false;

	}
}
