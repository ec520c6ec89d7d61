/*
 * Keeps the forge's list of products, tied to Forge buildings and to FORGE_PRODUCT, and shows the
 * forge scenes for a full queue and for resumed production.
 */
package com.tornero.game.data.inventory.product;

import com.badlogic.gdx.utils.SnapshotArray;
import com.tornero.game.MyGdxGame;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.inventory.forge.ForgeScene;
import com.tornero.game.hud.menu.market.item.product.mining.ForgeProduct;
import com.tornero.game.scene.Scene;
import com.tornero.game.world.asset.building.mining.Forge;

import java.util.ArrayList;

public class ForgeInventory extends ProductInventory<ForgeProduct> {

    /**
     * Sets only buildingType, so game and director stay null until init or loadFoodInventory fills
     * them in.
     */
    public ForgeInventory() {
        this.buildingType = Forge.class;
    }

    public ForgeInventory(MyGdxGame game) {
        super(game, Forge.class, ProductInventoryId.FORGE_PRODUCT);
        setInventory(new ArrayList<ForgeProduct>());
        ForgeInventory foodInventory = new ForgeInventory();
        foodInventory.toString();
    }

    @Override
    public void showNoFreeSpaceScene() {
        // Both scenes go to the director in one show call, ingredients first, so the no-space
        // notice opens together with the forge ingredient menu.
        SnapshotArray<Scene> scenes = new SnapshotArray<Scene>();
        scenes.add(director.getScene(SceneItem.HUD_FORGE_INGREDIENTS));
        scenes.add(director.getScene(SceneItem.HUD_NO_FORGE_SPACE));
        director.show(scenes);
    }

    @Override
    public void onAddItemAction(ForgeProduct item) {
    }

    @Override
    public void resumeMaking() {
        super.resumeMaking();
        // The base class restarts unfinished items first, and then the forge slot list is
        // refreshed to match them.
        ForgeScene scene = (ForgeScene)director.getScene(SceneItem.HUD_FORGE);
        scene.getInventoryMenu().getInventorySlotList().updateInventory();
    }

}
