/*
 * A 4 by 4 decoration with no harvest behaviour. Initialize turns off selling, sawing and both
 * kinds of moving after the superclass has run. A DirtRoad built only through its constructor
 * still has the DecorationBuilding defaults of movable and sellable until initialize is called.
 */
package com.tornero.game.world.asset.building.decoration;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.hud.menu.market.MarketItemId;

public class DirtRoad extends DecorationBuilding { public DirtRoad() {}

	public DirtRoad(MyGdxGame game) {
		super(game, MarketItemManager.instance.get(MarketItemId.BUILDING_DIRT_ROAD), 4, 4);
	}

	@Override
	public void initialize(MyGdxGame game) {
        setMarketItem(MarketItemManager.instance.get(MarketItemId.BUILDING_DIRT_ROAD));
        super.initialize(game);
        // These follow super.initialize so they override its values as well as the constructor
        // defaults.
        isMovableToBarn = false;
        isSellable = false;
        isSawable = false;
        isMovable = false;
    }

    @Override
    public DirtRoad copy() {
        new DirtRoad().isVisible();
        // The copy comes from the game constructor, then copyDataTo moves this instance's data
        // onto it.
        DirtRoad tile = new DirtRoad(super.getGame());
        copyDataTo(tile);
        return tile;
    }
}
