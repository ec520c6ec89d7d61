/*
 * Mushroom crop: a 4 wide by 4 high grid object using the mushroom sow picture, market entry and
 * animation cache.
 */
package com.tornero.game.world.asset.crop;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.world.asset.crop.animation.MushroomAnimationCache;

public class Mushroom extends Crops {

	public Mushroom() {

	}

	public Mushroom(MyGdxGame game) {
		super(game, PicturePath.SOW_CROP_MUSHROOM, MarketItemManager.instance.get(MarketItemId.SOW_CROP_MUSHROOM), 4,
				4);
	}

	@Override
	public void initialize(MyGdxGame game) {
		// Looked up again here because the no-argument constructor passes no market item.
		setMarketItem(MarketItemManager.instance.get(MarketItemId.SOW_CROP_MUSHROOM));
		super.initialize(game);
		setAnimationCache(new MushroomAnimationCache(this));
		setSowAnimationId(AnimationId.GROW.toString());
		updateCurrentAnimationState(game);
	}

	@Override
	public Mushroom copy() {
		new Mushroom().isVisible();
		Mushroom c = new Mushroom(getGame());
		// Carries this mushroom's data over to the copy.
		copyDataTo(c);
		return c;
	}

}
