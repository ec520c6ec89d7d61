/*
 * Inventory row for a Flour being made on the millstones. The base CookingCompositeFoodItem gets
 * its speed-up, cancel and take buttons through the three factory methods here. Each method
 * returns the millstones-specific button class bound to this item.
 */
package com.tornero.game.hud.inventory.millstones.inventory;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.millstones.inventory.button.CancelMillstonesFlourButton;
import com.tornero.game.hud.inventory.millstones.inventory.button.SpeedUpMillstonesFlourButton;
import com.tornero.game.hud.inventory.millstones.inventory.button.TakeMillstonesFlourButton;
import com.tornero.game.hud.menu.market.item.product.flour.Flour;
import com.tornero.game.scene.widgets.inventory.inventory.CookingCompositeFoodItem;

public class MillstonesInventoryItem extends CookingCompositeFoodItem<Flour, MillstonesInventoryItem, MillstonesInventoryMenu> {

    public MillstonesInventoryItem(MyGdxGame game, MillstonesInventoryMenu inventoryListMenu, Flour compositeFoodStatsItem) {
        super(game, inventoryListMenu, compositeFoodStatsItem);
    }

    @Override
    public SpeedUpMillstonesFlourButton getSpeedUpCompositeFoodButtonInstance(MyGdxGame game) {
        // Of the three buttons, only the speed-up button also receives the list menu; cancel and
        // take get just this item.
        return new SpeedUpMillstonesFlourButton(game, getInventoryListMenu(), this);
    }

    @Override
    public CancelMillstonesFlourButton getCancelCompositeFoodButtonInstance(MyGdxGame game) {
        return new CancelMillstonesFlourButton(game, this);
    }

    @Override
    public TakeMillstonesFlourButton getTakeCompositeFoodButtonInstance(MyGdxGame game) {
        return new TakeMillstonesFlourButton(game, this);
    }
}
