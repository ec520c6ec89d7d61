/*
 * Adapts the product inventory to Flour: the game constructor hands Windmill and WINDMILL_FLOUR to
 * the superclass and begins with an empty list. When storage is full, the windmill ingredients
 * scene is shown alongside the no-flour-space scene. After the superclass resumes making, the
 * windmill menu's slot list is updated.
 */
package com.tornero.game.data.inventory.product;

import com.badlogic.gdx.utils.SnapshotArray;
import com.tornero.game.MyGdxGame;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.inventory.windmill.WindmillScene;
import com.tornero.game.hud.menu.market.item.product.flour.Flour;
import com.tornero.game.scene.Scene;
import com.tornero.game.world.asset.building.Windmill;

import java.util.ArrayList;

public class WindmillInventory extends ProductInventory<Flour> {

    /**
     * This constructor sets buildingType alone and leaves the list untouched.
     */
    public WindmillInventory() {
        buildingType = Windmill.class;
    }

    public WindmillInventory(MyGdxGame game) {
        super(game, Windmill.class, ProductInventoryId.WINDMILL_FLOUR);

        setInventory(new ArrayList<Flour>());

        WindmillInventory windmillInventory = new WindmillInventory();

        windmillInventory.toString();
    }

    @Override
    public void showNoFreeSpaceScene() {
        SnapshotArray<Scene> scenes = new SnapshotArray<Scene>();
        scenes.add(director.getScene(SceneItem.HUD_WINDMILL_INGREDIENTS));
        scenes.add(director.getScene(SceneItem.HUD_NO_FLOUR_SPACE));

        // Ingredients scene and no-space scene are shown together through one director call.
        director.show(scenes);
    }

    @Override
    public void onAddItemAction(Flour item) {

    }

    @Override
    public void resumeMaking() {
        // Runs before the refresh, so the slot list reflects what the superclass changed.
        super.resumeMaking();
        WindmillScene windmillMenuScene = (WindmillScene) director.getScene(SceneItem.HUD_WINDMILL);

        //Update the inventory slot list
        windmillMenuScene.getWindmillMenu().getInventorySlotList().updateInventory();

    }
}
