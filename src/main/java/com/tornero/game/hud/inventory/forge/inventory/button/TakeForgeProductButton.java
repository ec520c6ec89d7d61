/*
 * Binds the generic take button to the forge types; the behavior comes from the base button, and
 * this class only forwards the game and the item the button belongs to.
 */
package com.tornero.game.hud.inventory.forge.inventory.button;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.forge.inventory.ForgeProductInventoryItem;
import com.tornero.game.hud.inventory.forge.inventory.ForgeProductInventoryMenu;
import com.tornero.game.hud.menu.market.item.product.mining.ForgeProduct;
import com.tornero.game.scene.widgets.inventory.inventory.button.TakeCompositeFoodButton;

/**
 * This button takes the resulting product out of the forge product inventory.
 */
public class TakeForgeProductButton extends TakeCompositeFoodButton<ForgeProduct,
        ForgeProductInventoryItem, ForgeProductInventoryMenu> {

    public TakeForgeProductButton(MyGdxGame game, ForgeProductInventoryItem forgeProductInventoryItem) {
        super(game, forgeProductInventoryItem);
    }
}
