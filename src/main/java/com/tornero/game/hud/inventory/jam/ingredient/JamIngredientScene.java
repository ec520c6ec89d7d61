/*
 * A HUD scene for choosing jam ingredients, with the jam maker building image and title, holding
 * one jam ingredient menu.
 */
package com.tornero.game.hud.inventory.jam.ingredient;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.scene.DefaultHudScene;

public class JamIngredientScene extends DefaultHudScene {

	JamIngredientMenu ingredientMenu;
	
	public JamIngredientScene(MyGdxGame game) {
		super(game, 
					TextureAtlases.BUILDINGS,
					"hud/market/buildings/jam_maker.png",
					I18nLib.MARKET_ITEM_JAM_MAKER);
		
		// The field is assigned and the menu is added as an actor in one step, with this scene
		// passed as its owner.
		addActor(ingredientMenu = new JamIngredientMenu(game, this));
		
		// The title image shrinks to 80% on each side, so 100 by 50 becomes 80 by 40.
		sceneTitleLocation.image.setSize(
				sceneTitleLocation.image.getWidth() * 0.8f,
				sceneTitleLocation.image.getHeight() * 0.8f
				);
		
	}
	
	public JamIngredientMenu getIngredientMenu() {
		return ingredientMenu;
	}

	/**
	 * Only the field is replaced; the menu added as an actor in the constructor stays on the
	 * scene.
	 */
	public void setIngredientMenu(JamIngredientMenu juiceIngredientMenu) {
		this.ingredientMenu = juiceIngredientMenu;
	}
}
