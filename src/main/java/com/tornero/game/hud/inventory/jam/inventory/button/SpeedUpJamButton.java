/*
 * The speed-up button for a jam item. It ties the generic SpeedUpCompositeFoodButton to the Jam
 * types, and it passes both the menu and the item through unchanged.
 */
package com.tornero.game.hud.inventory.jam.inventory.button;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.jam.inventory.JamInventoryItem;
import com.tornero.game.hud.inventory.jam.inventory.JamInventoryMenu;
import com.tornero.game.hud.menu.market.item.product.jam.Jam;
import com.tornero.game.scene.widgets.inventory.inventory.button.SpeedUpCompositeFoodButton;

public class SpeedUpJamButton extends SpeedUpCompositeFoodButton<Jam, JamInventoryItem, JamInventoryMenu> {

    public SpeedUpJamButton(MyGdxGame game, JamInventoryMenu inventoryMenu, JamInventoryItem jamItem) {
        super(game, inventoryMenu, jamItem);
    }
}
