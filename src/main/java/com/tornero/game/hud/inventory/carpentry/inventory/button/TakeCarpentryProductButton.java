/*
 * Take button for a finished carpentry product, adding only the carpentry type arguments to
 * TakeCompositeFoodButton.
 */
package com.tornero.game.hud.inventory.carpentry.inventory.button;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.carpentry.inventory.CarpentryProductInventoryItem;
import com.tornero.game.hud.inventory.carpentry.inventory.CarpentryProductInventoryMenu;
import com.tornero.game.hud.menu.market.item.product.carpentry.CarpentryProduct;
import com.tornero.game.scene.widgets.inventory.inventory.button.TakeCompositeFoodButton;

public class TakeCarpentryProductButton extends TakeCompositeFoodButton<CarpentryProduct,
        CarpentryProductInventoryItem, CarpentryProductInventoryMenu> {
    public TakeCarpentryProductButton(MyGdxGame game, CarpentryProductInventoryItem cookingCompositeFoodItem) {
        // Gets only the item, so it reaches the menu and product through it.
        super(game, cookingCompositeFoodItem);
    }
}
