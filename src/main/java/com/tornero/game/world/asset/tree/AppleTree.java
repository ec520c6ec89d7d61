/*
 * Apple variant of the fruit tree: it ties the tree to the TREE_APPLE market item on a 5 by 5
 * footprint and sets up its picture, animation cache and GROW sow animation. After the shared reap
 * logic runs, it sends a REAP_FRUIT event through the director if the barn still has room.
 */
package com.tornero.game.world.asset.tree;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.event.GameEvent;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.world.asset.tree.animation.AppleTreeAnimationCache;
import com.tornero.game.world.grid.shape.IsoGridObjectShape;

public class AppleTree extends Tree {

    public AppleTree() {
        super();
    }

    public AppleTree(MyGdxGame game) {
        super(game, MarketItemManager.instance.get(MarketItemId.TREE_APPLE), 5, 5);
    }

	@Override
	public void reap() {
		super.reap();

		// This check runs after super.reap() has already added the apple harvest to the barn, so
		// it tests the space left after the harvest.
		if (game.getBarnInventory().hasFreeSpace()) {
			director.sendEvent(GameEvent.REAP_FRUIT, this);
		}
	}

    @Override
    public void initialize(MyGdxGame game)
    {
        setMarketItem( MarketItemManager.instance.get(MarketItemId.TREE_APPLE) );
        super.initialize(game);

        setIsSowable(true);

        unharvestedShape = IsoGridObjectShape.createShape( PicturePath.TREE_APPLE, this );
		setAnimationCache(new AppleTreeAnimationCache(this));
		setSowAnimationId(AnimationId.GROW.toString());
		updateCurrentAnimationState(game);
	}

	@Override
	public AppleTree copy() {
		new AppleTree().isVisible();
		AppleTree obj = new AppleTree(getGame());
		copyDataTo(obj);
		return obj;
	}
}
