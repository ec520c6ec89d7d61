/*
 * Sugar-typed take button for composite food that fixes the product, item and menu type parameters
 * of TakeCompositeFoodButton. Its constructor only forwards the game and the inventory item to the
 * superclass.
 */
package com.tornero.game.hud.inventory.sugarmill.inventory.button;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.sugarmill.inventory.SugarInventoryItem;
import com.tornero.game.hud.inventory.sugarmill.inventory.SugarInventoryMenu;
import com.tornero.game.hud.menu.market.item.product.sugar.Sugar;
import com.tornero.game.scene.widgets.inventory.inventory.button.TakeCompositeFoodButton;

public class TakeSugarButton extends TakeCompositeFoodButton<Sugar, SugarInventoryItem, SugarInventoryMenu> {

    public TakeSugarButton(MyGdxGame game, SugarInventoryItem inventoryItem) {
        super(game, inventoryItem);
    }
}
