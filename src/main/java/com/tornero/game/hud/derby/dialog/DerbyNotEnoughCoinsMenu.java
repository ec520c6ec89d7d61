/*
 * Message dialog telling the player they lack coins for the derby; its OK button returns to the
 * derby stand.
 */
package com.tornero.game.hud.derby.dialog;

import com.badlogic.gdx.utils.SnapshotArray;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.director.SceneItem;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.MessageMenu;

public class DerbyNotEnoughCoinsMenu extends MessageMenu {

	public DerbyNotEnoughCoinsMenu(MyGdxGame game, Scene scene) {
		super(game, scene, I18nLib.DERBY_NOTH_ENOUGH_COINS_TITLE, I18nLib.DERBY_NOTH_ENOUGH_COINS_MESSAGE);
		addOkButton();
	}

	@Override
	public void okAction() {

		// Builds a list holding just the derby stand scene and hands it to the director's show().
		SnapshotArray<Scene> array = new SnapshotArray<Scene>();
		array.add(director.getScene(SceneItem.HUD_DERBY_STAND));
		director.show(array);

	}

}
