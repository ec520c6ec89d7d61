/*
 * Binds the shared composite-food speed-up button to Flour and the millstones inventory item and
 * menu types, with no logic of its own.
 */
package com.tornero.game.hud.inventory.millstones.inventory.button;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.millstones.inventory.MillstonesInventoryItem;
import com.tornero.game.hud.inventory.millstones.inventory.MillstonesInventoryMenu;
import com.tornero.game.hud.menu.market.item.product.flour.Flour;
import com.tornero.game.scene.widgets.inventory.inventory.button.SpeedUpCompositeFoodButton;

public class SpeedUpMillstonesFlourButton extends SpeedUpCompositeFoodButton<Flour, MillstonesInventoryItem, MillstonesInventoryMenu> {
    /**
     * Takes the parent menu as well as the item, unlike the cancel and take buttons, and hands
     * both to the generic base.
     */
    public SpeedUpMillstonesFlourButton(MyGdxGame game, MillstonesInventoryMenu parentMenu, MillstonesInventoryItem parentItem) {
        super(game, parentMenu, parentItem);
    }
}
