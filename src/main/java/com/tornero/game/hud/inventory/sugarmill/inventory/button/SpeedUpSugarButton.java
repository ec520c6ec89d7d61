/*
 * Sugar-typed speed-up button for composite food. Unlike the cancel and take buttons, it also
 * receives the sugar inventory menu and passes it to SpeedUpCompositeFoodButton together with the
 * item.
 */
package com.tornero.game.hud.inventory.sugarmill.inventory.button;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.sugarmill.inventory.SugarInventoryItem;
import com.tornero.game.hud.inventory.sugarmill.inventory.SugarInventoryMenu;
import com.tornero.game.hud.menu.market.item.product.sugar.Sugar;
import com.tornero.game.scene.widgets.inventory.inventory.button.SpeedUpCompositeFoodButton;

public class SpeedUpSugarButton extends SpeedUpCompositeFoodButton<Sugar, SugarInventoryItem, SugarInventoryMenu> {

    public SpeedUpSugarButton(MyGdxGame game, SugarInventoryMenu listMenu, SugarInventoryItem inventoryItem) {
        super(game, listMenu, inventoryItem);
    }
}
