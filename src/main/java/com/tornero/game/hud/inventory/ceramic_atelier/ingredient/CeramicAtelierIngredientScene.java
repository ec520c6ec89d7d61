/*
 * HUD scene that hosts the atelier ingredient menu under the same building image and title as the
 * atelier scene. The director looks it up when an atelier item passes in its product.
 */
package com.tornero.game.hud.inventory.ceramic_atelier.ingredient;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.scene.DefaultHudScene;

public class CeramicAtelierIngredientScene extends DefaultHudScene {
	
	/**
	 * Package-private; other classes reach it through getIngredientMenu, as
	 * CeramicAtelierItem.tapAction does.
	 */
	CeramicAtelierIngredientMenu ingredientMenu;
	
	public CeramicAtelierIngredientScene(MyGdxGame game) {
		super(game, TextureAtlases.BUILDINGS, "hud/market/buildings/ceramic_atelier.png", I18nLib.MARKET_ITEM_CERAMIC_ATELIER);
		
		addActor(ingredientMenu = new CeramicAtelierIngredientMenu(game, this));
        
        sceneTitleLocation.image.setSize(sceneTitleLocation.image.getWidth() * 1f, sceneTitleLocation.image.getHeight() * 1f);
    }

	public CeramicAtelierIngredientMenu getIngredientMenu() {
		return ingredientMenu;
	}

	public void setIngredientMenu(CeramicAtelierIngredientMenu ingredientMenu) {
		this.ingredientMenu = ingredientMenu;
	}
    
}
