/*
 * Product inventory of the dairy, holding DairyProduct items in an ArrayList and tied to the Dairy
 * class and ProductInventoryId.DAIRY. Adding an item triggers no extra action. When space runs out
 * it shows the dairy ingredients and no-space HUDs, and resumeMaking refreshes the dairy scene's
 * slot list.
 */
package com.tornero.game.data.inventory.product;

import com.badlogic.gdx.utils.SnapshotArray;
import com.tornero.game.MyGdxGame;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.inventory.dairy.DairyScene;
import com.tornero.game.hud.menu.market.item.building.Dairy;
import com.tornero.game.hud.menu.market.item.product.dairy.DairyProduct;
import com.tornero.game.scene.Scene;

import java.util.ArrayList;

/**
 * Product inventory of the dairy.
 *
 * @see ProductInventory
 *
 */
public class DairyInventory extends ProductInventory<DairyProduct> {

    /**
     * Sets only the building type; the game constructor also passes the game and inventory id.
     */
    public DairyInventory () {this.buildingType = Dairy.class;}

    public DairyInventory (MyGdxGame game) {
        super(game, Dairy.class, ProductInventoryId.DAIRY);
        // Starts with an empty product list.
        setInventory(new ArrayList<DairyProduct>());
        new DairyInventory().toString();
    }

    /**
     * Sends no event when a dairy product is added.
     */
    @Override
    public void onAddItemAction(DairyProduct arg) {

    }

    @Override
    public void showNoFreeSpaceScene() {
        SnapshotArray<Scene> scenes = new SnapshotArray<Scene>();

        // Ingredients scene and no-space notice are passed together to the director.
        scenes.add(director.getScene(SceneItem.HUD_DAIRY_INGREDIENTS));
        scenes.add(director.getScene(SceneItem.HUD_NO_DAIRY_SPACE));

        director.show(scenes);
    }

    @Override
    public void resumeMaking() {
        // Refreshes after the base resume; HUD_DAIRY must hold a DairyScene for the cast.
        super.resumeMaking();
        ((DairyScene) director.getScene(SceneItem.HUD_DAIRY)).inventoryMenu.getInventorySlotList().updateInventory();
    }
}
