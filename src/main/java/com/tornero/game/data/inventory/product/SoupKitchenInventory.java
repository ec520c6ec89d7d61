/*
 * Specializes the product inventory for soup products: the game constructor registers SoupKitchen
 * and SOUP_KITCHEN with the superclass and starts with an empty list. A full store brings up the
 * ingredients scene and the no-space scene together. When making resumes, the soup kitchen menu's
 * slot list is refreshed.
 */
package com.tornero.game.data.inventory.product;

import com.badlogic.gdx.utils.SnapshotArray;
import com.tornero.game.MyGdxGame;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.inventory.soup_kitchen.SoupKitchenScene;
import com.tornero.game.hud.menu.market.item.building.SoupKitchen;
import com.tornero.game.hud.menu.market.item.product.soup.SoupProduct;
import com.tornero.game.scene.Scene;

import java.util.ArrayList;

public class SoupKitchenInventory extends ProductInventory<SoupProduct> {

    /**
     * Sets only buildingType and, unlike the game constructor, never calls setInventory.
     */
    public SoupKitchenInventory() {
        buildingType = SoupKitchen.class;
    }

    public SoupKitchenInventory(MyGdxGame game) {
        super(game, SoupKitchen.class, ProductInventoryId.SOUP_KITCHEN);

        setInventory(new ArrayList<SoupProduct>());

        SoupKitchenInventory soupKitchenInventory = new SoupKitchenInventory();

        soupKitchenInventory.toString();
    }

    @Override
    public void showNoFreeSpaceScene() {
        SnapshotArray<Scene> scenes = new SnapshotArray<Scene>();
        scenes.add(director.getScene(SceneItem.HUD_SOUP_KITCHEN_INGREDIENTS));
        scenes.add(director.getScene(SceneItem.HUD_NO_SOUP_KITCHEN_SPACE));

        // Both scenes reach the director in one call, with the ingredients scene added first.
        director.show(scenes);
    }

    @Override
    public void onAddItemAction(SoupProduct item) {

    }

    @Override
    public void resumeMaking() {
        // The superclass resumes first, so the refresh below sees the state it leaves.
        super.resumeMaking();
        SoupKitchenScene soupKitchenMenuScene = (SoupKitchenScene) director.getScene(SceneItem.HUD_SOUP_KITCHEN);

        //Update the inventory slot list
        soupKitchenMenuScene.inventoryMenu.getInventorySlotList().updateInventory();
    }
}
