/*
 * One jam being made, shown as an inventory entry. It keeps the generic cooking item's behavior
 * and overrides only the three factory methods, so that each returns the jam-typed speed-up,
 * cancel or take button bound to this item.
 */
package com.tornero.game.hud.inventory.jam.inventory;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.jam.inventory.button.CancelJamButton;
import com.tornero.game.hud.inventory.jam.inventory.button.SpeedUpJamButton;
import com.tornero.game.hud.inventory.jam.inventory.button.TakeJamButton;
import com.tornero.game.hud.menu.market.item.product.jam.Jam;
import com.tornero.game.scene.widgets.inventory.inventory.CookingCompositeFoodItem;

public class JamInventoryItem extends CookingCompositeFoodItem<Jam, JamInventoryItem, JamInventoryMenu> {

    public JamInventoryItem(MyGdxGame game, JamInventoryMenu parent, Jam jam){
        super(game, parent, jam);
        // The image is enlarged by 1.1 on both axes after super has created it. For example,
        // 100x80 becomes 110x88.
        getImage().setWidth(getImage().getWidth() * 1.1f);
        getImage().setHeight(getImage().getHeight() * 1.1f);
    }

    @Override
    public SpeedUpJamButton getSpeedUpCompositeFoodButtonInstance(MyGdxGame game) {
        // Of the three buttons, only the speed-up button is also given the owning menu.
        return new SpeedUpJamButton(game, getInventoryListMenu(), this);
    }

    @Override
    public CancelJamButton getCancelCompositeFoodButtonInstance(MyGdxGame game) {
        return new CancelJamButton(game, this);
    }

    @Override
    public TakeJamButton getTakeCompositeFoodButtonInstance(MyGdxGame game) {
        return new TakeJamButton(game, this);
    }
}
