/*
 * Builds the mine's production animation and registers it under Mine.AnimationId.PRODUCE_IRON's
 * string. Its single frame takes its extra integer from the production time of the mine's market
 * item. The animation plays in NORMAL mode and is flagged to change harvest state. Its diamond
 * price is twice the SUPPLY_IRON market item's diamond price.
 */
package com.tornero.game.world.asset.building.animation;

import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.hud.menu.market.MarketItem;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.menu.market.item.building.MineMarketItem;
import com.tornero.game.scene.animation.Animation;
import com.tornero.game.scene.animation.AnimationCache;
import com.tornero.game.scene.animation.AnimationPlayMode;
import com.tornero.game.world.asset.building.mining.Mine;
import com.tornero.game.world.grid.IsoGridObject;
import com.tornero.game.world.grid.shape.IsoGridObjectShape;

import java.util.LinkedHashMap;

public class MineAnimationCache extends AnimationCache {

	public MineAnimationCache(IsoGridObject isoGridObject) {
		super(isoGridObject);

		Animation animation = produceClayAnimation();
		animations.put(animation.getId(), animation);
	}

	private Animation produceClayAnimation() {
		LinkedHashMap<Integer, IsoGridObjectShape> shapes = new LinkedHashMap<Integer, IsoGridObjectShape>();
		// The cast throws ClassCastException unless the object's market item is a MineMarketItem.
		// The (int) cast then narrows getTimeToProduce(), dropping any fraction, so 30.9 would
		// become 30.
		IsoGridObjectShape shape = IsoGridObjectShape.createFrame(1, (int) ((MineMarketItem) isoGridObject.getMarketItem()).getTimeToProduce(), PicturePath.BUILDING_MINE, isoGridObject);
		shapes.put(shape.frameIndex, shape);

		Animation animation = new Animation(isoGridObject, 1, shapes);
		animation.setPlayMode(AnimationPlayMode.NORMAL);
		animation.setChangeHarvestState(true);
		animation.setId(Mine.AnimationId.PRODUCE_IRON.toString());
		// Worked example: a SUPPLY_IRON diamond price of 3 gives this animation a price of 6.
		animation.setPriceInDiamonds(2 * ((MarketItem) MarketItemManager.instance.getAllMarketItems().get(MarketItemId.SUPPLY_IRON)).getDiamondPrice());

		return animation;
	}
}
