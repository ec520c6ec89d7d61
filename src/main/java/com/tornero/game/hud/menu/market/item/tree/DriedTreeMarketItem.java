/*
 * Sets up the dried tree as an environment item in the market rather than a fruit tree. It has a
 * localised name, coin and diamond prices and a shrunk market image, but no harvest list or growth
 * time. initIsoGridObject supplies the DriedTree placed in the world.
 */
package com.tornero.game.hud.menu.market.item.tree;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.menu.market.item.building.environment.EnvironmentMarketItem;
import com.tornero.game.world.asset.tree.DriedTree;

/**
 * Extends EnvironmentMarketItem, so the TreeMarketItem overrides (tree limit, tree info panel,
 * dragging in the unharvested shape) are not inherited here.
 */
public class DriedTreeMarketItem extends EnvironmentMarketItem {


	public DriedTreeMarketItem(MyGdxGame game) {
		super(game, MarketItemId.BUILDING_DRIED_TREE);
		initMarketItem(game);
	}

	
	/**
	 * The base setup runs first, so 0.7 scales the size it leaves; for example, 100 x 80 becomes
	 * 70 x 56.
	 */
	protected void setUpActor(MyGdxGame game) {
		super.setUpActor(game);
		
		// SHRINK THE DRIED TREE A LITTLE BIT
		this.getImage().setSize(this.getImage().getWidth() * 0.7f, this.getImage().getHeight() * 0.7f);
	}


	public void initMarketItem(MyGdxGame game) {
		// SET MARKET ITEM
		marketName = I18nLib.MARKET_ITEM_DRIED_TREE;
		setName(GameLocalisation.instance.format(marketName));
		setCoinsBuyPrice(1000);
		setCoinsSellPrice(200);
		setDiamondPrice(1);
	}

	
	public void initIsoGridObject() {
		setIsoGridObject(new DriedTree(game));
	}


}
