package com.tornero.game.scene.widgets.action;

/**
 * Event that lifts your finger from the screen.
 */

public interface FlingActionInterface {

    /**
     * Same parameters as the libGDX GestureListener.fling callback.
     */
    boolean fling(float velocityX, float velocityY, int button);
}
