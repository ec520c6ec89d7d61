/*
 * Windmill inventory entry for one Flour. CookingCompositeFoodItem calls these factory methods to
 * get the speed-up, cancel and take buttons, and each button is built for this item.
 */
package com.tornero.game.hud.inventory.windmill.inventory;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.windmill.inventory.button.CancelWindmillFlourButton;
import com.tornero.game.hud.inventory.windmill.inventory.button.SpeedUpWindmillFlourButton;
import com.tornero.game.hud.inventory.windmill.inventory.button.TakeWindmillFlourButton;
import com.tornero.game.hud.menu.market.item.product.flour.Flour;
import com.tornero.game.scene.widgets.inventory.inventory.CookingCompositeFoodItem;

public class WindmillInventoryItem extends CookingCompositeFoodItem<Flour, WindmillInventoryItem, WindmillInventoryMenu> {

    public WindmillInventoryItem(MyGdxGame myGdxGame, WindmillInventoryMenu windmillInventoryMenu, Flour flour) {
        super(myGdxGame, windmillInventoryMenu, flour);
    }

    /**
     * The speed-up button is the only one that also gets the menu, which is read from
     * getInventoryListMenu().
     */
    @Override
    public SpeedUpWindmillFlourButton getSpeedUpCompositeFoodButtonInstance(MyGdxGame myGdxGame) {
        return new SpeedUpWindmillFlourButton(myGdxGame, getInventoryListMenu(), this);
    }

    /**
     * The cancel and take buttons receive only the game and this item.
     */
    @Override
    public CancelWindmillFlourButton getCancelCompositeFoodButtonInstance(MyGdxGame myGdxGame) {
        return new CancelWindmillFlourButton(myGdxGame, this);
    }

    @Override
    public TakeWindmillFlourButton getTakeCompositeFoodButtonInstance(MyGdxGame myGdxGame) {
        return new TakeWindmillFlourButton(myGdxGame, this);
    }

}
