package com.tornero.game.hud.menu.market.item.animal;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.hud.menu.market.MarketItemId;

/**
 * This class should handle the animal's item which needs to be fed to increase
 * the instantly the time to produce.
 */
public class PenAnimalMarketItem extends AnimalMarketItem {

	/**
	 * The time of for which the animal will speed up their production time after
	 * they are fed.
	 */
	public float speedUpTimeToProduce;

	public PenAnimalMarketItem(MyGdxGame game, PicturePath picturePath, MarketItemId id) {
		super(game, picturePath, id);
	}

	public PenAnimalMarketItem(MyGdxGame game, MarketItemId id) {
		super(game, id.getPicturePath(), id);
	}
	
	public float getSpeedUpTimeToProduce() {
		return speedUpTimeToProduce;
	}

	/**
	 * The chicken uses 120 and the cow uses 540, alongside their timeToProduce values of 180 and
	 * 600.
	 */
	public void setSpeedUpTimeToProduce(float speedUpTimeToProduce) {
		this.speedUpTimeToProduce = speedUpTimeToProduce;
	}
	
}
