/*
 * Defines the pickup truck building, which only sets its market item and opens the orders HUD; it
 * cannot be moved, sold or sown. copy builds a new truck on the same game and copies this
 * building's data into it.
 */
package com.tornero.game.world.asset.building;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.menu.market.MarketItemId;

import java.util.ArrayList;
import java.util.List;

public class PickupTruck extends Building {
	
	public PickupTruck() {
	}
	
	public PickupTruck(MyGdxGame game) {
		super(game, MarketItemManager.instance.get(MarketItemId.BUILDING_PICKUP_TRUCK), 3, 6);
	}
	
	@Override
	public void initialize(MyGdxGame game) {
		// The market item is set before super.initialize runs, as in the other buildings.
		setMarketItem(MarketItemManager.instance.get(MarketItemId.BUILDING_PICKUP_TRUCK));
		super.initialize(game);
		
		isMovable = false;
		
		setIsSowable(false);
		isSellable = false;
		
		List<SceneItem> sceneItems = new ArrayList<>();
		sceneItems.add(SceneItem.HUD_ORDERS);
		setSceneItems(sceneItems);
	}

	@Override
	public PickupTruck copy() {
		new PickupTruck().isVisible();
		PickupTruck cloneBuilding = new PickupTruck(getGame());
		// copyDataTo transfers this truck's data onto the new instance.
		copyDataTo(cloneBuilding);
		return cloneBuilding;
	}
}
