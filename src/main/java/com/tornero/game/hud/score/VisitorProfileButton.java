/*
 * Shows a 98 by 98 visitor profile button whose image, on tap, plays a bounce effect and then
 * opens the visitor order view for the visitor timer this button holds. Touch-down and long-press
 * only log and consume the gesture when it hits this button. Fling logs and never consumes it. Pan
 * consumes any hit without checking visibility. The timer is passed to the order scene's item menu
 * only inside the tap callback, so it must be set before the animation ends.
 */
package com.tornero.game.hud.score;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.SnapshotArray;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.data.VisitorsTimer;
import com.tornero.game.director.SceneItem;
import com.tornero.game.event.ObjectEvent;
import com.tornero.game.hud.menu.single.order.VisitorOrderScene;
import com.tornero.game.scene.widgets.Button;
import com.tornero.game.scene.widgets.Image;

public class VisitorProfileButton extends Button {

    private VisitorsTimer visitorsTimer;

    private final Vector2 sizeV;

    public VisitorProfileButton(MyGdxGame myGame, PicturePath picturePath, VisitorsTimer visitorsTimer) {
        super(myGame);

        setVisitorsTimer(visitorsTimer);

        // The current position is kept and the size is fixed at 98 by 98. The image below is built
        // with these dimensions.
        setBounds(getX(), getY(), 98, 98);
        sizeV = new Vector2(getWidth(), getHeight());

        setImage(new Image(myGame, picturePath, getWidth(), getHeight()));
        addActor(getImage());
    }

    @Override
    public boolean fling(float velocityX, float velocityY, int button) {
        if (isVisible()) {
            Gdx.app.log("MyGdxGame", "Profile btn fling");

        }
        return false;
    }

    @Override
    public boolean touchDown(float x, float y, int pointer, int button) {
        if (isVisible() && hit(x, y, false) == this) {
            Gdx.app.log("MyGdxGame", "Profile btn clicked");



            return true;
        }
        return false;
    }

    @Override
    public boolean tap(final float x, final float y, final int count, final int button) {
        if (isVisible() && hit(x, y, false) == this) {
            Gdx.app.log("MyGdxGame", "Profile btn clicked");

            final VisitorProfileButton thiz = this;

            // The Runnable runs only after the bounce effect finishes, so the scene switch waits
            // for the animation.
            getImage().addAction(Actions.sequence(game.animationFactory.getMarketCategoryBounceEffect(getImage()), Actions.run(new Runnable() {
                @Override
                public void run() {
                    // The selected sow item timer object is cleared first. Then the order scene's
                    // item menu receives this button's timer, so the menu shows this visitor's
                    // order.
                    game.setSelectedSowItemTimerObject(null);

                    ((VisitorOrderScene) director.getScene(SceneItem.HUD_VISITORS_ORDER)).getItemMenu().setVisitorsTimer(thiz.getVisitorsTimer());

                    // The director shows three scenes together, in this order: the game-play HUD,
                    // the visitor order HUD and the farm world.
                    SnapshotArray scenes = new SnapshotArray();
                    scenes.add(director.getScene(SceneItem.HUD_GAME_PLAY));
                    scenes.add(director.getScene(SceneItem.HUD_VISITORS_ORDER));
                    scenes.add(director.getScene(SceneItem.WORLD_FARM));

                    director.show(scenes);
                }
            })));

            return true;
        }
        return false;
    }

    public VisitorsTimer getVisitorsTimer() {
        return visitorsTimer;
    }

    public void setVisitorsTimer(VisitorsTimer visitorsTimer) {
        this.visitorsTimer = visitorsTimer;
    }

    @Override
    public boolean longPress(float x, float y) {
        if (isVisible() && hit(x, y, false) == this) {
            Gdx.app.log("MyGdxGame", "Profile btn clicked");



            return true;
        }
        return false;
    }

    @Override
    public boolean pan(float x, float y, float deltaX, float deltaY) {
        if (hit(x, y, false) == this) {

            return true;
        }
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public boolean handleEvent(ObjectEvent objectEvent) {
        return false;
    }
}
