/*
 * HUD scene for the sugar mill's ingredient screen, titled with the sugar mill image from the
 * buildings atlas and its localised name. It holds one ingredient menu, added as an actor at
 * construction.
 */
package com.tornero.game.hud.inventory.sugarmill.ingredient;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.scene.DefaultHudScene;

public class SugarMillIngredientScene extends DefaultHudScene {
	
	SugarIngredientMenu ingredientMenu;

	public SugarMillIngredientScene(MyGdxGame game) {
		super(game, TextureAtlases.BUILDINGS, "hud/market/buildings/sugar_mill.png", I18nLib.MARKET_ITEM_SUGAR_MILL);
		addActor(ingredientMenu=new SugarIngredientMenu(game, this));
		sceneTitleLocation.image.setSize(sceneTitleLocation.image.getWidth()*1f, sceneTitleLocation.image.getHeight()*1f);
	}

	public SugarIngredientMenu getIngredientMenu() {
		return ingredientMenu;
	}

	/**
	 * This changes only the returned reference, not the actor already added to the scene.
	 */
	public void setIngredientMenu(SugarIngredientMenu ingredientMenu) {
		this.ingredientMenu = ingredientMenu;
	}
}
