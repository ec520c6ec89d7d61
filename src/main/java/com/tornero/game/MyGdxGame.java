/*
 * Serves as the libGDX application entry point and the hub the rest of the game reaches through
 * one shared instance. create builds the Director and PlayerProgress, then the inventories,
 * preferences, Assets, audio, save manager and factories, and finally shows the loading HUD;
 * render and resize are passed straight to the Director. pause stops scheduled Timer tasks and
 * saves. resume either rebuilds assets if they are not fully loaded, or reloads the save and
 * restarts the managers. Because this object is registered as a Director event handler, it reacts
 * to achievement, sowing-mode and level-up events and holds shared play state such as the grid
 * mode, the dragged item and the selected sowing timer.
 */
package com.tornero.game;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.run;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.profiling.GLProfiler;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.SnapshotArray;
import com.badlogic.gdx.utils.Timer;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.data.DedicatedFarmerTimer;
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
import com.tornero.game.data.inventory.MasterInventory;
import com.tornero.game.data.inventory.SiloInventory;
import com.tornero.game.data.inventory.customization.BarnCustomization1Inventory;
import com.tornero.game.data.inventory.customization.ManorCustomization1Inventory;
import com.tornero.game.data.inventory.customization.SiloCustomization1Inventory;
import com.tornero.game.data.inventory.product.HotAirBalloonOrderInventory;
import com.tornero.game.data.inventory.product.ProductInventory;
import com.tornero.game.data.inventory.product.ProductInventoryId;
import com.tornero.game.data.inventory.product.ProductOrderInventory;
import com.tornero.game.data.io.GameFileManager;
import com.tornero.game.data.io.GamePreferences;
import com.tornero.game.data.io.GamePreferencesFileManager;
import com.tornero.game.data.io.PolygonMapFileCache;
import com.tornero.game.data.quest.QuestTask;
import com.tornero.game.data.quest.condition.GameEventCondition;
import com.tornero.game.data.stats.PlayerProgress;
import com.tornero.game.director.Director;
import com.tornero.game.director.SceneAssistant;
import com.tornero.game.director.SceneItem;
import com.tornero.game.event.GameEvent;
import com.tornero.game.event.ObjectEvent;
import com.tornero.game.event.ObjectEventObserver;
import com.tornero.game.hud.GamePlayHudScene;
import com.tornero.game.hud.fishing.catched.factory.FishFactory;
import com.tornero.game.hud.menu.market.item.product.order.factory.OrderFactory;
import com.tornero.game.hud.menu.market.sow.SowingCropItem;
import com.tornero.game.hud.score.achievement.AchievementNotificationItem;
import com.tornero.game.hud.score.achievement.AchievementsShowButton;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.animation.factory.AnimationFactory;
import com.tornero.game.scene.widgets.FocusArrowImage;
import com.tornero.game.util.DevInfoScene;
import com.tornero.game.util.ShaderManager;
import com.tornero.game.world.grid.IsoGrid;
import com.tornero.game.world.grid.IsoGridMode;
import com.tornero.game.world.grid.IsoGridObject;
import com.tornero.game.world.grid.finder.GridObjectFinder;
import com.tornero.game.world.grid.timer.SowingTimer;

import java.text.NumberFormat;
import java.util.Locale;

/**
 * Implements ApplicationListener for the lifecycle callbacks and ObjectEventObserver so that
 * initDirector can register it and handleEvent receives every event the Director sends.
 */
public class MyGdxGame implements ApplicationListener, ObjectEventObserver {

	/**
	 * Log tag used by every Gdx.app.log and Gdx.app.error call in this class.
	 */
	public static final String TAG = "MyGdxGame";

	private SiloCustomization1Inventory siloCustomization1Inventory;

	private BarnCustomization1Inventory barnCustomization1Inventory;
	/**
	 * Filled once by initGamePreferences; manageMusic reads the preferences file again instead of
	 * using this field.
	 */
	public GamePreferences gamePreferences;
	public GamePreferencesFileManager gamePreferencesFileManager;

	public boolean isDiamondSellMode;

	private GameFileManager gameFileManager;

	private VisitorsManager visitorsManager;
	private NeighborsManager neighborsManager;
	public MoleHidingTimer moleHidingTimer;
	private AcreAssistant acreAssistant;
	public PlayerProgress playerProgress;

	private BarnInventory barnInventory;

	private SiloInventory siloInventory;

	public IsoGrid isoGrid;

	public IsoGrid backgroundIsoGrid;

	/**
	 * Both grids are fixed at 120 by 120 cells when the object is constructed; actorLevelData can
	 * be swapped as a whole through setActorLevelData.
	 */
	private Sprite[][] spriteLevelData = new Sprite[120][120];
	public IsoGridObject[][] actorLevelData = new IsoGridObject[120][120];
	public DedicatedFarmerTimer dedicatedFarmerTimer;

	private HeartInventory heartInventory;

	private FertilizerInventory fertilizerInventory;
	private DerbyHorseshoeInventory derbyHorseshoeInventory;
	private BarnDecorationInventory barnDecorationInventory;
	private ManorCustomization1Inventory manorCustomization1Inventory;
	private BarnSuppliesInventory barnSuppliesInventory;

	private ProductOrderInventory orderInventory;
	private HotAirBalloonOrderInventory hotAirBalloonOrderInventory;
	private MasterInventory masterInventory;
	public OrderFactory orderFactory;
	public FishFactory fishFactory;
	public AnimationFactory animationFactory;

	/**
	 * Changed only through setSowingMode, which handleEvent calls. setSowingModeOn and
	 * setSowingModeOff send events rather than writing this flag, so it changes only when the
	 * event comes back through this registered observer.
	 */
	private boolean sowingMode = false;
	/**
	 * Kept in step with draggedItemHighLight by setDraggedItem. Setting one without the other
	 * leaves the highlight out of date.
	 */
	public IsoGridObject draggedItem;
	private IsoGridObject firstTouchedItem;
	public IsoGridObject draggedItemHighLight;
	public AchievementNotificationItem achievementNotification;
	private boolean isValidItemPosition = false;
	public boolean isDevMode = false;
	public boolean isFPSVisible = false;
	public boolean isDevDedicatedFarmerButtonVisible = false;
	public boolean isDevModeShowTapMap = false;

	public boolean isFollowingUsOnFacebook;
	public boolean isGameRated;
	public boolean isShowShader = true;

	private IsoGridMode isoGridMode;
	public Director director;
	/**
	 * The single sowing timer shown as selected. setSelectedSowItemTimerObject hides the previous
	 * one before storing the new one, so at most one is made visible through this field.
	 */
	private SowingTimer sowItemTimerObject;
	/**
	 * Set to true at the start of create and otherwise changed only through its setter.
	 */
	private boolean isQuestManagerReadyToRun;

	public GridObjectFinder gridObjectFinder;
	private SowingCropItem defaultSowingItem;

	/**
	 * The US locale groups digits with commas, so 1234567 formats as "1,234,567". The instance is
	 * static and shared by all formatNumber overloads.
	 */
	public static NumberFormat thousandsNumberFormat = NumberFormat.getNumberInstance(Locale.US);

	@Override
	public void create() {
		Gdx.app.log(TAG, "=========== CREATE NEW GAME =================");
		setIsQuestManagerReadyToRun(true);

		ShaderManager.initShaders();

		PolygonMapFileCache.init();
		initDirector();

		initInventories();
		initGamePreferences();
		initAudioManager();
		gameFileManager = new GameFileManager(this);
		initFoodOrderFactory();
		initFishFactory();
		initAnimationFactory();
		setUpLoadingScene();
		gridObjectFinder = new GridObjectFinder(this);
		// Reads playerLevel from the PlayerProgress created in initDirector, as it stands at this
		// point in create.
		dedicatedFarmerTimer = new DedicatedFarmerTimer(this, this.playerProgress.playerLevel);
	}

	private void initAudioManager() {
		AudioManager.instance.init(this);
	}

	/**
	 * Creates the preferences file manager, loads the stored preferences and initializes the
	 * Assets singleton with a new AssetManager and the stored game language. resume repeats these
	 * steps with local variables.
	 */
	public void initGamePreferences() {
		gamePreferencesFileManager = new GamePreferencesFileManager(this);
		gamePreferences = gamePreferencesFileManager.loadPreferences();
		Assets.instance.init(new AssetManager(), gamePreferences.getGameLanguage());
	}

	public void initFoodOrderFactory() {
		setOrderFactory(new OrderFactory(this));
	}

	private void initFishFactory() {
		setFishFactory(new FishFactory(this));
	}

	public void initAnimationFactory(){
		animationFactory = new AnimationFactory(this);
	}



	/**
	 * Each inventory and manager gets this game instance. MasterInventory, the visitor and
	 * neighbor managers, the mole timer and AcreAssistant are built after the individual
	 * inventories.
	 */
	private void initInventories() {
		siloInventory = new SiloInventory(this);
		barnInventory = new BarnInventory(this);
		barnDecorationInventory = new BarnDecorationInventory(this);
		manorCustomization1Inventory = new ManorCustomization1Inventory(this);
		barnCustomization1Inventory = new BarnCustomization1Inventory(this);
		siloCustomization1Inventory = new SiloCustomization1Inventory(this);
		barnSuppliesInventory = new BarnSuppliesInventory(this);
		heartInventory = new HeartInventory(this);
		fertilizerInventory = new FertilizerInventory(this);
		derbyHorseshoeInventory = new DerbyHorseshoeInventory(this);

		orderInventory = new ProductOrderInventory(this);
		hotAirBalloonOrderInventory = new HotAirBalloonOrderInventory(this);

		masterInventory = new MasterInventory(this);
		visitorsManager = new VisitorsManager(this);
		neighborsManager = new NeighborsManager(this);
		moleHidingTimer = new MoleHidingTimer(this);
		acreAssistant = new AcreAssistant(this);
	}

	/**
	 * Registers this object for Director events before PlayerProgress is created, so handleEvent
	 * is in place for anything that follows.
	 */
	public void initDirector() {
		director = new Director(this);
		director.registerEventHandler(this);
		playerProgress = new PlayerProgress(this);
	}

	/**
	 * Resets the grid mode to NONE, installs the SceneAssistant singleton for this director, shows
	 * only the loading HUD, and then hands input to the Director's multiplexer so touches reach
	 * the scenes that are now set up.
	 */
	public void setUpLoadingScene() {
		isoGridMode = IsoGridMode.NONE;
		Director.setSceneAssistant(SceneAssistant.getInstance(director));
		director.showOnly(SceneItem.HUD_LOADING);
		Gdx.input.setInputProcessor(Director.getInputMultiplexer());
	}

	public FishFactory getFishFactory() {
		return fishFactory;
	}

	public void setFishFactory(FishFactory fishFactory) {
		this.fishFactory = fishFactory;
	}

	@Override
	public void render() {
		director.update();
	}

	@Override
	public void resize(int width, int height) {
		director.resize(width, height);
	}

	@Override
	public void pause() {
		Gdx.app.log(TAG, "=========== PAUSE =================");
		SceneAssistant sceneAssistant = SceneAssistant.getInstance(director);
		for (Scene scene : sceneAssistant.getDefaultSceneCast().values())
			scene.onPause();

		Timer timer = Timer.instance();
		timer.clear();

		saveGame();
	}

	@Override
	public void resume() {
		if (!Assets.instance.assetManager.update()) {
			Gdx.app.log(TAG, "=========== RESUME LOADING =================");
			// These locals shadow the fields of the same name, so this branch leaves the
			// gamePreferences and gamePreferencesFileManager fields unchanged.
			GamePreferencesFileManager gamePreferencesFileManager;
			gamePreferencesFileManager = new GamePreferencesFileManager(this);
			GamePreferences gamePreferences = gamePreferencesFileManager.loadPreferences();
			Assets.instance.init(new AssetManager(), gamePreferences.getGameLanguage());
			ShaderManager.initShaders();
			PolygonMapFileCache.init();
			director.showOnly(SceneItem.HUD_LOADING);
		} else {
			// The previous save is loaded only when the file manager reports that one exists. The
			// resume calls below run either way.
			if (getGameFileManager().findGameSave())
				getGameFileManager().loadPreviousSave(this);
			masterInventory.resumeFoodInventories();
			visitorsManager.resume(this);
			neighborsManager.resume(this);
			moleHidingTimer.resume(this);
			resumeSceneActors();

		}
		manageMusic();
	}

	/**
	 * Counterpart of the loop in pause: calls onResume on every scene in the SceneAssistant's
	 * default cast.
	 */
	public void resumeSceneActors() {
		SceneAssistant sceneAssistant = SceneAssistant.getInstance(director);

		for (Scene scene : sceneAssistant.getDefaultSceneCast().values())
			scene.onResume();

	}

	/**
	 * Reads the sound setting fresh from the preferences file on each call. When sound is on, it
	 * collects every Music the AssetManager currently holds.
	 */
	public void manageMusic() {
		GamePreferences gamePreferences = gamePreferencesFileManager.loadPreferences();
		if (gamePreferences.isSoundOn()) {
			com.badlogic.gdx.utils.Array<Music> musics = new com.badlogic.gdx.utils.Array<Music>();
			Assets.instance.assetManager.getAll(Music.class, musics);
			for (Music music : musics) {
				if (music.isPlaying())
					music.play();
			}
		}
	}

	@Override
	public void dispose() {
		Gdx.app.log(TAG, "=========== DISPOSE =================");
		director.deregisterEventHandler(this);
		SceneAssistant sceneAssistant = SceneAssistant.getInstance(director);
		sceneAssistant.dispose();

		Assets.instance.dispose();

		GLProfiler glProfiler = new GLProfiler(Gdx.graphics);
		glProfiler.disable();
	}

	/**
	 * A save is written only when three things hold: the loading HUD is not among the shown HUD
	 * scenes, every asset has loaded, and the file manager is not in the middle of a load. This
	 * keeps a pause during loading from writing a half-built state.
	 */
	protected void saveGame() {
		// The true argument makes contains compare by identity, so only the exact HUD_LOADING
		// scene instance counts.
		if (!director.getHudScenes().contains(director.getScene(SceneItem.HUD_LOADING), true) && Assets.instance.assetManager.update()
				&& !getGameFileManager().isLoading()) {
			gameFileManager.saveGame(this);
		}

	}

	@Override
	public boolean handleEvent(ObjectEvent event) {
		switch (event.getId()) {
			case ACHIEVEMENT_QUEST_TASK_REQUIREMENT_COMPLETED:
				// Acts only when the event carries a QuestTask; any other payload is ignored, but
				// false is still returned.
				if(event.getObject() instanceof QuestTask) {

					// Show the notification on the topmost HUD scene
					Scene playingScene = director.getHudScenes().get(0);
					// Picks the last of up to three HUD scenes. With two scenes, index 1 is used.
					// With more than three, the index 0 chosen above stays.
					if (director.getHudScenes().size == 3) {
						playingScene = director.getHudScenes().get(2);
					} else if (director.getHudScenes().size == 2) {
						playingScene = director.getHudScenes().get(1);
					} else if (director.getHudScenes().size == 1) {
						playingScene = director.getHudScenes().get(0);
					}

					QuestTask task = (QuestTask) event.getObject();

					// The previous notification is removed from this scene before it is replaced,
					// so repeated completions do not pile up notifications on the same scene.
					playingScene.removeActor(achievementNotification);
					this.achievementNotification = new AchievementNotificationItem(this, task);
					playingScene.addActor(achievementNotification);
					achievementNotification.setVisible(true);

					// Starts horizontally centred and just below the bottom edge. For example, a
					// world width of 800 and a notification width of 300 give x = 250 and y =
					// -height.
					achievementNotification.setPosition((playingScene.getViewport().getWorldWidth()-achievementNotification.getWidth())/2f, -achievementNotification.getHeight());

					// Updates the achievements button animation from the number of finished but
					// unclaimed requirements in this task's quest.
					countClaimAnimatedAchievementButton(task);

					// Slides up to height/6 over 1 s, holds there for 2.6 s (a moveTo to the same
					// point), slides back below the edge over 1 s, and is then hidden, 4.6 s in
					// all.
					achievementNotification.addAction(sequence(
							moveTo((playingScene.getViewport().getWorldWidth()-achievementNotification.getWidth())/2f, achievementNotification.getHeight()/6f, 1f),
							moveTo((playingScene.getViewport().getWorldWidth()-achievementNotification.getWidth())/2f, achievementNotification.getHeight()/6f, 2.6f),
							moveTo((playingScene.getViewport().getWorldWidth()-achievementNotification.getWidth())/2f, -achievementNotification.getHeight(), 1f),
							run(new Runnable() {
								@Override
								public void run() {
									achievementNotification.setVisible(false);

								}

							})));
				}
				return false;
			case SET_SOWING_MODE_ON:
				// Only the flag changes here. setSowingModeOn sends this event, and the menu work
				// is done there before sending.
				setSowingMode(true);
				return false;

			case SET_SOWING_MODE_OFF:
				setSowingMode(false);
				return false;

			case NEW_LEVEL_REACHED:
				// Levels up to 46 show the new-level HUD; level 47 and above show the
				// game-finished HUD. In each case the gameplay HUD, the overlay and the farm world
				// are shown together, in that order.
				if(playerProgress.playerLevel <= 46) {


					SnapshotArray<Scene> hudScenes = new SnapshotArray<>();
					Scene gamePlayHudScene = director.getScene(SceneItem.HUD_GAME_PLAY);
					Scene reachedNewLevelHudScene = director.getScene(SceneItem.HUD_REACHED_NEW_LEVEL);
					Scene worldFarmScene = director.getScene(SceneItem.WORLD_FARM);
					hudScenes.add(gamePlayHudScene);
					hudScenes.add(reachedNewLevelHudScene);
					hudScenes.add(worldFarmScene);

					director.show(hudScenes);
				} else if(playerProgress.playerLevel == 46){
					SnapshotArray<Scene> hudScenes = new SnapshotArray<>();
					Scene gamePlayHudScene = director.getScene(SceneItem.HUD_GAME_PLAY);
					Scene gameFinishedHudScene = director.getScene(SceneItem.HUD_GAME_FINISHED);
					Scene worldFarmScene = director.getScene(SceneItem.WORLD_FARM);
					hudScenes.add(gamePlayHudScene);
					hudScenes.add(gameFinishedHudScene);
					hudScenes.add(worldFarmScene);

					director.show(hudScenes);
				} else if(playerProgress.playerLevel >= 47){
					SnapshotArray<Scene> hudScenes = new SnapshotArray<>();
					Scene gamePlayHudScene = director.getScene(SceneItem.HUD_GAME_PLAY);
					Scene gameFinishedHudScene = director.getScene(SceneItem.HUD_GAME_FINISHED);
					Scene worldFarmScene = director.getScene(SceneItem.WORLD_FARM);
					hudScenes.add(gamePlayHudScene);
					hudScenes.add(gameFinishedHudScene);
					hudScenes.add(worldFarmScene);

					director.show(hudScenes);
				}
				// After the scenes change, sowing is switched off by event, which comes back
				// through the SET_SOWING_MODE_OFF case while this observer is registered.
				director.sendEvent(GameEvent.SET_SOWING_MODE_OFF, null);
				return true;
			default:
				return false;
		}
	}

	public boolean isDedicatedFarmerButton1Visible() {
		return isDevDedicatedFarmerButtonVisible;
	}

	/**
	 * Besides storing the flag, this sets the matching button's visibility on the gameplay HUD.
	 * The HUD_GAME_PLAY scene must already exist and must be a GamePlayHudScene.
	 */
	public void setDedicatedFarmerButton1Visible(boolean isDevDedicatedFarmerButtonVisible) {
		this.isDevDedicatedFarmerButtonVisible = isDevDedicatedFarmerButtonVisible;
		GamePlayHudScene gamePlayHudScene = (GamePlayHudScene) director.getScene(SceneItem.HUD_GAME_PLAY);
		gamePlayHudScene.getGamePlayStatsHud().getDedicatedFarmerButton1().setVisible(isDevDedicatedFarmerButtonVisible);
	}

	public boolean isFPSVisible() {
		return isFPSVisible;
	}

	/**
	 * Also shows or hides the FPS label on the dev info scene, which must already exist and must
	 * be a DevInfoScene.
	 */
	public void setFPSVisible(boolean isFPSVisible) {
		this.isFPSVisible = isFPSVisible;
		DevInfoScene devInfoScene = (DevInfoScene) director.getScene(SceneItem.HUD_DEV_INFO_SCENE);
		devInfoScene.getFpsCounterLabel().setVisible(this.isFPSVisible);
	}

	public boolean isGameRated() {
		return isGameRated;
	}

	public void setGameRated(boolean isGameRated) {
		this.isGameRated = isGameRated;
	}

	public boolean isFollowingUsOnFacebook() {
		return isFollowingUsOnFacebook;
	}

	public void setFollowingUsOnFacebook(boolean isFollowingUsOnFacebook) {
		this.isFollowingUsOnFacebook = isFollowingUsOnFacebook;
	}

	/**
	 * Counts requirements in every task of the task's parent quest that are checked but not yet
	 * claimed. A count of zero resets the button size; any positive count starts the bounce. For
	 * example, requirements (checked, unclaimed), (checked, claimed) and (unchecked) give 1, so
	 * the button bounces. Clearing the actions first stops animations from stacking.
	 */
	public int countClaimAnimatedAchievementButton(QuestTask task) {
		int counter = 0;
		GamePlayHudScene gamePlayHudScene = (GamePlayHudScene) director.getScene(SceneItem.HUD_GAME_PLAY);
		final AchievementsShowButton achievementsShowButton = gamePlayHudScene.gamePlayStatsHud.achievementsShowButton;
		achievementsShowButton.clearActions();

		for (QuestTask questTask : task.getParentQuest().getQuestTasks()) {
			for (GameEventCondition condition : questTask.getTaskRequirements()) {
				if (condition.isChecked() && !condition.isClaimed())
					counter++;
			}
		}

		if(counter <= 0) {
			achievementsShowButton.resetSize();
			return counter;
		} else if (counter >= 1){
			achievementsShowButton.addBounceAnimation();
		}

		return counter;
	}
	/**
	 * Calls deFocus first so that any arrow added earlier by this method is removed. It then
	 * attaches a new arrow as a child of the actor and returns it so the caller can adjust it.
	 */
	public FocusArrowImage focus(LayerActor actor, int direction){
		deFocus(actor);
		FocusArrowImage focusArrowImage = new FocusArrowImage(this, actor, direction);
		actor.addActor(focusArrowImage);
		return focusArrowImage;
	}

	/**
	 * Removes every FocusArrowImage child and then clears all actions on the actor itself, not
	 * only on the arrows.
	 */
	public void deFocus(LayerActor actor){
		for (Actor child : actor.getChildren()){
			if(child instanceof FocusArrowImage) {
				actor.removeActor(child);
			}
		}
		actor.clearActions();
	}

	/**
	 * With the shared US-locale format, 12345.5f becomes "12,345.5".
	 */
	public static String formatNumber(float number){
		return thousandsNumberFormat.format(number);
	}

	/**
	 * Formats with grouping commas, so 1000000 becomes "1,000,000".
	 */
	public static String formatNumber(int number){
		return thousandsNumberFormat.format(number);
	}

	/**
	 * The boxed value goes to NumberFormat.format(Object) and produces the same grouped output as
	 * the int overload.
	 */
	public static String formatNumber(Integer number){
		return thousandsNumberFormat.format(number);
	}

	public AcreAssistant getAcreAssistant() {
		return acreAssistant;
	}

	public void setAcreAssistant(AcreAssistant acreAssistant) {
		this.acreAssistant = acreAssistant;
	}

	public Sprite[][] getSpriteLevelData() {
		return spriteLevelData;
	}

	public OrderFactory getOrderFactory() {
		return orderFactory;
	}

	public void setOrderFactory(OrderFactory orderFactory) {
		this.orderFactory = orderFactory;
	}

	public HotAirBalloonOrderInventory getHotAirBalloonOrderInventory() {
		return hotAirBalloonOrderInventory;
	}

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
	 * Scans the master map's keys for one whose inventory class is identical to clazz (==
	 * comparison), so a subclass or superclass does not match. The mapped value is returned with
	 * an unchecked cast to T.
	 */
	public <T extends ProductInventory<?>> T findProductInventory(Class<T> clazz) {
		ProductInventoryId productInventoryId = null;
		for (ProductInventoryId key : masterInventory.getProductInventoryMap().keySet()) {
			if (key.getInventoryClazz() == clazz) {
				productInventoryId = key;
				break;
			}
		}
		return (T) masterInventory.getProductInventoryMap().get(productInventoryId);
	}

	public MasterInventory getMasterInventory() {
		return masterInventory;
	}

	public void setMasterInventory(MasterInventory masterInventory) {
		this.masterInventory = masterInventory;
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

	public DerbyHorseshoeInventory getDerbyHorseshoeInventory() {
		return derbyHorseshoeInventory;
	}

	public void setDerbyHorseshoeInventory(DerbyHorseshoeInventory derbyHorseshoeInventory) {
		this.derbyHorseshoeInventory = derbyHorseshoeInventory;
	}

	public BarnDecorationInventory getBarnDecorationInventory() {
		return barnDecorationInventory;
	}

	public void setBarnDecorationInventory(BarnDecorationInventory barnDecorationInventory) {
		this.barnDecorationInventory = barnDecorationInventory;
	}

	public ManorCustomization1Inventory getManorCustomization1Inventory() {
		return manorCustomization1Inventory;
	}

	public void setManorCustomization1Inventory(ManorCustomization1Inventory manorCustomization1Inventory) {
		this.manorCustomization1Inventory = manorCustomization1Inventory;
	}

    public void setSiloCustomization1Inventory(SiloCustomization1Inventory siloCustomization1Inventory) {
		this.siloCustomization1Inventory = siloCustomization1Inventory;
	}

	public void setBarnCustomization1Inventory(BarnCustomization1Inventory barnCustomization1Inventory) {
		this.barnCustomization1Inventory = barnCustomization1Inventory;
	}

	public SiloCustomization1Inventory getSiloCustomization1Inventory() {
		return siloCustomization1Inventory;
	}

	public BarnCustomization1Inventory getBarnCustomization1Inventory() {
		return barnCustomization1Inventory;
	}

	public BarnSuppliesInventory getBarnSuppliesInventory() {
		return barnSuppliesInventory;
	}

	public void setBarnSuppliesInventory(BarnSuppliesInventory barnSuppliesInventory) {
		this.barnSuppliesInventory = barnSuppliesInventory;
	}

	public BarnInventory getBarnInventory() {
		return barnInventory;
	}

	public void setBarnInventory(BarnInventory barnInventory) {
		this.barnInventory = barnInventory;
	}

	public SiloInventory getSiloInventory() {
		return siloInventory;
	}

	public void setSiloInventory(SiloInventory siloInventory) {
		this.siloInventory = siloInventory;
	}

	public void setDraggedItemHighLight(IsoGridObject draggedItemHighLight) {
		this.draggedItemHighLight = draggedItemHighLight;
	}

	/**
	 * Hands the stored default crop to the sowing menu before broadcasting, so the menu is set up
	 * by the time listeners see SET_SOWING_MODE_ON.
	 */
	public void setSowingModeOn() {
		GamePlayHudScene gamePlayHudScene = (GamePlayHudScene) director.getScene(SceneItem.HUD_GAME_PLAY);
		gamePlayHudScene.getSowingMenu().setDefaultSowingItem(defaultSowingItem, true);
		director.sendEvent(GameEvent.SET_SOWING_MODE_ON, this);
		Gdx.app.log(TAG, "SET_SOWING_MODE_ON");
	}

	/**
	 * Only broadcasts the event; sowingMode itself becomes false when handleEvent receives it.
	 */
	public void setSowingModeOff() {
		director.sendEvent(GameEvent.SET_SOWING_MODE_OFF, this);
		Gdx.app.log(TAG, "SET_SOWING_MODE_OFF");
	}

	public SowingTimer getSelectedSowItemTimerObject() {
		return sowItemTimerObject;
	}

	/**
	 * Hides the current selected timer and clears the field. Nothing happens when no timer is
	 * selected.
	 */
	public void sowItemTimerOff(){
		if(this.getSelectedSowItemTimerObject() != null) {
			this.getSelectedSowItemTimerObject().setVisible(false);
			this.setSelectedSowItemTimerObject(null);
		}
	}

	/**
	 * The old timer is hidden before the swap and the new one is shown afterwards, so passing null
	 * just hides the current timer. Passing the same timer again hides it and then shows it.
	 */
	public void setSelectedSowItemTimerObject(SowingTimer sowItemTimerObject) {

		if (this.sowItemTimerObject != null) {
			this.sowItemTimerObject.setVisible(false);
		}

		this.sowItemTimerObject = sowItemTimerObject;

		if (sowItemTimerObject != null) {
			this.sowItemTimerObject.setVisible(true);
		}
	}

	public void setIsDevMode(boolean isDevMode) {
		this.isDevMode = isDevMode;
	}

	public boolean isQuestManagerReadyToRun() {
		return isQuestManagerReadyToRun;
	}

	public void setIsQuestManagerReadyToRun(boolean isQuestManagerReadyToRun) {
		this.isQuestManagerReadyToRun = isQuestManagerReadyToRun;
	}

	public IsoGridObject getFirstTouchedItem() {
		return firstTouchedItem;
	}

	public void setFirstTouchedItem(IsoGridObject firstTouchedItem) {
		this.firstTouchedItem = firstTouchedItem;
	}

	public IsoGridObject getDraggedItem() {
		return draggedItem;
	}

	/**
	 * Clearing with null calls onDedrag on the item that was being dragged. Passing a new item
	 * while another is held replaces it without calling onDedrag.
	 */
	public void setDraggedItem(IsoGridObject draggedItem) {
		if (draggedItem == null && this.draggedItem != null) {
			this.draggedItem.onDedrag();
		}

		this.draggedItem = draggedItem;

		if (draggedItem != null) {
			draggedItem.onSetAsDraggedItem(draggedItem);
			// The highlight is a grid-sized copy with its origin moved by half the dragged item's
			// size. For example, width 64 with origin 0 gives an origin x of 32. scaleBy(0.05f)
			// then adds 0.05 to its scale, so 1 becomes 1.05.
			draggedItemHighLight = draggedItem.copy();
			draggedItemHighLight.resizeToGrid();
			draggedItemHighLight.setPosition(draggedItemHighLight.getX(), draggedItemHighLight.getY());
			draggedItemHighLight.setOrigin(draggedItem.getOriginX() + draggedItem.getWidth() * 0.5f, draggedItem.getOriginY() + draggedItem.getHeight() * 0.5f);
			draggedItemHighLight.scaleBy(0.05f);
		} else
			draggedItemHighLight = null;
	}

	public boolean isValidItemPosition() {
		return isValidItemPosition;
	}

	public void setIsValidItemPosition(boolean isValidItemPosition) {
		this.isValidItemPosition = isValidItemPosition;
	}

	public IsoGrid getIsoGrid() {
		return isoGrid;
	}

	public void setIsoGrid(IsoGrid isoGrid) {
		this.isoGrid = isoGrid;
	}

	public IsoGridMode getIsoGridMode() {
		return isoGridMode;
	}

	/**
	 * A null mode is logged as an error but still stored. Entering ADD_START or MOVE_START
	 * deselects the sowing timer, hiding it.
	 */
	public void setIsoGridMode(IsoGridMode isoGridMode) {
		this.isoGridMode = isoGridMode;
		if (isoGridMode == null)
			Gdx.app.error(TAG, "IsoGridMode is null");

		if (isoGridMode == IsoGridMode.ADD_START || isoGridMode == IsoGridMode.MOVE_START) {
			setSelectedSowItemTimerObject(null);
		}
	}

	/**
	 * Each mode check compares the current grid mode by identity with one IsoGridMode constant.
	 */
	public boolean isNoneMode() {
		return getIsoGridMode() == IsoGridMode.NONE;
	}

	public boolean isAddStartMode() {
		return getIsoGridMode() == IsoGridMode.ADD_START;
	}

	public boolean isAddDragMode() {
		return getIsoGridMode() == IsoGridMode.ADD_DRAG;
	}

	public boolean isMoveStartMode() {
		return getIsoGridMode() == IsoGridMode.MOVE_START;
	}

	public boolean isMoveDragMode() {
		return getIsoGridMode() == IsoGridMode.MOVE_DRAG;
	}

	public void setSowingMode(boolean sowingMode) {
		this.sowingMode = sowingMode;
	}

	public boolean isDraggingToReap() {
		return getIsoGridMode() == IsoGridMode.DRAGGING_TO_REAP;
	}

	public boolean isDraggingToSow() {
		return getIsoGridMode() == IsoGridMode.DRAGGING_TO_SOW;
	}

	public boolean isSowingMode() {
		return sowingMode;
	}

	public SowingCropItem getDefaultSowingItem() {
		return defaultSowingItem;
	}

	public void setDefaultSowingItem(SowingCropItem defaultSowingItem) {
		this.defaultSowingItem = defaultSowingItem;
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

	public MoleHidingTimer getMoleHidingTimer() {
		return moleHidingTimer;
	}

	public void setMoleHidingTimer(MoleHidingTimer moleHidingTimer) {
		this.moleHidingTimer = moleHidingTimer;
	}

	public GameFileManager getGameFileManager() {
		return gameFileManager;
	}

	/**
	 * Replaces the whole 120 by 120 array created at construction, so any code still holding the
	 * old array no longer sees updates.
	 */
	public void setActorLevelData(IsoGridObject[][] actorLevelData) {
		this.actorLevelData = actorLevelData;
	}

	public void setDirector(Director director) {
		this.director = director;
	}

	public void setPlayerProgress(PlayerProgress playerProgress) {
		this.playerProgress = playerProgress;
	}
}
