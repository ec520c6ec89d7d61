/*
 * Speed-up button for a carpentry product being made, adding only the carpentry type arguments to
 * SpeedUpCompositeFoodButton.
 */
package com.tornero.game.hud.inventory.carpentry.inventory.button;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.carpentry.inventory.CarpentryProductInventoryItem;
import com.tornero.game.hud.inventory.carpentry.inventory.CarpentryProductInventoryMenu;
import com.tornero.game.hud.menu.market.item.product.carpentry.CarpentryProduct;
import com.tornero.game.scene.widgets.inventory.inventory.button.SpeedUpCompositeFoodButton;

public class SpeedUpCarpentryProductButton extends SpeedUpCompositeFoodButton<CarpentryProduct,
        CarpentryProductInventoryItem, CarpentryProductInventoryMenu> {
    public SpeedUpCarpentryProductButton(MyGdxGame game, CarpentryProductInventoryMenu inventoryListMenu,
                                         CarpentryProductInventoryItem inventory) {
        // Passes both the owning menu and the item, unlike the cancel and take buttons.
        super(game, inventoryListMenu, inventory);
    }
}
