/*
 * Builds a clay source's production animation and stores it under
 * ClaySource.AnimationId.PRODUCE_CLAY. Its single frame is given the production time from the
 * object's market item. The animation is flagged to change harvest state and priced in diamonds
 * from the clay product. The object's market item has to be a ClaySourceMarketItem, or the cast
 * throws a ClassCastException.
 */
package com.tornero.game.world.asset.building.animation;

import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.hud.menu.market.MarketItem;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.menu.market.item.building.ClaySourceMarketItem;
import com.tornero.game.scene.animation.Animation;
import com.tornero.game.scene.animation.AnimationCache;
import com.tornero.game.scene.animation.AnimationPlayMode;
import com.tornero.game.world.asset.building.potery.ClaySource;
import com.tornero.game.world.grid.IsoGridObject;
import com.tornero.game.world.grid.shape.IsoGridObjectShape;

import java.util.LinkedHashMap;

public class ClaySourceAnimationCache extends AnimationCache {

	public ClaySourceAnimationCache(IsoGridObject isoGridObject) {
		super(isoGridObject);

		Animation produceHoneycombAnimation = produceClayAnimation();
		animations.put(produceHoneycombAnimation.getId(), produceHoneycombAnimation);
	}
	
	private Animation produceClayAnimation() {
		
		LinkedHashMap<Integer, IsoGridObjectShape> isoGridObjectShapes = new LinkedHashMap<Integer, IsoGridObjectShape>();
		ClaySourceMarketItem clayMarketItem = (ClaySourceMarketItem) isoGridObject.getMarketItem();
		
		// The production time is cast to int, which drops any fractional part.
		IsoGridObjectShape frame1 = IsoGridObjectShape.createFrame(1, (int) clayMarketItem.getTimeToProduce(),PicturePath.BUILDING_CLAY_SOURCE,
				isoGridObject);
		isoGridObjectShapes.put(frame1.frameIndex, frame1);

		Animation ani = new Animation(isoGridObject, 1, isoGridObjectShapes);
		ani.setPlayMode(AnimationPlayMode.NORMAL);
		ani.setChangeHarvestState(true);
		ani.setId(ClaySource.AnimationId.PRODUCE_CLAY.toString());
		// The diamond price is read from the clay product's market item, not from the clay
		// source's own item.
		ani.setPriceInDiamonds(((MarketItem) MarketItemManager.instance.getAllMarketItems().get(MarketItemId.PRODUCT_CLAY))
				.getDiamondPrice());
		
		return ani;
	}

}
