/*
 * Market entry for the cow, a pen animal. initMarketItem, called from the constructor, sets its
 * name, id and reap items: experience, one fertilizer, then two milk. It costs 900 coins or 1
 * diamond and sells for 180. It produces every 600 seconds, keeps a speed-up time of 540 for when
 * it is fed, and gives 4 experience. A purchase places a new Cow.
 */
package com.tornero.game.hud.menu.market.item.animal;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.util.PairOrder;
import com.tornero.game.world.asset.animal.Cow;

/**
 * This class should handle the cow's item.
 */
public class CowMarketItem extends PenAnimalMarketItem {

	public CowMarketItem(MyGdxGame game) {
		super(game, PicturePath.ANIMAL_CОW, MarketItemId.ANIMAL_COW);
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
		getReapItems().add(new PairOrder(MarketItemId.FOOD_MILK, 2));
	}

	@Override
	public void initMarketItem(MyGdxGame game) {
		marketName = I18nLib.MARKET_ITEM_COW;
		setName(GameLocalisation.instance.format(marketName));

		setMarketItemId(MarketItemId.ANIMAL_COW);
		initReapItems();

		setCoinsBuyPrice(900);
		setCoinsSellPrice(180);
		setTimeToProduce(600);
		setSpeedUpTimeToProduce(540);
		setExperience(4);
		setDiamondPrice(1);
	}

	@Override
	protected void setUpActor(MyGdxGame game) {
		// The base setup runs first so the image has its default size before scaling by 1.18; a
		// 100-unit image becomes 118.
		super.setUpActor(game);
		
		// change the size of the image
		getImage().setSize(getImage().getWidth() * 1.18f, getImage().getHeight() * 1.18f);
	}
	
	@Override
	public void initIsoGridObject() {
		setIsoGridObject(new Cow(game));
	}
}
