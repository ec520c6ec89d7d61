package com.tornero.game.scene.widgets.action;

/**
 * Event that lifts your finger from the screen.
 */

public interface PanStopActionInterface {

    /**
     * Same parameters as libGDX GestureListener.panStop, including pointer and button.
     */
    boolean panStop(float x, float y, int pointer, int button);
}
