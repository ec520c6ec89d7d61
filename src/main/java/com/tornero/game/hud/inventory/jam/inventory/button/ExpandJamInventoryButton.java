/*
 * The buy-a-slot button for the jam inventory. It receives the menu and the expand slot it sits
 * on, and its only jam-specific part is naming which inventory to expand.
 */
package com.tornero.game.hud.inventory.jam.inventory.button;

import com.tornero.game.MyGdxGame;
import com.tornero.game.data.inventory.product.JamMakerInventory;
import com.tornero.game.data.inventory.product.ProductInventory;
import com.tornero.game.hud.inventory.jam.inventory.JamInventoryMenu;
import com.tornero.game.hud.menu.market.item.product.jam.Jam;
import com.tornero.game.scene.widgets.inventory.inventory.CookingCompositeFoodSlot;
import com.tornero.game.scene.widgets.inventory.inventory.button.ExpandCompositeCookingInventoryButton;

public class ExpandJamInventoryButton extends ExpandCompositeCookingInventoryButton<ProductInventory<Jam>,
        JamInventoryMenu, CookingCompositeFoodSlot<JamInventoryMenu>> {

    public ExpandJamInventoryButton(MyGdxGame game, JamInventoryMenu inventoryMenu, CookingCompositeFoodSlot<JamInventoryMenu> expandInventory) {
        super(game, inventoryMenu, expandInventory);
    }

    @Override
    public ProductInventory<Jam> getCookingInventory(MyGdxGame game) {
        // Returns the same JamMakerInventory that JamInventoryMenu uses, so the expanded inventory
        // and the displayed one match.
        return game.findProductInventory(JamMakerInventory.class);
    }
}
