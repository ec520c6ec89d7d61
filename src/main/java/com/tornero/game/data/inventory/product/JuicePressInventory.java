/*
 * Keeps the juice press's Juice items, tied to JuicePress buildings and to JUICE, and drives the
 * press's HUD scenes for a full queue and for resumed production.
 */
package com.tornero.game.data.inventory.product;

import com.badlogic.gdx.utils.SnapshotArray;
import com.tornero.game.MyGdxGame;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.inventory.juice.JuicePressScene;
import com.tornero.game.hud.menu.market.item.product.juice.Juice;
import com.tornero.game.scene.Scene;
import com.tornero.game.world.asset.building.JuicePress;

import java.util.ArrayList;

public class JuicePressInventory extends ProductInventory<Juice> {

    /**
     * Only buildingType is set here; game and director remain null until init or loadFoodInventory
     * runs.
     */
    public JuicePressInventory() {
        this.buildingType = JuicePress.class;
    }

    public JuicePressInventory(MyGdxGame game) {
        super(game, JuicePress.class, ProductInventoryId.JUICE);
        setInventory(new ArrayList<Juice>());
        JuicePressInventory inventory = new JuicePressInventory();
        inventory.toString();
    }

    @Override
    public void showNoFreeSpaceScene() {
        // The ingredients scene comes first and the no-space notice second, and both are shown in
        // one call.
        SnapshotArray<Scene> scenes = new SnapshotArray<Scene>();
        scenes.add(director.getScene(SceneItem.HUD_JUICE_INGREDIENTS));
        scenes.add(director.getScene(SceneItem.HUD_NO_JUICE_SPACE));
        director.show(scenes);
    }

    @Override
    public void onAddItemAction(Juice item) {
    }

    @Override
    public void resumeMaking() {
        super.resumeMaking();
        // Expects a JuicePressScene under HUD_JUICE_PRESS and refreshes its slot list after
        // unfinished items are restarted.
        JuicePressScene scene = (JuicePressScene)director.getScene(SceneItem.HUD_JUICE_PRESS);
        scene.getInventoryMenu().getInventorySlotList().updateInventory();
    }

}
