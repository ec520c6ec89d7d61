/*
 * Product inventory of the ceramic atelier, holding PotteryProduct items in an ArrayList and tied
 * to the CeramicAtelier building and ProductInventoryId.CERAMIC_ATELIER_PRODUCT. Adding an item
 * triggers no extra action. When space runs out it shows the atelier ingredients and no-space
 * HUDs, and resumeMaking refreshes the atelier scene's slot list.
 */
package com.tornero.game.data.inventory.product;

import com.badlogic.gdx.utils.SnapshotArray;
import com.tornero.game.MyGdxGame;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.inventory.ceramic_atelier.CeramicAtelierScene;
import com.tornero.game.hud.menu.market.item.product.pottery.PotteryProduct;
import com.tornero.game.scene.Scene;
import com.tornero.game.world.asset.building.CeramicAtelier;

import java.util.ArrayList;

/**
 * Product inventory of the ceramic atelier.
 *
 * @see ProductInventory
 *
 */
public class CeramicAtelierInventory extends ProductInventory<PotteryProduct> {

    /**
     * Sets only the building type; the other constructor also supplies the game and inventory id.
     */
    public CeramicAtelierInventory () {this.buildingType = CeramicAtelier.class;}

    public CeramicAtelierInventory (MyGdxGame game) {
        super(game, CeramicAtelier.class, ProductInventoryId.CERAMIC_ATELIER_PRODUCT);
        // Starts with an empty pottery list.
        setInventory(new ArrayList<PotteryProduct>());
        new CeramicAtelierInventory().toString();
    }


    /**
     * Sends no event when pottery is added.
     */
    @Override
    public void onAddItemAction(PotteryProduct arg) {

    }

    @Override
    public void showNoFreeSpaceScene() {
        SnapshotArray<Scene> scenes = new SnapshotArray<Scene>();

        // Ingredients scene and no-space notice are passed in one director call.
        scenes.add(director.getScene(SceneItem.HUD_CERAMIC_ATELIER_INGREDIENTS));
        scenes.add(director.getScene(SceneItem.HUD_NO_CERAMIC_ATELIER_SPACE));

        director.show(scenes);
    }

    @Override
    public void resumeMaking() {
        // Refreshes after the base resume; HUD_CERAMIC_ATELIER must hold a CeramicAtelierScene for
        // the cast.
        super.resumeMaking();
        ((CeramicAtelierScene) director.getScene(SceneItem.HUD_CERAMIC_ATELIER)).getInventoryMenu().getInventorySlotList().updateInventory();
    }
}
