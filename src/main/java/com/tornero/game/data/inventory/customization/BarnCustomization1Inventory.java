/*
 * Defines the barn customization: a fixed list of supply items, a price of 67000 and a picture.
 * CustomizationInventory.isContained checks this list against another inventory, and beConsumed
 * takes the list from that inventory. The game constructor sets the game and director, starts an
 * empty insertion-ordered item map, sets capacity 150 and the localized name, then fills the
 * content through addNewGameContent. reset empties the items and leaves them empty until
 * addNewGameContent runs again.
 */
package com.tornero.game.data.inventory.customization;

import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;
import com.badlogic.gdx.utils.SnapshotArray;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.scene.Scene;
import com.tornero.game.world.asset.building.Barn;

import java.util.LinkedHashMap;

/**
 * The customization of the barn.
 *
 * @see CustomizationInventory
 * @see Barn
 *
 */

public class BarnCustomization1Inventory extends CustomizationInventory {
    /**
     * Capacity applied in the game constructor, in addNewGameContent and in reset.
     */
    public static final int DEFAULT_INVENTORY_SIZE = 150;

    /**
     * Sets only the building type; game, director and the item map are not set here, and init in
     * CustomizationInventory sets them.
     */
    public BarnCustomization1Inventory () {this.buildingType = Barn.class; }

    public BarnCustomization1Inventory(MyGdxGame game) {
        new BarnCustomization1Inventory().toString();

        this.buildingType = Barn.class;
        setGame(game);
        setDirector(game.director);
        // A LinkedHashMap keeps insertion order, so the loops in isContained and beConsumed visit
        // items in the order addNewGameContent adds them.
        setInventory(new LinkedHashMap<MarketItemId, Integer>());
        defaultInventorySize = DEFAULT_INVENTORY_SIZE;
        setMaxCapacity(defaultInventorySize);
        setCustomizationName(I18nLib.MARKET_ITEM_BARN);

        // Runs last, so the items go into the map created above and the capacity is already set.
        addNewGameContent();
    }

    @Override
    public void addNewGameContent () {
        setMaxCapacity(DEFAULT_INVENTORY_SIZE);

        addItem(MarketItemId.SUPPLY_SAW, 10);
        addItem(MarketItemId.SUPPLY_SAW, 10);
        addItem(MarketItemId.SUPPLY_HAMMER, 5);
        addItem(MarketItemId.SUPPLY_NAILS, 5);
        addItem(MarketItemId.SUPPLY_PLANKS, 24);
        addItem(MarketItemId.SUPPLY_WOOD_PANELS, 16);
        addItem(MarketItemId.SUPPLY_WOOD_BEAMS, 12);
        addItem(MarketItemId.SUPPLY_STONE_BLOCKS, 20);
        // Price and picture are set here rather than in the constructor, so every call of
        // addNewGameContent sets them again together with the items.
        customizationPrice = 67000;
        picturePath = PicturePath.BUILDING_BARN_CUSTOM;
    }

    @Override
    public void addItem(MarketItemId marketItemId, int quantity) {
        super.addItem(marketItemId, quantity);
    }

    @Override
    public void removeItem(MarketItemId marketItemId, int quantity) {
        super.removeItem(marketItemId, quantity);
    }

    @Override
    public void showFullScene() {
        // The three scenes go to the director in one show call, in this order: gameplay HUD, full
        // decorations HUD, farm world.
        SnapshotArray<Scene> scenes = new SnapshotArray<Scene>();

        scenes.add(director.getScene(SceneItem.HUD_GAME_PLAY));
        scenes.add(director.getScene(SceneItem.HUD_BARN_DECORATIONS_FULL));
        scenes.add(director.getScene(SceneItem.WORLD_FARM));

        director.show(scenes);
    }

    @Override
    public void reset() {
        // Only capacity and items are reset; price, picture, name and isBuild keep their values.
        setMaxCapacity(DEFAULT_INVENTORY_SIZE);
        getInventory().clear();
    }

    @Override
    public void write(Json json) {
        // The base write stores only isBuild; this override writes no items.
        super.write(json);
    }

    @Override
    public void read(Json json, JsonValue jsonData) {
        super.read(json, jsonData);
    }
}
