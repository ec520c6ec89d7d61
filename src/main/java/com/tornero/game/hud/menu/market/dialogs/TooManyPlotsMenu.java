/*
 * Plot limit dialog that, on each enter, swaps in the max-plots message for players at level 31 or
 * higher.
 */
package com.tornero.game.hud.menu.market.dialogs;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.MessageMenu;

public class TooManyPlotsMenu extends MessageMenu {
	
	public TooManyPlotsMenu(MyGdxGame game, Scene parent) {
		super(game, parent, I18nLib.TOO_MANY_PLOTS_MENU_TITLE, I18nLib.TOO_MANY_PLOTS_MENU_MESSAGE);
		addOkButton();
	}
	
	@Override
	public void enter() {
		super.enter();
		
		// Below level 31 the constructor's message is left as is, for example at level 30.
		if (game.playerProgress.getPlayerLevel() >= 31) {
			getMessageLabel().setText(I18nLib.MAX_PLOTS_MENU_MESSAGE);
		}
		
	}
}
