/*
 * Defines the market entry for the dairy building: 1500 coins or 2 diamonds, with 1 experience. It
 * is registered as both a building and a production building. Only one Dairy may exist on the
 * grid; a further purchase leads to the too-many-objects scene. The grow duration shown comes from
 * the RUNNING animation duration of the item's grid object, not from a stored field.
 */
package com.tornero.game.hud.menu.market.item.building;

import com.badlogic.gdx.utils.SnapshotArray;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.menu.market.info.BeehiveMarketInfo;
import com.tornero.game.scene.Scene;
import com.tornero.game.world.asset.building.Building;
import com.tornero.game.world.grid.AnimatableIsoGridObject;

public class DairyMarketItem extends BuildingMarketItem {

	public DairyMarketItem(MyGdxGame game) {
		super(game, MarketItemId.BUILDING_DAIRY);
		
		initMarketItem(game);
	}

	@Override
	protected void setUpActor(MyGdxGame game) {
		super.setUpActor(game);
		// Enlarges the image by 10%.
		getImage().setSize(getImage().getWidth()*1.1f, getImage().getHeight()*1.1f);
	}
	
    @Override
    public void register(MarketItemManager assets) {
        assets.getAllBuildingMarketItems().put(getId(), this);
		// Listed in both the building map and the production-building map under its id.
		assets.getAllBuildingProductionMarketItems().put(getId(), this);
    }
    
	@Override
	public void addMarketInfo() {
		marketInfo = new BeehiveMarketInfo(game, director.getScene(SceneItem.HUD_MARKET_BUY), this);
		// The panel items are initialized before the time stat is added to the item list of the
		// panel's container.
		marketInfo.initPanelItems();
		marketInfo.addTimeStat(marketInfo.menuItemPanel.getContainer().getItems());
		addActorBefore(itemInfoButton, marketInfo);
	}
	
	@Override
	public void initMarketItem(MyGdxGame game) {
		marketName = I18nLib.MARKET_ITEM_DAIRY;
		setName(GameLocalisation.instance.format(marketName));
        
		// No reap items are added here, so the list holds only what the superclass sets up.
		initReapItems();
		setCoinsBuyPrice(1500);		
		setDiamondPrice(2);
		setExperience(1);
	}
	
	
	@Override
	public void initIsoGridObject() {
		setIsoGridObject(new Dairy(game));
	}
	
	@Override
	public boolean hasBuyingConstraints() {
		int maxThreshold = 1;
		// Blocks a purchase once any Dairy is found on the grid.
		if(game.gridObjectFinder.count(Dairy.class) >= maxThreshold) {
			return true;
		}
		return false;
	}
	
	@Override
	public void showBuyingConstraints() {		
		SnapshotArray<Scene> hideScenes = new SnapshotArray<Scene>();
		
		hideScenes.add(director.getScene(SceneItem.HUD_GAME_PLAY));
		hideScenes.add(director.getScene(SceneItem.TOO_MANY_OBJECTS));
		hideScenes.add(director.getScene(SceneItem.WORLD_FARM));
		
		// The three scenes collected above are passed to director.show in a single call.
		director.show(hideScenes);
	}
	
	public int getGrowDuration() {
		// The grid object must be an AnimatableIsoGridObject or the cast throws; the duration is
		// cut to an int, so 12.7 becomes 12.
		return (int) ((AnimatableIsoGridObject) getIsoGridObject()).
				getAnimationCache().getAnimation(Building.AnimationId.RUNNING.toString()).getDuration();
	}
}
