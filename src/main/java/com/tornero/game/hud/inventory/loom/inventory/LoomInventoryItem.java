/*
 * Represents one loom product in the loom inventory and enlarges its image slightly. It supplies
 * the parent with loom-specific speed-up, cancel and take buttons through three factory overrides,
 * each returning a new button on every call.
 */
package com.tornero.game.hud.inventory.loom.inventory;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.loom.inventory.button.CancelLoomButton;
import com.tornero.game.hud.inventory.loom.inventory.button.SpeedUpLoomButton;
import com.tornero.game.hud.inventory.loom.inventory.button.TakeLoomButton;
import com.tornero.game.hud.menu.market.item.product.loom.LoomProduct;
import com.tornero.game.scene.widgets.inventory.inventory.CookingCompositeFoodItem;

public class LoomInventoryItem extends CookingCompositeFoodItem<LoomProduct, LoomInventoryItem, LoomInventoryMenu> {
	
	public LoomInventoryItem(MyGdxGame game, LoomInventoryMenu loomInventoryMenu, LoomProduct loomProduct) {
		super(game, loomInventoryMenu, loomProduct);
		
		// Scales the image the parent built by 1.1 in both dimensions, so a 100 by 100 image
		// becomes 110 by 110.
		getImage().setWidth(getImage().getWidth() * 1.1f);
		getImage().setHeight(getImage().getHeight() * 1.1f);
	}

	@Override
	public SpeedUpLoomButton getSpeedUpCompositeFoodButtonInstance(MyGdxGame game) {
		// Only the speed-up button also receives the menu; the cancel and take buttons get just
		// the game and this item.
		return new SpeedUpLoomButton(game, getInventoryListMenu(), this);
	}

	@Override
	public CancelLoomButton getCancelCompositeFoodButtonInstance(MyGdxGame game) {
		return new CancelLoomButton(game, this);
	}

	@Override
	public TakeLoomButton getTakeCompositeFoodButtonInstance(MyGdxGame game) {
		return new TakeLoomButton(game, this);
	}

	
}
