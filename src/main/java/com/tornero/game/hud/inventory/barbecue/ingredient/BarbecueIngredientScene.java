/*
 * HUD scene for barbecue ingredients with the grill image and barbecue title. It holds the
 * ingredient menu that BarbecueItem fills before showing this scene.
 */
package com.tornero.game.hud.inventory.barbecue.ingredient;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.scene.DefaultHudScene;

public class BarbecueIngredientScene extends DefaultHudScene{

	/**
	 * Package-private field; code outside the package reaches it through getIngredientMenu.
	 */
	BarbecueIngredientMenu ingredientMenu;

	public BarbecueIngredientScene(MyGdxGame game) {
		super(game, TextureAtlases.BUILDINGS, "hud/market/buildings/bbq_grill.png", I18nLib.MARKET_ITEM_BARBECUE);
		addActor(ingredientMenu = new BarbecueIngredientMenu(game, this));
		// A factor of 1 keeps the title icon at its size.
		sceneTitleLocation.image.setSize(sceneTitleLocation.image.getWidth() * 1f, 
				sceneTitleLocation.image.getHeight() * 1f);
	}

	public BarbecueIngredientMenu getIngredientMenu() {
		return ingredientMenu;
	}

	/**
	 * Only swaps the reference and does not change the actor on stage.
	 */
	public void setIngredientMenu(BarbecueIngredientMenu ingredientMenu) {
		this.ingredientMenu = ingredientMenu;
	}

}
