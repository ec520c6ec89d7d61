/*
 * Long-press callback with its position; returning true reports it handled.
 */
package com.tornero.game.scene.widgets.action;

public interface LongPressActionInterface {

    boolean longPress(float x, float y);
}
