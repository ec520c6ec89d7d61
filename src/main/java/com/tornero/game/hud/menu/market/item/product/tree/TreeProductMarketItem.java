/*
 * Groups the tree fruit items under SimpleProduct. Each constructor passes its arguments straight
 * to the matching SimpleProduct constructor and adds no state of its own.
 */
package com.tornero.game.hud.menu.market.item.product.tree;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.menu.market.item.product.SimpleProduct;

public class TreeProductMarketItem extends SimpleProduct {

	/**
	 * Leaves fields unset, for reflective creation of subclasses.
	 */
	public TreeProductMarketItem() {

	}

	public TreeProductMarketItem(MyGdxGame game, MarketItemId marketItemId) {
		super(game, marketItemId);
	}
	
	public TreeProductMarketItem(MyGdxGame game,
			PicturePath picturePath, 
			MarketItemId marketItemId) {
		super(game, picturePath, marketItemId);
	}

}
