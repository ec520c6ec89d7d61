/*
 * Represents one honey batch held in the honey inventory menu. The superclass gets this item's
 * speed-up, cancel and take buttons through three factory methods. Each factory returns the
 * honey-specific button bound to this item.
 */
package com.tornero.game.hud.inventory.honey.inventory;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.honey.inventory.button.CancelHoneyButton;
import com.tornero.game.hud.inventory.honey.inventory.button.SpeedUpHoneyButton;
import com.tornero.game.hud.inventory.honey.inventory.button.TakeHoneyButton;
import com.tornero.game.hud.menu.market.item.product.honey.Honey;
import com.tornero.game.scene.widgets.inventory.inventory.CookingCompositeFoodItem;

public class HoneyInventoryItem extends CookingCompositeFoodItem<Honey, HoneyInventoryItem, HoneyInventoryMenu> {
    public HoneyInventoryItem(MyGdxGame game, HoneyInventoryMenu menu, Honey extractedHoney) {
        super(game, menu, extractedHoney);
    }

    @Override
    public SpeedUpHoneyButton getSpeedUpCompositeFoodButtonInstance(MyGdxGame game) {
        // Only the speed-up button also gets the menu, taken from the item's stored inventory list
        // menu.
        return new SpeedUpHoneyButton(game, getInventoryListMenu(), this);
    }

    @Override
    public CancelHoneyButton getCancelCompositeFoodButtonInstance(MyGdxGame game) {
        return new CancelHoneyButton(game, this);
    }

    @Override
    public TakeHoneyButton getTakeCompositeFoodButtonInstance(MyGdxGame game) {
        return new TakeHoneyButton(game, this);
    }
}
