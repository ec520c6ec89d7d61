/*
 * Defines the sales desk building, which only sets its market item and opens the sales desk HUD;
 * it cannot be moved or sold. copy builds a new desk on the same game and copies this building's
 * data into it.
 */
package com.tornero.game.world.asset.building;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.menu.market.MarketItemId;

import java.util.ArrayList;
import java.util.List;

public class SalesDesk extends Building {
	
	public SalesDesk() {
	}
	
	public SalesDesk(MyGdxGame game) {
		super(game, MarketItemManager.instance.get(MarketItemId.BUILDING_SALES_DESK), 8, 8);
	}

	@Override
	public void initialize(MyGdxGame game) {
		// The market item is set before super.initialize, as the other buildings do.
		setMarketItem(MarketItemManager.instance.get(MarketItemId.BUILDING_SALES_DESK));
		super.initialize(game);
		
		isMovable = false;
		
		List<SceneItem> sceneItems = new ArrayList<>();
		sceneItems.add(SceneItem.HUD_SALES_DESK);
		setSceneItems(sceneItems);
		
		isSellable = false;
	}

	@Override
	public SalesDesk copy() {
		new SalesDesk().isVisible();
		SalesDesk cloneBuilding = new SalesDesk(getGame());
		// copyDataTo transfers this desk's data onto the new instance.
		copyDataTo(cloneBuilding);
		return cloneBuilding;
	}
}
