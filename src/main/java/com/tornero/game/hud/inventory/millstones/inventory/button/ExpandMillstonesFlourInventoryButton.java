/*
 * Specialises the shared expand-cooking-inventory button for the millstones menu, differing from
 * the base only in which stored inventory it works on.
 */
package com.tornero.game.hud.inventory.millstones.inventory.button;

import com.tornero.game.MyGdxGame;
import com.tornero.game.data.inventory.product.MillstonesInventory;
import com.tornero.game.data.inventory.product.ProductInventory;
import com.tornero.game.hud.inventory.millstones.inventory.MillstonesInventoryMenu;
import com.tornero.game.hud.menu.market.item.product.flour.Flour;
import com.tornero.game.scene.widgets.inventory.inventory.CookingCompositeFoodSlot;
import com.tornero.game.scene.widgets.inventory.inventory.button.ExpandCompositeCookingInventoryButton;

public class ExpandMillstonesFlourInventoryButton extends ExpandCompositeCookingInventoryButton<ProductInventory<Flour>, MillstonesInventoryMenu, CookingCompositeFoodSlot<MillstonesInventoryMenu>> {

    /**
     * The parent menu and slot are forwarded unchanged; the base decides how they are used.
     */
    public ExpandMillstonesFlourInventoryButton(MyGdxGame game, MillstonesInventoryMenu parentMenu, CookingCompositeFoodSlot<MillstonesInventoryMenu> parentSlot) {
        super(game, parentMenu, parentSlot);
    }

    @Override
    public ProductInventory<Flour> getCookingInventory(MyGdxGame game) {
        return game.findProductInventory(MillstonesInventory.class);
    }
}
