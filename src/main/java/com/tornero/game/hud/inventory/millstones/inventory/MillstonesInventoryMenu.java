/*
 * Menu that lists the flours being milled. Its factory methods let MakingCompositeProductMenu
 * build the panel and three kinds of slot: one item per Flour, an empty slot and an expand slot.
 * The millstones inventory, looked up by class on the game, supplies the data.
 */
package com.tornero.game.hud.inventory.millstones.inventory;

import com.tornero.game.MyGdxGame;
import com.tornero.game.data.inventory.product.MillstonesInventory;
import com.tornero.game.data.inventory.product.ProductInventory;
import com.tornero.game.hud.menu.market.item.product.flour.Flour;
import com.tornero.game.scene.DefaultHudScene;
import com.tornero.game.scene.widgets.inventory.inventory.CookingCompositeFoodSlot;
import com.tornero.game.scene.widgets.inventory.inventory.MakingCompositeProductMenu;

public class MillstonesInventoryMenu extends MakingCompositeProductMenu<Flour, CookingCompositeFoodSlot<MillstonesInventoryMenu>, MillstonesInventoryPanel, ProductInventory<Flour>> {

    public MillstonesInventoryMenu(MyGdxGame game, DefaultHudScene scene) {
        super(game, scene);
    }

    @Override
    public MillstonesInventoryPanel getCookingPanelInstance(MyGdxGame game, DefaultHudScene scene) {
        // The panel is filled by initItems from the millstones inventory's current list of flours.
        return new MillstonesInventoryPanel(game,
                                            scene,
                                            initItems(game.findProductInventory(MillstonesInventory.class).getInventory()));

    }

    @Override
    public CookingCompositeFoodSlot<MillstonesInventoryMenu> getExpandCookingCompositeFoodInventoryInstance() {
        return new ExpandMillstonesInventory(game, this);
    }

    @Override
    public CookingCompositeFoodSlot<MillstonesInventoryMenu> getCookingCompositeFoodItemInstance(Flour flour) {
        return new MillstonesInventoryItem(game, this, flour);
    }

    @Override
    public CookingCompositeFoodSlot<MillstonesInventoryMenu> getEmptyCookingCompositeFoodSlotInstance() {
        // The empty slot gets no menu reference, unlike the item and expand slots, which receive
        // this menu.
        return new EmptyMillstonesInventorySlot(game);
    }

    @Override
    public ProductInventory<Flour> getCookingInventory() {
        // Looks the inventory up on every call instead of caching it.
        return game.findProductInventory(MillstonesInventory.class);
    }
}
