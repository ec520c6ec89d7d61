/*
 * Base tile for the neighbor sales list; subclasses override setUp, resetSize and setIsPressed to
 * add their content, sizing and selected look.
 */
package com.tornero.game.hud.sales.neighbors.item;

import com.tornero.game.MyGdxGame;
import com.tornero.game.scene.widgets.Button;

public class NeighborSellProductSlot extends Button {

	public NeighborSellProductSlot(MyGdxGame game) {
		super(game);
	}

	protected void setUp(MyGdxGame game) {
		setBounds(getX(), getY(), 220f, 150f);
	}

	public void resetSize() {
		getImage().clearActions();
		getImage().setSize(220f, 150f);
	}

	public void setIsPressed(boolean isPressed) {
	}

}
