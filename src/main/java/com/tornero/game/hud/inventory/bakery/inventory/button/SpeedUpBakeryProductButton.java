/*
 * Bakery-typed speed-up button. Unlike the cancel and take buttons, it receives the owning menu as
 * well as the item, and it passes both to SpeedUpCompositeFoodButton, which supplies all of its
 * behaviour.
 */
package com.tornero.game.hud.inventory.bakery.inventory.button;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.bakery.inventory.BakeryProductInventoryItem;
import com.tornero.game.hud.inventory.bakery.inventory.BakeryProductInventoryMenu;
import com.tornero.game.hud.menu.market.item.product.bakery.BakeryProduct;
import com.tornero.game.scene.widgets.inventory.inventory.button.SpeedUpCompositeFoodButton;

public class SpeedUpBakeryProductButton
        extends SpeedUpCompositeFoodButton<BakeryProduct, BakeryProductInventoryItem, BakeryProductInventoryMenu> {

    public SpeedUpBakeryProductButton(MyGdxGame game, BakeryProductInventoryMenu inventoryListMenu, BakeryProductInventoryItem inventoryListItem) {
        super(game, inventoryListMenu, inventoryListItem);
    }

}
