/*
 * A HUD scene that adds a credits layer sized to its viewport and a title logo from the credits
 * atlas, with an I18nLib location name.
 */
package com.tornero.game.hud.credits;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.scene.DefaultHudScene;

public class CreditsSceneOriginal extends DefaultHudScene
{

	private final CreditsMenu creditsScreenLayer;

	public CreditsSceneOriginal(MyGdxGame game) {
		super(game);

		locationName = I18nLib.MY_NEW_FARM;
		
		creditsScreenLayer = new CreditsMenu(game, this);
		
		this.addActor(creditsScreenLayer);
		
		initLocation(TextureAtlases.CREDITS.toString(), "hud/credits/stefant_games_logo.png");

		// The title image is scaled to 0.7 of its width and height, so 300 by 120 becomes 210 by
		// 84.
		sceneTitleLocation.image.setSize(sceneTitleLocation.image.getWidth() * 0.7f, sceneTitleLocation.image.getHeight() * 0.7f);
	}
}
