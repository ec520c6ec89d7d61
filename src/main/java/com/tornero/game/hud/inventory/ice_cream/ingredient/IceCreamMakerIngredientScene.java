/*
 * The HUD scene that hosts the ice cream ingredient menu. It uses the same building picture and
 * title as the maker scene. IceCreamMakerItem reaches the menu through getIngredientMenu to set
 * the chosen product before this scene is shown.
 */
package com.tornero.game.hud.inventory.ice_cream.ingredient;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.scene.DefaultHudScene;

public class IceCreamMakerIngredientScene extends DefaultHudScene {

	public IceCreamMakerIngredientScene(MyGdxGame game) {
		super(game, TextureAtlases.BUILDINGS, "hud/market/buildings/ice_cream_maker.png", I18nLib.MARKET_ITEM_ICE_CREAM_MAKER);
		// The menu is stored and added as an actor in one expression. Its constructor gets this
		// scene, which must be constructed far enough to serve as its parent.
		addActor(ingredientMenu = new IceCreamMakerIngredientMenu(game, this));
		sceneTitleLocation.image.setSize(sceneTitleLocation.image.getWidth()*1.0f, sceneTitleLocation.image.getHeight()*1.0f);
	}

	/**
	 * Package-private, so the ice cream ingredient package can read it directly without the
	 * getter.
	 */
	IceCreamMakerIngredientMenu ingredientMenu;
	
	public IceCreamMakerIngredientMenu getIngredientMenu() {
		return ingredientMenu;
	}
	public void setIngredientMenu(IceCreamMakerIngredientMenu ingredientMenu) {
		this.ingredientMenu = ingredientMenu;
	}
}
