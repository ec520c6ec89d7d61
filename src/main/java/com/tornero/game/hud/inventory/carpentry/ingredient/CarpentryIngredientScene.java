/*
 * HUD scene that hosts the carpentry ingredient menu, using the carpentry building image and the
 * carpentry title text.
 */
package com.tornero.game.hud.inventory.carpentry.ingredient;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.scene.DefaultHudScene;

public class CarpentryIngredientScene extends DefaultHudScene {

	CarpentryIngredientMenu ingredientMenu;

	public CarpentryIngredientScene(final MyGdxGame game) {
		super(game, TextureAtlases.BUILDINGS, "hud/market/buildings/carpentry.png", I18nLib.MARKET_ITEM_CARPENTRY);
		// Creates the menu with this scene as its owner, stores it and adds it as a child in one
		// step.
		addActor(ingredientMenu = new CarpentryIngredientMenu(game, this));

		// Scales the title image to 70% on both axes, so an image of 200x100 becomes 140x70.
		sceneTitleLocation.image.setSize(sceneTitleLocation.image.getWidth() * 0.7f,
				sceneTitleLocation.image.getHeight() * 0.7f);
	}

	public CarpentryIngredientMenu getIngredientMenu() {
		return ingredientMenu;
	}

	public void setIngredientMenu(CarpentryIngredientMenu ingredientMenu) {
		this.ingredientMenu = ingredientMenu;
	}
}
