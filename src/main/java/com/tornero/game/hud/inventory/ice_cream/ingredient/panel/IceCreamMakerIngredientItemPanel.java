/*
 * Lays out the ice cream maker's ingredient items as a panel, handing the list to Panel and then
 * tuning its container's grid spacing.
 */
package com.tornero.game.hud.inventory.ice_cream.ingredient.panel;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.ice_cream.ingredient.IceCreamMakerCompositeProductIngredientItem;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.Panel;

import java.util.List;

public class IceCreamMakerIngredientItemPanel extends Panel<IceCreamMakerCompositeProductIngredientItem> {

    public IceCreamMakerIngredientItemPanel(MyGdxGame game, Scene scene,
                                            List<IceCreamMakerCompositeProductIngredientItem> IceCreamMakerIngredientItems) {
        super(game, scene, IceCreamMakerIngredientItems, true);

        // Six items per row, no x offset, 40 units before the first item, then 60 between items
        // horizontally and 16 vertically; these run after the super call, so the container already
        // exists.
        getPanelContainer().setItemsInRow(6);
        getPanelContainer().setOffsetItemX(0);
        getPanelContainer().setFirstItemSpaceX(40);
        getPanelContainer().setItemSpaceY(16);
        getPanelContainer().setItemSpaceX(60);

    }
}
