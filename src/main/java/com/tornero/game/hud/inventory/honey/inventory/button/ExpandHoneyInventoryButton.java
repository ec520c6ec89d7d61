/*
 * Specialises the slot expansion button for the honey inventory by telling the generic button
 * which inventory to expand. It receives the menu and the locked slot that holds it. The honey
 * extractor inventory is resolved from the game on each call to getCookingInventory.
 */
package com.tornero.game.hud.inventory.honey.inventory.button;

import com.tornero.game.MyGdxGame;
import com.tornero.game.data.inventory.product.HoneyExtractorInventory;
import com.tornero.game.data.inventory.product.ProductInventory;
import com.tornero.game.hud.inventory.honey.inventory.HoneyInventoryMenu;
import com.tornero.game.hud.menu.market.item.product.honey.Honey;
import com.tornero.game.scene.widgets.inventory.inventory.CookingCompositeFoodSlot;
import com.tornero.game.scene.widgets.inventory.inventory.button.ExpandCompositeCookingInventoryButton;

public class ExpandHoneyInventoryButton extends ExpandCompositeCookingInventoryButton<ProductInventory<Honey>, HoneyInventoryMenu, CookingCompositeFoodSlot<HoneyInventoryMenu>> {
    public ExpandHoneyInventoryButton(MyGdxGame game, HoneyInventoryMenu inventoryMenu, CookingCompositeFoodSlot<HoneyInventoryMenu> slot) {
        super(game, inventoryMenu, slot);
    }

    @Override
    public ProductInventory<Honey> getCookingInventory(MyGdxGame game) {
        return game.findProductInventory(HoneyExtractorInventory.class);
    }
}
