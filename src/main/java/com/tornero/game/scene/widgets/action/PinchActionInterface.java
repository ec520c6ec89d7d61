package com.tornero.game.scene.widgets.action;

import com.badlogic.gdx.math.Vector2;

/**
 * Can be use for zoom in/out.
 */
public interface PinchActionInterface {

    /**
     * Same four points as the libGDX GestureListener.pinch callback.
     */
    boolean pinch(Vector2 initialPointer1, Vector2 initialPointer2, Vector2 pointer1, Vector2 pointer2);
}
