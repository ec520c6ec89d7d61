/*
 * Specialises the composite cooking inventory expand button for the sugar mill. The inherited
 * logic works on whatever inventory getCookingInventory returns, and this subclass points it at
 * the game's sugar mill product inventory.
 */
package com.tornero.game.hud.inventory.sugarmill.inventory.button;

import com.tornero.game.MyGdxGame;
import com.tornero.game.data.inventory.product.ProductInventory;
import com.tornero.game.data.inventory.product.SugarMillInventory;
import com.tornero.game.hud.inventory.sugarmill.inventory.SugarInventoryMenu;
import com.tornero.game.hud.menu.market.item.product.sugar.Sugar;
import com.tornero.game.scene.widgets.inventory.inventory.CookingCompositeFoodSlot;
import com.tornero.game.scene.widgets.inventory.inventory.button.ExpandCompositeCookingInventoryButton;

public class ExpandSugarInventoryButton extends ExpandCompositeCookingInventoryButton<ProductInventory<Sugar>, SugarInventoryMenu, CookingCompositeFoodSlot<SugarInventoryMenu>> {

    public ExpandSugarInventoryButton(MyGdxGame game, SugarInventoryMenu menu, CookingCompositeFoodSlot<SugarInventoryMenu> button) {
        super(game, menu, button);
    }

    /**
     * Looks the inventory up by class on the game object at every call and keeps no reference of
     * its own.
     */
    @Override
    public ProductInventory<Sugar> getCookingInventory(MyGdxGame game) {
        return game.findProductInventory(SugarMillInventory.class);
    }
}
