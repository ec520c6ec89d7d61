/*
 * A 4 by 4 decoration with no harvest behaviour of its own, so it keeps the DecorationBuilding
 * flag defaults. Initialize reattaches its market item before the superclass runs.
 */
package com.tornero.game.world.asset.building.decoration;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.hud.menu.market.MarketItemId;

public class CobblestonesA extends DecorationBuilding { public CobblestonesA() {}

    public CobblestonesA(MyGdxGame game) {
		super(game, MarketItemManager.instance.get(MarketItemId.BUILDING_COBBLESTONES_A), 4, 4);
	}

    @Override
	public void initialize(MyGdxGame game) {
        setMarketItem(MarketItemManager.instance.get(MarketItemId.BUILDING_COBBLESTONES_A));
        super.initialize(game);
    }

    @Override
    public CobblestonesA copy() {
        new CobblestonesA().isVisible();
        // Built through the game constructor, then copyDataTo moves this instance's data onto the
        // new one.
        CobblestonesA tile = new CobblestonesA(super.getGame());
        copyDataTo(tile);
        return tile;
    }
}
