/*
 * Sets up the fourth acre after ACRE_3, with origin (0,40), two kinds of decoration given as item
 * and count pairs, and a signboard on tile (15,43), which is 15 columns and 3 rows from the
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

public class Acre4 extends IsoGridAcreBorder {

    public Acre4(MyGdxGame game) {
        super(game, AcreId.ACRE_4, AcreId.ACRE_3, true, SceneItem.HUD_EXPAND_TO_NEW_ACRES, new GridPoint2(0,40), N, N);


        // Four pieces in all: 1 swing and 3 bicycle planters.
        PairOrder decorationPairOrder1 = new PairOrder(MarketItemId.BUILDING_SWING, 1);
        PairOrder decorationPairOrder2 = new PairOrder(MarketItemId.BUILDING_BICYCLE_PLANTER, 3);

        ArrayList<PairOrder> decorationPairOrders = new ArrayList<>();
        decorationPairOrders.add(decorationPairOrder1);
        decorationPairOrders.add(decorationPairOrder2);
        this.setDecorations(decorationPairOrders);

        this.setAcreSignboard(new AcreSignboard(game));
        this.getAcreSignboard().setOriginGridTile(new GridPoint2(15, 43));
    }
}
