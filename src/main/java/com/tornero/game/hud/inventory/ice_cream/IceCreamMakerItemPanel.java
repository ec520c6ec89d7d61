/*
 * The white-backed panel that holds the maker's recipe tiles. The constructor sets a row limit of
 * 100 items and the spacing used by its container.
 */
package com.tornero.game.hud.inventory.ice_cream;

import com.tornero.game.MyGdxGame;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.Panel;

import java.util.List;

public class IceCreamMakerItemPanel extends Panel<IceCreamMakerItem> {

	public IceCreamMakerItemPanel(MyGdxGame game, Scene scene, List<IceCreamMakerItem> products) {
		super(game, scene, products, true);
		container.setItemsInRow(100);
		container.setFirstItemSpaceY(1);
		container.setItemSpaceY(4);
		container.setItemSpaceX(20);
	}

	@Override
	public void initBackground() {
		addWhiteBackground();
	}
}
