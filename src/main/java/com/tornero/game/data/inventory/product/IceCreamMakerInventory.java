/*
 * Keeps the ice cream maker's products, tied to IceCreamMaker buildings and ICE_CREAM, and opens
 * the ice cream scenes for a full queue and for resumed production.
 */
package com.tornero.game.data.inventory.product;

import com.badlogic.gdx.utils.SnapshotArray;
import com.tornero.game.MyGdxGame;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.inventory.ice_cream.IceCreamMakerScene;
import com.tornero.game.hud.menu.market.item.product.ice_cream.IceCreamProduct;
import com.tornero.game.scene.Scene;
import com.tornero.game.world.asset.building.IceCreamMaker;

import java.util.ArrayList;

public class IceCreamMakerInventory extends ProductInventory<IceCreamProduct> {

    /**
     * Sets only buildingType; game and director must be supplied later through init or
     * loadFoodInventory.
     */
    public IceCreamMakerInventory() {
        this.buildingType = IceCreamMaker.class;
    }

    public IceCreamMakerInventory(MyGdxGame game) {
        super(game, IceCreamMaker.class, ProductInventoryId.ICE_CREAM);
        setInventory(new ArrayList<IceCreamProduct>());
        IceCreamMakerInventory foodInventory = new IceCreamMakerInventory();
        foodInventory.toString();
    }

    @Override
    public void showNoFreeSpaceScene() {
        // Shows the ingredients menu and the no-space notice in one director call, in that order.
        SnapshotArray<Scene> scenes = new SnapshotArray<Scene>();
        scenes.add(director.getScene(SceneItem.HUD_ICE_CREAM_MAKER_INGREDIENTS));
        scenes.add(director.getScene(SceneItem.HUD_NO_ICE_CREAM_MAKER_SPACE));
        director.show(scenes);
    }

    @Override
    public void onAddItemAction(IceCreamProduct item) {
    }

    @Override
    public void resumeMaking() {
        super.resumeMaking();
        // Casts the HUD_ICE_CREAM_MAKER scene to IceCreamMakerScene and refreshes its slot list
        // once the base class has restarted unfinished items.
        IceCreamMakerScene scene = (IceCreamMakerScene)director.getScene(SceneItem.HUD_ICE_CREAM_MAKER);
        scene.getInventoryMenu().getInventorySlotList().updateInventory();
    }

}
