/*
 * Supplies the barbecue pieces of the generic composite product cooking menu through factory
 * overrides. The panel factory builds slots from the barbecue inventory's current contents, and
 * the slot factories produce a cooking item, an empty slot or an expand slot. The barbecue
 * inventory is looked up by class on each call rather than stored.
 */
package com.tornero.game.hud.inventory.barbecue.inventory;

import com.tornero.game.MyGdxGame;
import com.tornero.game.data.inventory.product.BarbecueInventory;
import com.tornero.game.data.inventory.product.ProductInventory;
import com.tornero.game.hud.menu.market.item.product.bbq.BarbecueProduct;
import com.tornero.game.scene.DefaultHudScene;
import com.tornero.game.scene.widgets.inventory.inventory.CookingCompositeFoodSlot;
import com.tornero.game.scene.widgets.inventory.inventory.MakingCompositeProductMenu;

public class BarbecueProductInventoryMenu
		extends MakingCompositeProductMenu<BarbecueProduct, CookingCompositeFoodSlot<BarbecueProductInventoryMenu>, BarbecueProductInventoryPanel, ProductInventory<BarbecueProduct>>
{

	public BarbecueProductInventoryMenu(MyGdxGame game, DefaultHudScene defaultHudScene)
	{
		super(game, defaultHudScene);
	}

	@Override
	public BarbecueProductInventoryPanel getCookingPanelInstance(MyGdxGame game, DefaultHudScene scene)
	{
		// Turns the inventory's list into slots with initItems before the panel exists, so the
		// panel reflects the inventory at that moment.
		return new BarbecueProductInventoryPanel(game, scene,
				initItems(game.findProductInventory(BarbecueInventory.class).getInventory()));
	}

	@Override
	public CookingCompositeFoodSlot<BarbecueProductInventoryMenu> getExpandCookingCompositeFoodInventoryInstance()
	{
		// The expand slot gets this menu so its button can be built against it.
		return new ExpandBarbecueProductInventory(game, this);
	}

	@Override
	public CookingCompositeFoodSlot<BarbecueProductInventoryMenu> getCookingCompositeFoodItemInstance(
			BarbecueProduct product)
	{
		return new BarbecueProductInventoryItem(game, this, product);
	}

	@Override
	public CookingCompositeFoodSlot<BarbecueProductInventoryMenu> getEmptyCookingCompositeFoodSlotInstance()
	{
		// Unlike the other slots, the empty slot is not given this menu.
		return new EmptyBarbecueProductInventorySlot(game);
	}

	@Override
	public ProductInventory<BarbecueProduct> getCookingInventory()
	{
		return game.findProductInventory(BarbecueInventory.class);
	}

}
