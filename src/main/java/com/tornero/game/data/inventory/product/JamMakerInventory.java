/*
 * Keeps the jam maker's Jam items, tied to JamMaker buildings and to JAM, and updates the jam
 * maker's HUD when the queue is full or production resumes.
 */
package com.tornero.game.data.inventory.product;

import com.badlogic.gdx.utils.SnapshotArray;
import com.tornero.game.MyGdxGame;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.inventory.jam.JamMakerScene;
import com.tornero.game.hud.menu.market.item.product.jam.Jam;
import com.tornero.game.scene.Scene;
import com.tornero.game.world.asset.building.JamMaker;

import java.util.ArrayList;

public class JamMakerInventory extends ProductInventory<Jam> {

    /**
     * Leaves game and director unset until init or loadFoodInventory provides them.
     */
    public JamMakerInventory() {
        this.buildingType = JamMaker.class;
    }

    public JamMakerInventory(MyGdxGame game) {
        super(game, JamMaker.class, ProductInventoryId.JAM);
        setInventory(new ArrayList<Jam>());
        JamMakerInventory extractorInventory = new JamMakerInventory();
        extractorInventory.toString();
    }

    @Override
    public void showNoFreeSpaceScene() {
        // The jam ingredients scene and the no-space scene are passed together to the director,
        // ingredients first.
        SnapshotArray<Scene> scenes = new SnapshotArray<Scene>();
        scenes.add(director.getScene(SceneItem.HUD_JAM_INGREDIENTS));
        scenes.add(director.getScene(SceneItem.HUD_NO_JAM_SPACE));
        director.show(scenes);
    }

    @Override
    public void onAddItemAction(Jam item) {
    }

    @Override
    public void resumeMaking() {
        super.resumeMaking();
        // Reads the scene's inventoryMenu field directly and refreshes its slots after the base
        // class restarts unfinished items.
        JamMakerScene scene = (JamMakerScene)director.getScene(SceneItem.HUD_JAM_MAKER);
        scene.inventoryMenu.getInventorySlotList().updateInventory();
    }

}
