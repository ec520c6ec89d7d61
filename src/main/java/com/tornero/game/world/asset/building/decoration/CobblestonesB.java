/*
 * A 4 by 4 decoration with no harvest behaviour of its own, keeping the DecorationBuilding flag
 * defaults; initialize reattaches its market item before the superclass initializes.
 */
package com.tornero.game.world.asset.building.decoration;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.hud.menu.market.MarketItemId;

public class CobblestonesB extends DecorationBuilding { public CobblestonesB() {}

    public CobblestonesB(MyGdxGame game) {
		super(game, MarketItemManager.instance.get(MarketItemId.BUILDING_COBBLESTONES_B), 4, 4);
	}

    @Override
	public void initialize(MyGdxGame game) {
        setMarketItem(MarketItemManager.instance.get(MarketItemId.BUILDING_COBBLESTONES_B));
        super.initialize(game);
    }

    @Override
    public CobblestonesB copy() {
        new CobblestonesB().isVisible();
        // The copy comes from the game constructor, then copyDataTo transfers this instance's
        // data.
        CobblestonesB tile = new CobblestonesB(super.getGame());
        copyDataTo(tile);
        return tile;
    }
}
