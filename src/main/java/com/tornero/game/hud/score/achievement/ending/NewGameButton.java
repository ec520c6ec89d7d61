/*
 * Settings-style button that starts a fresh game: a tap inside its bounds plays a bounce, then
 * deletes the save, empties the grid's level data and asks the loading scene to start a new game.
 */
package com.tornero.game.hud.score.achievement.ending;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.loading.LoadingScene;
import com.tornero.game.hud.settings.button.MainSettingsButton;
import com.tornero.game.world.grid.IsoGridObject;

import java.lang.reflect.Array;

public class NewGameButton extends MainSettingsButton{

	public NewGameButton(MyGdxGame game) {
		super(game, I18nLib.NEW_GAME);
	}

	@Override
	public boolean tap(float x, float y, int count, int button) {
		if (!isVisible())
			return false;
		if (hit(x, y, false)==this){
			Gdx.app.log("MyGdxGame", "DeleteSave btn clicked");
			// The reset runs only after the bounce, because the Runnable is the last step of the
			// sequence.
			getImage().addAction(Actions.sequence(
					game.animationFactory.getMarketCategoryBounceEffect(getImage()),
					Actions.run(new Runnable() {
						@Override
						public void run() {
							game.getGameFileManager().deleteGameSave();


							// Array.newInstance builds a 120 by 120 grid whose cells all start
							// null, so no placed objects carry over.
							game.isoGrid.setActorLevelData((IsoGridObject[][]) Array.newInstance(
									IsoGridObject.class, 120, 120));

							((LoadingScene)director.getScene(SceneItem.HUD_LOADING)).startNewGame(game, true);
						}
					})
					));

			return true;
		}
		return false;
	}


	@Override
	public void setDefaultSize() {
		setSize(220, 70);
	}
}
