/*
 * Product inventory of the barbecue, holding BarbecueProduct items in an ArrayList and tied to the
 * Barbecue building and ProductInventoryId.BARBECUE. Adding an item triggers no extra action. When
 * space runs out it shows the barbecue ingredients and no-space HUDs, and resumeMaking refreshes
 * the slot list of the barbecue scene.
 */
package com.tornero.game.data.inventory.product;

import com.badlogic.gdx.utils.SnapshotArray;
import com.tornero.game.MyGdxGame;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.inventory.barbecue.BarbecueScene;
import com.tornero.game.hud.menu.market.item.product.bbq.BarbecueProduct;
import com.tornero.game.scene.Scene;
import com.tornero.game.world.asset.building.Barbecue;

import java.util.ArrayList;

/**
 * Product inventory of the barbecue.
 *
 * @see ProductInventory
 *
 */

public class BarbecueInventory extends ProductInventory<BarbecueProduct> {

    /**
     * Sets only the building type; the other constructor also supplies the game and inventory id.
     */
    public BarbecueInventory () {this.buildingType = Barbecue.class;}

    public BarbecueInventory (MyGdxGame game) {
        super(game, Barbecue.class, ProductInventoryId.BARBECUE);
        // Starts with an empty product list.
        setInventory(new ArrayList<BarbecueProduct>());
        new BarbecueInventory().toString();
    }

    /**
     * Sends no event when a product is added.
     */
    @Override
    public void onAddItemAction(BarbecueProduct arg) {

    }

    @Override
    public void showNoFreeSpaceScene() {
        SnapshotArray<Scene> scenes = new SnapshotArray<Scene>();

        // The ingredients scene and no-space notice are passed to the director together.
        scenes.add(director.getScene(SceneItem.HUD_BARBEQUE_INGREDIENTS));
        scenes.add(director.getScene(SceneItem.HUD_NO_BARBECUE_SPACE));

        director.show(scenes);
    }

    @Override
    public void resumeMaking() {
        // Refreshes after the base resume; HUD_BARBEQUE must hold a BarbecueScene for the cast.
        super.resumeMaking();
        ((BarbecueScene) director.getScene(SceneItem.HUD_BARBEQUE)).inventoryMenu.getInventorySlotList().updateInventory();
    }
}
