/*
 * Fills in the generic making-product menu for juices: each kind of slot it needs comes from a
 * factory override here, and both the panel and getCookingInventory read the JuicePressInventory
 * found on the game. The panel's slots come from initItems applied to that inventory's stored
 * list. Juices become JuiceInventoryItem, empty places EmptyJuiceInventorySlot and the locked
 * place ExpandJuiceInventory.
 */
package com.tornero.game.hud.inventory.juice.inventory;

import com.tornero.game.MyGdxGame;
import com.tornero.game.data.inventory.product.JuicePressInventory;
import com.tornero.game.data.inventory.product.ProductInventory;
import com.tornero.game.hud.menu.market.item.product.juice.Juice;
import com.tornero.game.scene.DefaultHudScene;
import com.tornero.game.scene.widgets.inventory.inventory.CookingCompositeFoodSlot;
import com.tornero.game.scene.widgets.inventory.inventory.MakingCompositeProductMenu;

public class JuiceInventoryMenu extends MakingCompositeProductMenu<Juice, CookingCompositeFoodSlot<JuiceInventoryMenu>, JuiceInventoryPanel, ProductInventory<Juice>> {
    public JuiceInventoryMenu(MyGdxGame game, DefaultHudScene scene) {
        super(game, scene);
    }

    @Override
    public JuiceInventoryPanel getCookingPanelInstance(MyGdxGame game, DefaultHudScene scene) {
        // Looks the inventory up on each call rather than caching it, in the same way
        // getCookingInventory does.
        return new JuiceInventoryPanel(game, scene, initItems(game.findProductInventory(JuicePressInventory.class).getInventory()));
    }

    @Override
    public CookingCompositeFoodSlot<JuiceInventoryMenu> getExpandCookingCompositeFoodInventoryInstance() {
        return new ExpandJuiceInventory(game, this);
    }

    @Override
    public CookingCompositeFoodSlot<JuiceInventoryMenu> getCookingCompositeFoodItemInstance(Juice juice) {
        // A new item is created for each juice passed in, bound to this menu.
        return new JuiceInventoryItem(game, this, juice);
    }

    @Override
    public CookingCompositeFoodSlot<JuiceInventoryMenu> getEmptyCookingCompositeFoodSlotInstance() {
        return new EmptyJuiceInventorySlot(game);
    }

    @Override
    public ProductInventory<Juice> getCookingInventory() {
        return game.findProductInventory(JuicePressInventory.class);
    }

}
