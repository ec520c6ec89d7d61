/*
 * A named list of PairOrder entries that adds nothing to ArrayList.
 */
package com.tornero.game.hud.menu.market;

import com.tornero.game.util.PairOrder;

import java.util.ArrayList;

public class ReapedItems extends ArrayList<PairOrder> {

}
