/*
 * Fixed bulletin-board building that opens the orders HUD and shows a ready sign when the game's
 * order inventory asks for it. initialize makes it unsellable and immovable, and placeOnGrid
 * creates the status sign on first placement. Sign visibility and refresh both go through the
 * inventory returned by the game.
 */
package com.tornero.game.world.asset.building;

import com.badlogic.gdx.math.GridPoint2;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.data.inventory.product.ProductOrderInventory;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.world.asset.building.status.FoodOrderBulletinBoardBuildingStatus;
import com.tornero.game.world.grid.IsoGrid;

import java.util.ArrayList;
import java.util.List;

public class FoodOrderBulletinBoard extends Building implements InventoryStorage<ProductOrderInventory> {

    public FoodOrderBulletinBoard() {
    }

    public FoodOrderBulletinBoard(MyGdxGame game) {
        super(game, MarketItemManager.instance.get(MarketItemId.BUILDING_FOOD_ORDER_BULLETIN_BOARD), 5, 5);
    }

    @Override
    public void initialize(MyGdxGame game) {
        setMarketItem(MarketItemManager.instance.get(MarketItemId.BUILDING_FOOD_ORDER_BULLETIN_BOARD));
        super.initialize(game);

        // Can be neither sold nor moved.
        isSellable = false;
        isMovable = false;

        List<SceneItem> sceneItems = new ArrayList<SceneItem>();
        sceneItems.add(SceneItem.HUD_ORDERS);
        setSceneItems(sceneItems);
    }

    @Override
    public void placeOnGrid(IsoGrid isoGrid, GridPoint2 position, boolean isNewObject) {
        super.placeOnGrid(isoGrid, position, isNewObject);

        // Created once; later placements keep the same status, and the current position is applied
        // again.
        if (status == null) {
            status = new FoodOrderBulletinBoardBuildingStatus(game, this, PicturePath.BUILDING_READY_SIGN, 1.8f, 1.8f);
            setPosition(getX(), getY());
        }

    }

    @Override
    public void startRunningAnimation() {

    }

    @Override
    public FoodOrderBulletinBoard copy() {
        FoodOrderBulletinBoard instance = new FoodOrderBulletinBoard();
        instance.isVisible();

        // Fresh board from the game constructor, with this board's data copied in.
        instance = new FoodOrderBulletinBoard(super.getGame());
        copyDataTo(instance);

        return instance;
    }

    @Override
    public ProductOrderInventory getInventory() {
        // The order inventory comes from the game; the board holds none of its own.
        return game.getOrderInventory();
    }

    @Override
    public boolean checkBuildingStatus() {
        return getInventory().isBuildingStatusVisible();
    }

    @Override
    public void updateBuildingStatus() {
        // Hands the status refresh to the order inventory.
        getInventory().checkBuildingStatus();
    }
}
