/*
 * Plain limit dialog with the max-count title and message and a single OK button.
 */
package com.tornero.game.hud.menu.market.dialogs;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.MessageMenu;

public class TooManyObjectsMenu extends MessageMenu {
	
	public TooManyObjectsMenu(MyGdxGame game, Scene parent) {
		super(game, parent, I18nLib.MAX_COUNT_ATTENTION_TITLE, I18nLib.MAX_COUNT_ATTENTION_MESSAGE);
		addOkButton();
	}
}
