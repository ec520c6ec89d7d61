/*
 * Declares a public class with no fields, constructors or methods.
 */
package com.tornero.game.data.level;

public class LevelManager {

}
