/*
 * A settings-style button labelled with the localized new game text. When tapped, it plays the tap
 * effect and then goes back one screen.
 */
package com.tornero.game.hud.score.achievement.final_level;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.tornero.game.MainGame;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.hud.settings.button.MainSettingsButton;

public class NewGameButton extends MainSettingsButton {

	public NewGameButton(MainGame game) {
		super(game, I18nLib.NEW_GAME);
	}

	@Override
	public void setDefaultSize() {
		// This overrides the parent's default size with a 220 by 70 button.
		setSize(220, 70); 
	}

	@Override
	public boolean tap(float x, float y, int count, int button) {
		boolean handled = false;
		
		if (isVisible() && hit(x, y, false) == this) {
			Gdx.app.log("MyGdxGame", "DeleteSave btn clicked");
			
			// Because the steps are in a sequence, the tap effect finishes before director.back
			// runs.
			getImage().addAction(Actions.sequence(game.tapEffects.tapEffect(getImage()), Actions.run(new Runnable() {

				@Override
				public void run() {
					director.back();
				}
			})));

			handled = true;
		}
		return handled;
	}
	
}
