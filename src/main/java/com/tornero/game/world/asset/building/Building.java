/*
 * Base for buildings that can start a RUNNING animation from their animation cache and stop it to
 * return to their default look. Subclasses supply the cache and may extend both methods.
 */
package com.tornero.game.world.asset.building;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.hud.menu.market.MarketItem;
import com.tornero.game.scene.animation.Animation;
import com.tornero.game.world.grid.AnimatableIsoGridObject;

public abstract class Building extends AnimatableIsoGridObject {

  public Building() {
        super();
    }

    public Building(MyGdxGame game, MarketItem marketItem, int width, int height) {
        super(game, marketItem, width, height);
    }

    public Building(MyGdxGame game, PicturePath texturePath, MarketItem marketItem, int width, int height) {
        super(game, texturePath, marketItem, width, height);
    }

    public enum AnimationId { RUNNING }

    /**
     * Besides stopping the current animation, this clears every action and restores and resizes
     * the default shape. A building stopped in the middle of an animation therefore returns to its
     * grid size.
     */
    public void stopRunningAnimation() {
        if(getCurrentAnimation() != null) getCurrentAnimation().stopAnimation();
        getActions().clear();
        resetCurrentShape();
        resizeToGrid();
    }

    public void resetCurrentShape() {
        setCurrentShape(getDefaultShape());
        currentShape.updateBounds();
    }

    /**
     * The animation is switched and started only when it is not already current, so repeated calls
     * keep it running without restarting it.
     */
    public void playRunningAnimation() {
        Animation runningAnimation = getAnimationCache().getAnimation(Building.AnimationId.RUNNING.toString());

        if(runningAnimation != getCurrentAnimation()) {
            setCurrentAnimation(runningAnimation);
            getCurrentAnimation().startAnimation();
        }
    }
}
