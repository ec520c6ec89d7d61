/*
 * Product inventory of the bakery, holding BakeryProduct items in an ArrayList and tied to the
 * Bakery class and ProductInventoryId.BAKERY. Adding an item triggers no extra action. When space
 * runs out it shows the bakery ingredients and no-space HUDs, and resumeMaking refreshes the
 * bakery scene's slot list.
 */
package com.tornero.game.data.inventory.product;

import com.badlogic.gdx.utils.SnapshotArray;
import com.tornero.game.MyGdxGame;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.inventory.bakery.BakeryScene;
import com.tornero.game.hud.menu.market.item.building.Bakery;
import com.tornero.game.hud.menu.market.item.product.bakery.BakeryProduct;
import com.tornero.game.scene.Scene;

import java.util.ArrayList;

/**
 * Product inventory of the bakery.
 *
 * @see ProductInventory
 *
 */
public class BakeryInventory extends ProductInventory<BakeryProduct> {

    /**
     * Sets only the building type; the game constructor also passes the game and inventory id.
     */
    public BakeryInventory () {this.buildingType = Bakery.class;}

    public BakeryInventory (MyGdxGame game) {
        super(game, Bakery.class, ProductInventoryId.BAKERY);
        // Starts with an empty product list.
        setInventory(new ArrayList<BakeryProduct>());
        new BakeryInventory().toString();
    }

    /**
     * Sends no event, unlike the feed and cooking inventories.
     */
    @Override
    public void onAddItemAction(BakeryProduct arg) {

    }

    @Override
    public void showNoFreeSpaceScene() {
        SnapshotArray<Scene> scenes = new SnapshotArray<Scene>();

        // Ingredients scene and no-space notice are shown together in one call.
        scenes.add(director.getScene(SceneItem.HUD_BAKERY_INGREDIENTS));
        scenes.add(director.getScene(SceneItem.HUD_NO_BAKERY_SPACE));

        director.show(scenes);
    }

    @Override
    public void resumeMaking() {
        // Refreshes the slot list after the base resume; HUD_BAKERY must hold a BakeryScene for
        // the cast.
        super.resumeMaking();
        ((BakeryScene) director.getScene(SceneItem.HUD_BAKERY)).inventoryMenu.getInventorySlotList().updateInventory();
    }
}
