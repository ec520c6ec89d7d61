/*
 * Beehive limit dialog whose message has its "XX" placeholder filled with the fixed value 12. The
 * fill is done at construction and again after each localisation change.
 */
package com.tornero.game.hud.menu.market.dialogs;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.MessageMenu;

public class TooManyBeehivesMenu extends MessageMenu {
	
	public TooManyBeehivesMenu(MyGdxGame game, Scene parent) {
		super(game, parent, I18nLib.TOO_MANY_BEEHIVES_MENU_TITLE, I18nLib.TOO_MANY_BEEHIVES_MENU_MESSAGE);
		updateBeehiveMaxCount();
		addOkButton();
	}
	
	@Override
	public void localizationChanged() {
		super.localizationChanged();
		// The new language's template still holds the placeholder, so the substitution has to be
		// applied again.
		updateBeehiveMaxCount();
	}
	
	public void updateBeehiveMaxCount() {
		// The raw template is fetched by key, so the result does not depend on the label's current
		// text.
		getMessageLabel().setText(GameLocalisation.instance.format(I18nLib.TOO_MANY_BEEHIVES_MENU_MESSAGE.key).toString().replace("XX", "12"));
	}
	
}
