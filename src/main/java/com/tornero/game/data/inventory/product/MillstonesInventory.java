/*
 * Keeps the millstones' Flour items, tied to Millstones buildings and to MILLSTONES_FLOUR, and
 * drives the millstones HUD when the queue is full or production resumes.
 */
package com.tornero.game.data.inventory.product;

import com.badlogic.gdx.utils.SnapshotArray;
import com.tornero.game.MyGdxGame;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.inventory.millstones.MillstonesScene;
import com.tornero.game.hud.menu.market.item.product.flour.Flour;
import com.tornero.game.scene.Scene;
import com.tornero.game.world.asset.building.Millstones;

import java.util.ArrayList;

public class MillstonesInventory extends ProductInventory<Flour> {

    /**
     * Leaves game and director null; they must be set through init or loadFoodInventory before any
     * scene method runs.
     */
    public MillstonesInventory() {
        this.buildingType = Millstones.class;
    }

    public MillstonesInventory(MyGdxGame game) {
        super(game, Millstones.class, ProductInventoryId.MILLSTONES_FLOUR);
        setInventory(new ArrayList<Flour>());
        MillstonesInventory foodInventory = new MillstonesInventory();
        foodInventory.toString();
    }

    @Override
    public void showNoFreeSpaceScene() {
        // Shows the millstones ingredients scene together with the flour no-space scene,
        // ingredients first.
        SnapshotArray<Scene> scenes = new SnapshotArray<Scene>();
        scenes.add(director.getScene(SceneItem.HUD_MILLSTONES_INGREDIENTS));
        scenes.add(director.getScene(SceneItem.HUD_NO_MILLSTONES_FLOUR_SPACE));
        director.show(scenes);
    }

    @Override
    public void onAddItemAction(Flour item) {
    }

    @Override
    public void resumeMaking() {
        super.resumeMaking();
        // Casts to MillstonesScene and refreshes the slot list of its millstones menu once
        // unfinished items are restarted.
        MillstonesScene scene = (MillstonesScene)director.getScene(SceneItem.HUD_MILLSTONES);
        scene.getMillstonesMenu().getInventorySlotList().updateInventory();
    }

}
