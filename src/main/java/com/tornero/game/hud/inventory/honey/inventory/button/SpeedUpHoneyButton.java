/*
 * Binds the generic speed-up button to one honey item and its menu, both supplied by
 * HoneyInventoryItem; SpeedUpCompositeFoodButton provides all behaviour.
 */
package com.tornero.game.hud.inventory.honey.inventory.button;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.honey.inventory.HoneyInventoryItem;
import com.tornero.game.hud.inventory.honey.inventory.HoneyInventoryMenu;
import com.tornero.game.hud.menu.market.item.product.honey.Honey;
import com.tornero.game.scene.widgets.inventory.inventory.button.SpeedUpCompositeFoodButton;

public class SpeedUpHoneyButton extends SpeedUpCompositeFoodButton<Honey, HoneyInventoryItem, HoneyInventoryMenu> {
    public SpeedUpHoneyButton(MyGdxGame game, HoneyInventoryMenu inventoryMenu, HoneyInventoryItem item) {
        super(game, inventoryMenu, item);
    }
}
