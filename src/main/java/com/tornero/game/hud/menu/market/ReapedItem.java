/*
 * A raw ArrayList subtype with no added fields or behaviour.
 */
package com.tornero.game.hud.menu.market;

import java.util.ArrayList;

public class ReapedItem extends ArrayList {

}
