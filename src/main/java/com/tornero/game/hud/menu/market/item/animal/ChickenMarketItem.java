/*
 * Market entry for the chicken, a pen animal. initMarketItem, called from the constructor, sets
 * its name, id and reap items: experience, one fertilizer, then one egg. It costs 100 coins or 1
 * diamond and sells for 20. It produces every 180 seconds, keeps a speed-up time of 120 for when
 * it is fed, and gives 1 experience. A purchase places a new Chicken.
 */
package com.tornero.game.hud.menu.market.item.animal;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.util.PairOrder;
import com.tornero.game.world.asset.animal.Chicken;

/**
 * Market item for the chicken.
 */
public class ChickenMarketItem extends PenAnimalMarketItem {

	public ChickenMarketItem(MyGdxGame game) {
		super(game, PicturePath.ANIMAL_CHICKEN, MarketItemId.ANIMAL_CHICKEN);
		initMarketItem(game); 
	}

	/**
	 * SET UP THE PRODUCT ITEMS FOR THIS GIVEN PRODUCT market item.
	 */
	@Override
	public void initReapItems() {
		super.initReapItems();

		// BYPRODUCT
		getReapItems().add(new PairOrder(MarketItemId.PRODUCT_FERTILIZER, 1));
		getReapItems().add(new PairOrder(MarketItemId.FOOD_EGG, 1));
	}

	@Override
	public void initMarketItem(MyGdxGame game) {
		marketName = I18nLib.MARKET_ITEM_CHICKEN;
		setName(GameLocalisation.instance.format(marketName));

		setMarketItemId(MarketItemId.ANIMAL_CHICKEN);
		initReapItems();

		setCoinsBuyPrice(100);
		setCoinsSellPrice(20);
		setTimeToProduce(180);
		setSpeedUpTimeToProduce(120);
		setExperience(1);
		setDiamondPrice(1);
	}

	@Override
	protected void setUpActor(MyGdxGame game) {
		// The base setup runs first so the image has its default size before scaling by 1.15; a
		// 100-unit image becomes 115.
		super.setUpActor(game);
		
		// change the size of the image
		getImage().setSize(getImage().getWidth() * 1.15f, getImage().getHeight() * 1.15f);
	}
	
	@Override
	public void initIsoGridObject() {
		setIsoGridObject(new Chicken(game));
	}

}
