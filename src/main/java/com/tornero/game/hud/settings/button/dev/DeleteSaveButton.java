/*
 * Wipes the save and starts over on tap. After the bounce effect, the save file is deleted and the
 * iso grid is given a fresh 120 by 120 array. The loading scene then starts a new game, and the
 * Facebook-follow preference is cleared and saved.
 */
package com.tornero.game.hud.settings.button.dev;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.tornero.game.MyGdxGame;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.loading.LoadingScene;
import com.tornero.game.hud.settings.button.MainSettingsButton;
import com.tornero.game.world.grid.IsoGridObject;

public class DeleteSaveButton extends MainSettingsButton {

	public DeleteSaveButton(MyGdxGame game) {
		super(game, "Delete Save");
	}

	@Override
	public void setDefaultSize() {
		super.setSize(220, 70);
	}

	@Override

	public boolean tap(float x, float y, int count, int button) {
		if (isVisible()) {
			if (super.hit(x, y, false) == this) {
				Gdx.app.log("MyGdxGame", "DeleteSave btn clicked");
				this.getImage().addAction(Actions.sequence(
						game.animationFactory.getMarketCategoryBounceEffect(getImage()),
						Actions.run(new Runnable() {
							@Override
							public void run() {

								game.getGameFileManager().deleteGameSave();
								// A freshly allocated object array has every cell null, so no
								// entry from the old save remains in the grid data passed in.
								game.isoGrid.setActorLevelData(new IsoGridObject[120][120]);
								((LoadingScene) director.getScene(SceneItem.HUD_LOADING)).startNewGame(game, true);

								// The preference file is written right after the change so the
								// cleared flag persists.
								game.gamePreferences.setFollowingUsOnFacebook(false);
								game.gamePreferencesFileManager.savePreferences();
							}
						})));
				return true;
			}
		}
		return false;

	}
}
