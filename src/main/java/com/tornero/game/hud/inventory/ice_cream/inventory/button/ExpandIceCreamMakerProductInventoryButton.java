/*
 * Binds the shared composite-cooking expand button to the ice cream maker's inventory menu and
 * slot types. The constructor forwards the game, menu and slot unchanged. The one override decides
 * which stored product inventory the button works on.
 */
package com.tornero.game.hud.inventory.ice_cream.inventory.button;

import com.tornero.game.MyGdxGame;
import com.tornero.game.data.inventory.product.IceCreamMakerInventory;
import com.tornero.game.data.inventory.product.ProductInventory;
import com.tornero.game.hud.inventory.ice_cream.inventory.IceCreamMakerProductInventoryMenu;
import com.tornero.game.hud.menu.market.item.product.ice_cream.IceCreamProduct;
import com.tornero.game.scene.widgets.inventory.inventory.CookingCompositeFoodSlot;
import com.tornero.game.scene.widgets.inventory.inventory.button.ExpandCompositeCookingInventoryButton;

public class ExpandIceCreamMakerProductInventoryButton extends ExpandCompositeCookingInventoryButton<ProductInventory<IceCreamProduct>, IceCreamMakerProductInventoryMenu,
        CookingCompositeFoodSlot<IceCreamMakerProductInventoryMenu>> {

    public ExpandIceCreamMakerProductInventoryButton(MyGdxGame game, IceCreamMakerProductInventoryMenu iceCreamMakerProductInventoryMenu,
                                                   CookingCompositeFoodSlot<IceCreamMakerProductInventoryMenu> inventorySlot) {

        super(game, iceCreamMakerProductInventoryMenu, inventorySlot);
    }

    /**
     * Fetches the product inventory that the game holds under the IceCreamMakerInventory class.
     * Its return type matches the first type argument of the class, so callers in the base class
     * get ice cream products without a cast.
     */
    @Override
    public ProductInventory<IceCreamProduct> getCookingInventory(MyGdxGame game) {
        return game.findProductInventory(IceCreamMakerInventory.class);
    }
}
