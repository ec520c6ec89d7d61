/*
 * Configures the generic composite-product menu for the ice cream maker: each factory override
 * returns the ice cream variant of a panel, an expand slot, a product item or an empty slot. The
 * backing data is the IceCreamMakerInventory found through the game, used both to build the
 * panel's items and as the cooking inventory.
 */
package com.tornero.game.hud.inventory.ice_cream.inventory;

import com.tornero.game.MyGdxGame;
import com.tornero.game.data.inventory.product.IceCreamMakerInventory;
import com.tornero.game.data.inventory.product.ProductInventory;
import com.tornero.game.hud.menu.market.item.product.ice_cream.IceCreamProduct;
import com.tornero.game.scene.DefaultHudScene;
import com.tornero.game.scene.widgets.inventory.inventory.CookingCompositeFoodSlot;
import com.tornero.game.scene.widgets.inventory.inventory.MakingCompositeProductMenu;

public class IceCreamMakerProductInventoryMenu extends MakingCompositeProductMenu<IceCreamProduct, CookingCompositeFoodSlot<IceCreamMakerProductInventoryMenu>, IceCreamMakerProductInventoryPanel, ProductInventory<IceCreamProduct>> {

    public IceCreamMakerProductInventoryMenu(MyGdxGame game, DefaultHudScene hudScene) {
        super(game, hudScene);
    }

    @Override
    public IceCreamMakerProductInventoryPanel getCookingPanelInstance(MyGdxGame game, DefaultHudScene hudScene) {
        // Builds the panel from the slots initItems creates out of the current ice cream maker
        // inventory contents, so it reflects the inventory as it stands when the panel is built.
        return new IceCreamMakerProductInventoryPanel(game, hudScene, initItems(game.findProductInventory(IceCreamMakerInventory.class).getInventory()));
    }

    @Override
    public CookingCompositeFoodSlot<IceCreamMakerProductInventoryMenu> getExpandCookingCompositeFoodInventoryInstance() {
        return new ExpandIceCreamMakerProductInventory(game, this);
    }

    @Override
    public CookingCompositeFoodSlot<IceCreamMakerProductInventoryMenu> getCookingCompositeFoodItemInstance(IceCreamProduct compositeFood) {
        return new IceCreamMakerProductInventoryItem(game, this, compositeFood);
    }

    @Override
    public CookingCompositeFoodSlot<IceCreamMakerProductInventoryMenu> getEmptyCookingCompositeFoodSlotInstance() {
        // The empty slot takes only the game, unlike the expand slot and the item, which are tied
        // to this menu.
        return new EmptyIceCreamMakerProductInventorySlot(game);
    }

    @Override
    public ProductInventory<IceCreamProduct> getCookingInventory() {
        // Looked up through the game on every call rather than cached.
        return game.findProductInventory(IceCreamMakerInventory.class);
    }

}
