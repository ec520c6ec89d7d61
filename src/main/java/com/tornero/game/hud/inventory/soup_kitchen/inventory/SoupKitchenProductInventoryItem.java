/*
 * Represents a soup being cooked in the soup kitchen inventory. The inherited
 * CookingCompositeFoodItem obtains its speed-up, cancel and take buttons through three factory
 * hooks, and this class returns the soup-kitchen versions of each.
 */
package com.tornero.game.hud.inventory.soup_kitchen.inventory;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.soup_kitchen.inventory.button.CancelSoupKitchenProductButton;
import com.tornero.game.hud.inventory.soup_kitchen.inventory.button.SpeedUpSoupKitchenProductButton;
import com.tornero.game.hud.inventory.soup_kitchen.inventory.button.TakeSoupKitchenProductButton;
import com.tornero.game.hud.menu.market.item.product.soup.SoupProduct;
import com.tornero.game.scene.widgets.inventory.inventory.CookingCompositeFoodItem;

public class SoupKitchenProductInventoryItem extends CookingCompositeFoodItem<SoupProduct, SoupKitchenProductInventoryItem, SoupKitchenProductInventoryMenu> {

    public SoupKitchenProductInventoryItem(MyGdxGame game, SoupKitchenProductInventoryMenu inventoryMenu, SoupProduct product) {
        super(game, inventoryMenu, product);
    }

    /**
     * Only the speed-up button also receives the inventory menu; the cancel and take buttons get
     * just the game and this item. Each call builds a new button.
     */
    @Override
    public SpeedUpSoupKitchenProductButton getSpeedUpCompositeFoodButtonInstance(MyGdxGame game) {
        return new SpeedUpSoupKitchenProductButton(game, getInventoryListMenu(), this);
    }

    @Override
    public CancelSoupKitchenProductButton getCancelCompositeFoodButtonInstance(MyGdxGame game) {
        return new CancelSoupKitchenProductButton(game, this);
    }

    @Override
    public TakeSoupKitchenProductButton getTakeCompositeFoodButtonInstance(MyGdxGame game) {
        return new TakeSoupKitchenProductButton(game, this);
    }
}
