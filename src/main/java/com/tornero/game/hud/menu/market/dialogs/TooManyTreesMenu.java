/*
 * Tree limit dialog that rebuilds its message on each enter from the current barn count, so the
 * shown limit follows barns built since the last showing.
 */
package com.tornero.game.hud.menu.market.dialogs;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.MessageMenu;
import com.tornero.game.world.asset.building.Barn;

public class TooManyTreesMenu extends MessageMenu {
	
	public TooManyTreesMenu(MyGdxGame game, Scene parent) {
		super(game, parent, I18nLib.TOO_MANY_TREES_MENU_TITLE, I18nLib.TOO_MANY_TREES_MENU_MESSAGE);
		addOkButton();
	}
	
	@Override
	public void enter() {
		super.enter();
		// Tree limit is seven per barn
		int treeCount = game.gridObjectFinder.count(Barn.class) * 7;
		// The shared XXXX placeholder in the localized template is replaced with the computed
		// limit.
		getMessageLabel().setText(GameLocalisation.instance.format(I18nLib.TOO_MANY_TREES_MENU_MESSAGE.key)
				.toString().replace(NotEnoughResourcesMenu.XXXX, "" + treeCount));
	}
}
