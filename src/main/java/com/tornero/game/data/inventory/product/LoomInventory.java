/*
 * Keeps the loom's products, tied to Loom buildings and to LOOM, and opens the loom scenes when
 * the queue is full or production resumes.
 */
package com.tornero.game.data.inventory.product;

import com.badlogic.gdx.utils.SnapshotArray;
import com.tornero.game.MyGdxGame;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.inventory.loom.LoomScene;
import com.tornero.game.hud.menu.market.item.product.loom.LoomProduct;
import com.tornero.game.scene.Scene;
import com.tornero.game.world.asset.building.Loom;

import java.util.ArrayList;

public class LoomInventory extends ProductInventory<LoomProduct> {

    /**
     * Sets buildingType alone; init or loadFoodInventory must later set game and director.
     */
    public LoomInventory() {
        this.buildingType = Loom.class;
    }

    public LoomInventory(MyGdxGame game) {
        super(game, Loom.class, ProductInventoryId.LOOM);
        setInventory(new ArrayList<LoomProduct>());
        LoomInventory loomInventory = new LoomInventory();
        loomInventory.toString();
    }

    @Override
    public void showNoFreeSpaceScene() {
        // Opens the loom ingredients menu and the no-space notice together, in that order.
        SnapshotArray<Scene> scenes = new SnapshotArray<Scene>();
        scenes.add(director.getScene(SceneItem.HUD_LOOM_INGREDIENTS));
        scenes.add(director.getScene(SceneItem.HUD_NO_LOOM_SPACE));
        director.show(scenes);
    }

    @Override
    public void onAddItemAction(LoomProduct item) {
    }

    @Override
    public void resumeMaking() {
        super.resumeMaking();
        // Reads the scene's inventoryMenu field and refreshes its slots after the base class
        // restarts unfinished items.
        LoomScene scene = (LoomScene)director.getScene(SceneItem.HUD_LOOM);
        scene.inventoryMenu.getInventorySlotList().updateInventory();
    }

}
