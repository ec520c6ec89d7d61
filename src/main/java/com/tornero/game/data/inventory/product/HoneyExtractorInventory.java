/*
 * Keeps the honey extractor's list of Honey items, tied to HoneyExtractor buildings and to HONEY,
 * and drives the extractor's HUD when the queue is full or production resumes.
 */
package com.tornero.game.data.inventory.product;

import com.badlogic.gdx.utils.SnapshotArray;
import com.tornero.game.MyGdxGame;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.inventory.honey.HoneyExtractorScene;
import com.tornero.game.hud.menu.market.item.product.honey.Honey;
import com.tornero.game.scene.Scene;
import com.tornero.game.world.asset.building.honey.HoneyExtractor;

import java.util.ArrayList;

public class HoneyExtractorInventory extends ProductInventory<Honey> {

    /**
     * Leaves game and director null; init or loadFoodInventory must run before any method that
     * uses director.
     */
    public HoneyExtractorInventory() {
        this.buildingType = HoneyExtractor.class;
    }

    public HoneyExtractorInventory(MyGdxGame game) {
        super(game, HoneyExtractor.class, ProductInventoryId.HONEY);
        setInventory(new ArrayList<Honey>());
        HoneyExtractorInventory extractorInventory = new HoneyExtractorInventory();
        extractorInventory.toString();
    }

    @Override
    public void showNoFreeSpaceScene() {
        // The ingredients scene is added before the no-space scene, and both are shown together in
        // one director call.
        SnapshotArray<Scene> scenes = new SnapshotArray<Scene>();
        scenes.add(director.getScene(SceneItem.HUD_HONEY_EXTRACTOR_INGREDIENTS));
        scenes.add(director.getScene(SceneItem.HUD_NO_HONEY_SPACE));
        director.show(scenes);
    }

    @Override
    public void onAddItemAction(Honey item) {
    }

    @Override
    public void resumeMaking() {
        super.resumeMaking();
        // The cast expects the director to hold a HoneyExtractorScene under HUD_HONEY_EXTRACTOR;
        // the slot list is refreshed after the base class restarts unfinished items.
        HoneyExtractorScene scene = (HoneyExtractorScene)director.getScene(SceneItem.HUD_HONEY_EXTRACTOR);
        scene.getHoneyExtractorMenu().getInventorySlotList().updateInventory();
    }

}
