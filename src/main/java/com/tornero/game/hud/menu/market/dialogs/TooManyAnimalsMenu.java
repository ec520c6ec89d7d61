/*
 * Dialog telling the player the animal limit is reached, built from its localized title and
 * message keys with a single OK button. Its enter adds nothing to the base behaviour.
 */
package com.tornero.game.hud.menu.market.dialogs;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.hud.menu.market.MarketMenuButton;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.MessageMenu;

public class TooManyAnimalsMenu extends MessageMenu {
	
	public MarketMenuButton marketButton;
	
	public TooManyAnimalsMenu(MyGdxGame game, Scene parent) {
		super(game, parent, I18nLib.TOO_MANY_ANIMALS_MENU_TITLE, I18nLib.TOO_MANY_ANIMALS_MENU_MESSAGE);
		addOkButton();
	}

	@Override
	public void enter() {
		super.enter();
	}
	
}
