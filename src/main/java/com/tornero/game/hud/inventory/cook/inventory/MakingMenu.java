/*
 * Recipe version of the generic making menu: it fixes the food type to Recipe and supplies the
 * concrete panel, slot and item types through factory overrides. The panel is filled by initItems
 * from the cooking inventory. That inventory is looked up from the game by the CookingInventory
 * class on every call to getCookingInventory.
 */
package com.tornero.game.hud.inventory.cook.inventory;

import com.tornero.game.MyGdxGame;
import com.tornero.game.data.inventory.product.CookingInventory;
import com.tornero.game.data.inventory.product.ProductInventory;
import com.tornero.game.hud.menu.market.item.product.recipe.Recipe;
import com.tornero.game.scene.DefaultHudScene;
import com.tornero.game.scene.widgets.inventory.inventory.CookingCompositeFoodItem;
import com.tornero.game.scene.widgets.inventory.inventory.CookingCompositeFoodSlot;
import com.tornero.game.scene.widgets.inventory.inventory.MakingCompositeProductMenu;

public class MakingMenu extends MakingCompositeProductMenu<Recipe, CookingCompositeFoodSlot<MakingMenu>, CookingPanel, ProductInventory<Recipe>> {


    public MakingMenu(MyGdxGame game, DefaultHudScene scene) {
        super(game, scene);
    }

    @Override
    public CookingPanel getCookingPanelInstance(MyGdxGame game, DefaultHudScene scene) {
        // The panel's slot list comes from initItems applied to the current cooking inventory
        // contents.
        return new CookingPanel(game, scene, initItems(getCookingInventory().getInventory()));
    }


    @Override
    public CookingCompositeFoodSlot<MakingMenu> getExpandCookingCompositeFoodInventoryInstance() {
        // Each factory builds a new instance per call; the expand slot and recipe items get this
        // menu, while the empty slot gets only the game.
        return new ExpandCookingInventory(game, this);
    }


    @Override
    public CookingCompositeFoodItem getCookingCompositeFoodItemInstance(Recipe recipe) {
        return new CookingRecipeItem(game, this, recipe);
    }


    @Override
    public CookingCompositeFoodSlot<MakingMenu> getEmptyCookingCompositeFoodSlotInstance() {
        return new EmptyCookingSlot(game);
    }

    @Override
    public ProductInventory<Recipe> getCookingInventory() {
        // The lookup by class is repeated on each call; nothing is stored in this menu.
        return game.findProductInventory(CookingInventory.class);
    }
}
