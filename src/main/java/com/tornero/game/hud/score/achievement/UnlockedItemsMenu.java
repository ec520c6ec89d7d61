/*
 * Shows the level-up popup: a full-screen modal that, on each enter, reads the player's level,
 * rebuilds a list of rewards and hands it to a horizontal panel. The rewards are extra crop land,
 * diamonds, coins and the market items unlocked at that level. The constructor builds two layers:
 * a header group (banner, stars, wheat, labels) that slides down from above, and the reward panel
 * that rises from below, with a rotating glow star behind both. show then plays these entrance
 * animations, ending with confetti and a visible close button. Closing chooses which scenes
 * follow, from the level, and may point the camera at a mine or quarry unlocked at that level.
 */
package com.tornero.game.hud.score.achievement;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.SnapshotArray;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.director.Director;
import com.tornero.game.director.SceneItem;
import com.tornero.game.event.GameEvent;
import com.tornero.game.hud.menu.market.MarketItem;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.CloseButton;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.scene.widgets.ModalMenu;
import com.tornero.game.scene.widgets.TextLabel;
import com.tornero.game.world.asset.building.mining.Mine;
import com.tornero.game.world.asset.building.mining.Quarry;
import com.tornero.game.world.grid.IsoGridMode;
import com.tornero.game.world.grid.IsoGridObject;

import java.util.ArrayList;
import java.util.List;

public class UnlockedItemsMenu extends ModalMenu {

	
	public static final float ITEM_SIZE = 0.06f;
	public static final int STARS_COUNT = 13;
	
	/**
	 * Rewards for the most recent level-up; enter clears and refills it, so it never carries
	 * entries from an earlier opening.
	 */
	private List<UnlockedItem> menuItems;

	private UnlockedItemsPanel unlockedItemsPanel;
	
	private Image backgroundImage;
	
	/**
	 * Header widgets grouped so show can fade and slide them as one unit, separately from the
	 * reward panel.
	 */
	private LayerActor topGroup;
	
	private Image glowStar;
	private Image levelUpMenu;
	private Image fog;
	private Image centerXpStar;
	private Image xpStarLeft;
	private Image xpStarRight;
	private Image wheatLeft;
	private Image wheatRight;
	
	private TextLabel playerLevelTitle;
	private TextLabel unlockedTitleLabel;
	private TextLabel levelUpTitleLabel;
	
	private Image overlayImage;
	
	private CloseButton closeButtonHud;
	
	private Confetti confetti;
	
	/**
	 * Set only in enter, so until the first enter it is 0 and the level label built in the
	 * constructor reads "0".
	 */
	int level;
	
	public UnlockedItemsMenu (MyGdxGame game, Scene scene) {
		super(game);
		
		setScene(scene);
		
		// The modal covers the whole scene viewport, and every size and position below is a
		// fraction of this full-screen width or height.
		setBounds (0, 0, scene.getViewport().getWorldWidth(), scene.getViewport().getWorldHeight());

		setMenuItems(new ArrayList<UnlockedItem>());
		
		// The list has to exist before the panel is constructed, because the panel receives it as
		// its item list.
		initItems();
		
		LayerActor topGroup = new LayerActor(game);
		this.topGroup = topGroup;
		this.topGroup.setSize(getWidth(), getHeight());

		// create a star and rotate it
		  Image starImageExp = new Image(
		  		game,
				  TextureAtlases.ACHIEVEMENTS.getPath(),
				  "hud/score/achievements/glow_star.png",
		  		getHeight(),
				  getHeight(),
		  		true);

		glowStar = starImageExp;
		addActor(glowStar);
		glowStar.setPosition ((getWidth() - glowStar.getWidth()) / 2, (getHeight() - glowStar.getHeight()) / 2);
		// Centring the origin makes the endless rotation (360 degrees every 10 seconds) spin the
		// star in place rather than around its corner.
		glowStar.setOrigin(Align.center);
		glowStar.addAction(
			Actions.sequence(
				Actions.forever(Actions.rotateBy(360, 10))
			)
		);
		
		Image background = new Image (
				game, 
				TextureAtlases.ACHIEVEMENTS.getPath(),
				"hud/score/achievements/achievements_bg.png",
				getWidth(), 
				getHeight(),
				false
		);
		setBackgroundImage(background);

		// Added after the glow star, so the background is drawn over it.
		addActor(getBackgroundImage());

		Texture texture = getBackgroundImage().getImageSprite().getTexture();

		texture.setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);

		UnlockedItemsPanel unlockedItemsPanel = new UnlockedItemsPanel (game, scene, menuItems); 
		
		setUnlockedItemsPanel(unlockedItemsPanel);

		getUnlockedItemsPanel().setWidth(getWidth());
		// Fixed height with a vertical position of (H - 230 * 1.8) / 2. For a 720-high screen that
		// is (720 - 414) / 2 = 153, placing the panel below the middle.
		getUnlockedItemsPanel().setHeight(230);

		getUnlockedItemsPanel().setPosition(
				0, 
				(getHeight() - unlockedItemsPanel.getHeight() * 1.800f) * 0.5f
				);
		
		getUnlockedItemsPanel().container.setRunCullingAlgorithm(false);

		addActor(getUnlockedItemsPanel());
		
		Image levelUpMenu = 
			new Image(
				game,
				TextureAtlases.ACHIEVEMENTS.getPath(),
				"hud/score/achievements/level_up_menu.png",
				unlockedItemsPanel.getWidth() * 0.62f,
				unlockedItemsPanel.getWidth() * 0.62f,
				true) {
			// Calls super.draw, then draws the banner sprite tinted by this actor's colour times
			// parentAlpha, so fades on topGroup also reach the sprite. The batch colour is then
			// reset to opaque white so actors drawn afterwards are not tinted.
			@Override
			public void draw (Batch batch, float parentAlpha) {
				super.draw(batch, parentAlpha);

				Color color = getColor();
				batch.setColor(color.r, color.g, color.b, color.a * parentAlpha);

				batch.draw(imageSprite, getX(),
						getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(),
						getScaleY(), getRotation());

				batch.setColor(1f, 1f, 1f, 1f);

			}
		};
				
		this.levelUpMenu = levelUpMenu;
		
		this.topGroup.addActor(levelUpMenu);
		// Centred horizontally, with its bottom at 81% of the panel's height above the panel's
		// base, so the banner overlaps the panel's top edge. With the panel at y 153 this gives
		// 153 + 230 * 0.81 = 339.3.
		levelUpMenu.setPosition (
				(getWidth() - this.levelUpMenu.getWidth()) / 2, 
				unlockedItemsPanel.getY() + unlockedItemsPanel.getHeight() * 0.810f);

		Image fog =
			new Image (
				game,
				TextureAtlases.ACHIEVEMENTS.getPath(),
				"hud/score/achievements/level_up_menu_fog.png",
				getHeight(),
				getHeight(),
				true);
		
		this.fog = fog;
		
		// Index 0 plus toBack keep the fog behind every other child of the banner. Its position is
		// relative to the banner, and it is centred on the banner's width.
		this.levelUpMenu.addActorAt(0, fog);
		
		fog.setPosition ((levelUpMenu.getWidth() - fog.getWidth()) * 0.5f, fog.getHeight() * 0.070f) ;
		fog.toBack();

		Image xpStar =
			new Image(
				game, 
				TextureAtlases.ACHIEVEMENTS.getPath(),
				"hud/score/achievements/level_up_menu_xp_star.png",
				getWidth() * 0.160f,
				getWidth() * 0.160f,
				true);

		centerXpStar = xpStar;

		topGroup.addActor(centerXpStar);
		// Sits exactly on the banner's top edge (banner y plus its full height).
		centerXpStar.setPosition(
			(getWidth() - centerXpStar.getWidth()) * 0.5f,
			levelUpMenu.getY() + levelUpMenu.getHeight() * 1.000f
		);

		xpStar =
			new Image(
				game, 
				TextureAtlases.ACHIEVEMENTS.getPath(),
				"hud/score/achievements/level_up_menu_xp_star.png",
				getWidth() * 0.080f,
				getWidth() * 0.080f,
				true
			);
		xpStarLeft = xpStar;
		
		topGroup.addActor(xpStarLeft);
		
		// The side stars are half the centre star's size and tuck under its edges. The left one
		// starts 0.6 of its own width left of the centre star. With a 1280-wide screen the side
		// stars are 102.4 wide, so that is 61.4 pixels.
		xpStarLeft.setPosition(centerXpStar.getX() - (xpStarLeft.getWidth() * 0.600f), centerXpStar.getY());
		
		xpStar =
			new Image(
				game, 
				TextureAtlases.ACHIEVEMENTS.getPath(),
				"hud/score/achievements/level_up_menu_xp_star.png",
				getWidth() * 0.080f,
				getWidth() * 0.080f,
				true
			);

		xpStarRight = xpStar;
		
		topGroup.addActor(xpStarRight);
		// The right star starts 0.33 of its own width before the centre star's right edge, giving
		// a slight overlap.
		xpStarRight.setPosition(centerXpStar.getX() + centerXpStar.getWidth() - (xpStarRight.getWidth() * 0.330f), centerXpStar.getY());
		
		Image wheatLeft = new Image(
			game,
			TextureAtlases.ACHIEVEMENTS.getPath(), 
			"hud/score/achievements/level_up_menu_wheat.png",
			getWidth() * 0.120f, 
			getWidth() *  0.120f,
			true);

		this.wheatLeft = wheatLeft;
		
		topGroup.addActor(wheatLeft);
		
		this.wheatLeft.setPosition(
			levelUpMenu.getX() + wheatLeft.getWidth() * 0.400f,
			levelUpMenu.getY() + levelUpMenu.getHeight() * 0.400f
		);

		Image wheatRight = new Image(
			game,
			TextureAtlases.ACHIEVEMENTS.getPath(), 
			"hud/score/achievements/level_up_menu_wheat.png",
			getWidth() * 0.120f, 
			getWidth() * 0.120f,
			true);
					
		this.wheatRight = wheatRight;
		
		// A horizontal flip mirrors the shared wheat image for the right side.
		this.wheatRight.getImageSprite().setFlip(true, false);
		
		topGroup.addActor(wheatRight);
		wheatRight.setPosition(
				levelUpMenu.getX() + levelUpMenu.getWidth() - wheatRight.getWidth() * 1.400f,
				levelUpMenu.getY() + levelUpMenu.getHeight() * 0.400f
			);
		
		// The side stars were added after the centre star, so it is brought forward to draw over
		// their overlapping edges.
		centerXpStar.toFront();
		
		playerLevelTitle = new TextLabel(
			game,
			"" + level,
			Assets.instance.getHudFontSmallBorder(),
			0.5f) {
			
			// Whenever TextLabel invokes initPosition, this re-centres the number horizontally on
			// the centre star. Vertically it is centred on 1.58 times the star's height measured
			// from the star's base, so the digits stay aligned as their width changes.
			@Override
			public void initPosition() {
				super.initPosition();
				
				float x = UnlockedItemsMenu.this.centerXpStar.getX() + 
					(UnlockedItemsMenu.this.centerXpStar.getWidth() - getWidth()) * 0.5f ; 
				
				float y = UnlockedItemsMenu.this.centerXpStar.getY() + 
					(UnlockedItemsMenu.this.centerXpStar.getHeight() * 1.580f - getHeight()) * 0.5f; 
				
				this.setX(x);
				this.setY(y);
			}
			
		};
		
		playerLevelTitle.setPosition(
			centerXpStar.getX() + (centerXpStar.getWidth() - playerLevelTitle.getWidth() * 2) * 0.5f,
			centerXpStar.getY() + (centerXpStar.getHeight() * 1.580f - playerLevelTitle.getHeight()) * 0.5f
		);
		
		topGroup.addActor(playerLevelTitle);
		
		playerLevelTitle.toFront();
		
		TextLabel unlockedTitleLabel = 
				new TextLabel(
						game,
						I18nLib.ACHIEVEMENT_MENU_UNLOCKED,
						Assets.instance.getHudNoBorderFont(),
						0.17099999f
				);
		
		this.unlockedTitleLabel = unlockedTitleLabel;
		
		// The label belongs to the panel, so these coordinates are panel-local: centred across the
		// panel and 1.6 label-heights below its top.
		unlockedTitleLabel.setPosition(
			getUnlockedItemsPanel().getX() + 
				(getUnlockedItemsPanel().getWidth() - unlockedTitleLabel.getWidth()) * 0.5f,
			getUnlockedItemsPanel().getHeight() - unlockedTitleLabel.getHeight() * 1.600f
		);
		
		getUnlockedItemsPanel().addActor(this.unlockedTitleLabel);
				
		unlockedTitleLabel.toFront();
		
		levelUpTitleLabel = 
				new TextLabel(
					game,
					getReachedLevelTitle(),
					Assets.instance.getHudFontSmallBorder(),
					0.320f) {
					
					// Centred across the HUD viewport at 83% of the banner's height above the
					// banner's base.
					@Override
					public void initPosition() {
						super.initPosition();
						centerHorizontally(Director.hudViewport, UnlockedItemsMenu.this.levelUpMenu.getY() + UnlockedItemsMenu.this.levelUpMenu.getHeight() * 0.830f);
					}
					
				};

			levelUpTitleLabel.setPosition(
				(getWidth() - levelUpTitleLabel.getWidth()) / 2,
				levelUpMenu.getHeight() * 0.830f
			);

			topGroup.addActor(levelUpTitleLabel);
			
			// Added after the panel, so the whole header draws above the reward panel.
			addActor(topGroup);

			closeButtonHud = new CloseButton(game) {

				@Override
				public void closeAction() {
					// Read once and reused both for choosing the next scenes and for the mine and
					// quarry camera checks below.
					int playerLevel = game.playerProgress.getPlayerLevel();
					
					super.closeAction();

					// At levels 10, 22 and 26 the rate-game scene is inserted between the gameplay
					// HUD and the farm, but only while the game is unrated. For example, level 22
					// with the game already rated falls through to the plain HUD-plus-farm branch.
					if (playerLevel == 10 && !game.isGameRated()) {
						SnapshotArray<Scene> scenes = new SnapshotArray<Scene> ();

						scenes.add(director.getScene(SceneItem.HUD_GAME_PLAY), 
								director.getScene(SceneItem.HUD_RATE_GAME),
								director.getScene(SceneItem.WORLD_FARM));

						director.show (scenes);
					}
					else if (playerLevel == 22 && !game.isGameRated()) {

						SnapshotArray<Scene> scenes = new SnapshotArray<Scene> ();

						scenes.add(director.getScene(SceneItem.HUD_GAME_PLAY), 
								director.getScene(SceneItem.HUD_RATE_GAME),
								director.getScene(SceneItem.WORLD_FARM));

						director.show (scenes);
					}
					else if (playerLevel == 26 && !game.isGameRated()) {

						SnapshotArray<Scene> scenes = new SnapshotArray<Scene> ();

						scenes.add(director.getScene(SceneItem.HUD_GAME_PLAY), 
								director.getScene(SceneItem.HUD_RATE_GAME),
								director.getScene(SceneItem.WORLD_FARM));

						director.show (scenes);
					}
					else 
					if (playerLevel < 46) {

						SnapshotArray<Scene> scenes = new SnapshotArray<Scene> ();

						scenes.add(director.getScene(SceneItem.HUD_GAME_PLAY),
								director.getScene(SceneItem.WORLD_FARM));

						director.show (scenes);
					}
				else if (playerLevel == 46) {
					SnapshotArray<Scene> scenes = new SnapshotArray<Scene> ();

					scenes.add(director.getScene(SceneItem.HUD_GAME_PLAY),
							director.getScene(SceneItem.HUD_GAME_LAST_LEVEL),
							director.getScene(SceneItem.WORLD_FARM));

					director.show (scenes);
				}
				else if (playerLevel >= 47) {
					SnapshotArray<Scene> scenes = new SnapshotArray<Scene> ();

					scenes.add(director.getScene(SceneItem.HUD_GAME_PLAY),
							director.getScene(SceneItem.HUD_GAME_FINISHED),
							director.getScene(SceneItem.WORLD_FARM));

					director.show (scenes);
				}

					// Runs for every level, after the next scenes have been shown.
					director.sendEvent(GameEvent.CLOSE_UNLOCKED_ITEMS_SCENE, this);
					
					AudioManager.instance.play(
						Assets.instance.assetManager.get("data/audio/sounds/cancel.mp3",
								Sound.class)
					);

					// Only the first mine and first quarry found are checked. If a building's
					// unlock level equals the level just reached, the camera zooms to 55, moves to
					// it and shows its timer. When both match, the quarry's camera move is issued
					// second.
					ArrayList<IsoGridObject> minesList = game.gridObjectFinder.findAll(Mine.class);
					ArrayList<IsoGridObject> quarriesList = game.gridObjectFinder.findAll(Quarry.class);

					if (minesList.size() > 0 &&
							minesList.get(0).getMarketItem().getUnlockLevel() == playerLevel) {

						game.isoGrid.resetCameraZoom(55f);
						// animate camera
						game.isoGrid.moveCameraTo(minesList.get(0), 0.05f);

						minesList.get(0).displaySowingTimer();
					}

					if (quarriesList.size() > 0 && 
							quarriesList.get(0).getMarketItem().getUnlockLevel() == playerLevel) {

						game.isoGrid.resetCameraZoom(55f);
						// animate camera
						game.isoGrid.moveCameraTo(quarriesList.get(0), 0.05f);

						quarriesList.get(0).displaySowingTimer();
					}				
					
				}
				
			};
			
			// Top-right corner of the HUD viewport.
			closeButtonHud.setPosition(
				Director.hudViewport.getWorldWidth() - closeButtonHud.getWidth(),
				Director.hudViewport.getWorldHeight() - closeButtonHud.getHeight()
			);
			
			addActor(closeButtonHud);
	}
	
	/**
	 * Forwards the gesture to LayerActor children in order, stopping after the first one that
	 * reports handling it. The method returns true in every case, so the pan is consumed here and
	 * never reaches what lies under the modal.
	 */
	@Override
	public boolean pan(float x, float y, float deltaX, float deltaY) {
		
		SnapshotArray<Actor> actors = getChildren();
		boolean isPan = false;
		
		for (int i = 0, size = actors.size; i < size && !isPan; i++) {
			Actor a = actors.get(i);
			
			if (a instanceof LayerActor) {
				LayerActor topGroup = (LayerActor) a;
				isPan = topGroup.pan(x, y, deltaX, deltaY);
			}
		}
		
		return true;
	}

	public UnlockedItemsPanel getUnlockedItemsPanel() {
		return unlockedItemsPanel;
	}

	public void setUnlockedItemsPanel(UnlockedItemsPanel unlockedItemsPanel) {
		this.unlockedItemsPanel = unlockedItemsPanel;
	}

	public Image getBackgroundImage() {
		return backgroundImage;
	}

	public void setBackgroundImage(Image backgroundImage) {
		this.backgroundImage = backgroundImage;
	}

	private void initItems() {
		menuItems = new ArrayList<UnlockedItem> ();
	}

	/**
	 * Formats the localised reached-level message with no arguments.
	 */
	private String getReachedLevelTitle() {
		return (GameLocalisation.instance.format(
				I18nLib.ACHIEVEMENT_MENU_REACHED_LEVEL_MESSAGE));
	}
	
	@Override
	public void draw(Batch batch, float parentAlpha) {
		
		// The title is re-formatted on every frame, so it follows the current localisation without
		// rebuilding the menu.
		levelUpTitleLabel.setText(getReachedLevelTitle());
		
		super.draw(batch, parentAlpha);
	}
	
	public List<UnlockedItem> getMenuItems() {
		return menuItems;
	}

	public void setMenuItems(List<UnlockedItem> menuItems) {
		this.menuItems = menuItems;
	}
	
	public void clearUnlockedItems() {
		getMenuItems().clear();
	}
	
	/**
	 * Order of entries: crop land (only while the player's level is at most 31), then diamonds,
	 * then coins, then the market items for the given level. At level 32, for example, the list
	 * starts with diamonds. The crop-land check reads the player's level rather than the
	 * parameter, which only selects market items.
	 */
	public void addUnlockedItems(int level) {

		// do that only if the player is below lvl 32
		if (game.playerProgress.getPlayerLevel() <= 31) {
			addUnlockedCropLands();
		}
		
		addDiamondBonus();
				
		addCoinBonus();

		List<MarketItem> items = MarketItemManager.instance.getItems(level);

		// Each market item gets a 120x120 cell. Specific items have their image rescaled by
		// identity comparison with the manager's maps, while the cell keeps its size. A scale
		// above 1 (the snowman's 1.1) enlarges the image.
		for (MarketItem marketItem : items) {
			UnlockedItem unlockedItem = new UnlockedItem(game, marketItem, 120f, 120f);
						
			// work on the size of the unlockedItems
			if (unlockedItem.getMarketItem() == MarketItemManager.instance.getAllDecorationMarketItems().get(MarketItemId.BUILDING_RAKE)) {
				sizeDown(unlockedItem, 0.800f);
			}
			
			if (unlockedItem.getMarketItem() == MarketItemManager.instance.getAllBuildingMarketItems().get(MarketItemId.BUILDING_POPCORN_MACHINE)) {
				sizeDown(unlockedItem, 0.800f);
			}
			
			if (unlockedItem.getMarketItem() == MarketItemManager.instance.getAllDecorationMarketItems().get(MarketItemId.BUILDING_MILK_JUGS)) {
				sizeDown(unlockedItem, 0.700f);
			}
			
			if (unlockedItem.getMarketItem() == MarketItemManager.instance.getAllMarketItems().get(MarketItemId.SOW_CROP_ONION)) {
				sizeDown(unlockedItem, 0.800f);
			}
			
			if (unlockedItem.getMarketItem() == MarketItemManager.instance.getAllMarketItems().get(MarketItemId.BUILDING_SNOWMAN)) {
				sizeDown(unlockedItem, 1.100f);
			}
			
			if (unlockedItem.getMarketItem() == MarketItemManager.instance.getAllMarketItems().get(MarketItemId.BUILDING_CHRISTMAS_TREE)) {
				sizeDown(unlockedItem, 0.900f);
			}
			
			if (unlockedItem.getMarketItem() == MarketItemManager.instance.getAllDecorationMarketItems().get(MarketItemId.BUILDING_GNOME)) {
				sizeDown(unlockedItem, 0.900f);
			}
			
			if (unlockedItem.getMarketItem() == MarketItemManager.instance.getAllMarketItems().get(MarketItemId.BUILDING_HOT_AIR_BALLOON)) {
				sizeDown(unlockedItem, 0.800f);
			}
			
			if (unlockedItem.getMarketItem() == MarketItemManager.instance.getAllDecorationMarketItems().get(MarketItemId.BUILDING_LUCKY_HORSESHOE)) {
				sizeDown(unlockedItem, 0.800f);
			}
			// end of working on the size
		
			if (unlockedItem.getMarketItem() == MarketItemManager.instance.getAllDecorationMarketItems().get(MarketItemId.BUILDING_CONE_TOPIARY)) {
				// The cone topiary shrinks to 0.3 and is then re-centred in its cell. The other
				// rescaled images keep their original offsets.
				sizeDown(unlockedItem, 0.300f);
				
				unlockedItem.getImage().setX((unlockedItem.getWidth() - unlockedItem.getImage().getWidth()) * 0.5f);
				unlockedItem.getImage().setY((unlockedItem.getHeight() - unlockedItem.getImage().getHeight()) * 0.5f);
			}
			
			getMenuItems().add(unlockedItem);
		}
	}

	/**
	 * Multiplies both image dimensions and leaves its position unchanged. A 100-wide image at 0.8
	 * becomes 80 wide.
	 */
	private void sizeDown(UnlockedItem unlockedItem, float scale) {
		unlockedItem.getImage().setSize(unlockedItem.getImage().getWidth() * scale, unlockedItem.getImage().getHeight() * scale);
	}
	
	public void addUnlockedCropLands () {
		UnlockedItem unlockedItem = new UnlockedItem(game, PicturePath.PLOT_OF_LAND, 2, 120f, 120f);
		getMenuItems().add(unlockedItem);
	}
	
	public void addDiamondBonus() {
		UnlockedItem unlockedItem = new UnlockedItem(game, PicturePath.DIAMOND_ICON, 2, 120f, 120f, 0.5f);
		getMenuItems().add(unlockedItem);
	}
	
	/**
	 * Unlike the crop-land and diamond entries, the amount here comes from player progress instead
	 * of a constant.
	 */
	public void addCoinBonus() {
		UnlockedItem unlockedItem = 
			new UnlockedItem(game,
					PicturePath.COIN_ICON,
					game.playerProgress.getLevelBonusCoins(), 120f, 120f, 0.5f);
		getMenuItems().add(unlockedItem);
	}
	
	@Override
	public void enter() {
		super.enter();
	
		// Hidden until the panel's entrance animation ends, when show's final runnable makes it
		// visible again.
		closeButtonHud.setVisible(false);
		
		clearUnlockedItems();
		
		// The level is captured before the items are built, so the label and the market items
		// describe the same level.
		level = game.playerProgress.getPlayerLevel();

		playerLevelTitle.setText("" + level);
		
		addUnlockedItems(level);

		unlockedItemsPanel.getPanelContainer().addItems(getMenuItems());
		
		// Removing the scroll arrows before adding them again keeps repeated openings from
		// stacking extra arrows.
		getUnlockedItemsPanel().removeScrollArrows();
		getUnlockedItemsPanel().addScrollArrowsOnUnlockedPanel();

		getUnlockedItemsPanel().initOverlay();
	
		// The overlay was just re-added on top of the panel, so the end arrows and the title are
		// raised above it.
		getUnlockedItemsPanel().arrowLeftEnd.toFront();
		getUnlockedItemsPanel().arrowRightEnd.toFront();
		unlockedTitleLabel.toFront();
		
		game.setIsoGridMode(IsoGridMode.NONE);
		
		show();
	}

	/**
	 * Uses the current Y values as resting positions, moves the header above the screen and the
	 * panel below it, then animates both back. The header fades in over 0.6 s while sliding back
	 * in 0.45 s. The panel waits 0.6 s, then fades over 0.6 s while moving in 0.14 s, so its final
	 * runnable fires at about 1.2 s.
	 */
	public void show() {

		float panelY = unlockedItemsPanel.getY();
		float topGroupY = topGroup.getY();
		
		topGroup.setY(getHeight() + topGroup.getHeight());

		unlockedItemsPanel.setY(-unlockedItemsPanel.getHeight());
		topGroup.addAction(
				Actions.sequence (
						Actions.fadeOut(0), 
						Actions.parallel (
							Actions.fadeIn(0.60f),
							Actions.moveTo (
								topGroup.getX(),
								topGroupY,
								0.450f
							)
						),
						Actions.delay(1.5f)
				));

		unlockedItemsPanel.addAction (
			Actions.sequence (
				Actions.fadeOut(0),
				Actions.delay(0.60f),
				Actions.parallel (
					Actions.fadeIn(0.60f),
					Actions.moveTo (
						topGroup.getX(),
						panelY,
						0.140f
				)),
				Actions.run (new Runnable() {

					@Override
					public void run() {
						closeButtonHud.setVisible(true);
						
						// Any confetti from an earlier opening is removed first, so repeated
						// level-ups do not pile up confetti actors.
						if (confetti != null) {
							UnlockedItemsMenu.this.removeActor(confetti);
						}
						
						confetti = new Confetti(
								UnlockedItemsMenu.this.game,
								new Vector2(
									UnlockedItemsMenu.this.getWidth() / 2.0f,
									UnlockedItemsMenu.this.getHeight() / 2.0f
								),
								UnlockedItemsMenu.this.getWidth()
						);
						
						UnlockedItemsMenu.this.addActor(confetti);
						confetti.playExplosion(new Vector2(UnlockedItemsMenu.this.getWidth() / 2.0f, UnlockedItemsMenu.this.getHeight() / 2.0f));
					}
				}))
		);
		
		// The glow star stays invisible until 1.5 s, then fades in over 0.3 s, after the other
		// entrance animations have settled.
		glowStar.addAction(
			Actions.sequence(
				Actions.fadeOut(0),
				Actions.delay(1.5f),
				Actions.fadeIn(0.3f)
			)
		);
	}
}
