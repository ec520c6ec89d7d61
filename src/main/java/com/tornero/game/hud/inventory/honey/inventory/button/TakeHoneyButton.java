/*
 * Binds the generic take button to a honey inventory item, which creates it through its factory
 * method; all behaviour comes from TakeCompositeFoodButton.
 */
package com.tornero.game.hud.inventory.honey.inventory.button;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.honey.inventory.HoneyInventoryItem;
import com.tornero.game.hud.inventory.honey.inventory.HoneyInventoryMenu;
import com.tornero.game.hud.menu.market.item.product.honey.Honey;
import com.tornero.game.scene.widgets.inventory.inventory.button.TakeCompositeFoodButton;

public class TakeHoneyButton extends TakeCompositeFoodButton<Honey, HoneyInventoryItem, HoneyInventoryMenu> {
    public TakeHoneyButton(MyGdxGame game, HoneyInventoryItem item) {
        super(game, item);
    }
}
