/*
 * Sets up the fifth acre after ACRE_4, with origin (60,40), two kinds of decoration given as item
 * and count pairs, and a signboard on tile (75,51), which is 15 columns and 11 rows from the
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

public class Acre5 extends IsoGridAcreBorder {

    public Acre5(MyGdxGame game) {
        super(game, AcreId.ACRE_5, AcreId.ACRE_4, true, SceneItem.HUD_EXPAND_TO_NEW_ACRES, new GridPoint2(60,40), N, N);


        // Three pieces in all: 2 lampposts and 1 well.
        PairOrder decorationPairOrder1 = new PairOrder(MarketItemId.BUILDING_LAMPPOST, 2);
        PairOrder decorationPairOrder2 = new PairOrder(MarketItemId.BUILDING_WELL, 1);

        ArrayList<PairOrder> decorationPairOrders = new ArrayList<>();
        decorationPairOrders.add(decorationPairOrder1);
        decorationPairOrders.add(decorationPairOrder2);
        this.setDecorations(decorationPairOrders);

        this.setAcreSignboard(new AcreSignboard(game));
        this.getAcreSignboard().setOriginGridTile(new GridPoint2(75, 51));
    }
}
