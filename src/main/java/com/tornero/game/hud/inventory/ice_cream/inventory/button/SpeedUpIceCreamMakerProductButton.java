/*
 * Binds the shared composite-food speed-up button to the ice cream maker's product, item and menu
 * types. All behaviour is inherited.
 */
package com.tornero.game.hud.inventory.ice_cream.inventory.button;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.ice_cream.inventory.IceCreamMakerProductInventoryItem;
import com.tornero.game.hud.inventory.ice_cream.inventory.IceCreamMakerProductInventoryMenu;
import com.tornero.game.hud.menu.market.item.product.ice_cream.IceCreamProduct;
import com.tornero.game.scene.widgets.inventory.inventory.button.SpeedUpCompositeFoodButton;

public class SpeedUpIceCreamMakerProductButton extends SpeedUpCompositeFoodButton<IceCreamProduct, IceCreamMakerProductInventoryItem, IceCreamMakerProductInventoryMenu> {

    /**
     * Unlike the cancel and take buttons, this constructor also takes the inventory menu and
     * forwards it with the item, in the order the base class expects.
     */
    public SpeedUpIceCreamMakerProductButton(MyGdxGame game, IceCreamMakerProductInventoryMenu iceCreamMakerProductInventoryMenu,
                                             IceCreamMakerProductInventoryItem item) {

        super(game, iceCreamMakerProductInventoryMenu, item);
    }
}
