/*
 * Binds the generic cancel button to pottery products, ceramic atelier inventory items and the
 * ceramic atelier product inventory menu. All behaviour comes from the parent class.
 */
package com.tornero.game.hud.inventory.ceramic_atelier.inventory.button;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.ceramic_atelier.inventory.CeramicAtelierProductInventoryItem;
import com.tornero.game.hud.inventory.ceramic_atelier.inventory.CeramicAtelierProductInventoryMenu;
import com.tornero.game.hud.menu.market.item.product.pottery.PotteryProduct;
import com.tornero.game.scene.widgets.inventory.inventory.button.CancelCompositeFoodButton;

/**
 * Only the three type arguments are chosen here. The game and item pass straight to the parent, so
 * nothing else needs overriding.
 */
public class CancelCeramicAtelierProductButton extends CancelCompositeFoodButton
        <PotteryProduct, CeramicAtelierProductInventoryItem, CeramicAtelierProductInventoryMenu> {
    public CancelCeramicAtelierProductButton(MyGdxGame game, CeramicAtelierProductInventoryItem item) {
        super(game, item);
    }
}
