/*
 * Adds the credits image, sized to the scene, first and the settings menu second, so the menu
 * draws on top. The menu receives this scene so it can read the scene's viewport for its layout.
 */
package com.tornero.game.hud.settings;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.scene.HudScene;
import com.tornero.game.scene.widgets.Image;

/**
 * HUD scene that shows the settings menu over a full-screen background.
 */
public class SettingsScene extends HudScene {

	private final Image creditsBackground;
	
	public SettingsScene(final MyGdxGame game) {
		super(game);
		
		creditsBackground = new Image(game, TextureAtlases.CREDITS, "hud/credits/credits.png", getWidth(), getHeight(), false);
		addActor(creditsBackground);
		
		addActor(new SettingsMenu(game, this));
	}
}
