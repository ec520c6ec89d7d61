/*
 * A paid button that rerolls the ROBERT neighbor's offer for 4 diamonds. It stops that neighbor's
 * first timer, refreshes its inventory and restarts it with a random duration. It then points the
 * sales desk tab at the refreshed inventory and shows the desk alone. Players without enough
 * diamonds are sent to the bundle scenes instead.
 */
package com.tornero.game.hud.sales.neighbors;

import com.badlogic.gdx.utils.SnapshotArray;
import com.tornero.game.MyGdxGame;
import com.tornero.game.data.NeighborCharacter;
import com.tornero.game.data.NeighborTimer;
import com.tornero.game.director.SceneItem;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.UseDiamondsTextButtonWidget;

public class RefreshNeighborButton extends UseDiamondsTextButtonWidget {

    public RefreshNeighborButton(MyGdxGame game) {
        // The 4 passed here and the 4 checked and spent in tapAction are separate literals and
        // must match.
        super(game, 4);
    }

    @Override
    protected void tapAction() {
        if(game.playerProgress.getPlayerDiamonds() >= 4) {
            game.playerProgress.useDiamonds(4);
            // The timer is stopped before its inventory changes and restarted only after.
            game.getNeighborsManager().getTimers(NeighborCharacter.ROBERT).get(0).stop();
            game.getNeighborsManager().getTimers(NeighborCharacter.ROBERT).get(0)
                    .inventory.refreshContent(game);
            game.getNeighborsManager().getTimers(NeighborCharacter.ROBERT).get(0)
                    .start(NeighborTimer.generateRandomTime());

            // The cast assumes the director returns a NeighborsSalesDeskScene for this item.
            NeighborsSalesDeskScene neighborsSalesDeskScene = (NeighborsSalesDeskScene)
                    director.getScene(SceneItem.HUD_NEIGHBOR_SALES_DESK);
            neighborsSalesDeskScene.getNeighborSalesTabbedMenu()
                    .getSellProductsTab().setSourceInventory(game.getNeighborsManager()
                            .getTimers(NeighborCharacter.ROBERT).get(0).getInventory());
            neighborsSalesDeskScene.getNeighborSalesTabbedMenu()
                    .getSellProductsTab().initItems();

            SnapshotArray<Scene> array = new SnapshotArray<Scene>();
            array.add(director.getScene(SceneItem.HUD_NEIGHBOR_SALES_DESK));
            director.show(array);
        } else {
            director.showBundleScenes();
        }
    }

}
