/*
 * Touch-down callback with position, pointer and button; returns handled.
 */
package com.tornero.game.scene.widgets.action;

public interface TouchDownActionInterface {

    boolean touchDown(float x, float y, int pointer, int button);
}
