/*
 * Market entry for the second dead tree variant: construction sets the id, name and prices,
 * setUpActor draws its market image smaller than the base size, and initIsoGridObject creates the
 * DeadTree2 to place.
 */
package com.tornero.game.hud.menu.market.item.building.environment;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.world.asset.building.environment.DeadTree2;

public class DeadTree2MarketItem extends EnvironmentMarketItem {


	public DeadTree2MarketItem(MyGdxGame game) {
		super(game, MarketItemId.BUILDING_DEAD_TREE_2);
		// Called after super so name and prices exist once the object is built.
		this.initMarketItem(game);
	}

	/**Set up the actor.*/
	@Override
	protected void setUpActor(MyGdxGame game){
		// The superclass sets the image up first; the scaling below works on the size it leaves.
		super.setUpActor(game);		
		// Scales both sides by 0.7, keeping the aspect ratio: a 100 x 80 image becomes 70 x 56.
		this.getImage().setSize(this.getImage().getWidth() * 0.7f, this.getImage().getHeight() * 0.7f);
	}
	
	@Override
	public void initMarketItem(MyGdxGame game) {
		marketName = I18nLib.MARKET_ITEM_DEAD_TREE_2;
		setName(GameLocalisation.instance.format(marketName));
		//	TODO: add longer description.
		setCoinsBuyPrice(1000);
		setCoinsSellPrice(0);
		setDiamondPrice(1);		
	}
	
	@Override
	public void initIsoGridObject() {
		this.setIsoGridObject(new DeadTree2(game));
	}	
}
