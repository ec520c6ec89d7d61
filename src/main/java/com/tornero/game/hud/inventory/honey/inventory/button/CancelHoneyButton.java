/*
 * Binds the generic cancel button to a honey inventory item, which creates it through its own
 * factory method; all behaviour comes from CancelCompositeFoodButton.
 */
package com.tornero.game.hud.inventory.honey.inventory.button;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.honey.inventory.HoneyInventoryItem;
import com.tornero.game.hud.inventory.honey.inventory.HoneyInventoryMenu;
import com.tornero.game.hud.menu.market.item.product.honey.Honey;
import com.tornero.game.scene.widgets.inventory.inventory.button.CancelCompositeFoodButton;

public class CancelHoneyButton extends CancelCompositeFoodButton<Honey, HoneyInventoryItem, HoneyInventoryMenu> {
    public CancelHoneyButton(MyGdxGame game, HoneyInventoryItem item) {
        super(game, item);
    }
}
