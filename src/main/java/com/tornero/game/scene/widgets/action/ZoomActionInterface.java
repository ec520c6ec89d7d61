package com.tornero.game.scene.widgets.action;

/**
 * Could be used for zoom out.
 */

public interface ZoomActionInterface {

    /**
     * Same two distances as the libGDX GestureListener.zoom callback.
     */
    boolean zoom(float initialDistance, float distance);
}
