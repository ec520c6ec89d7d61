/*
 * Movable hot-air-balloon building that opens the balloon HUD and shows a ready sign driven by the
 * game's balloon order inventory. initialize marks it unsellable and movable, and placeOnGrid
 * creates the status sign on first placement and applies the position again. Both status checks go
 * through the inventory.
 */
package com.tornero.game.world.asset.building;

import com.badlogic.gdx.math.GridPoint2;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.data.inventory.product.HotAirBalloonOrderInventory;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.world.asset.building.status.HotAirBalloonBuildingStatus;
import com.tornero.game.world.grid.IsoGrid;

import java.util.ArrayList;
import java.util.List;

public class HotAirBalloon extends Building implements InventoryStorage<HotAirBalloonOrderInventory> {

    public HotAirBalloon() {
    }

    public HotAirBalloon(MyGdxGame game) {
        super(game, MarketItemManager.instance.get(MarketItemId.BUILDING_HOT_AIR_BALLOON), 4, 4);
    }

    @Override
    public void initialize(MyGdxGame game) {
        setMarketItem(MarketItemManager.instance.get(MarketItemId.BUILDING_HOT_AIR_BALLOON));
        super.initialize(game);

        // Cannot be sold, but can be moved.
        isSellable = false;
        isMovable = true;

        List<SceneItem> sceneItems = new ArrayList<SceneItem>();
        sceneItems.add(SceneItem.HUD_HOT_AIR_BALLOON);
        setSceneItems(sceneItems);
    }

    @Override
    public void placeOnGrid(IsoGrid isoGrid, GridPoint2 position, boolean isNewObject) {
        super.placeOnGrid(isoGrid, position, isNewObject);

        // The status is created only once and reused on later placements.
        if (status == null) {
            status = new HotAirBalloonBuildingStatus(game, this, PicturePath.BUILDING_READY_SIGN, 1.8f, 1.8f);
            setPosition(getX(), getY());
        }
    }

    @Override
    public void startRunningAnimation() {

    }

    @Override
    public HotAirBalloon copy() {
        HotAirBalloon instance = new HotAirBalloon();
        instance.isVisible();

        // Fresh balloon from the game constructor, with this building's data copied in.
        instance = new HotAirBalloon(super.getGame());
        copyDataTo(instance);

        return instance;
    }

    @Override
    public HotAirBalloonOrderInventory getInventory() {
        // The order inventory comes from the game, so the balloon keeps no state of its own.
        return game.getHotAirBalloonOrderInventory();
    }

    @Override
    public boolean checkBuildingStatus() {
        return getInventory().isBuildingStatusVisible();
    }

    @Override
    public void updateBuildingStatus() {
        // Hands the status refresh to the balloon order inventory.
        getInventory().checkBuildingStatus();
    }
}
