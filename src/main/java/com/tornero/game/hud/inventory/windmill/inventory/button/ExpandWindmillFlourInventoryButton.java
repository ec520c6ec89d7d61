/*
 * Expand button that sits on a windmill expand slot. It binds
 * ExpandCompositeCookingInventoryButton to the windmill menu and the flour inventory types, and
 * passes the menu and its slot to the base.
 */
package com.tornero.game.hud.inventory.windmill.inventory.button;

import com.tornero.game.MyGdxGame;
import com.tornero.game.data.inventory.product.ProductInventory;
import com.tornero.game.data.inventory.product.WindmillInventory;
import com.tornero.game.hud.inventory.windmill.inventory.WindmillInventoryMenu;
import com.tornero.game.hud.menu.market.item.product.flour.Flour;
import com.tornero.game.scene.widgets.inventory.inventory.CookingCompositeFoodSlot;
import com.tornero.game.scene.widgets.inventory.inventory.button.ExpandCompositeCookingInventoryButton;

public class ExpandWindmillFlourInventoryButton extends ExpandCompositeCookingInventoryButton<ProductInventory<Flour>, WindmillInventoryMenu, CookingCompositeFoodSlot<WindmillInventoryMenu>> {

    public ExpandWindmillFlourInventoryButton(MyGdxGame myGdxGame, WindmillInventoryMenu windmillInventoryMenu, CookingCompositeFoodSlot<WindmillInventoryMenu> slot) {
        super(myGdxGame, windmillInventoryMenu, slot);
    }

    /**
     * Looks the windmill inventory up through the given game on every call instead of caching it,
     * the same lookup WindmillInventoryMenu uses.
     */
    @Override
    public ProductInventory<Flour> getCookingInventory(MyGdxGame myGdxGame) {
        return myGdxGame.findProductInventory(WindmillInventory.class);
    }

}
