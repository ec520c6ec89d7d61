/*
 * Pan callback with current position and movement since last call.
 */
package com.tornero.game.scene.widgets.action;

public interface PanActionInterface {

    boolean pan(float x, float y, float deltaX, float deltaY);
}
