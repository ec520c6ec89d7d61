/*
 * Adds 1000 coins when tapped: tap checks that the button is visible and that the hit test lands
 * on this actor, then queues the reward behind a bounce action on the button image, so the total
 * changes only once the animation finishes.
 */
package com.tornero.game.hud.settings.button.dev;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.settings.button.MainSettingsButton;

public class Add1000CoinsButton extends MainSettingsButton {

	public Add1000CoinsButton(MyGdxGame game) {
		super(game, "Add 1000 coins");
	}

	@Override
	public void setDefaultSize() {
		super.setSize(260, 70);
	}

	@Override

	public boolean tap(float x, float y, int count, int button) {
		if (isVisible()) {
			// Passing false skips the touchable check, so visibility and bounds alone decide the
			// hit.
			if (super.hit(x, y, false) == this) {
				Gdx.app.log("MyGdxGame", "DevMode btn clicked");
				this.getImage().addAction(Actions.sequence(
						game.animationFactory.getMarketCategoryBounceEffect(getImage()),
						Actions.run(new Runnable() {
							@Override
							public void run() {
								game.playerProgress.addCoins(1000);
								Gdx.app.log("MyGdxGame", "Player Coins:" + game.playerProgress.getPlayerCoins());
							}
						})));
				return true;
			}
		}
		return false;

	}
}
