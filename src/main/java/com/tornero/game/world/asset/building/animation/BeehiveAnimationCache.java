/*
 * Builds a beehive's honeycomb production animation and stores it under
 * Beehive.AnimationId.PRODUCE_HONEYCOMB. Its single frame is given the production time read from
 * the object's market item. The animation is flagged to change harvest state and carries the
 * honeycomb product's diamond price. The object's market item has to be a BeehiveMarketItem, or
 * the cast throws a ClassCastException.
 */
package com.tornero.game.world.asset.building.animation;

import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.hud.menu.market.MarketItem;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.menu.market.item.building.honey.BeehiveMarketItem;
import com.tornero.game.scene.animation.Animation;
import com.tornero.game.scene.animation.AnimationCache;
import com.tornero.game.scene.animation.AnimationPlayMode;
import com.tornero.game.world.asset.building.honey.Beehive;
import com.tornero.game.world.grid.IsoGridObject;
import com.tornero.game.world.grid.shape.IsoGridObjectShape;

import java.util.LinkedHashMap;

public class BeehiveAnimationCache extends AnimationCache {

	public BeehiveAnimationCache(IsoGridObject isoGridObject) {
		super(isoGridObject);

		Animation produceHoneycombAnimation = produceHoneycombAnimation();
		animations.put(produceHoneycombAnimation.getId(), produceHoneycombAnimation);
	}
	
	private Animation produceHoneycombAnimation() {
		
		LinkedHashMap<Integer, IsoGridObjectShape> isoGridObjectShapes = new LinkedHashMap<Integer, IsoGridObjectShape>();
		BeehiveMarketItem beehiveMarketItem = (BeehiveMarketItem) isoGridObject.getMarketItem();
		// The production time is cast to int, so any fractional part is dropped; a time of 30.9
		// gives 30.
		IsoGridObjectShape frame1 = IsoGridObjectShape.createFrame(1, (int) beehiveMarketItem.getTimeToProduce(),PicturePath.BUILDING_BEEHIVE,
				isoGridObject);
		isoGridObjectShapes.put(frame1.frameIndex, frame1);
		
		
		Animation ani = new Animation(isoGridObject, 1, isoGridObjectShapes);
		ani.setPlayMode(AnimationPlayMode.NORMAL);
		ani.setChangeHarvestState(true);
		ani.setId(Beehive.AnimationId.PRODUCE_HONEYCOMB.toString());
		// The diamond price comes from the honeycomb product's market item, not from the beehive's
		// own item.
		ani.setPriceInDiamonds(((MarketItem) MarketItemManager.instance.getAllMarketItems().get(MarketItemId.PRODUCT_HONEYCOMB))
				.getDiamondPrice());
		
		return ani;
	}

}
