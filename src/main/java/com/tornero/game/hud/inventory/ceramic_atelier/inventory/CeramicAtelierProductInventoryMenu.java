/*
 * Builds the ceramic atelier's product inventory menu on top of the generic
 * making-composite-product menu. The game's CeramicAtelierInventory is looked up by class both for
 * the panel contents and in getCookingInventory. The slot factories supply the three kinds of slot
 * the panel can hold: an expand slot, a product item and an empty slot. All three are typed as
 * CookingCompositeFoodSlot, so one panel list can mix them.
 */
package com.tornero.game.hud.inventory.ceramic_atelier.inventory;

import com.tornero.game.MyGdxGame;
import com.tornero.game.data.inventory.product.CeramicAtelierInventory;
import com.tornero.game.data.inventory.product.ProductInventory;
import com.tornero.game.hud.menu.market.item.product.pottery.PotteryProduct;
import com.tornero.game.scene.DefaultHudScene;
import com.tornero.game.scene.widgets.inventory.inventory.CookingCompositeFoodSlot;
import com.tornero.game.scene.widgets.inventory.inventory.MakingCompositeProductMenu;

public class CeramicAtelierProductInventoryMenu extends
		MakingCompositeProductMenu<PotteryProduct, CookingCompositeFoodSlot<CeramicAtelierProductInventoryMenu>, CeramicAtelierProductInventoryPanel, ProductInventory<PotteryProduct>> {

	public CeramicAtelierProductInventoryMenu(MyGdxGame game, DefaultHudScene scene) {
		super(game, scene);
	}

	@Override
	public CeramicAtelierProductInventoryPanel getCookingPanelInstance(MyGdxGame game, DefaultHudScene scene) {
		// The panel items come from the inherited initItems, which is given the atelier
		// inventory's list as it stands when the panel is created.
		return new CeramicAtelierProductInventoryPanel(game, scene, initItems(game.findProductInventory(CeramicAtelierInventory.class).getInventory()));
	}

	@Override
	public CookingCompositeFoodSlot<CeramicAtelierProductInventoryMenu> getExpandCookingCompositeFoodInventoryInstance() {
		return new ExpandCeramicAtelierProductInventory(game, this);
	}

	@Override
	public CookingCompositeFoodSlot<CeramicAtelierProductInventoryMenu> getCookingCompositeFoodItemInstance(PotteryProduct compositeProduct) {
		return new CeramicAtelierProductInventoryItem(game, this, compositeProduct);
	}

	/**
	 * Unlike the other two factories, the empty slot is given no menu reference.
	 */
	@Override
	public CookingCompositeFoodSlot<CeramicAtelierProductInventoryMenu> getEmptyCookingCompositeFoodSlotInstance() {
		return new EmptyCeramicAtelierProductInventorySlot(game);
	}

	@Override
	public ProductInventory<PotteryProduct> getCookingInventory() {
		return game.findProductInventory(CeramicAtelierInventory.class);
	}

}
