/*
 * Sets up the sixth acre after ACRE_5, with origin (40,60), two kinds of decoration given as item
 * and count pairs, and a signboard on tile (56,61), which is 16 columns and 1 row from the origin.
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

public class Acre6 extends IsoGridAcreBorder {

    public Acre6(MyGdxGame game) {
        super(game, AcreId.ACRE_6, AcreId.ACRE_5, true, SceneItem.HUD_EXPAND_TO_NEW_ACRES, new GridPoint2(40,60), N, N);


        // Five pieces in all: 4 daisies and 1 wagon.
        PairOrder decorationPairOrder1 = new PairOrder(MarketItemId.BUILDING_DAISIES_A, 4);
        PairOrder decorationPairOrder2 = new PairOrder(MarketItemId.BUILDING_WAGON, 1);

        ArrayList<PairOrder> decorationPairOrders = new ArrayList<>();
        decorationPairOrders.add(decorationPairOrder1);
        decorationPairOrders.add(decorationPairOrder2);
        this.setDecorations(decorationPairOrders);

        this.setAcreSignboard(new AcreSignboard(game));
        this.getAcreSignboard().setOriginGridTile(new GridPoint2(56, 61));
    }
}
