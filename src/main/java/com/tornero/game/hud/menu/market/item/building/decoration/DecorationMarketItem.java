/*
 * Base for decoration market items that passes both constructor forms on to BuildingMarketItem and
 * files each instance in the manager's decoration collection.
 */
package com.tornero.game.hud.menu.market.item.building.decoration;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.menu.market.item.building.BuildingMarketItem;

public class DecorationMarketItem extends BuildingMarketItem{

	public DecorationMarketItem(MyGdxGame game, PicturePath path, MarketItemId id) {
		super(game, path, id);
	}

	public DecorationMarketItem(MyGdxGame game, MarketItemId id) {
		super(game, id);
	}

	@Override
	public void register(MarketItemManager manager) {
		// Stores this item under getId() in the decoration collection; none of the subclasses
		// shown override this method.
		manager.getAllDecorationMarketItems().put(this.getId(), this);
	}
}
