/*
 * Market entry for the cat. initMarketItem, called from the constructor, sets the name and id and
 * builds the reap items: experience, then one heart. It also sets a 700-coin buy price, a 140 sell
 * price, 1800 seconds to produce, 10 experience and a 1-diamond price. A purchase places a new
 * Cat, and the picture is drawn 30% larger.
 */
package com.tornero.game.hud.menu.market.item.animal;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.util.PairOrder;
import com.tornero.game.world.asset.animal.Cat;

/**
 * This class should handle the cat's item.
 */
public class CatMarketItem extends AnimalMarketItem {

	public CatMarketItem(MyGdxGame game) {
		super(game, MarketItemId.ANIMAL_CAT);
		initMarketItem(game); 
	}

	/**
	 * SET UP THE PRODUCT ITEMS FOR THIS GIVEN PRODUCT market item.
	 */
	@Override
	public void initReapItems() {
		super.initReapItems();

		// BYPRODUCT
		getReapItems().add(new PairOrder(MarketItemId.PRODUCT_HEART, 1));
	}

	@Override
	public void initMarketItem(MyGdxGame game) {
		marketName = I18nLib.MARKET_ITEM_CAT;
		setName(GameLocalisation.instance.format(marketName));

		setMarketItemId(MarketItemId.ANIMAL_CAT);
		initReapItems();

		setCoinsBuyPrice(700);
		setCoinsSellPrice(140);
		setTimeToProduce(1800);
		setExperience(10);
		setDiamondPrice(1);
	}

	@Override
	protected void setUpActor(MyGdxGame game) {
		// The base setup runs first so the image has its default size before scaling; a 100-unit
		// image becomes 130.
		super.setUpActor(game);
		
		// change the size of the image
		getImage().setSize(getImage().getWidth() * 1.3f, getImage().getHeight() * 1.3f);
	}
	
	@Override
	public void initIsoGridObject() {
		setIsoGridObject(new Cat(game));
	}

}
