/*
 * Builds the quarry's production animation and registers it in the inherited animations map under
 * Quarry.AnimationId.PRODUCE_STONE_BLOCK's string. Its single frame takes the production time of
 * the quarry market item as the extra integer. The animation plays in NORMAL mode and is flagged
 * to change harvest state. It carries the SUPPLY_STONE_BLOCKS item's diamond price unchanged.
 */
package com.tornero.game.world.asset.building.animation;

import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.hud.menu.market.MarketItem;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.menu.market.item.building.QuarryMarketItem;
import com.tornero.game.scene.animation.Animation;
import com.tornero.game.scene.animation.AnimationCache;
import com.tornero.game.scene.animation.AnimationPlayMode;
import com.tornero.game.world.asset.building.mining.Quarry;
import com.tornero.game.world.grid.IsoGridObject;
import com.tornero.game.world.grid.shape.IsoGridObjectShape;

import java.util.LinkedHashMap;

public class QuarryAnimationCache extends AnimationCache {

	public QuarryAnimationCache(IsoGridObject isoGridObject) {
		super(isoGridObject);

		Animation animation = produceClayAnimation();
		animations.put(animation.getId(), animation);
	}

	private Animation produceClayAnimation() {
		LinkedHashMap<Integer, IsoGridObjectShape> shapes = new LinkedHashMap<Integer, IsoGridObjectShape>();
		// Throws ClassCastException unless the market item is a QuarryMarketItem. The (int) cast
		// drops any fraction of the time, so 45.5 would become 45.
		IsoGridObjectShape shape = IsoGridObjectShape.createFrame(1, (int) ((QuarryMarketItem) isoGridObject.getMarketItem()).getTimeToProduce(), PicturePath.BUILDING_QUARRY, isoGridObject);
		shapes.put(shape.frameIndex, shape);

		Animation animation = new Animation(isoGridObject, 1, shapes);
		animation.setPlayMode(AnimationPlayMode.NORMAL);
		animation.setChangeHarvestState(true);
		animation.setId(Quarry.AnimationId.PRODUCE_STONE_BLOCK.toString());
		// Unlike the mine cache, the price is not doubled: a supply price of 4 stays 4.
		animation.setPriceInDiamonds(((MarketItem) MarketItemManager.instance.getAllMarketItems().get(MarketItemId.SUPPLY_STONE_BLOCKS)).getDiamondPrice());

		return animation;
	}
}
