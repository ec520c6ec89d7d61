/*
 * Confirmation dialog for leaving the game, built with the exit title and the confirm message,
 * with its yes and no buttons added right away in the constructor. Confirming plays a bounce on
 * the yes image and then exits the application. Declining shows only the settings HUD scene. The
 * beforeYesAction hook saves the game through the game file manager.
 */
package com.tornero.game.hud.settings.exit;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.director.SceneItem;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.MessageMenu;

public class ConfirmExitMenu extends MessageMenu {

	public ConfirmExitMenu(MyGdxGame game, Scene scene) {
		super(game, scene, I18nLib.EXIT_GAME_BUTTON,
				I18nLib.CONFIRM_EXIT_MESSAGE);
		initButtons();
	}

	public void initButtons() {
		addYesButton();
		addNoButton();
	}

	@Override
	public void yesAction() {
		yesButton.getImage()
				.addAction(
						Actions.sequence(
								game.animationFactory
										.getMarketCategoryBounceEffect(yesButton
												.getImage()),
								Actions.run(new Runnable() {
									@Override
									public void run() {
										// Exit is requested only after the bounce action has
										// finished.
										Gdx.app.exit();
									}
								})));
	}
	
	@Override
	public void beforeYesAction() {
		game.getGameFileManager().saveGame(game);
	}
	
	@Override
	public void noAction() {
		director.showOnly(SceneItem.HUD_SETTINGS);
	}
}
