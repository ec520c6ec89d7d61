/*
 * A three-column panel of customization tiles on a white background. A tap that hits the panel
 * itself gets the panel's default handling. Any other tap is offered to the panel's LayerActor
 * children in order.
 */
package com.tornero.game.hud.inventory.customization;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.SnapshotArray;
import com.tornero.game.MyGdxGame;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.Panel;

import java.util.List;

public class CustomizationItemPanel extends Panel<CustomizationItem> {

    public CustomizationItemPanel(MyGdxGame game, Scene scene, List<CustomizationItem> items) {
        super(game, scene, items, false);

        getPanelContainer().setItemsInRow(3);
        getPanelContainer().setFirstItemSpaceY(0.4f);
        getPanelContainer().setItemSpaceY(40f);
        getPanelContainer().setItemSpaceX(20f);
        getPanelContainer().setOffsetItemX(1.5f);
    }

    @Override
    public boolean tap(float screenX, float screenY, int count, int button) {
        if (!isVisible() ) return false;

        Actor targetAtScreenCoord = hit(screenX, screenY, false);

        // A hit on the panel's own area, rather than on a child, falls back to Panel's tap
        // handling.
        if (targetAtScreenCoord == this) {
            return super.tap(screenX, screenY, count, button);
        }

        SnapshotArray<Actor> children = getChildren();

        boolean actionHandled = false;

        // Stops at the first LayerActor child that reports the tap as handled. Children of other
        // types are skipped.
        for (int i = 0, n = children.size; i < n && !actionHandled; i++) {
            Actor child;

            // The size n is read once, so if the children shrink during the loop the index can run
            // past the end. In that case the tap is reported as not handled.
            try {
                child = children.get(i);
            } catch(IndexOutOfBoundsException e) {
                return false;
            }
            if (child instanceof LayerActor) {
                LayerActor layerActor = (LayerActor) child;
                actionHandled = layerActor.tap(screenX, screenY, count, button);
            }
        }
        return actionHandled;
    }

    @Override
    public void initBackground() {
        addWhiteBackground();
    }
}
