/*
 * Links the generic expand-inventory button to the ceramic atelier's pottery product inventory, so
 * the parent class's behaviour works on that inventory.
 */
package com.tornero.game.hud.inventory.ceramic_atelier.inventory.button;

import com.tornero.game.MyGdxGame;
import com.tornero.game.data.inventory.product.CeramicAtelierInventory;
import com.tornero.game.data.inventory.product.ProductInventory;
import com.tornero.game.hud.inventory.ceramic_atelier.inventory.CeramicAtelierProductInventoryMenu;
import com.tornero.game.hud.menu.market.item.product.pottery.PotteryProduct;
import com.tornero.game.scene.widgets.inventory.inventory.CookingCompositeFoodSlot;
import com.tornero.game.scene.widgets.inventory.inventory.button.ExpandCompositeCookingInventoryButton;

/**
 * The third type argument fixes the slot type to a composite food slot owned by the ceramic
 * atelier product inventory menu.
 */
public class ExpandCeramicAtelierProductInventoryButton
        extends ExpandCompositeCookingInventoryButton
        <ProductInventory<PotteryProduct>,
                CeramicAtelierProductInventoryMenu, CookingCompositeFoodSlot<CeramicAtelierProductInventoryMenu>> {
    public ExpandCeramicAtelierProductInventoryButton(MyGdxGame game, CeramicAtelierProductInventoryMenu menu,
                                                      CookingCompositeFoodSlot<CeramicAtelierProductInventoryMenu> slot) {
        super(game, menu, slot);
    }

    /**
     * The parent calls this whenever it needs the inventory to expand. The inventory is found by
     * class on the game object, so the same instance the rest of the game registered under
     * CeramicAtelierInventory is returned.
     */
    @Override
    public ProductInventory<PotteryProduct> getCookingInventory(MyGdxGame game) {
        return game.findProductInventory(CeramicAtelierInventory.class);
    }
}
