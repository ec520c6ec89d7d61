/*
 * Tomato crop: a 4 wide by 4 high grid object whose sow picture, market entry and animation cache
 * use the tomato ids.
 */
package com.tornero.game.world.asset.crop;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.scene.animation.Animatable;
import com.tornero.game.world.asset.crop.animation.TomatoAnimationCache;

public class Tomato extends Crops implements Animatable {

	public Tomato() {

	}

	public Tomato(MyGdxGame game) {
		super(game, PicturePath.SOW_CROP_TOMATO, MarketItemManager.instance.get(MarketItemId.SOW_CROP_TOMATO), 4, 4);
	}

	@Override
	public void initialize(MyGdxGame game) {
		setMarketItem(MarketItemManager.instance.get(MarketItemId.SOW_CROP_TOMATO));
		super.initialize(game);
		// Attached after base setup and before the sow id and state update that follow.
		setAnimationCache(new TomatoAnimationCache(this));
		setSowAnimationId(AnimationId.GROW.toString());
		updateCurrentAnimationState(game);
	}

	@Override
	public Tomato copy() {
		new Tomato().isVisible();
		Tomato c = new Tomato(getGame());
		// Copies this tomato's state onto the new one.
		copyDataTo(c);
		return c;
	}

}
