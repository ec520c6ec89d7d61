/*
 * Sets up the third acre after ACRE_2, with origin (80,20), two kinds of decoration given as item
 * and count pairs, and a signboard on tile (94,33), which is 14 columns and 13 rows from the
 * origin.
 */
package com.tornero.game.data.acres;

import com.badlogic.gdx.math.GridPoint2;
import com.tornero.game.MyGdxGame;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.util.PairOrder;
import com.tornero.game.world.asset.building.environment.AcreSignboard;
import com.tornero.game.world.grid.IsoGridAcreBorder;

import java.util.ArrayList;

public class Acre3 extends IsoGridAcreBorder {

    public Acre3(MyGdxGame game) {
        super(game, AcreId.ACRE_3, AcreId.ACRE_2, true, SceneItem.HUD_EXPAND_TO_NEW_ACRES, new GridPoint2(80,20), N, N);

        // Four pieces in all: 3 ladders and 1 hay feeder.
        PairOrder decorationPairOrder1 = new PairOrder(MarketItemId.BUILDING_LADDER, 3);
        PairOrder decorationPairOrder2 = new PairOrder(MarketItemId.BUILDING_HAY_FEEDER, 1);

        ArrayList<PairOrder> decorationPairOrders = new ArrayList<>();
        decorationPairOrders.add(decorationPairOrder1);
        decorationPairOrders.add(decorationPairOrder2);
        this.setDecorations(decorationPairOrders);

        this.setAcreSignboard(new AcreSignboard(game));
        this.getAcreSignboard().setOriginGridTile(new GridPoint2(94, 33));
    }
}
