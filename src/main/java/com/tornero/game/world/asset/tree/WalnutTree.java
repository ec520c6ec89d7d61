/*
 * Walnut variant of the fruit tree on a 5 by 5 footprint, tied to the TREE_WALNUT market item with
 * its own picture and animation cache. Because it has no reap override, harvesting uses only
 * Tree.reap and no REAP_FRUIT event is sent.
 */
package com.tornero.game.world.asset.tree;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.world.asset.tree.animation.WalnutTreeAnimationCache;
import com.tornero.game.world.grid.shape.IsoGridObjectShape;

public class WalnutTree extends Tree {

    public WalnutTree() {
        super();
    }

    public WalnutTree(MyGdxGame game) {
        super(game, MarketItemManager.instance.get(MarketItemId.TREE_WALNUT), 5, 5);
    }

    @Override
    public void initialize(MyGdxGame game)
    {
        setMarketItem( MarketItemManager.instance.get(MarketItemId.TREE_WALNUT) );
        super.initialize(game);

        setIsSowable(true);

        unharvestedShape = IsoGridObjectShape.createShape( PicturePath.TREE_WALNUT, this );
		// The cache is set before the sow animation id and the state update, because Tree looks
		// GROW up in it.
		setAnimationCache(new WalnutTreeAnimationCache(this));
		setSowAnimationId(AnimationId.GROW.toString());
		updateCurrentAnimationState(game);
	}

	@Override
	public WalnutTree copy() {
		new WalnutTree().isVisible();
		WalnutTree obj = new WalnutTree(getGame());
		copyDataTo(obj);
		return obj;
	}
}
