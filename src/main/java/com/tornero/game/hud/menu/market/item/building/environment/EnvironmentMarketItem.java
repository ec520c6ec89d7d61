/*
 * Shared base for environment market items: it passes construction to MarketItem, files each item
 * by id in the manager's environment collection, and starts placement by dragging a copy of the
 * item's grid object. Subclasses supply the name, prices and grid object, and none of them gets an
 * information button.
 */
package com.tornero.game.hud.menu.market.item.building.environment;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.hud.menu.market.MarketItem;
import com.tornero.game.hud.menu.market.MarketItemId;

public class EnvironmentMarketItem extends MarketItem {

	public EnvironmentMarketItem(MyGdxGame game, PicturePath picturePath, MarketItemId id) {
		super(game, picturePath, id);
	}
	
	public EnvironmentMarketItem(MyGdxGame game, MarketItemId id) {
		super(game, id);
	}

	@Override
	public void register(MarketItemManager manager) {
		// Files this item under its own id in the manager's environment collection.
		manager.getAllEnvironmentMarketItems().put(this.getId(), this);
	}

	@Override
	public void beforeBuy() {
		// Hands the game a copy of the grid object rather than the object itself, so the instance
		// held by this market item stays separate. getIsoGridObject() is dereferenced, so a grid
		// object must be set before a buy starts.
		game.setDraggedItem(getIsoGridObject().copy());
		this.addNewItemStart();
	}
	
	@Override
	public void addShowInfoButton(){
		//	Environment items get no information button.
	}		
}
