/*
 * Hud scene for the soup kitchen recipe screen, with the same building picture and title as the
 * main soup kitchen scene. It owns the ingredient menu that recipe cards fill before they show
 * this scene.
 */
package com.tornero.game.hud.inventory.soup_kitchen.ingredient;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.scene.DefaultHudScene;

public class SoupKitchenIngredientScene extends DefaultHudScene {

	SoupKitchenIngredientMenu ingredientMenu;
	
	public SoupKitchenIngredientScene(MyGdxGame game) {
		super(game, TextureAtlases.BUILDINGS, "hud/market/buildings/soup_kitchen.png", I18nLib.MARKET_ITEM_SOUP_KITCHEN);
		addActor(ingredientMenu = new SoupKitchenIngredientMenu(game, this));
		// Scaling by 1 leaves the title image size unchanged.
		sceneTitleLocation.image.setSize(sceneTitleLocation.image.getWidth() * 1, sceneTitleLocation.image.getHeight() * 1);
	}

	public SoupKitchenIngredientMenu getIngredientMenu() {
		return ingredientMenu;
	}

	public void setIngredientMenu(SoupKitchenIngredientMenu ingredientMenu) {
		this.ingredientMenu = ingredientMenu;
	}
}
