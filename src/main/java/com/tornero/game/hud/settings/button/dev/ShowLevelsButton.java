/*
 * Opens the GO_TO_LEVEL scene on tap. The director's showOnly call runs inside the queued Runnable
 * after the bounce effect on the button image, followed by a log of the player's current level.
 */
package com.tornero.game.hud.settings.button.dev;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.tornero.game.MyGdxGame;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.settings.button.MainSettingsButton;

public class ShowLevelsButton extends MainSettingsButton {

	public int level;

	public ShowLevelsButton(MyGdxGame game) {
		super(game, "Show Levels");
	}

	@Override
	public void setDefaultSize() {
		super.setSize(240, 70);
	}

	@Override

	public boolean tap(float x, float y, int count, int button) {
		if (isVisible()) {
			if (super.hit(x, y, false) == this) {
				Gdx.app.log("MyGdxGame", "Level btn btn clicked");
				this.getImage().addAction(Actions.sequence(
						game.animationFactory.getMarketCategoryBounceEffect(getImage()),
						Actions.run(new Runnable() {
							@Override
							public void run() {
								director.showOnly(SceneItem.GO_TO_LEVEL);
								// The level is read immediately after the scene call, within the
								// same Runnable.
								Gdx.app.log("MyGdxGame", "Player Level changed to " + game.playerProgress.getPlayerLevel());
							}
						})));
				return true;
			}
		}
		return false;

	}
}
