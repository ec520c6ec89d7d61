/*
 * Bakery-typed cancel button for a product item; all behaviour comes from
 * CancelCompositeFoodButton, and only the generic types and the host item are fixed here.
 */
package com.tornero.game.hud.inventory.bakery.inventory.button;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.bakery.inventory.BakeryProductInventoryItem;
import com.tornero.game.hud.inventory.bakery.inventory.BakeryProductInventoryMenu;
import com.tornero.game.hud.menu.market.item.product.bakery.BakeryProduct;
import com.tornero.game.scene.widgets.inventory.inventory.button.CancelCompositeFoodButton;

public class CancelBakeryProductButton extends CancelCompositeFoodButton<BakeryProduct, BakeryProductInventoryItem, BakeryProductInventoryMenu> {
    public CancelBakeryProductButton(MyGdxGame game, BakeryProductInventoryItem hostWidgetItem) {
        super(game, hostWidgetItem);
    }
}
