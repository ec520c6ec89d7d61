/*
 * Cancel button for one windmill flour item. It fixes CancelCompositeFoodButton's types to Flour,
 * WindmillInventoryItem and WindmillInventoryMenu and passes the item to the base, which holds the
 * behaviour.
 */
package com.tornero.game.hud.inventory.windmill.inventory.button;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.windmill.inventory.WindmillInventoryItem;
import com.tornero.game.hud.inventory.windmill.inventory.WindmillInventoryMenu;
import com.tornero.game.hud.menu.market.item.product.flour.Flour;
import com.tornero.game.scene.widgets.inventory.inventory.button.CancelCompositeFoodButton;

public class CancelWindmillFlourButton extends CancelCompositeFoodButton<Flour, WindmillInventoryItem, WindmillInventoryMenu> {

    public CancelWindmillFlourButton(MyGdxGame myGdxGame, WindmillInventoryItem windmillInventoryItem) {
        super(myGdxGame, windmillInventoryItem);
    }

}
