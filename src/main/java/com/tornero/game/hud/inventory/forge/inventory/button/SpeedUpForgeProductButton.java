package com.tornero.game.hud.inventory.forge.inventory.button;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.forge.inventory.ForgeProductInventoryItem;
import com.tornero.game.hud.inventory.forge.inventory.ForgeProductInventoryMenu;
import com.tornero.game.hud.menu.market.item.product.mining.ForgeProduct;
import com.tornero.game.scene.widgets.inventory.inventory.button.SpeedUpCompositeFoodButton;

/**
 * The speedup forge product button, which is responsible for the speedup the cooking of one product.
 * The product is situated in the forge product inventory.
 */
public class SpeedUpForgeProductButton extends SpeedUpCompositeFoodButton<ForgeProduct,
        ForgeProductInventoryItem, ForgeProductInventoryMenu> {

    /**
     * Unlike cancel and take, this button gets the menu directly as well as the item; all
     * behaviour comes from the base button.
     */
    public SpeedUpForgeProductButton(MyGdxGame game, ForgeProductInventoryMenu foodInventoryListMenu,
                                     ForgeProductInventoryItem compositeFoodItem) {
        super(game, foodInventoryListMenu, compositeFoodItem);
    }

}
