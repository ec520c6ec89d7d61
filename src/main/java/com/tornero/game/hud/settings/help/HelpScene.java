/*
 * HUD scene for help that uses the settings help icon and the help title. It fills itself with the
 * credits background image at z-index 0, so the image draws behind later actors, and then adds the
 * HelpMenu.
 */
package com.tornero.game.hud.settings.help;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.scene.DefaultHudScene;
import com.tornero.game.scene.widgets.Image;

public class HelpScene extends DefaultHudScene {
	private final Image background;
	
	public HelpScene(MyGdxGame game) {
		super(game, TextureAtlases.SETTINGS, 
						"hud/settings/help_icon.png",
						I18nLib.HELP_MENU_TITLE);
		
		this.background = new Image(game, TextureAtlases.CREDITS, 
				"hud/credits/credits.png", 
				this.getWidth(), this.getHeight(), false);
		this.addActor(background);
		this.background.setZIndex(0);
		
		this.addActor(new HelpMenu(game, this));
		
		// Moves the title image down by 13% of its own height; a 100-unit-high image drops 13
		// units.
		sceneTitleLocation.image.setY(sceneTitleLocation.image.getY() - sceneTitleLocation.image.getHeight() * 0.13f);
	}
}
