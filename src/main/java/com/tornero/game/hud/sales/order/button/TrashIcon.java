/*
 * Shows the trash sprite from the cooking atlas at a width and height the caller chooses.
 */
package com.tornero.game.hud.sales.order.button;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.scene.widgets.Image;

public class TrashIcon extends Image{

	public TrashIcon(MyGdxGame game, float width, float height) {
		super(game, TextureAtlases.COOKING, "hud/market/menu/trash.png", width, height);
	}

}
