/*
 * Gathers one game's state in a single object: product, barn, silo, heart, fertilizer, horseshoe
 * and customization inventories, quests, the world grid, the visitor, neighbor and progress
 * managers, the acre assistant, the mole timer, and flags for sound, rating and which HUD buttons
 * and panels show. Every field is public and also has a getter and setter that read or replace it
 * with no checks and no copies. Code can therefore reach the same state either way. No constructor
 * is declared, so a new instance holds null references, false flags, and zero for the grid counts
 * and save time until something sets them.
 */
package com.tornero.game.data.io;

import com.badlogic.gdx.utils.Array;
import com.tornero.game.data.MoleHidingTimer;
import com.tornero.game.data.NeighborsManager;
import com.tornero.game.data.VisitorsManager;
import com.tornero.game.data.acres.AcreAssistant;
import com.tornero.game.data.inventory.BarnDecorationInventory;
import com.tornero.game.data.inventory.BarnInventory;
import com.tornero.game.data.inventory.BarnSuppliesInventory;
import com.tornero.game.data.inventory.DerbyHorseshoeInventory;
import com.tornero.game.data.inventory.FertilizerInventory;
import com.tornero.game.data.inventory.HeartInventory;
import com.tornero.game.data.inventory.SiloInventory;
import com.tornero.game.data.inventory.customization.BarnCustomization1Inventory;
import com.tornero.game.data.inventory.customization.ManorCustomization1Inventory;
import com.tornero.game.data.inventory.customization.SiloCustomization1Inventory;
import com.tornero.game.data.inventory.product.HotAirBalloonOrderInventory;
import com.tornero.game.data.inventory.product.ProductInventory;
import com.tornero.game.data.inventory.product.ProductInventoryId;
import com.tornero.game.data.inventory.product.ProductOrderInventory;
import com.tornero.game.data.quest.Quest;
import com.tornero.game.data.stats.PlayerProgress;

import java.util.HashMap;
import java.util.List;

public class GameData {

    //The HashMap of food inventories stored by enums
    public HashMap<ProductInventoryId, ProductInventory<?>> foodInventoryMap;

    //The hot air balloon order inventory
    public HotAirBalloonOrderInventory hotAirBalloonOrderInventory;

    //The product order inventory
    public ProductOrderInventory orderInventory;

    //The Barn Inventory
    public BarnInventory barnInventory;

    //The derby horseshoe inventory
    public DerbyHorseshoeInventory derbyHorseshoeInventory;

    //The Barn Decoration Inventory
    public BarnDecorationInventory barnDecorationInventory;

    //The BarnSupplies Inventory
    public BarnSuppliesInventory barnSuppliesInventory;

    //The Barn Customization One Inventory
    public BarnCustomization1Inventory barnCustomization1Inventory;

    //The Silo Inventory
    public SiloInventory siloInventory;

    //The Silo Customization One Inventory
    public SiloCustomization1Inventory siloCustomization1Inventory;

    //The Heart Inventory
    public HeartInventory heartInventory;

    //The Fertilizers' Inventory
    public FertilizerInventory fertilizerInventory;

    //The Manor Customization One Inventory
    public ManorCustomization1Inventory manorCustomization1Inventory;

    //The game save time serialized as a long integer
    public long gameSaveTime;

    //A list of quests for the game
    public List<Quest> gameQuests;

    //The game world grid data columns
    public int gridColumns;

    //The game world grid data rows
    public int gridRows;

    //The game world grid matrix list data
    public Array<GameGridEntry> isoGridEntries;

    //The Visitors Manager instance to handle Visitors
    public VisitorsManager visitorsManager;

    //The Neighbors Manager instance to handle Neighbors
    public NeighborsManager neighborsManager;

    //The Player Progress instance to handle Player Progress
    public PlayerProgress playerProgress;

    //The value for isSoundOn boolean
    public boolean isSoundOn;

    //The value for button - visibility values
    public boolean isSettingsButtonVisible;
    /**
     * Like the settings flag above, these flags start false on a new instance, and nothing in this
     * class ties one flag to another.
     */
    public boolean isMarketButtonVisible;
    public boolean isNeighborPanelVisible;
    public boolean isVisitorsPanelVisible;
    public boolean isDedicatedFarmerButtonVisible;
    public boolean isAchievementsButtonVisible;
    public boolean isFertilizerCounterVisible;

    //The acre assistant
    public AcreAssistant acreAssistant;

    //The Player - rateGame - choice
    public boolean isGameRated;

    //The timer to hide the mole
    public MoleHidingTimer moleHidingTimer;

    /**
     * The method shares its name with the field it returns; Java keeps fields and methods apart,
     * so both names resolve.
     */
    public boolean isGameRated() {
        return isGameRated;
    }

    /**
     * Writes the same public field the getter reads; rating has no other state here.
     */
    public void setGameRated(boolean gameRated) {
        isGameRated = gameRated;
    }

    /**
     * The live map is returned, so entries a caller adds or removes change this object's
     * inventories directly. As a HashMap it holds at most one inventory per ProductInventoryId,
     * and a second put for an id replaces the first. The wildcard value type means a caller must
     * cast an entry to its concrete inventory class.
     */
    public HashMap<ProductInventoryId, ProductInventory<?>> getFoodInventoryMap() {
        return foodInventoryMap;
    }

    /**
     * Replaces the whole map reference without merging the old entries; a null argument is stored
     * as null.
     */
    public void setFoodInventoryMap(HashMap<ProductInventoryId, ProductInventory<?>> foodInventoryMap) {
        this.foodInventoryMap = foodInventoryMap;
    }

    public HotAirBalloonOrderInventory getHotAirBalloonOrderInventory() {
        return hotAirBalloonOrderInventory;
    }

    /**
     * Keeps the caller's object itself, so later changes made through that object show up here
     * too.
     */
    public void setHotAirBalloonOrderInventory(HotAirBalloonOrderInventory hotAirBalloonOrderInventory) {
        this.hotAirBalloonOrderInventory = hotAirBalloonOrderInventory;
    }

    public ProductOrderInventory getOrderInventory() {
        return orderInventory;
    }

    public void setOrderInventory(ProductOrderInventory orderInventory) {
        this.orderInventory = orderInventory;
    }

    /**
     * Like the other inventory getters, this returns the stored instance, or null if it was never
     * set.
     */
    public BarnInventory getBarnInventory() {
        return barnInventory;
    }

    public void setBarnInventory(BarnInventory barnInventory) {
        this.barnInventory = barnInventory;
    }

    public BarnDecorationInventory getBarnDecorationInventory() {
        return barnDecorationInventory;
    }

    public void setBarnDecorationInventory(BarnDecorationInventory barnDecorationInventory) {
        this.barnDecorationInventory = barnDecorationInventory;
    }

    public BarnSuppliesInventory getBarnSuppliesInventory() {
        return barnSuppliesInventory;
    }

    public void setBarnSuppliesInventory(BarnSuppliesInventory barnSuppliesInventory) {
        this.barnSuppliesInventory = barnSuppliesInventory;
    }

    public SiloInventory getSiloInventory() {
        return siloInventory;
    }

    public void setSiloInventory(SiloInventory siloInventory) {
        this.siloInventory = siloInventory;
    }

    public HeartInventory getHeartInventory() {
        return heartInventory;
    }

    public void setHeartInventory(HeartInventory heartInventory) {
        this.heartInventory = heartInventory;
    }

    public FertilizerInventory getFertilizerInventory() {
        return fertilizerInventory;
    }

    public void setFertilizerInventory(FertilizerInventory fertilizerInventory) {
        this.fertilizerInventory = fertilizerInventory;
    }

    /**
     * The value comes back exactly as stored; this class reads no clock and converts no units, and
     * a new instance reports zero.
     */
    public long getGameSaveTime() {
        return gameSaveTime;
    }

    /**
     * Any long is accepted, including zero and negative values.
     */
    public void setGameSaveTime(long gameSaveTime) {
        this.gameSaveTime = gameSaveTime;
    }

    /**
     * Returns the list object itself, so adding or removing quests through it edits the stored
     * list. The result is null until setGameQuests runs.
     */
    public List<Quest> getGameQuests() {
        return gameQuests;
    }

    public void setGameQuests(List<Quest> gameQuests) {
        this.gameQuests = gameQuests;
    }

    /**
     * Returns the count as set; nothing here checks it against the grid entries or rejects zero or
     * negative values.
     */
    public int getGridColumns() {
        return gridColumns;
    }

    public void setGridColumns(int gridColumns) {
        this.gridColumns = gridColumns;
    }

    /**
     * Like the column count, this value is unchecked and is zero on a new instance.
     */
    public int getGridRows() {
        return gridRows;
    }

    public void setGridRows(int gridRows) {
        this.gridRows = gridRows;
    }

    /**
     * The libGDX Array comes back by reference, so edits to its entries land directly in this
     * object.
     */
    public Array<GameGridEntry> getIsoGridEntries() {
        return isoGridEntries;
    }

    /**
     * Replacing the entries leaves gridColumns and gridRows as they were; each of those changes
     * only through its own setter or field.
     */
    public void setIsoGridEntries(Array<GameGridEntry> isoGridEntries) {
        this.isoGridEntries = isoGridEntries;
    }

    public VisitorsManager getVisitorsManager() {
        return visitorsManager;
    }

    public void setVisitorsManager(VisitorsManager visitorsManager) {
        this.visitorsManager = visitorsManager;
    }

    public NeighborsManager getNeighborsManager() {
        return neighborsManager;
    }

    public void setNeighborsManager(NeighborsManager neighborsManager) {
        this.neighborsManager = neighborsManager;
    }

    /**
     * Hands back the shared progress instance rather than a snapshot, so updates made through it
     * persist here.
     */
    public PlayerProgress getPlayerProgress() {
        return playerProgress;
    }

    public void setPlayerProgress(PlayerProgress playerProgress) {
        this.playerProgress = playerProgress;
    }

    /**
     * Reports the stored flag only; this class starts and stops no audio.
     */
    public boolean isSoundOn() {
        return isSoundOn;
    }

    public void setSoundOn(boolean soundOn) {
        isSoundOn = soundOn;
    }

    /**
     * The visibility getters from here down each return their flag alone, and every one is false
     * until set.
     */
    public boolean isSettingsButtonVisible() {
        return isSettingsButtonVisible;
    }

    public void setSettingsButtonVisible(boolean settingsButtonVisible) {
        isSettingsButtonVisible = settingsButtonVisible;
    }

    public boolean isMarketButtonVisible() {
        return isMarketButtonVisible;
    }

    public void setMarketButtonVisible(boolean marketButtonVisible) {
        isMarketButtonVisible = marketButtonVisible;
    }

    public boolean isNeighborPanelVisible() {
        return isNeighborPanelVisible;
    }

    public void setNeighborPanelVisible(boolean neighborPanelVisible) {
        isNeighborPanelVisible = neighborPanelVisible;
    }

    public boolean isVisitorsPanelVisible() {
        return isVisitorsPanelVisible;
    }

    public void setVisitorsPanelVisible(boolean visitorsPanelVisible) {
        isVisitorsPanelVisible = visitorsPanelVisible;
    }

    public boolean isDedicatedFarmerButtonVisible() {
        return isDedicatedFarmerButtonVisible;
    }

    public void setDedicatedFarmerButtonVisible(boolean dedicatedFarmerButtonVisible) {
        isDedicatedFarmerButtonVisible = dedicatedFarmerButtonVisible;
    }

    public boolean isAchievementsButtonVisible() {
        return isAchievementsButtonVisible;
    }

    public void setAchievementsButtonVisible(boolean achievementsButtonVisible) {
        isAchievementsButtonVisible = achievementsButtonVisible;
    }

    public boolean isFertilizerCounterVisible() {
        return isFertilizerCounterVisible;
    }

    public void setFertilizerCounterVisible(boolean fertilizerCounterVisible) {
        isFertilizerCounterVisible = fertilizerCounterVisible;
    }

    public DerbyHorseshoeInventory getDerbyHorseshoeInventory() {
        return derbyHorseshoeInventory;
    }

    public void setDerbyHorseshoeInventory(DerbyHorseshoeInventory derbyHorseshoeInventory) {
        this.derbyHorseshoeInventory = derbyHorseshoeInventory;
    }

    /**
     * The assistant instance held here is null on a new object until setAcreAssistant runs.
     */
    public AcreAssistant getAcreAssistant() {
        return acreAssistant;
    }

    public void setAcreAssistant(AcreAssistant acreAssistant) {
        this.acreAssistant = acreAssistant;
    }

    public ManorCustomization1Inventory getManorCustomization1Inventory() {
        return manorCustomization1Inventory;
    }

    public void setManorCustomization1Inventory(ManorCustomization1Inventory manorCustomization1Inventory) {
        this.manorCustomization1Inventory = manorCustomization1Inventory;
    }

    public BarnCustomization1Inventory getBarnCustomization1Inventory() {
        return barnCustomization1Inventory;
    }

    public void setBarnCustomization1Inventory(BarnCustomization1Inventory barnCustomization1Inventory) {
        this.barnCustomization1Inventory = barnCustomization1Inventory;
    }

    public SiloCustomization1Inventory getSiloCustomization1Inventory() {
        return siloCustomization1Inventory;
    }

    public void setSiloCustomization1Inventory(SiloCustomization1Inventory siloCustomization1Inventory) {
        this.siloCustomization1Inventory = siloCustomization1Inventory;
    }

    /**
     * Returns the held timer instance; a caller that changes it changes the timer stored in this
     * object.
     */
    public MoleHidingTimer getMoleHidingTimer() {
        return moleHidingTimer;
    }

    /**
     * Stores the reference as given; passing null clears the timer.
     */
    public void setMoleHidingTimer(MoleHidingTimer moleHidingTimer) {
        this.moleHidingTimer = moleHidingTimer;
    }
}
