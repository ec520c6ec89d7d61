/*
 * Market entry that names and prices the Halloween tree, keeps its icon at base size, and supplies
 * a HalloweenTree for the iso grid.
 */
package com.tornero.game.hud.menu.market.item.building.decoration;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.world.asset.building.decoration.HalloweenTree;

public class HalloweenTreeMarketItem extends DecorationMarketItem{
	public HalloweenTreeMarketItem(MyGdxGame game) {
		super(game, MarketItemId.BUILDING_HALLOWEEN_TREE);
		// Runs after the superclass constructor, so the name and prices are set once that has
		// returned.
		this.initMarketItem(game);
	}

	@Override
	public void initMarketItem(MyGdxGame game) {
		this.marketName = I18nLib.MARKET_ITEM_HALLOWEEN_TREE;
		setName(GameLocalisation.instance.format(marketName));
		setCoinsBuyPrice(3000);
		// The sell price is a fifth of buy (3000 to 600), and the diamond price is buy over 1000,
		// giving 3.
		setCoinsSellPrice(600);
		setDiamondPrice(3);
	}
	
	@Override
	protected void setUpActor(MyGdxGame game) {
		super.setUpActor(game);
		// A factor of 1 leaves the size from super.setUpActor unchanged, so 64 by 64 stays 64 by
		// 64.
		this.getImage().setSize(this.getImage().getWidth() * 1f, this.getImage().getHeight() * 1f);
	}
	
	@Override
	public void initIsoGridObject() {
		this.setIsoGridObject(new HalloweenTree(game));
	}
}
