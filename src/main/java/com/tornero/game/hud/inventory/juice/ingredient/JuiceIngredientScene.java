/*
 * The HUD scene that hosts the juice ingredient menu, with the same building picture and title as
 * the juice press scene. JuicePressItem fetches it through the director and sets the juice to show
 * through getIngredientMenu.
 */
package com.tornero.game.hud.inventory.juice.ingredient;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.scene.DefaultHudScene;

public class JuiceIngredientScene extends DefaultHudScene {

	JuiceIngredientMenu ingredientMenu;
	
	public JuiceIngredientScene(MyGdxGame game) {
		super(game, TextureAtlases.BUILDINGS, "hud/market/buildings/juice_press.png", I18nLib.MARKET_ITEM_JUICE_PRESS);
		// The menu is created and added in one step, so the getter returns the displayed instance.
		addActor(ingredientMenu = new JuiceIngredientMenu(game, this));
		
		// The title image shrinks to 80% per side, as in the juice press scene.
		sceneTitleLocation.image.setWidth(sceneTitleLocation.image.getWidth()*0.8f);
		sceneTitleLocation.image.setHeight(sceneTitleLocation.image.getHeight()*0.8f);
	}

	public JuiceIngredientMenu getIngredientMenu() {
		return ingredientMenu;
	}

	public void setIngredientMenu(JuiceIngredientMenu ingredientMenu) {
		this.ingredientMenu = ingredientMenu;
	}
}
