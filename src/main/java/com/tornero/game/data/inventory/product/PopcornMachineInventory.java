/*
 * Keeps the popcorn machine's PopcornRecipe items, tied to PopcornMachine buildings and to
 * POPCORN, and opens the popcorn scenes when the queue is full or production resumes.
 */
package com.tornero.game.data.inventory.product;

import com.badlogic.gdx.utils.SnapshotArray;
import com.tornero.game.MyGdxGame;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.inventory.popcorn.PopcornMachineScene;
import com.tornero.game.hud.menu.market.item.product.popcorn.PopcornRecipe;
import com.tornero.game.scene.Scene;
import com.tornero.game.world.asset.building.PopcornMachine;

import java.util.ArrayList;

public class PopcornMachineInventory extends ProductInventory<PopcornRecipe> {

    /**
     * Sets only buildingType, so game and director must come from init or loadFoodInventory.
     */
    public PopcornMachineInventory() {
        this.buildingType = PopcornMachine.class;
    }

    public PopcornMachineInventory(MyGdxGame game) {
        super(game, PopcornMachine.class, ProductInventoryId.POPCORN);
        setInventory(new ArrayList<PopcornRecipe>());
        PopcornMachineInventory popcornMachineInventory = new PopcornMachineInventory();
        popcornMachineInventory.toString();
    }

    @Override
    public void showNoFreeSpaceScene() {
        // The popcorn ingredients menu and the no-space notice are handed to the director in one
        // call, in that order.
        SnapshotArray<Scene> scenes = new SnapshotArray<Scene>();
        scenes.add(director.getScene(SceneItem.HUD_POPCORN_INGREDIENTS));
        scenes.add(director.getScene(SceneItem.HUD_NO_POPCORN_SPACE));
        director.show(scenes);
    }

    @Override
    public void onAddItemAction(PopcornRecipe item) {
    }

    @Override
    public void resumeMaking() {
        super.resumeMaking();
        // Casts the HUD_POPCORN_MACHINE scene to PopcornMachineScene and refreshes its inventory
        // slots after the base class restarts unfinished items.
        PopcornMachineScene scene = (PopcornMachineScene) director.getScene(SceneItem.HUD_POPCORN_MACHINE);
        scene.getInventoryMenu().getInventorySlotList().updateInventory();
    }

}
