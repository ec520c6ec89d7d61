package com.tornero.game.world.asset.tree.animation;

import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.menu.market.item.tree.AppleTreeMarketItem;
import com.tornero.game.scene.animation.Animation;
import com.tornero.game.scene.animation.AnimationCache;
import com.tornero.game.scene.animation.AnimationPlayMode;
import com.tornero.game.world.asset.tree.AppleTree;
import com.tornero.game.world.asset.tree.Tree;
import com.tornero.game.world.grid.shape.IsoGridObjectShape;

import java.util.LinkedHashMap;

public class AppleTreeAnimationCache extends AnimationCache<AppleTree> {

	
	public AppleTreeAnimationCache(AppleTree appleTree) {
		super(appleTree);
		//1).ADD GROW ANIMATION
		Animation growAnimation=createGrowAnimation();
		animations.put(growAnimation.getId(), growAnimation);
	}
	
	private Animation createGrowAnimation() {
		LinkedHashMap<Integer, IsoGridObjectShape> growShapes=new LinkedHashMap<Integer, IsoGridObjectShape>();
		IsoGridObjectShape growShape=IsoGridObjectShape.createFrame(1, ((AppleTreeMarketItem)isoGridObject.getMarketItem()).getTimeToProduce(),
				PicturePath.TREE_APPLE, isoGridObject);
		IsoGridObjectShape readyToBeHarvestShape=IsoGridObjectShape.createFrame(2, 1, PicturePath.TREE_APPLE_HARVEST_READY, isoGridObject);
		
		growShapes.put(growShape.frameIndex, growShape);
		growShapes.put(readyToBeHarvestShape.frameIndex, readyToBeHarvestShape);
		
		//CREATE GROW ANIMATION
		Animation growAnimation=new Animation(isoGridObject, 1, growShapes);	
		growAnimation.setPlayMode(AnimationPlayMode.NORMAL);
		growAnimation.setChangeHarvestState(true);
		growAnimation.setId(Tree.AnimationId.GROW.toString());
		
		int diamondFactor=3;
		int priceInDiamonds=MarketItemManager.instance.getAllMarketItems().get(MarketItemId.FOOD_APPLE).getDiamondPrice()*diamondFactor;
		growAnimation.setPriceInDiamonds(priceInDiamonds);
				
		return growAnimation;
	}
}
