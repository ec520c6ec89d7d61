/*
 * Sets up the second acre after ACRE_1, with origin (60,20), two kinds of decoration given as item
 * and count pairs, and a signboard on tile (76,27), which is 16 columns and 7 rows from the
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

public class Acre2 extends IsoGridAcreBorder {

    public Acre2(MyGdxGame game) {
        super(game, AcreId.ACRE_2, AcreId.ACRE_1, true, SceneItem.HUD_EXPAND_TO_NEW_ACRES, new GridPoint2(60,20), N, N);

        // Three pieces in all: 2 milk jugs and 1 tub.
        PairOrder decorationPairOrder1 = new PairOrder(MarketItemId.BUILDING_MILK_JUGS, 2);
        PairOrder decorationPairOrder2 = new PairOrder(MarketItemId.BUILDING_TUB, 1);

        ArrayList<PairOrder> decorationPairOrders = new ArrayList<>();
        decorationPairOrders.add(decorationPairOrder1);
        decorationPairOrders.add(decorationPairOrder2);
        this.setDecorations(decorationPairOrders);

        this.setAcreSignboard(new AcreSignboard(game));
        this.getAcreSignboard().setOriginGridTile(new GridPoint2(76, 27));
    }
}
