/*
 * Dairy version of the speed-up button. It fixes the generic types and passes the menu and item to
 * the shared speed-up button.
 */
package com.tornero.game.hud.inventory.dairy.inventory.button;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.dairy.inventory.DairyProductInventoryItem;
import com.tornero.game.hud.inventory.dairy.inventory.DairyProductInventoryMenu;
import com.tornero.game.hud.menu.market.item.product.dairy.DairyProduct;
import com.tornero.game.scene.widgets.inventory.inventory.button.SpeedUpCompositeFoodButton;

public class SpeedUpDairyProductButton extends SpeedUpCompositeFoodButton<DairyProduct, DairyProductInventoryItem, DairyProductInventoryMenu> {
    public SpeedUpDairyProductButton(MyGdxGame game, DairyProductInventoryMenu inventoryListMenu, DairyProductInventoryItem inventoryItem) {
        super(game, inventoryListMenu, inventoryItem);
    }
}
