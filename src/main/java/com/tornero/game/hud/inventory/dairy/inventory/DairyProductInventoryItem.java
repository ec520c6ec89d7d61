/*
 * A dairy product's row in the dairy inventory menu, built by the shared cooking-item base class
 * from the menu and the product. This class shrinks the base image and supplies the dairy-specific
 * speed-up, cancel and take buttons that the base class asks for through the three factory
 * methods.
 */
package com.tornero.game.hud.inventory.dairy.inventory;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.dairy.inventory.button.CancelDairyProductButton;
import com.tornero.game.hud.inventory.dairy.inventory.button.SpeedUpDairyProductButton;
import com.tornero.game.hud.inventory.dairy.inventory.button.TakeDairyProductButton;
import com.tornero.game.hud.menu.market.item.product.dairy.DairyProduct;
import com.tornero.game.scene.widgets.inventory.inventory.CookingCompositeFoodItem;

public class DairyProductInventoryItem extends CookingCompositeFoodItem<DairyProduct, DairyProductInventoryItem, DairyProductInventoryMenu> {
    public DairyProductInventoryItem(MyGdxGame game,
                                     DairyProductInventoryMenu inventoryListMenu,
                                     DairyProduct cookingCompositeFood) {
        super(game, inventoryListMenu, cookingCompositeFood);
        // Scale the image the base constructor set up to 90% of its size; for example a 100 by 100
        // image becomes 90 by 90.
        getImage().setWidth(getImage().getWidth() * 0.9f);
        getImage().setHeight(getImage().getHeight() * 0.9f);
    }

    @Override
    public SpeedUpDairyProductButton getSpeedUpCompositeFoodButtonInstance(MyGdxGame game) {
        // The speed-up button is the only one of the three that also gets the owning menu.
        return new SpeedUpDairyProductButton(game, getInventoryListMenu(), this);
    }

    @Override
    public CancelDairyProductButton getCancelCompositeFoodButtonInstance(MyGdxGame game) {
        return new CancelDairyProductButton(game, this);
    }

    @Override
    public TakeDairyProductButton getTakeCompositeFoodButtonInstance(MyGdxGame game) {
        return new TakeDairyProductButton(game, this);
    }
}
