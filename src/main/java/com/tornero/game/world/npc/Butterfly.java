/*
 * A butterfly actor made of two wing images that flap by repeatedly squeezing sideways toward the
 * body. It starts on a random tile and flies forever from one random tile to the next. The
 * constructor builds the wings and places the butterfly, then calls moveToPath, which turns it
 * toward a new target, queues a 25-second move and calls itself again when that move ends.
 */
package com.tornero.game.world.npc;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.GridPoint2;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.util.IsoGridHelper;
import com.tornero.game.util.RandomHelper;

public class Butterfly extends LayerActor {

    private Image leftWing, rightWing;

    public Butterfly(MyGdxGame game) {
        super(game);

        setSize(0.8f, 0.8f);
        // Each wing is a square half the butterfly's width, 0.4 by 0.4.
        leftWing = new Image(game, TextureAtlases.NPC, "world/npc/butterfly_left_wing.png", getWidth() / 2, getWidth() / 2, true);
        addActor(leftWing);
        // An origin x of 0.4 is the left wing's right edge, so it shrinks toward the body. The
        // right wing uses origin 0, its left edge.
        leftWing.setOriginX(getWidth() / 2);
        leftWing.setOriginY(getHeight() / 2);

        // Both wings share one delay so they flap together, while each butterfly draws its own
        // delay.
        float delay = RandomHelper.getRandomNumberInRange(0.1f, 0.3f);

        // The x scale drops from 1 to 0.3 in 0.07s, then returns in 0.1s.
        leftWing.addAction(Actions.forever(Actions.sequence(Actions.delay(delay), Actions.scaleBy(-0.7f, 0f, 0.07f), Actions.scaleBy(0.7f, 0f, 0.1f))));

        rightWing = new Image(game, TextureAtlases.NPC, "world/npc/butterfly_right_wing.png", getWidth() / 2, getWidth() / 2, true);
        rightWing.setX(leftWing.getWidth());
        rightWing.setOriginX(0f);
        rightWing.setOriginY(getHeight() / 2);

        rightWing.addAction(Actions.forever(Actions.sequence(Actions.delay(delay), Actions.scaleBy(-0.7f, 0f, 0.07f), Actions.scaleBy(0.7f, 0f, 0.1f))));

        addActor(rightWing);

        GridPoint2 point = randomPoint();
        Vector2 tileScreenPosition = IsoGridHelper.getTileScreenPosition(point.x, point.y);
        setPosition(tileScreenPosition.x, tileScreenPosition.y);

        moveToPath();
    }

    public void setWingColor(Color color){
        leftWing.setColor(color);
        rightWing.setColor(color);
    }

    public void moveToPath() {

        GridPoint2 point = randomPoint();
        Vector2 tileScreenPosition = IsoGridHelper.getTileScreenPosition(point.x, point.y);

        alignToPath(tileScreenPosition);

        // fly to the random tile, then pick the next one
        addAction(Actions.after(Actions.sequence(Actions.moveTo(tileScreenPosition.x, tileScreenPosition.y, 25f),
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        // Each new leg starts only when the previous move has finished, so the
                        // calls never nest.
                        moveToPath();
                    }
                })
        )));

    }

    private void alignToPath(Vector2 tileScreenPosition) {
        float co = (tileScreenPosition.x - getX());
        float ca = (tileScreenPosition.y - getY());
        // This works out to atan2(dy, dx) minus 90. A target straight up gives 90 - 90 = 0, and a
        // target to the right gives -90.
        float angle = (float) -Math.toDegrees(Math.atan2((getY() - tileScreenPosition.y), co)) - 90;

        setRotation(angle);
    }

    public GridPoint2 randomPoint() {
        int randomX = RandomHelper.getRandomNumberInRange(1, 120);
        int randomY = RandomHelper.getRandomNumberInRange(1, 120);
        return new GridPoint2(randomX, randomY);
    }
}
