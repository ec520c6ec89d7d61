/*
 * Adapts the generic expand button to the cooking menu's composite food slots. The constructor
 * forwards the game, the scene and the slot unchanged. The only added behaviour is choosing which
 * product inventory the button works on.
 */
package com.tornero.game.hud.inventory.cook.inventory.button;

import com.tornero.game.MyGdxGame;
import com.tornero.game.data.inventory.product.CookingInventory;
import com.tornero.game.data.inventory.product.ProductInventory;
import com.tornero.game.hud.inventory.cook.inventory.MakingMenu;
import com.tornero.game.hud.menu.market.item.product.recipe.Recipe;
import com.tornero.game.scene.widgets.inventory.inventory.CookingCompositeFoodSlot;
import com.tornero.game.scene.widgets.inventory.inventory.button.ExpandCompositeCookingInventoryButton;

public class ExpandCookingInventoryButton
        extends ExpandCompositeCookingInventoryButton<ProductInventory<Recipe>, MakingMenu, CookingCompositeFoodSlot<MakingMenu>> {
    public ExpandCookingInventoryButton(
            MyGdxGame game,
            MakingMenu scene,
            CookingCompositeFoodSlot<MakingMenu> slot) {
        super(game, scene, slot);
    }

    /**
     * Supplies the inventory the superclass acts on, found by looking up the CookingInventory
     * class on the game.
     */
    @Override
    public ProductInventory<Recipe> getCookingInventory(MyGdxGame game) {
        return game.findProductInventory(CookingInventory.class);
    }
}
