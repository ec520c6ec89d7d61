/*
 * Describes the honey extractor building for the market: its localised name and info text, a coin
 * and diamond price, its info panel and the HoneyExtractor object it places on the grid. Like the
 * beehive entry, it also joins the building-production map when registered. Only one may exist:
 * once a HoneyExtractor is on the grid, buying is refused, and the gameplay HUD, a
 * too-many-objects scene and the farm world are shown.
 */
package com.tornero.game.hud.menu.market.item.building.honey;

import com.badlogic.gdx.utils.SnapshotArray;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.menu.market.info.HoneyExtractorMarketInfo;
import com.tornero.game.hud.menu.market.item.building.BuildingMarketItem;
import com.tornero.game.scene.Scene;
import com.tornero.game.world.asset.building.honey.HoneyExtractor;

public class HoneyExtractorMarketItem extends BuildingMarketItem {

	public HoneyExtractorMarketItem(MyGdxGame game) {
		super(game, MarketItemId.BUILDING_HONEY_EXTRACTOR);
		initMarketItem(game);
	}

	@Override
	public void register(MarketItemManager marketItemManager) {
		super.register(marketItemManager);
		marketItemManager.getAllBuildingProductionMarketItems().put(getId(), this);
	}

	@Override
	public void initMarketItem(MyGdxGame game) {
		marketName = I18nLib.MARKET_ITEM_HONEY_EXTRACTOR;
		setName(GameLocalisation.instance.format(marketName));
		setInfoDescription(I18nLib.MARKET_ITEM_HONEY_EXTRACTOR_INFO);
		setCoinsBuyPrice(12000);
		setDiamondPrice(12);
	}

	@Override
	protected void setUpActor(MyGdxGame game) {
		super.setUpActor(game);
		
		// Enlarges the image by 1.2 with no position shift; e.g. 100 px wide becomes 120 px.
		getImage().setSize(getImage().getWidth()*1.2f, getImage().getHeight()*1.2f);
		addShowInfoButton();
	}
	
	@Override
	public void addMarketInfo() {
		marketInfo = new HoneyExtractorMarketInfo(game,
				director.getScene(SceneItem.HUD_MARKET_BUY),
				this);
		marketInfo.initPanelItems();
		// Placed before the info button so the button draws above it; unlike the beehive entry, no
		// time stat is added.
		addActorBefore(itemInfoButton, marketInfo);
	}

	@Override
	public boolean hasBuyingConstraints() {
		// A threshold of 1 limits the farm to a single extractor.
		return game.gridObjectFinder.count(HoneyExtractor.class) >= 1;
	}

	@Override
	public void showBuyingConstraints() {
		// Unlike the beehive entry, the superclass showBuyingConstraints is not called before
		// these scenes are shown.
		SnapshotArray<Scene> scenes = new SnapshotArray<Scene>();
		scenes.add(director.getScene(SceneItem.HUD_GAME_PLAY));
		scenes.add(director.getScene(SceneItem.TOO_MANY_OBJECTS));
		scenes.add(director.getScene(SceneItem.WORLD_FARM));
		director.show(scenes);
	}

	@Override
	public void initIsoGridObject() {
		setIsoGridObject(new HoneyExtractor(game));		
	}
	
}
