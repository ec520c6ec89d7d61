/*
 * Declares a two-method contract, enter and exit, with no implementation or call order fixed here.
 */
package com.tornero.game.event;

public interface Enterable {
    public void enter();
    public void exit();
}
