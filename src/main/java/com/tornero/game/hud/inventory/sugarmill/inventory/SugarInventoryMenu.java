/*
 * Sugar mill version of MakingCompositeProductMenu. It supplies the panel, the expand slot, the
 * cooking item and the empty slot that the base menu builds its list from. The panel and
 * getCookingInventory both look up SugarMillInventory from the game.
 */
package com.tornero.game.hud.inventory.sugarmill.inventory;

import com.tornero.game.MyGdxGame;
import com.tornero.game.data.inventory.product.ProductInventory;
import com.tornero.game.data.inventory.product.SugarMillInventory;
import com.tornero.game.hud.menu.market.item.product.sugar.Sugar;
import com.tornero.game.scene.DefaultHudScene;
import com.tornero.game.scene.widgets.inventory.inventory.CookingCompositeFoodSlot;
import com.tornero.game.scene.widgets.inventory.inventory.MakingCompositeProductMenu;

public class SugarInventoryMenu
        extends MakingCompositeProductMenu<Sugar, CookingCompositeFoodSlot<SugarInventoryMenu>, SugarInventoryPanel, ProductInventory<Sugar>> {

    public SugarInventoryMenu(MyGdxGame game, DefaultHudScene scene) {
        super(game, scene);
    }

    @Override
    public SugarInventoryPanel getCookingPanelInstance(MyGdxGame game, DefaultHudScene scene) {
        // initItems turns the sugar mill inventory's contents into slots before the panel is
        // built. The lookup is cast to SugarMillInventory so that getInventory can be called on
        // it.
        return new SugarInventoryPanel(game, scene,
                initItems(((SugarMillInventory)game.findProductInventory(SugarMillInventory.class)).getInventory()));
    }

    @Override
    public CookingCompositeFoodSlot<SugarInventoryMenu> getExpandCookingCompositeFoodInventoryInstance() {
        return new ExpandSugarInventory(game, this);
    }

    @Override
    public CookingCompositeFoodSlot<SugarInventoryMenu> getCookingCompositeFoodItemInstance(Sugar recipe) {
        // One item is built for each recipe, and it is linked to this menu so that its buttons can
        // use it.
        return new SugarInventoryItem(game, this, recipe);
    }

    @Override
    public CookingCompositeFoodSlot<SugarInventoryMenu> getEmptyCookingCompositeFoodSlotInstance() {
        // Unlike the expand slot, the empty slot is not given this menu.
        return new EmptySugarInventorySlot(game);
    }

    @Override
    public ProductInventory<Sugar> getCookingInventory() {
        return game.findProductInventory(SugarMillInventory.class);
    }
}
