/*
 * A HUD scene for choosing loom ingredients that reuses the loom title picture at 90 percent size;
 * LoomItem fetches it by scene key and sets the product through getIngredientMenu.
 */
package com.tornero.game.hud.inventory.loom.ingredient;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.scene.DefaultHudScene;

public class LoomIngredientScene extends DefaultHudScene {

	/**
	 * Package-private; other packages reach it through the getter.
	 */
	LoomIngredientMenu ingredientMenu;

	public LoomIngredientScene(MyGdxGame game) {
		super(game, TextureAtlases.BUILDINGS, "hud/market/buildings/loom.png", I18nLib.MARKET_ITEM_LOOM);
		ingredientMenu = new LoomIngredientMenu(game, this);

		addActor(ingredientMenu);
		sceneTitleLocation.image.setSize(sceneTitleLocation.image.getWidth() * 0.9f, sceneTitleLocation.image.getHeight() * 0.9f);
	}

	public LoomIngredientMenu getIngredientMenu() {
		return ingredientMenu;
	}

	public void setIngredientMenu(LoomIngredientMenu ingredientMenu) {
		this.ingredientMenu = ingredientMenu;
	}
}
