/*
 * A LayerActor subclass that adds nothing; its constructor only passes the game on.
 */
package com.tornero.game.hud.sales.product.details;

import com.tornero.game.MyGdxGame;
import com.tornero.game.scene.LayerActor;

public class SellProductDetailsSlot extends LayerActor {

	public SellProductDetailsSlot(MyGdxGame game) {
		super(game);
	}
}
