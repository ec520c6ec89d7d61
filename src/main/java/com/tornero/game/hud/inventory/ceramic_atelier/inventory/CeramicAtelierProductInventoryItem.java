/*
 * A queued or cooking pottery product in the ceramic atelier inventory, shown through the generic
 * composite-food item. Its three overrides are factories that give the inherited item the
 * atelier's own speed-up, cancel and take buttons, each built around this item.
 */
package com.tornero.game.hud.inventory.ceramic_atelier.inventory;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.ceramic_atelier.inventory.button.CancelCeramicAtelierProductButton;
import com.tornero.game.hud.inventory.ceramic_atelier.inventory.button.SpeedUpCeramicAtelierProductButton;
import com.tornero.game.hud.inventory.ceramic_atelier.inventory.button.TakeCeramicAtelierProductButton;
import com.tornero.game.hud.menu.market.item.product.pottery.PotteryProduct;
import com.tornero.game.scene.widgets.inventory.inventory.CookingCompositeFoodItem;

public class CeramicAtelierProductInventoryItem extends
		CookingCompositeFoodItem<PotteryProduct, CeramicAtelierProductInventoryItem, CeramicAtelierProductInventoryMenu> {

	public CeramicAtelierProductInventoryItem(MyGdxGame game, CeramicAtelierProductInventoryMenu inventoryListMenu,
			PotteryProduct compositeFood) {
		super(game, inventoryListMenu, compositeFood);
	}

	/**
	 * Only the speed-up button also gets the owning inventory menu; the cancel and take buttons
	 * get just the game and this item.
	 */
	@Override
	public SpeedUpCeramicAtelierProductButton getSpeedUpCompositeFoodButtonInstance(MyGdxGame game) {
		return new SpeedUpCeramicAtelierProductButton(game, getInventoryListMenu(), this);
	}

	@Override
	public CancelCeramicAtelierProductButton getCancelCompositeFoodButtonInstance(MyGdxGame game) {
		return new CancelCeramicAtelierProductButton(game, this);
	}

	@Override
	public TakeCeramicAtelierProductButton getTakeCompositeFoodButtonInstance(MyGdxGame game) {
		return new TakeCeramicAtelierProductButton(game, this);
	}

}
