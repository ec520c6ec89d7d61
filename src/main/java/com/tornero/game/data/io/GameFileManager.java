/*
 * Saves the whole game to one JSON file in local storage and rebuilds the running game from it.
 * Saving builds a fresh GameData from HUD visibility flags, player progress, quests, inventories,
 * managers and grid objects, serializes it with a Json that writes class names, and writes it over
 * the previous file. Loading parses that file back into GameData and pushes each part into the
 * game in a fixed order: progress, HUD, inventories, acres, an empty grid array, quests, then grid
 * objects. A shared State field lets only one save or load run at a time, and failures are routed
 * to handleGameCrash, which resets the state and starts a new game.
 */
package com.tornero.game.data.io;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonWriter;
import com.badlogic.gdx.utils.TimeUtils;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.data.MoleHidingTimer;
import com.tornero.game.data.NeighborsManager;
import com.tornero.game.data.VisitorsManager;
import com.tornero.game.data.acres.AcreAssistant;
import com.tornero.game.data.inventory.product.HotAirBalloonOrderInventory;
import com.tornero.game.data.inventory.product.ProductOrderInventory;
import com.tornero.game.data.quest.Quest;
import com.tornero.game.data.quest.QuestManager;
import com.tornero.game.data.quest.QuestTask;
import com.tornero.game.data.quest.condition.GameEventCondition;
import com.tornero.game.director.Director;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.GamePlayHudScene;
import com.tornero.game.hud.loading.LoadingScene;
import com.tornero.game.hud.menu.GamePlayStatsHud;
import com.tornero.game.util.crash.GameCrashScene;
import com.tornero.game.world.grid.IsoGridObject;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.List;

/**
 * Serialize game data. Save and load the progress. Currently using local storage.
 */
public class GameFileManager
{
    public static final String TAG = "GameFileManager: ";

    private MyGdxGame game;
    private Director director;
    
    /**
     * One Json instance, configured in the constructor, serves both toJson in saveGame and
     * fromJson in loadPreviousSave, so the written and read formats match.
     */
    private Json json;
    /**
     * Replaced by a new object on every save in generateGameSaveData; the constructor sets up an
     * empty one so the field is not null before the first save.
     */
    private GameData gameData;
    /**
     * The grid entry list attached to gameData; it is recreated together with gameData on each
     * save.
     */
    private Array<GameGridEntry> table;
    /**
     * Guards saveGame and loadPreviousSave: each does its work only while this is NONE, and
     * handleGameCrash sets it back to NONE.
     */
    private State state;    
    /**
     * Save time in milliseconds taken from the last loaded file; it stays 0 until a load or
     * setPreviousSaveTime changes it.
     */
    private long previousSaveTime = 0;
    
    /**
     * Reference to the currently loaded grid info.<br>
     * We store the saved game data in this so ISO Grid object can read it.
     */
    private IsoGridObject[][] actorLevelData;

    /**
     * SAVING and LOADING mark an operation in progress, NONE means idle.
     */
    public enum State
    {
        SAVING,
        LOADING,
        NONE
    }
        
    public GameFileManager(MyGdxGame game)
    {
        this.setGame(game);
        this.setDirector(game.director);
        this.setState(State.NONE);
        
        json = new Json();
        
        // Type names are written under the key "class", so fields declared with a base type can be
        // read back as the concrete class that was saved.
        json.setTypeName("class");
        // With prototypes off, every field is written even when it equals the value a freshly
        // constructed instance would hold.
        json.setUsePrototypes(false);
        // Fields present in the file but absent from the target class are skipped instead of
        // making the parse fail.
        json.setIgnoreUnknownFields(true);
        // Writes standard JSON with quoted names rather than the libGDX minimal format.
        json.setOutputType(JsonWriter.OutputType.json);
       
        gameData = new GameData();
        table = new Array<GameGridEntry>();
        
        gameData.setIsoGridEntries(table);
        
        if (Gdx.files.isLocalStorageAvailable()) 
        {
            Gdx.app.log("MyGdxGame", TAG + "Local storage is available!");
        }

        Gdx.app.log("MyGdxGame", TAG + "Local storage path : " + Gdx.files.getLocalStoragePath());

    }

    /**
     * Serialize grid data to JSON and save to the local storage.
     * 
     * @param game
     */
    public void saveGame( MyGdxGame game )
    {
        String savedata;

        // A save requested while another save or load is running is only logged and dropped.
        if( isNone() )
        {
            setState(State.SAVING);

            // Preferences go to their own file first, whether or not the game data below ends up
            // written.
            game.gamePreferencesFileManager.savePreferences();
            
            generateGameSaveData( game );
            
            if(this.gameData != null)
            {
                savedata = json.toJson( this.gameData );
                
                // writeString with append false replaces any earlier save, so there is a single
                // save slot.
                FileHandle fileHandle = Gdx.files.local( "data/save/gameSaveV1.json" );

                // A null or whitespace-only JSON string counts as a failed save: nothing is
                // written and handleGameCrash takes over.
                if( !empty( savedata ) )
                {
                    fileHandle.writeString( savedata, false );
                    Gdx.app.log("MyGdxGame", GameFileManager.TAG + "Previous saved game saved!" );

                }
                else
                {
                    Gdx.app.error("MyGdxGame", GameFileManager.TAG + "Skipping saving Empty save!" );
                    handleGameCrash(new Exception( "Skipping saving Empty save!" ));
                }
            }

            // Reached after both outcomes, so the next save or load can start.
            setState(State.NONE);
        }
        else
        {
            Gdx.app.log("MyGdxGame", GameFileManager.TAG + "Still is processing: " + getState() );
        }
    }
    
    /**
     * Returns true for null, for "" and for strings of only whitespace; for example "   " trims to
     * "" and counts as empty.
     */
    public static boolean empty( final String s )
    {
      // Null-safe, short-circuit evaluation.
      return s == null || s.trim().isEmpty();
    }
    
    /**
     * Generate game data for saving in file.
     * 
     * @param game
     */
    private void generateGameSaveData( MyGdxGame game )
    {
        // New objects on every save, so nothing from an earlier snapshot is carried into this one.
        gameData = new GameData();
        table = new Array<GameGridEntry>();
        
        gameData.setIsoGridEntries(table);
        game.isoGrid.putBackToGrid();      
        // The scene registered as HUD_GAME_PLAY must be a GamePlayHudScene, otherwise this cast
        // throws ClassCastException.
        GamePlayStatsHud gamePlayHudScene = ( (GamePlayHudScene) director.getScene(SceneItem.HUD_GAME_PLAY) ).gamePlayStatsHud;

        // Each HUD control's visibility is stored so loadHudUIState can restore the same set of
        // visible buttons and panels.
        gameData.setSettingsButtonVisible( gamePlayHudScene.showSettingsButton.isVisible() );
        gameData.setMarketButtonVisible( gamePlayHudScene.marketMenuButton.isVisible() );
        gameData.setNeighborPanelVisible( gamePlayHudScene.getNeighborsPanel().isVisible() );
        gameData.setVisitorsPanelVisible( gamePlayHudScene.visitorsPanel.isVisible() );
        gameData.setDedicatedFarmerButtonVisible( gamePlayHudScene.dedicatedFarmerButton.isVisible() );
        gameData.setAchievementsButtonVisible( gamePlayHudScene.achievementsShowButton.isVisible() );

        gameData.setFertilizerCounterVisible( gamePlayHudScene.fertilizerCounter.isVisible() );
        
        gameData.setGameRated( game.isGameRated() );
        
        // These references are only gathered here; they are serialized when saveGame calls toJson
        // right after this method returns.
        gameData.setPlayerProgress( game.playerProgress );
        gameData.setGameQuests( QuestManager.instance.getGameQuests() );
        gameData.setSiloInventory( game.getSiloInventory() );
        gameData.setBarnInventory( game.getBarnInventory() );
        gameData.setBarnDecorationInventory( game.getBarnDecorationInventory() );
        gameData.setBarnSuppliesInventory( game.getBarnSuppliesInventory() );
        gameData.setManorCustomization1Inventory( game.getManorCustomization1Inventory() );
        gameData.setBarnCustomization1Inventory( game.getBarnCustomization1Inventory() );
        gameData.setSiloCustomization1Inventory( game.getSiloCustomization1Inventory() );
        gameData.setHeartInventory( game.getHeartInventory() );
        gameData.setFertilizerInventory( game.getFertilizerInventory() );
        gameData.setDerbyHorseshoeInventory( game.getDerbyHorseshoeInventory() );
        gameData.setOrderInventory( game.getOrderInventory() );
        gameData.setHotAirBalloonOrderInventory( game.getHotAirBalloonOrderInventory() );
        gameData.setVisitorsManager( game.getVisitorsManager() );
        gameData.setNeighborsManager( game.getNeighborsManager() );
        gameData.setMoleHidingTimer( game.getMoleHidingTimer() );
        
        gameData.setFoodInventoryMap( game.getMasterInventory().getProductInventoryMap() );
        
        gameData.setAcreAssistant( game.getAcreAssistant() );
        
        // Grid objects are written into gameData last, and the timestamp is taken after them,
        // marking the end of the snapshot.
        game.isoGrid.saveGridObjects( gameData );       
        gameData.setGameSaveTime( TimeUtils.millis() );
    }

    public long getTimeSinceLastSave()
    {
        // Milliseconds since previousSaveTime, read through the game's file manager; while
        // previousSaveTime is still 0 the result equals the current epoch time in milliseconds.
        return TimeUtils.timeSinceMillis( game.getGameFileManager().getPreviousSaveTime() );
    }
    
    /**
     *
     * @return True if the game save exists
     */
    public boolean findGameSave()
    {
        FileHandle fileHandle;

        // Only checks that the file exists; its content is not validated until loadPreviousSave
        // parses it.
        fileHandle = Gdx.files.local( "data/save/gameSaveV1.json" );
        if(fileHandle.exists())
        {
            Gdx.app.log("MyGdxGame", GameFileManager.TAG + "Found previous saved game!");
            return true;
        }
        else
        {
            Gdx.app.log("MyGdxGame", GameFileManager.TAG + "Previous saved game not found!" );
            return false;
        }
    }

    /**
     * Delete the game save file.
     *
     * @return True if the deletion of the save file is confirmed.
     */
    public boolean deleteGameSave()
    {
        FileHandle handle = Gdx.files.local( "data/save/gameSaveV1.json" );
        // Returns false when there is no file, and otherwise whatever FileHandle.delete reports.
        if(handle.exists())
        {
            Gdx.app.log("MyGdxGame", GameFileManager.TAG + "Deleting saved game!" );
            return handle.delete();
        }

        return false;
    }
    
    /**
     * Load and parse game data from file
     * 
     * @param game
     */
    public boolean loadPreviousSave( MyGdxGame game )
    {
        // As in saveGame, a load requested while busy is only logged.
        if( isNone() )
        {
            setState( State.LOADING );
            
            GameData loadedGame;
            
            Gdx.app.log("MyGdxGame", GameFileManager.TAG + "Loading previous saved game!" );            
            
            // Preferences are loaded before the game save; the returned object is not used here.
            game.gamePreferencesFileManager.loadPreferences();
    
            FileHandle fileHandle = Gdx.files.local( "data/save/gameSaveV1.json" );
    
            // Try to load the save data
            try
            {
                // Any read or parse failure, including a missing file, ends in handleGameCrash and
                // a false result.
                loadedGame = json.fromJson( GameData.class, fileHandle.readString() );
            }
            catch(Exception e)
            {
                Gdx.app.error("MyGdxGame", GameFileManager.TAG + "Error while loading. Corrupted game save!" + stackTraceToString(e) );
                handleGameCrash( e );
                return false;
            }

            // Progress is initialized with game and installed before the HUD, inventories, acres,
            // quests and grid are loaded.
            if( loadedGame != null )
            {
                this.previousSaveTime = loadedGame.getGameSaveTime();
                loadedGame.getPlayerProgress().initialize( game );
                game.setPlayerProgress( loadedGame.getPlayerProgress() );
            }
            else
            {
                Gdx.app.error("MyGdxGame", GameFileManager.TAG + "Error while loading. Corrupted game save! Save data is null!" );
                handleGameCrash(new Exception( "Error while loading. Corrupted game save! Save data is null!" ) );
                return false;
            }

            loadHudUIState( game, loadedGame );

            // Each stage has its own try block so the error log names the stage that failed; any
            // failure stops the load and returns false.
            try
            {
                loadInventories( game, loadedGame );
            }
            catch(Exception e)
            {
                Gdx.app.error("MyGdxGame", GameFileManager.TAG + "Error Loading the inventories!" );
                handleGameCrash( e );
                return false;
            }

            try
            {
                loadAcres( game, loadedGame );
            }
            catch(Exception e)
            {
                Gdx.app.error("MyGdxGame", GameFileManager.TAG + "Error Loading the Acres!" );
                handleGameCrash( e );
                return false;
            }

            // Allocates a rows × columns array from the saved grid size; for example, 20 rows and
            // 30 columns give 20 row arrays of 30 entries, all null at this point.
            actorLevelData = (IsoGridObject[][]) java.lang.reflect.Array.newInstance(IsoGridObject.class, loadedGame.getGridRows(), loadedGame.getGridColumns());
            
            // The grid receives this array before quests and grid objects are loaded.
            game.isoGrid.setActorLevelData( actorLevelData );
            
            // loadQuests returns false only when the saved quest list is null, and it has already
            // called handleGameCrash by then.
            if (!loadQuests( game, loadedGame ))
            {
                Gdx.app.error("MyGdxGame", GameFileManager.TAG + "Error Loading the quests!" );
                handleGameCrash( new Exception(GameFileManager.TAG + "Error Loading the quests!") );
                return false;
            }

            if( game.isoGrid.loadGridObjects(game, loadedGame) )
            {
                return false;
            }

            // Back to idle after every stage above has succeeded.
            setState(State.NONE);
        }
        else
        {
            Gdx.app.log("MyGdxGame", GameFileManager.TAG + "Still is processing: " + getState() );
        }

        //Update the market visible items
        MarketItemManager.instance.updateMarketItemsLockState();

        return true;
    }

    private void loadHudUIState( MyGdxGame game, GameData loadedGame)
    {
        // The same cast as in generateGameSaveData; it requires the HUD_GAME_PLAY scene to be a
        // GamePlayHudScene.
        GamePlayStatsHud gamePlayHudScene = ( (GamePlayHudScene) director.getScene(SceneItem.HUD_GAME_PLAY) ).gamePlayStatsHud;
        
        gamePlayHudScene.showSettingsButton.setVisible( loadedGame.isSettingsButtonVisible() );
        gamePlayHudScene.marketMenuButton.setVisible( loadedGame.isMarketButtonVisible() );
        gamePlayHudScene.getNeighborsPanel().setVisible( loadedGame.isNeighborPanelVisible() );
        gamePlayHudScene.visitorsPanel.setVisible( loadedGame.isVisitorsPanelVisible() );
        gamePlayHudScene.dedicatedFarmerButton.setVisible( loadedGame.isDedicatedFarmerButtonVisible() );
        gamePlayHudScene.achievementsShowButton.setVisible( loadedGame.isAchievementsButtonVisible() );

        gamePlayHudScene.fertilizerCounter.setVisible( loadedGame.isFertilizerCounterVisible() );
        
        game.setGameRated( loadedGame.isGameRated );
        
        Gdx.app.log("MyGdxGame", GameFileManager.TAG + "Loaded the HUD GamePlay UI visibility settings." );
    }

    /**
     * Prints the full stack trace, including causes, into a StringWriter so it can be appended to
     * an error log line.
     */
    public static String stackTraceToString(Exception e)
    {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        e.printStackTrace(pw);
        return sw.toString();
    }

    /**
     * Recovery path for failed saves and loads: it resets the state to NONE so a new operation may
     * start, shows only the crash scene, hands the exception to that scene's menu, then has the
     * loading scene start a new game.
     */
    public void handleGameCrash( Exception e )
    {
        setState(State.NONE);
        director.showOnly(SceneItem.HUD_GAME_CRASH);
        ( (GameCrashScene) director.getScene(SceneItem.HUD_GAME_CRASH) ).getMenu().setException( e );
        LoadingScene loadingScene = ((LoadingScene) director.getScene(SceneItem.HUD_LOADING));
        loadingScene.startNewGame(game, false);
    }

    private void loadInventories( MyGdxGame game, GameData loadedGame )
    {
        // Each inventory is initialized with game before it is installed; the food inventories
        // load after the order inventories, and the market is refreshed only after all of them are
        // in place.
        loadSiloInventory( game, loadedGame);
        loadBarnInventory( game, loadedGame);
        loadHeartInventory( game, loadedGame );
        loadFertilizerInventory( game, loadedGame );
        loadDerbyHorsehoesInventory( game, loadedGame );
        loadOrderInventory( game, loadedGame );
        loadHotAirBalloonOrderInventory( game, loadedGame );
        loadCustomizationInventory( game, loadedGame );

        //Load the main food inventory.
        game.getMasterInventory().loadFoodInventories( game, loadedGame );

        loadVisitorsOrders(game, loadedGame );
        loadNeighbors(game, loadedGame);
        loadMoleHidingTimer(game, loadedGame);

        // Market item lock states are recomputed against the loaded inventories before the market
        // items are initialized.
        MarketItemManager.instance.updateMarketItemsLockState();
        MarketItemManager.instance.initMarketItems();
    }
    
    private void loadAcres( MyGdxGame game, GameData loadedGame )
    {
        // A save without an acre assistant gets a new one instead of failing the load; visitors,
        // neighbors, the mole timer and both order inventories use the same fallback.
        if (loadedGame.getAcreAssistant() == null)
        {
            loadedGame.setAcreAssistant(new AcreAssistant( game ));
            Gdx.app.log("MyGdxGame", GameFileManager.TAG + "Fixing error while loading the Acres!" );
        }
        // The assistant is installed in game first and then initialized through game's reference.
        game.setAcreAssistant(loadedGame.getAcreAssistant());
        game.getAcreAssistant().init( game );
    }

    private void loadVisitorsOrders( MyGdxGame game, GameData loadedGame )
    {
        if (loadedGame.getVisitorsManager() == null)
        {
            loadedGame.setVisitorsManager(new VisitorsManager( game ));
            Gdx.app.log("MyGdxGame", GameFileManager.TAG + "Fixing error while loading the single orders!" );
        }
        game.setVisitorsManager(loadedGame.getVisitorsManager());
        game.getVisitorsManager().init( game );
    }

    private void loadNeighbors( MyGdxGame game, GameData loadedGame )
    {

        if (loadedGame.getNeighborsManager() == null)
        {
            loadedGame.setNeighborsManager(new NeighborsManager( game ));
            Gdx.app.log( "MyGdxGame", GameFileManager.TAG + "Fixing error while loading the neighbors!" );
        }
        // Here init runs before the manager is installed in game, the reverse of the order used
        // for acres and visitors.
        loadedGame.getNeighborsManager().init(game);
        game.setNeighborsManager(loadedGame.getNeighborsManager());

    }

    private void loadMoleHidingTimer( MyGdxGame game, GameData loadedGame )
    {
        if (loadedGame.getMoleHidingTimer() == null)
        {
            loadedGame.setMoleHidingTimer(new MoleHidingTimer(game));
            Gdx.app.log( "MyGdxGame", GameFileManager.TAG + "Fixing error while loading the moles!");
        }
        loadedGame.getMoleHidingTimer().init(game);
        game.setMoleHidingTimer(loadedGame.getMoleHidingTimer());
    }

    private void loadHeartInventory( MyGdxGame game, GameData loadedGame )
    {
        // There is no null fallback here: a save lacking this inventory throws a
        // NullPointerException, which loadPreviousSave catches as an inventory failure.
        loadedGame.getHeartInventory().init( game );
        game.setHeartInventory( loadedGame.getHeartInventory() );
    }

    private void loadFertilizerInventory( MyGdxGame game, GameData loadedGame )
    {
        loadedGame.getFertilizerInventory().init( game );
        game.setFertilizerInventory( loadedGame.getFertilizerInventory() );
    }

    private void loadDerbyHorsehoesInventory( MyGdxGame game, GameData loadedGame )
    {
        loadedGame.getDerbyHorseshoeInventory().init( game );
        game.setDerbyHorseshoeInventory( loadedGame.getDerbyHorseshoeInventory() );
    }

    private void loadOrderInventory( MyGdxGame game, GameData loadedGame )
    {
        if( loadedGame.getOrderInventory() == null )
        {
            loadedGame.setOrderInventory( new ProductOrderInventory(game) );
            Gdx.app.log( "MyGdxGame", GameFileManager.TAG + "Fixing error while loading the hot air balloon order!");
        }
        // init runs before loadFoodInventory, and the object is installed in game only after both
        // calls.
        loadedGame.getOrderInventory().init( game );
        loadedGame.getOrderInventory().loadFoodInventory( game );
        game.setOrderInventory( loadedGame.getOrderInventory() );
    }

    private void loadHotAirBalloonOrderInventory( MyGdxGame game, GameData loadedGame )
    {
        if( loadedGame.getHotAirBalloonOrderInventory() == null )
        {
            loadedGame.setHotAirBalloonOrderInventory(  new HotAirBalloonOrderInventory(game) );
            Gdx.app.log( "MyGdxGame", GameFileManager.TAG + "Fixing error while loading the hot air balloon order!");
        }
        loadedGame.getHotAirBalloonOrderInventory().init( game );
        loadedGame.getHotAirBalloonOrderInventory().loadFoodInventory( game );
        game.setHotAirBalloonOrderInventory( loadedGame.getHotAirBalloonOrderInventory() );
    }

    private void loadBarnInventory( MyGdxGame game, GameData loadedGame )
    {
        // The three barn inventories are all initialized before any of them is installed in game.
        loadedGame.getBarnInventory().init( game );
        loadedGame.getBarnDecorationInventory().init( game );
        loadedGame.getBarnSuppliesInventory().init( game );
        game.setBarnInventory( loadedGame.getBarnInventory() );
        game.setBarnDecorationInventory( loadedGame.getBarnDecorationInventory() );
        game.setBarnSuppliesInventory( loadedGame.getBarnSuppliesInventory() );
    }

    private void loadCustomizationInventory( MyGdxGame game, GameData loadedGame )
    {
        // All three customization inventories are initialized before any addNewGameContent call,
        // and they are installed in game only after both passes.
        loadedGame.getManorCustomization1Inventory().init( game );
        loadedGame.getBarnCustomization1Inventory().init( game );
        loadedGame.getSiloCustomization1Inventory().init( game );

        //Update old player inventory if applies.
        loadedGame.getManorCustomization1Inventory().addNewGameContent();
        loadedGame.getBarnCustomization1Inventory().addNewGameContent();
        loadedGame.getSiloCustomization1Inventory().addNewGameContent();

        game.setManorCustomization1Inventory( loadedGame.getManorCustomization1Inventory() );
        game.setBarnCustomization1Inventory( loadedGame.getBarnCustomization1Inventory() );
        game.setSiloCustomization1Inventory( loadedGame.getSiloCustomization1Inventory() );
    }

    private void loadSiloInventory( MyGdxGame game, GameData loadedGame )
    {
        loadedGame.getSiloInventory().init( game );
        game.setSiloInventory( loadedGame.getSiloInventory() );
    }

    public boolean loadQuests( MyGdxGame game, GameData loadedGame )
    {
        Gdx.app.log("MyGdxGame", GameFileManager.TAG + "Loading the quests progress." );
        // The quests come from the file, so every quest, task and condition must be initialized
        // with game before use.
        List<Quest> gameQuests = loadedGame.getGameQuests();

        if( gameQuests != null )
        {
            for (Quest quest : gameQuests)
            {
                // A quest is initialized before its requirements and tasks, and each task receives
                // its owning quest before its own requirements are initialized.
                quest.init(game);

                //Each gameQuest has a list of Conditions.
                for (GameEventCondition requirement : quest.getQuestRequirements())
                {
                    //Reconstruct references
                    requirement.init(game);
                }

                //Each gameQuest has a set of Tasks.
                for (QuestTask task : quest.getQuestTasks())
                {
                    task.init(game, quest);

                    //Each Task has a list of Conditions.
                    for (GameEventCondition requirement : task.getTaskRequirements())
                    {
                        //Reconstruct references
                        requirement.init(game);
                    }
                }
            }
            // The rebuilt list replaces QuestManager's quests only after every quest in it has
            // been initialized.
            QuestManager.instance.setGameQuests(gameQuests);
        }
        else
        {
            // A null quest list fails the whole load; an empty list is accepted and installed as
            // it is.
            Gdx.app.error("MyGdxGame", GameFileManager.TAG + "Error loading quests progress. No quests found." );
            handleGameCrash( new Exception( "Error loading quests!" ) );
            return false;
        }
        return true;
    }

    public boolean isLoading()
    {
        return getState() == State.LOADING;
    }

    public boolean isSaving()
    {
        return getState() == State.SAVING;
    }

    /**
     * State is none only when the GameFileManager is not working on save or load.
     *
     * @return True when GameFileManager is idle.
     */
    public boolean isNone()
    {
        return getState() == State.NONE;
    }

    public State getState() {
        return state;
    }

    public void setState(State state) {
        this.state = state;
    }

    public Director getDirector() {
        return director;
    }

    public void setDirector(Director director) {
        this.director = director;
    }

    public MyGdxGame getGame() {
        return game;
    }

    public void setGame(MyGdxGame game) {
        this.game = game;
    }

    public long getPreviousSaveTime() {
        return previousSaveTime;
    }

    public void setPreviousSaveTime(long previousSaveTime) {
        this.previousSaveTime = previousSaveTime;
    }
}
