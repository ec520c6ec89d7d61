/*
 * Builds and runs the farm world: the constructor points an orthographic camera far out at a fixed
 * spot, creates a 120 by 120 isometric grid and adds it to the stage, and initLevel fills that
 * grid with a fixed layout only when no game save is found. Both paths end by starting a repeating
 * timer task that lowers the zoom step by step. Once the zoom reaches 45, the task may open the
 * new-farm intro scenes for a brand-new player and then cancels itself. The scene also pauses
 * every grid object when paused, and it stores and restores its camera position through the scene
 * assistant on exit and enter.
 */
package com.tornero.game.world;

import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.GridPoint2;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.SnapshotArray;
import com.badlogic.gdx.utils.Timer;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.data.acres.AcreId;
import com.tornero.game.director.Director;
import com.tornero.game.director.SceneAssistant;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.menu.market.item.product.crop.CropMarketItem;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.WorldScene;
import com.tornero.game.world.asset.building.Barn;
import com.tornero.game.world.asset.building.Customization;
import com.tornero.game.world.asset.building.DerbyStand;
import com.tornero.game.world.asset.building.FoodOrderBulletinBoard;
import com.tornero.game.world.asset.building.LuckyWheel;
import com.tornero.game.world.asset.building.Manor;
import com.tornero.game.world.asset.building.PickupTruck;
import com.tornero.game.world.asset.building.SalesDesk;
import com.tornero.game.world.asset.building.Silo;
import com.tornero.game.world.asset.building.decoration.DirtRoad;
import com.tornero.game.world.asset.building.decoration.Haystack;
import com.tornero.game.world.asset.building.environment.CedarTree;
import com.tornero.game.world.asset.building.environment.DeadTree1;
import com.tornero.game.world.asset.building.environment.DeadTree2;
import com.tornero.game.world.asset.building.environment.OpenTreasureChest;
import com.tornero.game.world.asset.building.environment.Pond;
import com.tornero.game.world.asset.building.environment.RockA;
import com.tornero.game.world.asset.building.environment.RockB;
import com.tornero.game.world.asset.building.mining.Mine;
import com.tornero.game.world.asset.building.mining.Quarry;
import com.tornero.game.world.asset.crop.ground.PlotOfLand;
import com.tornero.game.world.grid.IsoGrid;
import com.tornero.game.world.grid.IsoGridAcreBorder;
import com.tornero.game.world.grid.IsoGridObject;

/**
 * World scene for the farm. It owns the zoom task and the one-shot intro flag, while the grid
 * itself is stored on the shared game object, so anything holding the game reaches the grid built
 * here.
 */
public class WorldFarmScene extends WorldScene {


	/**
	 * The zoom task sets this to true right after the intro scenes are shown, so they open at most
	 * once per scene instance. initLevel also sets it to false when no save exists.
	 */
	public boolean showIntroScenes;

	/**
	 * World point the camera is centred on at construction, before any zoom-in happens. Only x and
	 * y are read; z is set to 0.
	 */
	public Vector2 cameraStartPosition = new Vector2(32.747604F, -3.1367264F);//camera zoom starting position

	/**
	 * Assigned in the constructor before initLevel runs. That order matters because initLevel
	 * always ends in zoomIn, which hands this task to the timer.
	 */
	public Timer.Task cameraZoomTask = null;


	/**
	 * The steps run in a fixed order: camera, then grid, then zoom task, then initLevel. initLevel
	 * places objects on game.isoGrid and schedules cameraZoomTask, so both must exist by then.
	 */
	public WorldFarmScene(final MyGdxGame game) {
		super(game);


		((OrthographicCamera)this.getViewport().getCamera()).zoom = 156f;
		// Centres the camera on the start point. Together with the zoom of 156 just set, this
		// gives the far-out opening view that the zoom task narrows. The cast above requires the
		// viewport's camera to be an OrthographicCamera.
		this.getViewport().getCamera().position.set(cameraStartPosition.x, cameraStartPosition.y, 0);
		// update() recomputes the camera's matrices, so the new position and zoom take effect from
		// the first frame drawn.
		this.getViewport().getCamera().update();

		//create the isoGrid instance
		game.isoGrid = new IsoGrid(game, 120, 120);
		// Adding the grid as an actor puts it on this stage so it is drawn with the scene. Its 120
		// by 120 size bounds every placement coordinate in initLevel and the loops in onPause.
		this.addActor(game.isoGrid);


		// Each run lowers the zoom by 0.1 until it is no longer above 45, then finishes once.
		// Starting from 156 that is about 1110 runs (111 / 0.1). Float rounding may make the last
		// step land just below 45, which the strict greater-than test still treats as done.
		cameraZoomTask  = new Timer.Task(){

			@Override
			public void run() {

				// The zoom is read fresh on each run, and only values above 45 are lowered, so the
				// else branch runs on the first run at or below 45.
				if(((OrthographicCamera)getViewport().getCamera()).zoom > 45.0f) {

					((OrthographicCamera)getViewport().getCamera()).zoom = ((OrthographicCamera)getViewport().getCamera()).zoom - 0.1f;
				} else {

					//show the intro screens
					if(!isShowIntroScenes() && game.playerProgress.playerLevel == 1 && game.playerProgress.getPlayerExperience() <= 0)
					{ 

						// The intro needs all three conditions: not yet shown on this instance,
						// player level 1, and experience zero or less. A player with any
						// experience or a higher level goes straight to cancelling the task.
						showIntroScenes();
						// Setting the flag right after showing the intro keeps any later pass
						// through this branch from opening it again.
						setShowIntroScenes(true);
					}


					// Cancelling ends the repeating schedule. Without it the task would keep
					// firing every interval and re-test the intro condition indefinitely.
					cameraZoomTask.cancel();
				}

			};

		};

		//initialize the level
		initLevel();
	}


	/**
	 * Hands the director three scenes at once, in the order game-play HUD, new-farm intro HUD,
	 * then this world farm scene, and starts the bird-song music. The intro HUD comes from the
	 * static scene assistant; the other two come from this scene's director.
	 */
	private void showIntroScenes()
	{

		SnapshotArray<Scene> scenes = new  SnapshotArray<Scene>();
		scenes.add(director.getScene(SceneItem.HUD_GAME_PLAY));
		scenes.add(Director.getSceneAssistant().getScene(SceneItem.HUD_INTRO_NEW_FARM));
		scenes.add(director.getScene(SceneItem.WORLD_FARM));
		director.show(scenes);

		// The track must already be loaded in the asset manager, because get only looks up a
		// loaded asset and fails on one that was never loaded.
		AudioManager.instance.play(Assets.instance.assetManager.get("data/audio/music/Bird-song.mp3",Music.class));
	}



	/**
	 * Populates the grid only when findGameSave reports no save. With a save present, none of the
	 * placements below run and the method goes straight to zoomIn, so the zoom and the intro check
	 * happen in both cases.
	 */
	public void initLevel() {


		//see if we  have a game save
		if(!this.game.getGameFileManager().findGameSave()) {//a game save does not exist

			//initialize the default acres for a new player
			game.getAcreAssistant().initDefaultAcres(this.game);


			//don't show the intro scenes
			this.showIntroScenes = false;

			//place the buildings
			new Manor(this.game).placeOnGrid(this.game.isoGrid, new GridPoint2(34,21), true);
			// Every placement here uses a fixed origin tile given as (x, y) on the grid built in
			// the constructor; none of it depends on saved state.
			new Silo(this.game).placeOnGrid(this.game.isoGrid, new GridPoint2(45,44), true);
			new Barn(this.game).placeOnGrid(this.game.isoGrid, new GridPoint2(32,37), true);
			new FoodOrderBulletinBoard(this.game).placeOnGrid(this.game.isoGrid, new GridPoint2(45,22), true);
			new SalesDesk(this.game).placeOnGrid(this.game.isoGrid, new GridPoint2(46,35), true);

			// DerbyStand and Customization, like Mine and Quarry below, pass false as the last
			// placeOnGrid argument, while every other object placed in this method passes true.
			new DerbyStand(this.game).placeOnGrid(this.game.isoGrid, new GridPoint2(11,30), false);

			new Customization(this.game).placeOnGrid(this.game.isoGrid, new GridPoint2(27,1), false);

			// Mine and quarry sit near the far edge, at y 95 and 100, still inside the grid's 0 to
			// 119 range.
			new Mine(this.game).placeOnGrid(this.game.isoGrid, new GridPoint2(24,95), false);
			new Quarry(this.game).placeOnGrid(this.game.isoGrid, new GridPoint2(44,100), false);

			


			//place the treasure chests and the acre signboards
			new OpenTreasureChest(this.game).placeOnGrid(this.game.isoGrid, new GridPoint2(18,4), true);
			// Each acre's signboard comes from the first entry of that acre's list, which must be
			// an IsoGridAcreBorder or the cast throws. This relies on initDefaultAcres having
			// filled the acres at the start of this branch. The signboard is placed at its own
			// originTile, copied into a new GridPoint2.
			IsoGridObject isoGridObject = ((IsoGridAcreBorder) game.getAcreAssistant().getAcre(AcreId.ACRE_1).get(0)).getAcreSignboard();
			isoGridObject.placeOnGrid(game.isoGrid, new GridPoint2(isoGridObject.originTile), true);
			new OpenTreasureChest(this.game).placeOnGrid(this.game.isoGrid, new GridPoint2(72,26), true);
			// The same chest-then-signboard pattern repeats for ACRE_2 through ACRE_8; the lucky
			// wheel is placed alongside the chest and signboard of acre 3.
			isoGridObject = ((IsoGridAcreBorder) game.getAcreAssistant().getAcre(AcreId.ACRE_2).get(0)).getAcreSignboard();
			isoGridObject.placeOnGrid(game.isoGrid, new GridPoint2(isoGridObject.originTile), true);

			new LuckyWheel(this.game).placeOnGrid(this.game.isoGrid, new GridPoint2(92,21), true);
			new OpenTreasureChest(this.game).placeOnGrid(this.game.isoGrid, new GridPoint2(96,24), true);
			isoGridObject = ((IsoGridAcreBorder) game.getAcreAssistant().getAcre(AcreId.ACRE_3).get(0)).getAcreSignboard();
			isoGridObject.placeOnGrid(game.isoGrid, new GridPoint2(isoGridObject.originTile), true);

			new OpenTreasureChest(this.game).placeOnGrid(this.game.isoGrid, new GridPoint2(7,48), true);
			isoGridObject = ((IsoGridAcreBorder) game.getAcreAssistant().getAcre(AcreId.ACRE_4).get(0)).getAcreSignboard();
			isoGridObject.placeOnGrid(game.isoGrid, new GridPoint2(isoGridObject.originTile), true);

			new OpenTreasureChest(this.game).placeOnGrid(this.game.isoGrid, new GridPoint2(76,45), true);
			isoGridObject = ((IsoGridAcreBorder) game.getAcreAssistant().getAcre(AcreId.ACRE_5).get(0)).getAcreSignboard();
			isoGridObject.placeOnGrid(game.isoGrid, new GridPoint2(isoGridObject.originTile), true);

			new OpenTreasureChest(this.game).placeOnGrid(this.game.isoGrid, new GridPoint2(49,69), true);
			isoGridObject = ((IsoGridAcreBorder) game.getAcreAssistant().getAcre(AcreId.ACRE_6).get(0)).getAcreSignboard();
			isoGridObject.placeOnGrid(game.isoGrid, new GridPoint2(isoGridObject.originTile), true);

			new OpenTreasureChest(this.game).placeOnGrid(this.game.isoGrid, new GridPoint2(92,65), true);
			isoGridObject = ((IsoGridAcreBorder) game.getAcreAssistant().getAcre(AcreId.ACRE_7).get(0)).getAcreSignboard();
			isoGridObject.placeOnGrid(game.isoGrid, new GridPoint2(isoGridObject.originTile), true);

			new OpenTreasureChest(this.game).placeOnGrid(this.game.isoGrid, new GridPoint2(76,91), true);
			isoGridObject = ((IsoGridAcreBorder) game.getAcreAssistant().getAcre(AcreId.ACRE_8).get(0)).getAcreSignboard();
			isoGridObject.placeOnGrid(game.isoGrid, new GridPoint2(isoGridObject.originTile), true);



			//place the dead trees
			new DeadTree1(this.game).placeOnGrid(this.game.isoGrid, new GridPoint2(27 , 58), true);
			// DeadTree1 and DeadTree2 are mixed through this list. Each call builds a new
			// instance, so no tree object is shared between tiles.
			new DeadTree1(this.game).placeOnGrid(this.game.isoGrid, new GridPoint2( 37 , 79), true);
			new DeadTree1(this.game).placeOnGrid(this.game.isoGrid, new GridPoint2( 58 , 64), true);
			new DeadTree1(this.game).placeOnGrid(this.game.isoGrid, new GridPoint2( 77 , 64), true);
			new DeadTree1(this.game).placeOnGrid(this.game.isoGrid, new GridPoint2(91 , 46), true);
			new DeadTree1(this.game).placeOnGrid(this.game.isoGrid, new GridPoint2(90 , 29), true);
			new DeadTree1(this.game).placeOnGrid(this.game.isoGrid, new GridPoint2(57 , 17), true);
			new DeadTree2(this.game).placeOnGrid(this.game.isoGrid, new GridPoint2(17 , 89), true);
			new DeadTree2(this.game).placeOnGrid(this.game.isoGrid, new GridPoint2(58 , 52), true);
			new DeadTree2(this.game).placeOnGrid(this.game.isoGrid, new GridPoint2(91 , 12), true);
			new DeadTree2(this.game).placeOnGrid(this.game.isoGrid, new GridPoint2(93, 72), true);
			new DeadTree2(this.game).placeOnGrid(this.game.isoGrid, new GridPoint2(105 , 96)	, true);
			new DeadTree2(this.game).placeOnGrid(this.game.isoGrid, new GridPoint2(53 , 109), true);
			new DeadTree1(this.game).placeOnGrid(this.game.isoGrid, new GridPoint2(109,102), true);
			new DeadTree1(this.game).placeOnGrid(this.game.isoGrid, new GridPoint2(57,92), true);
			new DeadTree1(this.game).placeOnGrid(this.game.isoGrid, new GridPoint2(114,55), true);


			//place the hay stacks
			new Haystack(this.game).placeOnGrid(this.game.isoGrid, new GridPoint2(15,11), true);


			//place the plots of land
			CropMarketItem cropMarketItem = (CropMarketItem) MarketItemManager.instance.getAllCropMarketItems().get(MarketItemId.SOW_CROP_WHEAT);
			// The wheat item fetched above by SOW_CROP_WHEAT is reused for all six plots, while
			// this variable is reassigned to a new PlotOfLand for each one.
			PlotOfLand plotOfLand;
			plotOfLand = new PlotOfLand(this.game);
			plotOfLand.placeOnGrid(this.game.isoGrid, new GridPoint2(38,9), true);
			// forceFinish receives the same tile the plot was just placed on and is called only
			// after placement. The six plots form a 3 by 2 block at x 38, 42, 46 and y 9, 13, four
			// tiles apart.
			plotOfLand.forceFinish(new GridPoint2(38,9), cropMarketItem);

			plotOfLand = new PlotOfLand(this.game);
			plotOfLand.placeOnGrid(this.game.isoGrid, new GridPoint2(38,13), true);
			plotOfLand.forceFinish(new GridPoint2(38,13), cropMarketItem);

			plotOfLand = new PlotOfLand(this.game);
			plotOfLand.placeOnGrid(this.game.isoGrid, new GridPoint2(42,9), true);
			plotOfLand.forceFinish(new GridPoint2(42,9), cropMarketItem);

			plotOfLand = new PlotOfLand(this.game);
			plotOfLand.placeOnGrid(this.game.isoGrid, new GridPoint2(42,13), true);
			plotOfLand.forceFinish(new GridPoint2(42,13), cropMarketItem);

			plotOfLand = new PlotOfLand(this.game);
			plotOfLand.placeOnGrid(this.game.isoGrid, new GridPoint2(46,9), true);
			plotOfLand.forceFinish(new GridPoint2(46,9), cropMarketItem);

			plotOfLand = new PlotOfLand(this.game);
			plotOfLand.placeOnGrid(this.game.isoGrid, new GridPoint2(46,13), true);
			plotOfLand.forceFinish(new GridPoint2(46,13), cropMarketItem);


			//dirt road
			new DirtRoad(this.game).placeOnGrid(this.game.isoGrid, new GridPoint2(50,0), true);
			// The road runs along x = 50 from y 0 to 16 in steps of four, and the pickup truck at
			// (50, 20) continues that same line.
			new DirtRoad(this.game).placeOnGrid(this.game.isoGrid, new GridPoint2(50,4), true);
			new DirtRoad(this.game).placeOnGrid(this.game.isoGrid, new GridPoint2(50,8), true);
			new DirtRoad(this.game).placeOnGrid(this.game.isoGrid, new GridPoint2(50,12), true);
			new DirtRoad(this.game).placeOnGrid(this.game.isoGrid, new GridPoint2(50,16), true);

			//pickup truck
			new PickupTruck(this.game).placeOnGrid(this.game.isoGrid, new GridPoint2(50,20), true);



			//place the rocks
			new RockA(this.game).placeOnGrid(this.game.isoGrid, new GridPoint2(33,4), true);

			// Rock coordinates reach 114 on each axis, inside the 120 by 120 grid. RockA and RockB
			// alternate without a pattern.
			new RockB(this.game).placeOnGrid(this.game.isoGrid, new GridPoint2(62,7), true);

			new RockA(this.game).placeOnGrid(this.game.isoGrid, new GridPoint2(63,11), true);

			new RockA(this.game).placeOnGrid(this.game.isoGrid, new GridPoint2(78,9), true);


			new RockB(this.game).placeOnGrid(this.game.isoGrid, new GridPoint2(66,25), true);

			new RockA(this.game).placeOnGrid(this.game.isoGrid, new GridPoint2(54,41), true);
			new RockB(this.game).placeOnGrid(this.game.isoGrid, new GridPoint2(65,43), true);
			new RockB(this.game).placeOnGrid(this.game.isoGrid, new GridPoint2(58,43), true);

			new RockB(this.game).placeOnGrid(this.game.isoGrid, new GridPoint2(40,56), true);

			new RockA(this.game).placeOnGrid(this.game.isoGrid, new GridPoint2(18,53), true);

			new RockB(this.game).placeOnGrid(this.game.isoGrid, new GridPoint2(3,45), true);

			new RockB(this.game).placeOnGrid(this.game.isoGrid, new GridPoint2(10,43), true);

			new RockA(this.game).placeOnGrid(this.game.isoGrid, new GridPoint2(74,31), true);

			new RockB(this.game).placeOnGrid(this.game.isoGrid, new GridPoint2(90,33), true);

			new RockB(this.game).placeOnGrid(this.game.isoGrid, new GridPoint2(86,42), true);

			new RockA(this.game).placeOnGrid(this.game.isoGrid, new GridPoint2(85,66), true);

			new RockB(this.game).placeOnGrid(this.game.isoGrid, new GridPoint2(70,47), true);

			new RockB(this.game).placeOnGrid(this.game.isoGrid, new GridPoint2(66,93), true);

			new RockA(this.game).placeOnGrid(this.game.isoGrid, new GridPoint2(86,85), true);

			new RockA(this.game).placeOnGrid(this.game.isoGrid, new GridPoint2(67,71), true);

			new RockB(this.game).placeOnGrid(this.game.isoGrid, new GridPoint2(71,53), true);

			new RockB(this.game).placeOnGrid(this.game.isoGrid, new GridPoint2(36,70), true);

			new RockB(this.game).placeOnGrid(this.game.isoGrid, new GridPoint2(29,83), true);

			new RockA(this.game).placeOnGrid(this.game.isoGrid, new GridPoint2(30,87), true);

			new RockB(this.game).placeOnGrid(this.game.isoGrid, new GridPoint2(22,68), true);

			new RockA(this.game).placeOnGrid(this.game.isoGrid, new GridPoint2(114,49), true);

			new RockA(this.game).placeOnGrid(this.game.isoGrid, new GridPoint2(90,105), true);

			new RockB(this.game).placeOnGrid(this.game.isoGrid, new GridPoint2(63,108), true);

			new RockB(this.game).placeOnGrid(this.game.isoGrid, new GridPoint2(107,85), true);

			new RockA(this.game).placeOnGrid(this.game.isoGrid, new GridPoint2(90,114), true);




			//place the cedar trees
			new CedarTree(this.game).placeOnGrid(this.game.isoGrid, new GridPoint2(8,85), true);

			// Cedar trees reach x 117 and y 110, the outermost placements in this method, still
			// inside the grid.
			new CedarTree(this.game).placeOnGrid(this.game.isoGrid, new GridPoint2(10,20), true);

			new CedarTree(this.game).placeOnGrid(this.game.isoGrid, new GridPoint2(11,90), true);

			new CedarTree(this.game).placeOnGrid(this.game.isoGrid, new GridPoint2(12,62), true);

			new CedarTree(this.game).placeOnGrid(this.game.isoGrid, new GridPoint2(13,50), true);

			new CedarTree(this.game).placeOnGrid(this.game.isoGrid, new GridPoint2(13,3), true);

			new CedarTree(this.game).placeOnGrid(this.game.isoGrid, new GridPoint2(15,21), true);

			new CedarTree(this.game).placeOnGrid(this.game.isoGrid, new GridPoint2(16,93), true);

			new CedarTree(this.game).placeOnGrid(this.game.isoGrid, new GridPoint2(14,69), true);

			new CedarTree(this.game).placeOnGrid(this.game.isoGrid, new GridPoint2(23,88), true);

			new CedarTree(this.game).placeOnGrid(this.game.isoGrid, new GridPoint2(17,32), true);

			new CedarTree(this.game).placeOnGrid(this.game.isoGrid, new GridPoint2(27,53), true);

			new CedarTree(this.game).placeOnGrid(this.game.isoGrid, new GridPoint2(30,10), true);

			new CedarTree(this.game).placeOnGrid(this.game.isoGrid, new GridPoint2(37,86), true);

			new CedarTree(this.game).placeOnGrid(this.game.isoGrid, new GridPoint2(35,54), true);

			new CedarTree(this.game).placeOnGrid(this.game.isoGrid, new GridPoint2(33,49), true);

			new CedarTree(this.game).placeOnGrid(this.game.isoGrid, new GridPoint2(42,88), true);

			new CedarTree(this.game).placeOnGrid(this.game.isoGrid, new GridPoint2(44,83), true);

			new CedarTree(this.game).placeOnGrid(this.game.isoGrid, new GridPoint2(47,88), true);

			new CedarTree(this.game).placeOnGrid(this.game.isoGrid, new GridPoint2(50,81), true);

			new CedarTree(this.game).placeOnGrid(this.game.isoGrid, new GridPoint2(53,45), true);

			new CedarTree(this.game).placeOnGrid(this.game.isoGrid, new GridPoint2(50,62), true);

			new CedarTree(this.game).placeOnGrid(this.game.isoGrid, new GridPoint2(54,54), true);

			new CedarTree(this.game).placeOnGrid(this.game.isoGrid, new GridPoint2(56,68), true);

			new CedarTree(this.game).placeOnGrid(this.game.isoGrid, new GridPoint2(56,85), true);

			new CedarTree(this.game).placeOnGrid(this.game.isoGrid, new GridPoint2(66,62), true);

			new CedarTree(this.game).placeOnGrid(this.game.isoGrid, new GridPoint2(66,29), true);

			new CedarTree(this.game).placeOnGrid(this.game.isoGrid, new GridPoint2(72,6), true);

			new CedarTree(this.game).placeOnGrid(this.game.isoGrid, new GridPoint2(73,73), true);

			new CedarTree(this.game).placeOnGrid(this.game.isoGrid, new GridPoint2(72,83), true);

			new CedarTree(this.game).placeOnGrid(this.game.isoGrid, new GridPoint2(70,42), true);

			new CedarTree(this.game).placeOnGrid(this.game.isoGrid, new GridPoint2(78,14), true);

			new CedarTree(this.game).placeOnGrid(this.game.isoGrid, new GridPoint2(77,82), true);

			new CedarTree(this.game).placeOnGrid(this.game.isoGrid, new GridPoint2(86,71), true);

			new CedarTree(this.game).placeOnGrid(this.game.isoGrid, new GridPoint2(84,47), true);

			new CedarTree(this.game).placeOnGrid(this.game.isoGrid, new GridPoint2(86,13), true);

			new CedarTree(this.game).placeOnGrid(this.game.isoGrid, new GridPoint2(87,75), true);

			new CedarTree(this.game).placeOnGrid(this.game.isoGrid, new GridPoint2(91,85), true);

			new CedarTree(this.game).placeOnGrid(this.game.isoGrid, new GridPoint2(91,50), true);

			new CedarTree(this.game).placeOnGrid(this.game.isoGrid, new GridPoint2(91,41), true);

			new CedarTree(this.game).placeOnGrid(this.game.isoGrid, new GridPoint2(88,22), true);

			new CedarTree(this.game).placeOnGrid(this.game.isoGrid, new GridPoint2(93,7), true);

			new CedarTree(this.game).placeOnGrid(this.game.isoGrid, new GridPoint2(108,11), true);

			new CedarTree(this.game).placeOnGrid(this.game.isoGrid, new GridPoint2(117,11), true);

			new CedarTree(this.game).placeOnGrid(this.game.isoGrid, new GridPoint2(108,22), true);

			new CedarTree(this.game).placeOnGrid(this.game.isoGrid, new GridPoint2(109,44), true);

			new CedarTree(this.game).placeOnGrid(this.game.isoGrid, new GridPoint2(113,61), true);

			new CedarTree(this.game).placeOnGrid(this.game.isoGrid, new GridPoint2(103,91), true);


			new CedarTree(this.game).placeOnGrid(this.game.isoGrid, new GridPoint2(82,103), true);

			new CedarTree(this.game).placeOnGrid(this.game.isoGrid, new GridPoint2(57,97), true);

			new CedarTree(this.game).placeOnGrid(this.game.isoGrid, new GridPoint2(56,104), true);

			new CedarTree(this.game).placeOnGrid(this.game.isoGrid, new GridPoint2(32,98), true);

			new CedarTree(this.game).placeOnGrid(this.game.isoGrid, new GridPoint2(19,109), true);

			new CedarTree(this.game).placeOnGrid(this.game.isoGrid, new GridPoint2(11,110), true);

			new CedarTree(this.game).placeOnGrid(this.game.isoGrid, new GridPoint2(69,108), true);

			new CedarTree(this.game).placeOnGrid(this.game.isoGrid, new GridPoint2(62,100), true);

			new CedarTree(this.game).placeOnGrid(this.game.isoGrid, new GridPoint2(103,107), true);

			new CedarTree(this.game).placeOnGrid(this.game.isoGrid, new GridPoint2(110,89), true);

			new CedarTree(this.game).placeOnGrid(this.game.isoGrid, new GridPoint2(47,109), true);

			new CedarTree(this.game).placeOnGrid(this.game.isoGrid, new GridPoint2(102,80), true);





			//place a pond
			new Pond(this.game).placeOnGrid(this.game.isoGrid, new GridPoint2(22,74), true);


		}

		//zoom in on the world
		zoomIn();

	}//end initLevel()

	/**
	 * Starts the zoom animation by handing the prepared cameraZoomTask to the libGDX timer.
	 */
	private void zoomIn() {

		// With a delay of 0 and an interval of 0.001 seconds, the task runs at once and then
		// repeats until it cancels itself at zoom 45. Nothing else in this class stops it.
		Timer.schedule(cameraZoomTask, 0, 0.001f);
	}//end zoomIn()


	public boolean isShowIntroScenes() {
		return showIntroScenes;
	}//end isShowIntroScenes()

	/**
	 * Called by the zoom task with true after the intro is shown. Because it is public, setting
	 * true before the zoom reaches 45 also keeps the intro from opening.
	 */
	public void setShowIntroScenes(boolean showIntroScenes) {
		this.showIntroScenes = showIntroScenes;
	}//end setShowIntroScenes()





	/**
	 * Pauses every object on the grid once. Because of the origin check below, an object reached
	 * through several cells is paused only at the cell equal to its originTile. For example, an
	 * object with origin (34, 21) that covers more tiles is paused only when x = 34 and y = 21.
	 */
	@Override
	public void onPause() {
		// Base pause handling runs first, then the grid objects.
		super.onPause();

		//pause all game world objects
		for(int x=0;x < game.isoGrid.rows; x++) {

			// x covers rows and y covers columns from the last down to 0; actorLevelData is
			// indexed [x][y] within those ranges.
			for(int y=game.isoGrid.columns - 1;y >= 0; y--) {

				IsoGridObject isoGridObject = game.isoGrid.actorLevelData[x][y];


				// Empty cells hold null and are skipped, as are cells whose object has its origin
				// elsewhere.
				if(isoGridObject != null && isoGridObject.originTile.x == x && isoGridObject.originTile.y == y) {

					isoGridObject.onPause();
				}
			}
		}//end for

	}//end onPause()



	@Override
	public void enter() {
		// After the base enter, the camera moves to the position cached by exit below. Returning
		// to the farm therefore shows the spot it was left at instead of the constructor's start
		// point.
		super.enter();


		//set the camera position with the cached position
		this.getCamera().position.set(SceneAssistant.getInstance(this.director).getGameWorldCameraPosition());

	}//end enter()


	@Override
	public void exit() {
		// Caches the camera position on exit so that enter can restore it, both going through the
		// scene assistant obtained for this director.
		super.exit();

		//cache the camera position
		SceneAssistant.getInstance(this.director).setGameWorldCameraPosition(this.getCamera().position);

	}//end exit()
}
