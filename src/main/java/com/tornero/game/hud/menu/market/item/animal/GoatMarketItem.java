package com.tornero.game.hud.menu.market.item.animal;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.util.PairOrder;
import com.tornero.game.world.asset.animal.Goat;

/**
 * This class should handle the goat's item.
 */
public class GoatMarketItem extends AnimalMarketItem {

	public GoatMarketItem(MyGdxGame game) {
		super(game, PicturePath.ANIMAL_GOAT, MarketItemId.ANIMAL_GOAT);
		initMarketItem(game); 
	}

	/**
	 * SET UP THE PRODUCT ITEMS FOR THIS GIVEN PRODUCT market item.
	 */
	@Override
	public void initReapItems() {
		// The reap list is XP, then one fertilizer, then one milk.
		super.initReapItems();

		// BYPRODUCT
		getReapItems().add(new PairOrder(MarketItemId.PRODUCT_FERTILIZER, 1));
		getReapItems().add(new PairOrder(MarketItemId.FOOD_MILK, 1));
	}

	@Override
	public void initMarketItem(MyGdxGame game) {
		marketName = I18nLib.MARKET_ITEM_GOAT;
		setName(GameLocalisation.instance.format(marketName));

		// The id is the one passed to the super constructor, since setMarketItemId is not called
		// here.
		initReapItems();

		// The sell price is one fifth of the buy price: 300 / 5 = 60.
		setCoinsBuyPrice(300);
		setCoinsSellPrice(60);
		setTimeToProduce(900);
		// the goat has no speedUpTimeToProduce time to grow and so 
		// it can't be fed.
		setExperience(2);
		setDiamondPrice(1);
	}

	@Override
	public void initIsoGridObject() {
		setIsoGridObject(new Goat(game));
	}

}
