/*
 * The forge product as a row in the forge inventory list, tied to its menu and product through the
 * base item constructor. It only overrides the base item's factory methods, so the speed-up,
 * cancel and take controls are the forge-specific button types.
 */
package com.tornero.game.hud.inventory.forge.inventory;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.forge.inventory.button.CancelForgeProductButton;
import com.tornero.game.hud.inventory.forge.inventory.button.SpeedUpForgeProductButton;
import com.tornero.game.hud.inventory.forge.inventory.button.TakeForgeProductButton;
import com.tornero.game.hud.menu.market.item.product.mining.ForgeProduct;
import com.tornero.game.scene.widgets.inventory.inventory.CookingCompositeFoodItem;

/**
 * The forge food item, which is physically in the forge product inventory.
 * Here we init all of the needed buttons for this item.
 *
 */
public class ForgeProductInventoryItem extends CookingCompositeFoodItem<ForgeProduct, ForgeProductInventoryItem, ForgeProductInventoryMenu> {

    public ForgeProductInventoryItem(final MyGdxGame game, final ForgeProductInventoryMenu inventoryListMenu, ForgeProduct forgeProduct) {
        super(game, inventoryListMenu, forgeProduct);
    }

    @Override
    public SpeedUpForgeProductButton getSpeedUpCompositeFoodButtonInstance(MyGdxGame game) {
        // Unlike the cancel and take buttons, the speed-up button also receives the menu, taken
        // from the item's own inventory list menu.
        return new SpeedUpForgeProductButton(game, getInventoryListMenu(), this);
    }

    @Override
    public CancelForgeProductButton getCancelCompositeFoodButtonInstance(MyGdxGame game) {
        return new CancelForgeProductButton(game, this);
    }

    @Override
    public TakeForgeProductButton getTakeCompositeFoodButtonInstance(MyGdxGame game) {
        return new TakeForgeProductButton(game, this);
    }

}
