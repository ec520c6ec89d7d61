/*
 * Defines the silo customization: six supply entries, a price of 35000 and a picture.
 * CustomizationInventory.isContained checks them against another inventory, and beConsumed takes
 * them from it. The game constructor sets the game and director, starts an empty insertion-ordered
 * map, sets capacity 150 and the localized silo name, then calls addNewGameContent. reset leaves
 * the items empty, and showFullScene shows the gameplay HUD, the HUD_BARN_DECORATIONS_FULL scene
 * and the farm world.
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
import com.tornero.game.world.asset.building.Silo;

import java.util.LinkedHashMap;

/**
 * The customization of the silo.
 *
 * @see CustomizationInventory
 * @see Silo
 *
 */
public class SiloCustomization1Inventory extends CustomizationInventory {
    /**
     * Capacity applied in the game constructor, in addNewGameContent and in reset.
     */
    public static final int DEFAULT_INVENTORY_SIZE = 150;

    /**
     * Sets only the building type; init in CustomizationInventory provides the game, director and
     * item map later.
     */
    public SiloCustomization1Inventory () {this.buildingType = Silo.class;}

    public SiloCustomization1Inventory(MyGdxGame game) {
        new SiloCustomization1Inventory().toString();

        this.buildingType = Silo.class;
        setGame(game);
        setDirector(game.director);
        // The LinkedHashMap keeps the order of the addItem calls below for the loops in
        // isContained and beConsumed.
        setInventory(new LinkedHashMap<MarketItemId, Integer>());
        defaultInventorySize = DEFAULT_INVENTORY_SIZE;
        setMaxCapacity(defaultInventorySize);
        setCustomizationName(I18nLib.MARKET_ITEM_SILO);

        // Must follow setInventory and setMaxCapacity so the items land in the new map under the
        // set capacity.
        addNewGameContent();
    }

    @Override
    public void addNewGameContent () {
        setMaxCapacity(DEFAULT_INVENTORY_SIZE);

        addItem(MarketItemId.SUPPLY_SAW, 5);
        addItem(MarketItemId.SUPPLY_HAMMER, 5);
        addItem(MarketItemId.SUPPLY_NAILS, 5);
        addItem(MarketItemId.SUPPLY_PLANKS, 12);
        addItem(MarketItemId.SUPPLY_WOOD_BEAMS, 9);
        addItem(MarketItemId.SUPPLY_STONE_BLOCKS, 16);
        // Set together with the items so each addNewGameContent call sets the price and picture
        // again.
        customizationPrice = 35000;
        picturePath = PicturePath.BUILDING_SILO_CUSTOM;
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
        SnapshotArray<Scene> scenes = new SnapshotArray<Scene>();

        // Shown together through one director.show call, in this order: gameplay HUD, full
        // decorations HUD, farm world.
        scenes.add(director.getScene(SceneItem.HUD_GAME_PLAY));
        scenes.add(director.getScene(SceneItem.HUD_BARN_DECORATIONS_FULL));
        scenes.add(director.getScene(SceneItem.WORLD_FARM));

        director.show(scenes);
    }

    @Override
    public void reset() {
        // Empties the items without refilling them; other fields keep their values.
        setMaxCapacity(DEFAULT_INVENTORY_SIZE);
        getInventory().clear();
    }

    @Override
    public void write(Json json) {
        // Persists only the isBuild flag from the base class.
        super.write(json);
    }

    @Override
    public void read(Json json, JsonValue jsonData) {
        super.read(json, jsonData);
    }
}
