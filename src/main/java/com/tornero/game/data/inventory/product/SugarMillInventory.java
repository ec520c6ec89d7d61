/*
 * Binds the generic product inventory to Sugar items: the game constructor passes SugarMill and
 * the SUGAR id up and installs an empty list. Running out of space shows the sugar mill
 * ingredients scene with the no-sugar-space scene in one batch. Resuming production refreshes the
 * sugar mill menu's slot list.
 */
package com.tornero.game.data.inventory.product;

import com.badlogic.gdx.utils.SnapshotArray;
import com.tornero.game.MyGdxGame;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.inventory.sugarmill.SugarMillScene;
import com.tornero.game.hud.menu.market.item.product.sugar.Sugar;
import com.tornero.game.scene.Scene;
import com.tornero.game.world.asset.building.SugarMill;

import java.util.ArrayList;

public class SugarMillInventory extends ProductInventory<Sugar> {

    /**
     * Only buildingType is assigned here; no item list is installed.
     */
    public SugarMillInventory() {
        buildingType = SugarMill.class;
    }

    public SugarMillInventory(MyGdxGame game) {
        super(game, SugarMill.class, ProductInventoryId.SUGAR);

        setInventory(new ArrayList<Sugar>());

        SugarMillInventory sugarMillInventory = new SugarMillInventory();

        sugarMillInventory.toString();
    }

    @Override
    public void showNoFreeSpaceScene() {
        SnapshotArray<Scene> scenes = new SnapshotArray<Scene>();
        scenes.add(director.getScene(SceneItem.HUD_SUGAR_MILL_INGREDIENTS));
        scenes.add(director.getScene(SceneItem.HUD_NO_SUGAR_SPACE));

        // The two scenes are queued in this order and shown by a single director call.
        director.show(scenes);
    }

    @Override
    public void onAddItemAction(Sugar item) {

    }

    @Override
    public void resumeMaking() {
        super.resumeMaking();
        // The cast fails with ClassCastException if this key maps to a scene of another type.
        SugarMillScene sugarMillMenuScene = (SugarMillScene) director.getScene(SceneItem.HUD_SUGAR_MILL);

        //Update the inventory slot list
        sugarMillMenuScene.getInventoryMenu().getInventorySlotList().updateInventory();

    }
}
