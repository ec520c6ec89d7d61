/*
 * Represents an ice cream product occupying a slot of the ice cream maker inventory.
 * CookingCompositeFoodItem builds the shared item layout; this class only enlarges the item image
 * and supplies ice-cream-specific speed-up, cancel and take buttons through the three factory
 * methods the base class declares.
 */
package com.tornero.game.hud.inventory.ice_cream.inventory;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.ice_cream.inventory.button.CancelIceCreamMakerProductButton;
import com.tornero.game.hud.inventory.ice_cream.inventory.button.SpeedUpIceCreamMakerProductButton;
import com.tornero.game.hud.inventory.ice_cream.inventory.button.TakeIceCreamMakerProductButton;
import com.tornero.game.hud.menu.market.item.product.ice_cream.IceCreamProduct;
import com.tornero.game.scene.widgets.inventory.inventory.CookingCompositeFoodItem;

public class IceCreamMakerProductInventoryItem extends CookingCompositeFoodItem<IceCreamProduct, IceCreamMakerProductInventoryItem, IceCreamMakerProductInventoryMenu> {


    public IceCreamMakerProductInventoryItem(MyGdxGame game, IceCreamMakerProductInventoryMenu inventoryMenu, IceCreamProduct product) {
        super(game, inventoryMenu, product);
        // Scales the image by 1.1 in each direction after the base has sized it, so 100×100
        // becomes 110×110; its position is not adjusted here.
        getImage().setWidth(getImage().getWidth() * 1.1f);
        getImage().setHeight(getImage().getHeight() * 1.1f);
    }

    @Override
    public SpeedUpIceCreamMakerProductButton getSpeedUpCompositeFoodButtonInstance(MyGdxGame game) {
        // Only the speed-up button also receives the inventory menu; the cancel and take buttons
        // get just the game and this item.
        return new SpeedUpIceCreamMakerProductButton(game, getInventoryListMenu(), this);
    }

    @Override
    public CancelIceCreamMakerProductButton getCancelCompositeFoodButtonInstance(MyGdxGame game) {
        return new CancelIceCreamMakerProductButton(game, this);
    }

    @Override
    public TakeIceCreamMakerProductButton getTakeCompositeFoodButtonInstance(MyGdxGame game) {
        return new TakeIceCreamMakerProductButton(game, this);
    }

}
