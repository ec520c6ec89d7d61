/*
 * Sugar recipe that is cooking in the sugar mill. The base CookingCompositeFoodItem calls the
 * factory methods here to get its speed-up, cancel and take buttons, and each one returns the
 * sugar version. The speed-up button also gets the inventory menu, while cancel and take get only
 * this item.
 */
package com.tornero.game.hud.inventory.sugarmill.inventory;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.sugarmill.inventory.button.CancelSugarButton;
import com.tornero.game.hud.inventory.sugarmill.inventory.button.SpeedUpSugarButton;
import com.tornero.game.hud.inventory.sugarmill.inventory.button.TakeSugarButton;
import com.tornero.game.hud.menu.market.item.product.sugar.Sugar;
import com.tornero.game.scene.widgets.inventory.inventory.CookingCompositeFoodItem;

public class SugarInventoryItem extends CookingCompositeFoodItem<Sugar, SugarInventoryItem, SugarInventoryMenu> {

    public SugarInventoryItem(MyGdxGame game, SugarInventoryMenu inventoryMenu, Sugar recipe) {
        super(game, inventoryMenu, recipe);
        // increase image size
        getImage().setWidth(getImage().getWidth() * 1.1F);
        getImage().setHeight(getImage().getHeight() * 1.1F);
    }

    @Override
    public SpeedUpSugarButton getSpeedUpCompositeFoodButtonInstance(MyGdxGame game) {
        return new SpeedUpSugarButton(game, getInventoryListMenu(), this);
    }

    @Override
    public CancelSugarButton getCancelCompositeFoodButtonInstance(MyGdxGame game) {
        return new CancelSugarButton(game, this);
    }

    @Override
    public TakeSugarButton getTakeCompositeFoodButtonInstance(MyGdxGame game) {
        return new TakeSugarButton(game, this);
    }
}
