/*
 * Builds the honey extractor's production menu on top of the generic composite product menu. Its
 * factory methods let the superclass create the panel, the expand slot, one item slot per honey
 * and empty slots. The panel and getCookingInventory both use the HoneyExtractorInventory found
 * through the game.
 */
package com.tornero.game.hud.inventory.honey.inventory;

import com.tornero.game.MyGdxGame;
import com.tornero.game.data.inventory.product.HoneyExtractorInventory;
import com.tornero.game.data.inventory.product.ProductInventory;
import com.tornero.game.hud.menu.market.item.product.honey.Honey;
import com.tornero.game.scene.DefaultHudScene;
import com.tornero.game.scene.widgets.inventory.inventory.CookingCompositeFoodSlot;
import com.tornero.game.scene.widgets.inventory.inventory.MakingCompositeProductMenu;

public class HoneyInventoryMenu extends MakingCompositeProductMenu<Honey, CookingCompositeFoodSlot<HoneyInventoryMenu>, HoneyInventoryPanel, ProductInventory<Honey>> {
    public HoneyInventoryMenu(MyGdxGame game, DefaultHudScene scene) {
        super(game, scene);
    }

    @Override
    public HoneyInventoryPanel getCookingPanelInstance(MyGdxGame game, DefaultHudScene scene) {
        // The panel's slots come from initItems over the extractor inventory's list as it stands
        // when the panel is built.
        return new HoneyInventoryPanel(game, scene, initItems(game.findProductInventory(HoneyExtractorInventory.class).getInventory()));
    }

    @Override
    public CookingCompositeFoodSlot<HoneyInventoryMenu> getExpandCookingCompositeFoodInventoryInstance() {
        return new ExpandHoneyInventory(game, this);
    }

    @Override
    public CookingCompositeFoodSlot<HoneyInventoryMenu> getCookingCompositeFoodItemInstance(Honey extractedHoneyProduct) {
        // Each call makes a new item slot bound to this menu for the given honey.
        return new HoneyInventoryItem(game, this, extractedHoneyProduct);
    }

    @Override
    public CookingCompositeFoodSlot<HoneyInventoryMenu> getEmptyCookingCompositeFoodSlotInstance() {
        // Unlike the other slots, the empty slot is built without a reference to this menu.
        return new EmptyHoneyInventorySlot(game);
    }

    @Override
    public ProductInventory<Honey> getCookingInventory() {
        // The inventory is looked up again on every call rather than cached in a field.
        return game.findProductInventory(HoneyExtractorInventory.class);
    }
}
