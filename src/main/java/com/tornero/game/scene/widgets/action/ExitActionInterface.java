/*
 * Declares a single no-argument exit callback for exitable objects.
 */
package com.tornero.game.scene.widgets.action;

public interface ExitActionInterface {

    void exit();
}
