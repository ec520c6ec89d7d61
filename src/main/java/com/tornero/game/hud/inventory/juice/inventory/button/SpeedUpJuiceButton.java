/*
 * Types the generic speed-up button for juices and their inventory items; unlike the cancel and
 * take buttons it also receives the juice inventory menu, and it forwards both arguments unchanged
 * to the superclass.
 */
package com.tornero.game.hud.inventory.juice.inventory.button;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.juice.inventory.JuiceInventoryItem;
import com.tornero.game.hud.inventory.juice.inventory.JuiceInventoryMenu;
import com.tornero.game.hud.menu.market.item.product.juice.Juice;
import com.tornero.game.scene.widgets.inventory.inventory.button.SpeedUpCompositeFoodButton;

public class SpeedUpJuiceButton extends SpeedUpCompositeFoodButton<Juice, JuiceInventoryItem, JuiceInventoryMenu> {
    public SpeedUpJuiceButton(MyGdxGame game, JuiceInventoryMenu inventoryListMenu, JuiceInventoryItem compositeFoodItem) {
        super(game, inventoryListMenu, compositeFoodItem);
    }
}
