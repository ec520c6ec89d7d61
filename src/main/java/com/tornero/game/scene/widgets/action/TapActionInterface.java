/*
 * Tap callback with position, tap count and button; returns handled.
 */
package com.tornero.game.scene.widgets.action;

public interface TapActionInterface {

    boolean tap(float x, float y, int count, int button);
}
