/*
 * Binds the generic composite-product menu to jam. Both the panel and getCookingInventory read the
 * JamMakerInventory through game.findProductInventory. The four factory methods build, in turn,
 * the panel, the expand slot, one item per Jam, and the empty slot. Each call creates a new
 * widget.
 */
package com.tornero.game.hud.inventory.jam.inventory;

import com.tornero.game.MyGdxGame;
import com.tornero.game.data.inventory.product.JamMakerInventory;
import com.tornero.game.data.inventory.product.ProductInventory;
import com.tornero.game.hud.menu.market.item.product.jam.Jam;
import com.tornero.game.scene.DefaultHudScene;
import com.tornero.game.scene.widgets.inventory.inventory.CookingCompositeFoodSlot;
import com.tornero.game.scene.widgets.inventory.inventory.MakingCompositeProductMenu;

public class JamInventoryMenu extends MakingCompositeProductMenu<Jam, CookingCompositeFoodSlot<JamInventoryMenu>, JamInventoryPanel, ProductInventory<Jam>> {

    public JamInventoryMenu(MyGdxGame game, DefaultHudScene scene) {
        super(game, scene);
    }

    @Override
    public JamInventoryPanel getCookingPanelInstance(MyGdxGame game, DefaultHudScene scene) {
        // The panel starts with the slots that initItems builds from the jam maker inventory's
        // current contents.
        return new JamInventoryPanel(game, scene,
                initItems(game.findProductInventory(JamMakerInventory.class).getInventory()));
    }

    @Override
    public CookingCompositeFoodSlot<JamInventoryMenu> getExpandCookingCompositeFoodInventoryInstance() {
        return new ExpandJamInventory(game, this);
    }

    @Override
    public CookingCompositeFoodSlot<JamInventoryMenu> getCookingCompositeFoodItemInstance(Jam compositeFood) {
        return new JamInventoryItem(game, this, compositeFood);
    }

    @Override
    public CookingCompositeFoodSlot<JamInventoryMenu> getEmptyCookingCompositeFoodSlotInstance() {
        return new EmptyJamInventorySlot(game);
    }

    @Override
    public ProductInventory<Jam> getCookingInventory() {
        // The inventory is looked up again on every call rather than kept in a field.
        return game.findProductInventory(JamMakerInventory.class);
    }
}
