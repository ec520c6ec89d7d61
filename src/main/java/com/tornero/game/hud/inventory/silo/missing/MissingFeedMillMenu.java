/*
 * Message dialog with an attention title, a no-feed-mill message and one OK button; pressing OK
 * brings back only the silo storage screen.
 */
package com.tornero.game.hud.inventory.silo.missing;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.director.SceneItem;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.MessageMenu;

public class MissingFeedMillMenu extends MessageMenu {

	public MissingFeedMillMenu(MyGdxGame game, Scene scene) {
		super(game, scene, I18nLib.MAX_COUNT_ATTENTION_TITLE, I18nLib.YOU_DONT_HAVE_FEED_MILL);
		addOkButton();
	}
	
	@Override
	public void okAction() {
		director.showOnly(SceneItem.HUD_SILO_STORAGE);
	}
}
