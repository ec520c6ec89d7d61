/*
 * Stands for one carpentry product in the carpentry inventory menu, plugging carpentry versions of
 * the speed-up, cancel and take buttons into the generic CookingCompositeFoodItem. The three
 * factory overrides are what tie this item type to its buttons; each button is built around this
 * item, so its action works on this item's product and the menu it belongs to.
 */
package com.tornero.game.hud.inventory.carpentry.inventory;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.carpentry.inventory.button.CancelCarpentryProductButton;
import com.tornero.game.hud.inventory.carpentry.inventory.button.SpeedUpCarpentryProductButton;
import com.tornero.game.hud.inventory.carpentry.inventory.button.TakeCarpentryProductButton;
import com.tornero.game.hud.menu.market.item.product.carpentry.CarpentryProduct;
import com.tornero.game.scene.widgets.inventory.inventory.CookingCompositeFoodItem;

public class CarpentryProductInventoryItem extends CookingCompositeFoodItem<CarpentryProduct,
        CarpentryProductInventoryItem, CarpentryProductInventoryMenu> {
    public CarpentryProductInventoryItem(MyGdxGame game, CarpentryProductInventoryMenu inventoryListMenu, CarpentryProduct carpentryProduct) {
        super(game, inventoryListMenu, carpentryProduct);
    }

    @Override
    public SpeedUpCarpentryProductButton getSpeedUpCompositeFoodButtonInstance(MyGdxGame game) {
        // Only the speed-up button is also given the owning menu directly, taken from
        // getInventoryListMenu().
        return new SpeedUpCarpentryProductButton(game, getInventoryListMenu(), this);
    }

    @Override
    public CancelCarpentryProductButton getCancelCompositeFoodButtonInstance(MyGdxGame game) {
        // Cancel and take get just this item and can reach the menu through it, as the cancel
        // button does.
        return new CancelCarpentryProductButton(game, this);
    }

    @Override
    public TakeCarpentryProductButton getTakeCompositeFoodButtonInstance(MyGdxGame game) {
        return new TakeCarpentryProductButton(game, this);
    }
}
