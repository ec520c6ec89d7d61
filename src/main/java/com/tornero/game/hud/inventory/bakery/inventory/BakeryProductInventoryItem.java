/*
 * Binds the generic cooking-item widget to bakery products. The constructor passes the game, the
 * owning menu and the product to the superclass, then enlarges the item image. The three overrides
 * supply the bakery-typed speed-up, cancel and take buttons, each tied to this item.
 */
package com.tornero.game.hud.inventory.bakery.inventory;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.bakery.inventory.button.CancelBakeryProductButton;
import com.tornero.game.hud.inventory.bakery.inventory.button.SpeedUpBakeryProductButton;
import com.tornero.game.hud.inventory.bakery.inventory.button.TakeBakeryProductButton;
import com.tornero.game.hud.menu.market.item.product.bakery.BakeryProduct;
import com.tornero.game.scene.widgets.inventory.inventory.CookingCompositeFoodItem;

public class BakeryProductInventoryItem extends
        CookingCompositeFoodItem<BakeryProduct, BakeryProductInventoryItem, BakeryProductInventoryMenu> {

    public BakeryProductInventoryItem(MyGdxGame game, BakeryProductInventoryMenu inventoryListMenu,
                                      BakeryProduct product) {
        super(game, inventoryListMenu, product);
        // Scales the image the superclass created by ten percent in each dimension. For example, a
        // 100 by 80 image becomes 110 by 88; its position is not changed here.
        getImage().setWidth(getImage().getWidth() * 1.1f);
        getImage().setHeight(getImage().getHeight() * 1.1f);
    }

    @Override
    public SpeedUpBakeryProductButton getSpeedUpCompositeFoodButtonInstance(MyGdxGame game) {
        // Of the three buttons, only the speed-up button also receives the owning menu.
        return new SpeedUpBakeryProductButton(game, getInventoryListMenu(), this);
    }

    @Override
    public CancelBakeryProductButton getCancelCompositeFoodButtonInstance(MyGdxGame game) {
        return new CancelBakeryProductButton(game, this);
    }

    @Override
    public TakeBakeryProductButton getTakeCompositeFoodButtonInstance(MyGdxGame game) {
        return new TakeBakeryProductButton(game, this);
    }

}
