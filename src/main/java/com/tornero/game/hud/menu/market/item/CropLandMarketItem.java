/*
 * Market entry for plots of land. The constructor fills in the name, a reap item of one plot and
 * the prices. It then centres a capacity label and the picture, and adds a hidden notification
 * image that carries a bell animation. updatePlotCapacityStat and hasBuyingConstraints both
 * compare how many objects gridObjectFinder counts for this item with the per-level limit from
 * level2CropLandCount. A purchase drags a copy of the PlotOfLand made in initIsoGridObject. When
 * the limit is reached, showBuyingConstraints shows the gameplay HUD, the too-many-plots scene and
 * the farm world together.
 */
package com.tornero.game.hud.menu.market.item;

import com.badlogic.gdx.utils.SnapshotArray;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.menu.market.MarketItem;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.scene.widgets.TextLabel;
import com.tornero.game.util.PairOrder;
import com.tornero.game.world.asset.crop.ground.PlotOfLand;

public class CropLandMarketItem extends MarketItem {

	public TextLabel plotCapacityStat;
	private final Image landNotification;

	public CropLandMarketItem(MyGdxGame game) {
		super(game, PicturePath.PLOT_OF_LAND, MarketItemId.PLOT_OF_LAND);
		initMarketItem(game);
		// The text starts empty and is filled in by updatePlotCapacityStat.
		plotCapacityStat = new TextLabel(game, "",
				Assets.instance.getHudNoBorderFont(), 0.19f);
		addActor(plotCapacityStat);
		plotCapacityStat.setPosition(
				(getWidth() - plotCapacityStat.getWidth()) / 2,
				plotCapacityStat.getHeight() * 3.52f);
		getImage().setPosition((getWidth() - getImage().getWidth()) / 2, 0.32f * getHeight());

		landNotification = new Image(game, TextureAtlases.MENU.getPath(),
				"hud/market/menu/crop_land_notification.png", getWidth() * 0.18f, getHeight() * 0.18f);
		landNotification.setPosition(getWidth() * 0.78f, getHeight() * 0.6f);
		addActor(landNotification);
		// Stays hidden until updatePlotCapacityStat finds room for more plots.
		landNotification.setVisible(false);
		game.animationFactory.addBellAnimation(landNotification);
	}

	/**
	 * Updates the plot capacity information according to player's level.
	 */
	public void updatePlotCapacityStat() {
		// Example: with 3 plots placed and a limit of 5 for the current level, the label reads
		// "3/5" and the notification shows; at 5/5 the notification is hidden.
		int buildPlots = game.gridObjectFinder.count(this);
		int maxPlots = MarketItemManager.instance.level2CropLandCount
				.get(game.playerProgress.getPlayerLevel());
		plotCapacityStat.setText("" + buildPlots + "/"
				+ maxPlots);
		if (buildPlots < maxPlots) {
			landNotification.setVisible(true);
		} else {
			landNotification.setVisible(false);
		}
	}

	@Override
	public void initMarketItem(MyGdxGame game) {
		marketName = I18nLib.MARKET_ITEM_PLOT_OF_LAND;
		setName(GameLocalisation.instance.format(marketName));

		getReapItems().add(new PairOrder(MarketItemId.PLOT_OF_LAND, 1));
		setCoinsBuyPrice(10);
		setCoinsSellPrice(2);
		setDiamondPrice(1);
	}

	@Override
	public void beforeBuy() {
		game.setDraggedItem(getIsoGridObject().copy());
		addNewItemStart();
	}

	@Override
	public boolean hasBuyingConstraints() {
		// Uses >=, so buying is blocked at exactly the point where the label reads, for example,
		// 5/5 and the notification is hidden.
		return  game.gridObjectFinder.count(this) >= MarketItemManager.instance.level2CropLandCount
				.get(game.playerProgress.playerLevel);
	}

	@Override
	public void showBuyingConstraints() {
		super.showBuyingConstraints();
		// The three scenes are passed to director.show together in one array, in this order.
		SnapshotArray<Scene> sceneArray = new SnapshotArray<Scene>();
		sceneArray.add(director.getScene(SceneItem.HUD_GAME_PLAY));
		sceneArray.add(director.getScene(SceneItem.TOO_MANY_PLOTS));
		sceneArray.add(director.getScene(SceneItem.WORLD_FARM));
		director.show(sceneArray);
	}

	@Override
	public void initIsoGridObject() {
		setIsoGridObject(new PlotOfLand(game));
	}

}
