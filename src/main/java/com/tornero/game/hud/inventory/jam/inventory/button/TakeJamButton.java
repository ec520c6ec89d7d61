/*
 * The take button for a finished jam item. It ties TakeCompositeFoodButton to the Jam types and
 * passes the item straight to the base constructor.
 */
package com.tornero.game.hud.inventory.jam.inventory.button;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.jam.inventory.JamInventoryItem;
import com.tornero.game.hud.inventory.jam.inventory.JamInventoryMenu;
import com.tornero.game.hud.menu.market.item.product.jam.Jam;
import com.tornero.game.scene.widgets.inventory.inventory.button.TakeCompositeFoodButton;

public class TakeJamButton extends TakeCompositeFoodButton<Jam, JamInventoryItem, JamInventoryMenu> {
    public TakeJamButton(MyGdxGame game, JamInventoryItem item) {
        super(game, item);
    }
}
