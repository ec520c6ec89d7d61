/*
 * Declares a single no-argument enter callback for enterable objects.
 */
package com.tornero.game.scene.widgets.action;

public interface EnterActionInterface {

    void enter();
}
