/*
 * Popcorn version of the cooking item that holds one PopcornRecipe in the popcorn menu. Its three
 * factory methods give the base item its speed-up, cancel and take buttons, all built around this
 * item, and only the speed-up button also gets the inventory menu.
 */
package com.tornero.game.hud.inventory.popcorn.inventory;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.popcorn.inventory.button.CancelPopcornButton;
import com.tornero.game.hud.inventory.popcorn.inventory.button.SpeedUpPopcornButton;
import com.tornero.game.hud.inventory.popcorn.inventory.button.TakePopcornButton;
import com.tornero.game.hud.menu.market.item.product.popcorn.PopcornRecipe;
import com.tornero.game.scene.widgets.inventory.inventory.CookingCompositeFoodItem;

public class PopcornInventoryItem
		extends
			CookingCompositeFoodItem<PopcornRecipe, PopcornInventoryItem, PopcornInventoryMenu> {

	public PopcornInventoryItem(MyGdxGame game, PopcornInventoryMenu inventoryListMenu,
			PopcornRecipe item) {
		super(game, inventoryListMenu, item);
	}

	/**
	 * The only button factory here that also passes the menu, along with this item.
	 */
	@Override
	public SpeedUpPopcornButton getSpeedUpCompositeFoodButtonInstance(MyGdxGame game) {
		return new SpeedUpPopcornButton(game, getInventoryListMenu(), this);
	}

	@Override
	public CancelPopcornButton getCancelCompositeFoodButtonInstance(MyGdxGame game) {
		return new CancelPopcornButton(game, this);
	}

	@Override
	public TakePopcornButton getTakeCompositeFoodButtonInstance(MyGdxGame game) {
		return new TakePopcornButton(game, this);
	}

}
