package com.tornero.game.hud.menu.market.item.animal;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.util.PairOrder;
import com.tornero.game.world.asset.animal.Horse;

/**
 * This class should handle the horse's item.
 */
public class HorseMarketItem extends PenAnimalMarketItem {

	public HorseMarketItem(MyGdxGame game) {
		super(game, MarketItemId.ANIMAL_HORSE);
		initMarketItem(game); 
	}

	/**
	 * SET UP THE PRODUCT ITEMS FOR THIS GIVEN PRODUCT market item.
	 */
	@Override
	public void initReapItems() {
		// The reap list is XP, then one fertilizer, then one horseshoe.
		super.initReapItems();

		// BYPRODUCT
		getReapItems().add(new PairOrder(MarketItemId.PRODUCT_FERTILIZER, 1));
		getReapItems().add(new PairOrder(MarketItemId.PRODUCT_HORSESHOE, 1));
	}

	@Override
	public void initMarketItem(MyGdxGame game) {
		marketName = I18nLib.MARKET_ITEM_HORSE;
		setName(GameLocalisation.instance.format(marketName));

		initReapItems();
		
		// the player can't buy the horse with coins
		isSoldDiamondsOnly = true;
		setCoinsSellPrice(3000);
		// Produces every 3600 seconds (one hour), with a speed-up time of 2700.
		setTimeToProduce(3600);
		setSpeedUpTimeToProduce(2700);
		setExperience(8);
		setDiamondPrice(15); // the player can buy the horse with diamonds
	}

	@Override
	public void initIsoGridObject() {
		setIsoGridObject(new Horse(game));
	}

	@Override
	protected void setUpActor(MyGdxGame game) {
		super.setUpActor(game);
		
		// change the size of the image
		getImage().setSize(getImage().getWidth() * 1.18f, getImage().getHeight() * 1.18f);
	}
}
