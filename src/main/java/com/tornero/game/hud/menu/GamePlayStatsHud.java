/*
 * Builds the in-game heads-up layer and runs its timed animations. The constructor creates every
 * counter, button and panel and places each one from viewport fractions or from the position and
 * size of a widget placed before it, so the order of placement matters. Birds fly across the
 * screen on a self-rescheduling random timer, and a fertilizer plane flies on demand and finishes
 * all plots of land when it arrives. Reap calls fly a coin or experience figure from the screen
 * centre to its counter, then send a director event. enter registers this layer as an event
 * handler and exit deregisters it.
 */
package com.tornero.game.hud.menu;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.event.GameEvent;
import com.tornero.game.hud.menu.market.MarketMenuButton;
import com.tornero.game.hud.menu.market.item.ReapedCoinsStat;
import com.tornero.game.hud.menu.market.item.ReapedExperienceStat;
import com.tornero.game.hud.menu.stats.BuildingStatsIcon;
import com.tornero.game.hud.score.CoinsHudLayer;
import com.tornero.game.hud.score.DedicatedFarmerButton;
import com.tornero.game.hud.score.DiamondsHudLayer;
import com.tornero.game.hud.score.ExperienceMeterHudLayer;
import com.tornero.game.hud.score.FertilizerCounter;
import com.tornero.game.hud.score.LevelInfoHudLayer;
import com.tornero.game.hud.score.MagicHatButton;
import com.tornero.game.hud.score.StefantGamesCrossPromoBtn;
import com.tornero.game.hud.score.VisitorOrderPanel;
import com.tornero.game.hud.score.achievement.AchievementsShowButton;
import com.tornero.game.hud.score.neighbors.NeighborsPanel;
import com.tornero.game.hud.settings.HeartsCounter;
import com.tornero.game.hud.settings.ShowSettingsButton;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.animation.AnimatedImage;
import com.tornero.game.scene.animation.AnimatedImageFrame;
import com.tornero.game.scene.animation.AnimationPlayMode;
import com.tornero.game.scene.animation.AnimationState;
import com.tornero.game.util.RandomHelper;
import com.tornero.game.world.asset.building.Building;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class GamePlayStatsHud extends LayerActor {
	/**
	 * Duration in seconds of the final leg of a reap flight; the first leg lasts reapTime * 1.2,
	 * so a full flight takes 0.6 + 0.5 = 1.1 seconds.
	 */
	public static final float reapTime = 0.5f;
	public MarketMenuButton marketMenuButton;

	/**
	 * The meter position is kept in fields because the level info layer's Y is derived from it.
	 */
	private ExperienceMeterHudLayer experianceMeter;
	private float experienceHudPositionX;
	private float experienceHudPositionY;

	public LevelInfoHudLayer levelInfoHudLayer;
	private float hudLevelInfoPositionX;
	private float hudLevelInfoPositionY;

	private final HeartsCounter heartsCounter;

	public ShowSettingsButton showSettingsButton;

	private final StefantGamesCrossPromoBtn crossPromoBtn;

	public CoinsHudLayer coins;

	private DiamondsHudLayer diamonds;

	public DedicatedFarmerButton dedicatedFarmerButton;
	public DedicatedFarmerButton dedicatedFarmerButton1;

	public VisitorOrderPanel visitorsPanel;
	private NeighborsPanel neighborsPanel;
	public AchievementsShowButton achievementsShowButton;
	public FertilizerCounter fertilizerCounter;
	private final MagicHatButton magicHatButton;

	/**
	 * The plane's path runs from just off the top-left corner to just off the bottom-right corner,
	 * and each run restarts at planeFrom.
	 */
	public AnimatedImage fertilizerPlane;
	public Vector2 planeFrom;
	public Vector2 planeTo;

	/**
	 * The birds fly the opposite way from the plane, from below the bottom-right corner toward the
	 * top-left.
	 */
	public AnimatedImage bird1;
	public Vector2 bird1From;
	public Vector2 bird1To;

	public AnimatedImage bird2;
	public Vector2 bird2From;
	public Vector2 bird2To;

	public AnimatedImage bird3;
	public Vector2 bird3From;
	public Vector2 bird3To;

	public ReapedCoinsStat reapedCoinsStat;
	private ReapedExperienceStat reapedExperienceStat;

	public BuildingStatsIcon barnBuildingImage;
	public BuildingStatsIcon derbyStandBuildingImage;


	/**
	 * Later widgets read the X, Y, width or height of earlier ones, so reordering these blocks
	 * moves the layout: diamonds follow coins, the visitors panel follows the dedicated farmer
	 * button, and the right column stacks from the market button upward.
	 */
	public GamePlayStatsHud(MyGdxGame game, Scene gameWorldScene) {
		super(game);
		setScene(gameWorldScene);

		initBird(game);

		// The first bird flight waits 40 to 60 seconds; after that, startBirdAnimation schedules
		// each later flight itself.
		addAction(Actions.sequence(Actions.delay(RandomHelper.getRandomNumberInRange(40, 60)), Actions.run(new Runnable() {
			@Override
			public void run() {
				startBirdAnimation();
			}
		})));

		initPlane(game);


		marketMenuButton = new MarketMenuButton(game);
		addActor(marketMenuButton);
		// Sits in the bottom-right corner, flush with the right edge.
		marketMenuButton.setPosition(gameWorldScene.getViewport().getWorldWidth() - marketMenuButton.getWidth(), 0);

		experianceMeter = new ExperienceMeterHudLayer(game);
		addActor(experianceMeter);
		// Centred horizontally at 90% of the HUD height; for example, a 1280 wide HUD and a 400
		// wide meter give x = 440.
		experienceHudPositionX = (director.hudViewport.getWorldWidth() - experianceMeter.getWidth()) / 2;
		experienceHudPositionY = director.hudViewport.getWorldHeight() * 0.9f;
		experianceMeter.setPosition(experienceHudPositionX, experienceHudPositionY);

		levelInfoHudLayer = new LevelInfoHudLayer(game);
		addActor(levelInfoHudLayer);
		hudLevelInfoPositionX = director.hudViewport.getWorldWidth() * 0.294f;
		// Placed a little below the meter's baseline, by 17.6% of the level info layer's own
		// height.
		hudLevelInfoPositionY = experienceHudPositionY - (levelInfoHudLayer.getHeight() * 0.176f);
		levelInfoHudLayer.setPosition(hudLevelInfoPositionX, hudLevelInfoPositionY);

		heartsCounter = new HeartsCounter(game);
		// Hearts at 69% and settings at 83% of the HUD width, both dropped by 10% of their own
		// height below the level info layer.
		heartsCounter.setPosition(director.hudViewport.getWorldWidth() * 0.69f,
				levelInfoHudLayer.getY() - heartsCounter.getHeight() * 0.10f);
		addActor(heartsCounter);
		heartsCounter.setVisible(true);

		showSettingsButton = new ShowSettingsButton(game);
		showSettingsButton.setPosition(director.hudViewport.getWorldWidth() * 0.83f,
				levelInfoHudLayer.getY() - showSettingsButton.getHeight() * 0.10f);
		addActor(showSettingsButton);
		showSettingsButton.setVisible(true);

		crossPromoBtn = new StefantGamesCrossPromoBtn(game, getScene());
		addActor(crossPromoBtn);
		// Placed left of the settings button with a gap of 15% of its own width, and raised by 30%
		// of its height.
		crossPromoBtn.setPosition(showSettingsButton.getX() - crossPromoBtn.getWidth() * 1.15f,
				showSettingsButton.getY() + crossPromoBtn.getHeight() * 0.30f);
		crossPromoBtn.setVisible(true);

		coins = new CoinsHudLayer(game);
		// Coins are positioned in the game scene viewport, not in the HUD viewport used for the
		// widgets above.
		coins.setPosition(gameWorldScene.getViewport().getWorldWidth() * 0.07f, gameWorldScene.getViewport().getWorldHeight() * 0.96f);
		addActor(coins);

		diamonds = new DiamondsHudLayer(game);
		// Diamonds sit 1.4 coin widths left of the coins and two coin heights below them.
		diamonds.setPosition(coins.getX() - coins.getWidth() * 1.4f, coins.getY() - coins.getHeight() * 2f);
		addActor(diamonds);

		dedicatedFarmerButton = new DedicatedFarmerButton(game);
		dedicatedFarmerButton.setPosition(0, coins.getY() - coins.getHeight() * 4.5f);
		addActor(dedicatedFarmerButton);

		// The second farmer button exists only in dev mode; otherwise dedicatedFarmerButton1 stays
		// null, and enter checks isDevMode before touching it.
		if (game.isDevMode){
			dedicatedFarmerButton1 = new DedicatedFarmerButton(game);
			dedicatedFarmerButton1.setPosition(dedicatedFarmerButton.getX()+dedicatedFarmerButton.getWidth(),dedicatedFarmerButton.getY());
			addActor(dedicatedFarmerButton1);
			dedicatedFarmerButton1.setVisible(game.isDedicatedFarmerButton1Visible());
		}

		// Both panels start with empty lists and are sized as multiples of the farmer button.
		visitorsPanel = new VisitorOrderPanel(game, gameWorldScene, new ArrayList<>());
		visitorsPanel.setWidth(dedicatedFarmerButton.getWidth() * 1.5f);
		visitorsPanel.setHeight(dedicatedFarmerButton.getHeight() * 2.9f);
		visitorsPanel.setPosition(coins.getX() - coins.getWidth() * 1.4f,
				dedicatedFarmerButton.getY() - dedicatedFarmerButton.getHeight() * 3f);
		addActor(visitorsPanel);

		neighborsPanel = new NeighborsPanel(game, gameWorldScene, new ArrayList<>());
		neighborsPanel.setWidth(dedicatedFarmerButton.getWidth());
		neighborsPanel.setHeight(dedicatedFarmerButton.getHeight());
		// The right column stacks upward: neighbors panel 1.1 market heights above the market
		// button, achievements 1.1 panel heights above that, and the fertilizer counter 1.07
		// achievement heights higher.
		neighborsPanel.setPosition(gameWorldScene.getViewport().getWorldWidth() - neighborsPanel.getWidth(),
				marketMenuButton.getY() + marketMenuButton.getHeight() * 1.1f);
		addActor(neighborsPanel);

		achievementsShowButton = new AchievementsShowButton(game);
		achievementsShowButton.setPosition(gameWorldScene.getViewport().getWorldWidth() - neighborsPanel.getWidth(),
				neighborsPanel.getY() + neighborsPanel.getHeight() * 1.1f);
		addActor(achievementsShowButton);

		fertilizerCounter = new FertilizerCounter(game, this.getScene(), 0);
		fertilizerCounter.setPosition(gameWorldScene.getViewport().getWorldWidth() - fertilizerCounter.getWidth() * 1.1f,
				achievementsShowButton.getY() + achievementsShowButton.getHeight() * 1.07f);
		addActor(fertilizerCounter);

		magicHatButton = new MagicHatButton(game, this.getScene());
		addActor(magicHatButton);
		// The magic hat starts hidden, below and to the left of the achievements button.
		magicHatButton.setPosition(achievementsShowButton.getX() - magicHatButton.getWidth(), achievementsShowButton.getY() - magicHatButton.getHeight());
		magicHatButton.setVisible(false);

		barnBuildingImage = new BuildingStatsIcon(game, TextureAtlases.BUILDINGS, "hud/market/buildings/barn.png", 88, 88);
		addActor(barnBuildingImage);
		barnBuildingImage.setPosition(scene.getViewport().getWorldWidth() * 0.46f, scene.getViewport().getWorldHeight() * 0.74f);
		// Both building icons start fully transparent (alpha 0), so they are not visible until
		// their alpha is raised.
		barnBuildingImage.setColor(1, 1, 1, 0);

		derbyStandBuildingImage = new BuildingStatsIcon(game, TextureAtlases.BUILDINGS, "hud/market/buildings/derby_stand.png", 66, 66);
		addActor(derbyStandBuildingImage);
		derbyStandBuildingImage.setPosition(scene.getViewport().getWorldWidth() * 0.46f, scene.getViewport().getWorldHeight() * 0.70f);
		derbyStandBuildingImage.setColor(1, 1, 1, 0);



	}


	/**
	 * Builds the three-frame plane animation, keyed 1 to 3 in insertion order. Its enter starts
	 * the animation only when it has not started or has stopped, so re-entering leaves a running
	 * loop alone; exit stops it.
	 */
	private void initPlane(final MyGdxGame game) {
		LinkedHashMap<Integer, AnimatedImageFrame> planeAnimationFrames = new LinkedHashMap<>();
		AnimatedImageFrame planeAnimationFrame1 = AnimatedImageFrame.createFrame(PicturePath.FERTILIZE_PLANE_ANIMATION_1);
		AnimatedImageFrame planeAnimationFrame2 = AnimatedImageFrame.createFrame(PicturePath.FERTILIZE_PLANE_ANIMATION_2);
		AnimatedImageFrame planeAnimationFrame3 = AnimatedImageFrame.createFrame(PicturePath.FERTILIZE_PLANE_ANIMATION_3);
		planeAnimationFrames.put(1, planeAnimationFrame1);
		planeAnimationFrames.put(2, planeAnimationFrame2);
		planeAnimationFrames.put(3, planeAnimationFrame3);
		fertilizerPlane = new AnimatedImage(game, 0.1f, planeAnimationFrames) {
			@Override
			public void enter() {
				super.enter();
				if (this.getState() == AnimationState.NOT_STARTED || this.getState() == AnimationState.STOPPED) {
					setVisible(true);
					startAnimation();
				}

			}

			@Override
			public void exit() {
				super.exit();
				stopAnimation();
			}
		};

		// The plane is square, with each side 26% of the scene world width.
		setUp(fertilizerPlane, 0.26f);

		// Start and end points are offset by the plane's own size so that it enters and leaves
		// fully off screen.
		planeFrom = new Vector2(-fertilizerPlane.getWidth(), scene.getViewport().getWorldHeight());
		planeTo = new Vector2(scene.getViewport().getWorldWidth() + fertilizerPlane.getWidth(), -fertilizerPlane.getHeight());

		fertilizerPlane.setPosition(planeFrom.x, planeFrom.y);

		addActor(fertilizerPlane);
	}

	/**
	 * Creates three birds with different frame orders and staggered start points, so they don't
	 * move in lockstep. bird2To uses bird1's width, which equals bird2's because setUp gives both
	 * the same scalar.
	 */
	private void initBird(final MyGdxGame game) {
		bird1 = newBirdInstance(game, 1);
		bird2 = newBirdInstance(game, 2);
		bird3 = newBirdInstance(game, 3);

		setUp(bird1, 0.1f);
		bird1From = new Vector2(scene.getViewport().getWorldWidth() + bird1.getWidth(), -bird1.getHeight());
		bird1To = new Vector2(-bird1.getWidth(), scene.getViewport().getWorldHeight());

		bird1.setPosition(bird1From.x, bird1From.y);

		addActor(bird1);

		setUp(bird2, 0.1f);
		bird2From = new Vector2(scene.getViewport().getWorldWidth(), -bird2.getHeight() * 2);
		bird2To = new Vector2(-bird1.getWidth(), scene.getViewport().getWorldHeight() - bird2.getHeight());

		bird2.setPosition(bird2From.x, bird2From.y);

		addActor(bird2);

		setUp(bird3, 0.1f);
		bird3From = new Vector2(scene.getViewport().getWorldWidth() + bird3.getWidth() * 2, -bird3.getHeight());
		bird3To = new Vector2(0, scene.getViewport().getWorldHeight());

		bird3.setPosition(bird3From.x, bird3From.y);

		addActor(bird3);
	}

	/**
	 * Puts an image into looping mode, hides it and makes it square: both sides use world width *
	 * sizeScalar, so 0.1 on an 800 wide world gives 80x80.
	 */
	private void setUp(AnimatedImage plane, float sizeScalar) {
		plane.setPlayMode(AnimationPlayMode.LOOP);
		plane.setId(Building.AnimationId.RUNNING.toString());
		plane.setVisible(false);
		plane.setSize(scene.getViewport().getWorldWidth() * sizeScalar, scene.getViewport().getWorldWidth() * sizeScalar);
	}

	/**
	 * index picks the frame order: 1 gives frames 1,2,3, 2 gives 3,2,1, and any other value gives
	 * 2,1,3, so the three birds flap out of phase.
	 */
	private AnimatedImage newBirdInstance(final MyGdxGame game, int index) {
		LinkedHashMap<Integer, AnimatedImageFrame> planeAnimationFrames = new LinkedHashMap<>();
		AnimatedImageFrame planeAnimationFrame1 = null;
		AnimatedImageFrame planeAnimationFrame2 = null;
		AnimatedImageFrame planeAnimationFrame3 = null;
		if (index == 1) {
			planeAnimationFrame1 = AnimatedImageFrame.createFrame(PicturePath.BIRD_ANIMATION_1);
			planeAnimationFrame2 = AnimatedImageFrame.createFrame(PicturePath.BIRD_ANIMATION_2);
			planeAnimationFrame3 = AnimatedImageFrame.createFrame(PicturePath.BIRD_ANIMATION_3);
		} else if (index == 2) {
			planeAnimationFrame1 = AnimatedImageFrame.createFrame(PicturePath.BIRD_ANIMATION_3);
			planeAnimationFrame2 = AnimatedImageFrame.createFrame(PicturePath.BIRD_ANIMATION_2);
			planeAnimationFrame3 = AnimatedImageFrame.createFrame(PicturePath.BIRD_ANIMATION_1);
		} else {
			planeAnimationFrame1 = AnimatedImageFrame.createFrame(PicturePath.BIRD_ANIMATION_2);
			planeAnimationFrame2 = AnimatedImageFrame.createFrame(PicturePath.BIRD_ANIMATION_1);
			planeAnimationFrame3 = AnimatedImageFrame.createFrame(PicturePath.BIRD_ANIMATION_3);
		}
		planeAnimationFrames.put(1, planeAnimationFrame1);
		planeAnimationFrames.put(2, planeAnimationFrame2);
		planeAnimationFrames.put(3, planeAnimationFrame3);
		return new AnimatedImage(game, 0.1f, planeAnimationFrames) {
			@Override
			public void enter() {
				super.enter();
				if (this.getState() == AnimationState.NOT_STARTED || this.getState() == AnimationState.STOPPED) {
					setVisible(true);
					startAnimation();
				}

			}

			@Override
			public void exit() {
				super.exit();
				stopAnimation();
			}
		};
	}

	/**
	 * The most recently drawn delay in seconds between bird flights, between 40 and 60.
	 */
	public int theDelay;

	/**
	 * Resets all three birds to their start points and moves each to its end point over 5 seconds.
	 * Only bird1's sequence reschedules this method after the random delay, so bird2 and bird3
	 * follow bird1's cycle, and all three stay at their end points, off screen, until the next
	 * run.
	 */
	public void startBirdAnimation() {
		theDelay = RandomHelper.getRandomNumberInRange(40, 60);

		bird1.setPosition(bird1From.x, bird1From.y);
		bird1.setVisible(true);
		bird1.addAction(Actions.sequence(Actions.moveTo(bird1To.x, bird1To.y, 5),
				Actions.delay(theDelay), Actions.run(new Runnable() {
					@Override
					public void run() {
						startBirdAnimation();
					}
				})));


		bird2.setPosition(bird2From.x, bird2From.y);
		bird2.setVisible(true);
		bird2.addAction(Actions.sequence(Actions.moveTo(bird2To.x, bird2To.y, 5)));


		bird3.setPosition(bird3From.x, bird3From.y);
		bird3.setVisible(true);
		bird3.addAction(Actions.sequence(Actions.moveTo(bird3To.x, bird3To.y, 5)));

	}

	/**
	 * Plays the plane sound, then runs the move and a delayed callback in parallel, both 3.8
	 * seconds long, so the plots are finished and the second sound plays just as the plane reaches
	 * planeTo.
	 */
	public void startFertilizerPlaneAnimation() {
		fertilizerPlane.setPosition(planeFrom.x, planeFrom.y);
		fertilizerPlane.setVisible(true);
		AudioManager.instance.play(Assets.instance.assetManager.get("data/audio/sounds/plane.mp3", Sound.class));
		fertilizerPlane.addAction(Actions.parallel(Actions.moveTo(planeTo.x, planeTo.y, 3.8f),
				Actions.delay(3.8f, Actions.run(new Runnable() {
					@Override
					public void run() {
						fertilizerCounter.forceFinishAllPlotsOfLand();
						AudioManager.instance.play(Assets.instance.assetManager.get("data/audio/sounds/obirane-2.mp3", Sound.class));
						fertilizerPlane.setVisible(false);
					}
				}))));
	}

	/**
	 * Any pending plane action means a flight is under way. Pausing completes its effect at once,
	 * and clearing the actions stops the delayed callback, so the plots are not finished a second
	 * time.
	 */
	@Override
	public void onPause() {
		super.onPause();
		if (fertilizerPlane.getActions().size > 0) {
			// Forcefulize fertilize action completion.
			fertilizerPlane.setPosition(planeFrom.x, planeFrom.y);
			fertilizerPlane.setVisible(false);
			fertilizerPlane.clearActions();
			fertilizerCounter.forceFinishAllPlotsOfLand();
		}
	}

	/**
	 * Returns null outside dev mode.
	 */
	public DedicatedFarmerButton getDedicatedFarmerButton1() {
		return dedicatedFarmerButton1;
	}

	public void setDedicatedFarmerButton1(DedicatedFarmerButton dedicatedFarmerButton1) {
		this.dedicatedFarmerButton1 = dedicatedFarmerButton1;
	}

	/**
	 * Coins go first; reapXp reads reapedCoinsStat's height for its first leg.
	 */
	public void playReapAnimation(int harvestCoins, int harvestXp) {
		reapCoins(harvestCoins);
		reapXp(harvestXp);
	}

	/**
	 * Replaces any earlier coin figure, centres the new one, drifts it down-left by its own
	 * height, then flies it to the coins counter, where COINS_UP is sent and the figure removed;
	 * for example, an 800x480 scene and a 100x40 figure start at (350, 220).
	 */
	public void reapCoins(int harvestCoins) {

		removeActor(reapedCoinsStat);
		addActor(reapedCoinsStat = new ReapedCoinsStat(game, harvestCoins));
		reapedCoinsStat.setPosition((scene.getWidth() - reapedCoinsStat.getWidth()) * .5f, (scene.getHeight() - reapedCoinsStat.getHeight()) * .5f);

		// Move to coins hud layer.
		reapedCoinsStat.addAction(Actions.sequence(Actions.moveBy(-reapedCoinsStat.getHeight(), -reapedCoinsStat.getHeight(), reapTime * 1.2f),
				Actions.moveTo(coins.getX(), coins.getY(), reapTime),
				Actions.run(new Runnable() {
					@Override
					public void run() {
						director.sendEvent(GameEvent.COINS_UP, null);
						removeActor(reapedCoinsStat);
					}
				})));
	}


	/**
	 * Starts right of centre at x = (scene width + figure width) / 2, so an 800 wide scene and a
	 * 100 wide figure give 450. It drifts by the coin figure's height, so both figures shift by
	 * the same offset, then flies to the level info layer and sends XP_UP.
	 */
	public void reapXp(int harvestXp) {
		removeActor(reapedExperienceStat);
		addActor(reapedExperienceStat = new ReapedExperienceStat(game, harvestXp));
		reapedExperienceStat.setPosition((scene.getWidth() + reapedExperienceStat.getWidth()) * .5f, (scene.getHeight() - reapedExperienceStat.getHeight()) * .5f);

		// Move to level info hud layer.
		reapedExperienceStat.addAction(Actions.sequence(Actions.moveBy(-reapedCoinsStat.getHeight(), -reapedCoinsStat.getHeight(), reapTime * 1.2f),
				Actions.moveTo(levelInfoHudLayer.getX(), levelInfoHudLayer.getY(), reapTime),
				Actions.run(new Runnable() {
					@Override
					public void run() {
						director.sendEvent(GameEvent.XP_UP, null);
						removeActor(reapedExperienceStat);
					}
				})));
	}


	/**
	 * Removes any reap figures still in flight and undoes the handler registration made in enter.
	 */
	@Override
	public void exit() {
		super.exit();
		removeActor(reapedCoinsStat);
		removeActor(reapedExperienceStat);
		director.deregisterEventHandler(this);
	}

	public NeighborsPanel getNeighborsPanel() {
		return neighborsPanel;
	}

	public void setNeighborsPanel(NeighborsPanel neighborsPanel) {
		this.neighborsPanel = neighborsPanel;
	}

	public VisitorOrderPanel getVisitorsPanel() {
		return visitorsPanel;
	}

	public void setVisitorsPanel(VisitorOrderPanel visitorsPanel) {
		this.visitorsPanel = visitorsPanel;
	}

	public DedicatedFarmerButton getDedicatedFarmerButton() {
		return dedicatedFarmerButton;
	}

	/**
	 * Registers for director events. In dev mode the extra farmer button is also shown when the
	 * dev visibility flag is set; otherwise it keeps the visibility it was given at construction.
	 */
	@Override
	public void enter() {
		super.enter();
		director.registerEventHandler(this);
		if (game.isDevMode) {
			if (game.isDevDedicatedFarmerButtonVisible) {
				dedicatedFarmerButton1.setVisible(true);
			}
		}
	}

}
