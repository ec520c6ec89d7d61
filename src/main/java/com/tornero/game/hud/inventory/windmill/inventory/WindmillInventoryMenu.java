/*
 * Windmill flour menu built on MakingCompositeProductMenu. The base class calls these factory
 * methods to get the panel and the three kinds of slot: filled item, empty and expand. Both the
 * panel's items and getCookingInventory come from
 * game.findProductInventory(WindmillInventory.class).
 */
package com.tornero.game.hud.inventory.windmill.inventory;

import com.tornero.game.MyGdxGame;
import com.tornero.game.data.inventory.product.ProductInventory;
import com.tornero.game.data.inventory.product.WindmillInventory;
import com.tornero.game.hud.menu.market.item.product.flour.Flour;
import com.tornero.game.scene.DefaultHudScene;
import com.tornero.game.scene.widgets.inventory.inventory.CookingCompositeFoodSlot;
import com.tornero.game.scene.widgets.inventory.inventory.MakingCompositeProductMenu;

public class WindmillInventoryMenu extends MakingCompositeProductMenu<Flour, CookingCompositeFoodSlot<WindmillInventoryMenu>, WindmillInventoryPanel, ProductInventory<Flour>> {

    public WindmillInventoryMenu(MyGdxGame myGdxGame, DefaultHudScene defaultHudScene) {
        super(myGdxGame, defaultHudScene);
    }

    /**
     * Builds the panel from initItems applied to the windmill inventory's list.
     */
    @Override
    public WindmillInventoryPanel getCookingPanelInstance(MyGdxGame myGdxGame, DefaultHudScene defaultHudScene) {
        return new WindmillInventoryPanel(myGdxGame, defaultHudScene,
                initItems(myGdxGame.findProductInventory(WindmillInventory.class).getInventory()));
    }

    /**
     * Each factory call returns a new slot object.
     */
    @Override
    public CookingCompositeFoodSlot<WindmillInventoryMenu> getExpandCookingCompositeFoodInventoryInstance() {
        return new ExpandWindmillInventory(game, this);
    }

    @Override
    public CookingCompositeFoodSlot<WindmillInventoryMenu> getCookingCompositeFoodItemInstance(Flour flour) {
        return new WindmillInventoryItem(game, this, flour);
    }

    /**
     * Unlike the other slots, the empty slot gets no menu reference, only the game.
     */
    @Override
    public CookingCompositeFoodSlot<WindmillInventoryMenu> getEmptyCookingCompositeFoodSlotInstance() {
        return new EmptyWindmillInventorySlot(game);
    }

    @Override
    public ProductInventory<Flour> getCookingInventory() {
        return game.findProductInventory(WindmillInventory.class);
    }

}
