/*
 * Adds 50 experience points when the visible button is tapped; the bounce action runs first, and
 * the Runnable that adds the experience and logs the new total runs after it in the same sequence.
 */
package com.tornero.game.hud.settings.button.dev;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.settings.button.MainSettingsButton;

public class Add50ExperienceButton extends MainSettingsButton {

	public Add50ExperienceButton(MyGdxGame game) {
		super(game, "Add 50 XP");
	}

	@Override
	public void setDefaultSize() {
		super.setSize(240, 70);
	}

	@Override

	public boolean tap(float x, float y, int count, int button) {
		if (isVisible()) {
			// Only a hit that resolves to this actor counts; any other result, including null,
			// leaves the tap unhandled.
			if (super.hit(x, y, false) == this) {
				Gdx.app.log("MyGdxGame", "Add 50 XP btn clicked");
				this.getImage().addAction(Actions.sequence(
						game.animationFactory.getMarketCategoryBounceEffect(getImage()),
						Actions.run(new Runnable() {
							@Override
							public void run() {
								game.playerProgress.addExperience(50);
								Gdx.app.log("MyGdxGame", "Player XP:" + game.playerProgress.getPlayerExperience());
							}
						})));
				return true;
			}
		}
		return false;

	}
}
