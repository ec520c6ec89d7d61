/*
 * A base for decorations that passes the market item and grid size to Building, then sets the
 * defaults subclasses start from: sellable, movable, movable to the barn and not blowable.
 */
package com.tornero.game.world.asset.building.decoration;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.menu.market.MarketItem;
import com.tornero.game.world.asset.building.Building;

public class DecorationBuilding extends Building { public DecorationBuilding() {}
    public DecorationBuilding(MyGdxGame game, MarketItem marketItem, int gridWidth, int gridHeight) {
        super(game, marketItem, gridWidth, gridHeight);
        isSellable = true;
        isBlowable = false;
        isMovable = true;
        isMovableToBarn = true;
    }
}
