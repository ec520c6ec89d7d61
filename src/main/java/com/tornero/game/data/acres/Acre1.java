/*
 * Sets up the first acre: it passes ACRE_NO where later acres pass the previous acre's id, places
 * the acre at grid origin (0,0) with the parent's N for both sizes, lists its starting decorations
 * as item and count pairs, and puts an acre signboard on tile (8,12).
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

public class Acre1 extends IsoGridAcreBorder {

    public Acre1(MyGdxGame game) {
        super(game, AcreId.ACRE_1, AcreId.ACRE_NO, true, SceneItem.HUD_EXPAND_TO_NEW_ACRES, new GridPoint2(0,0), N, N);

        // Three kinds of decoration and four pieces in all: 1 sundial, 2 watering cans and 1
        // gnome.
        PairOrder decorationPairOrder1 = new PairOrder(MarketItemId.BUILDING_SUNDIAL, 1);
        PairOrder decorationPairOrder2 = new PairOrder(MarketItemId.BUILDING_WATERING_CAN, 2);
        PairOrder decorationPairOrder3 = new PairOrder(MarketItemId.BUILDING_GNOME, 1);

        ArrayList<PairOrder> decorationPairOrders = new ArrayList<>();
        decorationPairOrders.add(decorationPairOrder1);
        decorationPairOrders.add(decorationPairOrder2);
        decorationPairOrders.add(decorationPairOrder3);
        this.setDecorations(decorationPairOrders);

        this.setAcreSignboard(new AcreSignboard(game));
        this.getAcreSignboard().setOriginGridTile(new GridPoint2(8, 12));
    }
}
