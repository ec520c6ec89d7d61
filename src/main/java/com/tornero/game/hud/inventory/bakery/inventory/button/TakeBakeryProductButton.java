/*
 * Bakery-typed take button that BakeryProductInventoryItem creates for itself; it passes the game
 * and that item to TakeCompositeFoodButton, which supplies all of its behaviour.
 */
package com.tornero.game.hud.inventory.bakery.inventory.button;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.bakery.inventory.BakeryProductInventoryItem;
import com.tornero.game.hud.inventory.bakery.inventory.BakeryProductInventoryMenu;
import com.tornero.game.hud.menu.market.item.product.bakery.BakeryProduct;
import com.tornero.game.scene.widgets.inventory.inventory.button.TakeCompositeFoodButton;

public class TakeBakeryProductButton
        extends TakeCompositeFoodButton<BakeryProduct, BakeryProductInventoryItem, BakeryProductInventoryMenu> {

    public TakeBakeryProductButton(MyGdxGame game, BakeryProductInventoryItem inventoryListItem) {
        super(game, inventoryListItem);
    }

}
