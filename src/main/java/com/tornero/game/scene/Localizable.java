/*
 * Receives notice that the active localization has changed.
 */
package com.tornero.game.scene;

public interface Localizable {
    void localizationChanged();
}
