/*
 * Represents one juice in the juice press inventory and supplies its juice-specific speed-up,
 * cancel and take buttons through factory overrides. Each factory call creates a new button bound
 * to this item, and only the speed-up button is also given the menu.
 */
package com.tornero.game.hud.inventory.juice.inventory;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.juice.inventory.button.CancelJuiceButton;
import com.tornero.game.hud.inventory.juice.inventory.button.SpeedUpJuiceButton;
import com.tornero.game.hud.inventory.juice.inventory.button.TakeJuiceButton;
import com.tornero.game.hud.menu.market.item.product.juice.Juice;
import com.tornero.game.scene.widgets.inventory.inventory.CookingCompositeFoodItem;

public class JuiceInventoryItem extends CookingCompositeFoodItem<Juice, JuiceInventoryItem, JuiceInventoryMenu> {
    public JuiceInventoryItem(MyGdxGame game, JuiceInventoryMenu compositeFoodMenu, Juice juice) {
        super(game, compositeFoodMenu, juice);
    }

    @Override
    public SpeedUpJuiceButton getSpeedUpCompositeFoodButtonInstance(MyGdxGame game) {
        return new SpeedUpJuiceButton(game, getInventoryListMenu(), this);
    }

    @Override
    public CancelJuiceButton getCancelCompositeFoodButtonInstance(MyGdxGame game) {
        return new CancelJuiceButton(game, this);
    }

    @Override
    public TakeJuiceButton getTakeCompositeFoodButtonInstance(MyGdxGame game) {
        return new TakeJuiceButton(game, this);
    }
}
