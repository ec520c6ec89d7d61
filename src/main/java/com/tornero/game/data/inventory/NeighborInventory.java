/*
 * Holds the goods a neighbor offers for sale as item-to-count entries and keeps each product at 6
 * pieces or fewer. refreshContent clears the entries, draws visitor orders for the player's level
 * through addItem, and then makes the neighbor sales menu reload and select its first product.
 */
package com.tornero.game.data.inventory;

import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;
import com.badlogic.gdx.utils.SnapshotArray;
import com.tornero.game.MyGdxGame;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.sales.neighbors.NeighborSellProductMenu;
import com.tornero.game.hud.sales.neighbors.NeighborsSalesDeskScene;
import com.tornero.game.scene.Scene;
import com.tornero.game.util.PairOrder;
import com.tornero.game.util.RandomHelper;

import java.util.LinkedHashMap;

public class NeighborInventory extends Inventory {

    public static final int DEFAULT_INVENTORY_SIZE = 100;


    public NeighborInventory() {
    }

    public NeighborInventory(MyGdxGame game) {

        NeighborInventory ni = new NeighborInventory();
        ni.toString();

        setGame(game);
        setDirector(game.director);
        setInventory(new LinkedHashMap<MarketItemId, Integer>());
        defaultInventorySize = DEFAULT_INVENTORY_SIZE;
        setMaxCapacity(defaultInventorySize);
    }


    /**
     * Fills the inventory with new random visitor orders
     */
    public void refreshContent(MyGdxGame game) {
        // The no-argument constructor sets neither game nor director, so both are set here before
        // director is used.
        setGame(game);
        setDirector(game.director);

        inventory.clear();

        // i runs from 0 to 5, giving six picks; a repeated item merges into one entry through
        // addItem, so fewer than six entries can result.
        for (int i = 0; i <= 5; i++) {
            PairOrder pairOrder = game.getOrderFactory().pickVisitorOrder(game.playerProgress.getPlayerLevel());
            addItem(pairOrder.getKey(), pairOrder.getValue());
        }
        // The director must hold the HUD_NEIGHBOR_SALES_DESK scene as a NeighborsSalesDeskScene,
        // or the cast fails.
        final NeighborSellProductMenu neighborSellProductMenu = ((NeighborsSalesDeskScene) director.getScene(SceneItem.HUD_NEIGHBOR_SALES_DESK))
                .getNeighborSalesTabbedMenu().getNeighborSellProductMenu();
        neighborSellProductMenu.updateProducts();
        neighborSellProductMenu.selectFirstProduct();
    }


    @Override
    public void addItem(MarketItemId itemId, int quantity) {
        // Example: 4 held plus 3 makes 7, so the count is replaced by a random value from 1 to 6
        // instead of being capped at 6; 4 plus 2 goes through the parent addItem.
        if (getCount(itemId) + quantity > 6) { // max 6 pieces per product
            inventory.put(itemId, RandomHelper.getRandomNumberInRange(1, 6));
        } else {
            super.addItem(itemId, quantity);
        }
        // Runs after every add, in both branches.
        game.getOrderInventory().checkBuildingStatus();
    }

    @Override
    public void removeItem(MarketItemId itemId, int quantity) {
        super.removeItem(itemId, quantity);
        game.getOrderInventory().checkBuildingStatus();
    }

    @Override
    public void showFullScene() {
        SnapshotArray<Scene> scenes = new SnapshotArray<Scene>();
        scenes.add(director.getScene(SceneItem.HUD_GAME_PLAY));
        scenes.add(director.getScene(SceneItem.HUD_BARN_FULL));
        scenes.add(director.getScene(SceneItem.WORLD_FARM));

        director.show(scenes);
    }

    @Override
    public void reset() {
        // 100 matches DEFAULT_INVENTORY_SIZE.
        setMaxCapacity(100);
        getInventory().clear();
    }

    //  JSON

    @Override
    public void write(Json json) {
        super.write(json);
    }

    @Override
    public void read(Json json, JsonValue jsonData) {
        super.read(json, jsonData);
    }
}
