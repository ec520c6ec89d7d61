/*
 * Olive variant of the fruit tree on a 5 by 5 footprint, tied to the TREE_OLIVE market item with
 * its own picture and animation cache. It does not override reap, so harvesting runs only
 * Tree.reap and no REAP_FRUIT event is sent.
 */
package com.tornero.game.world.asset.tree;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.world.asset.tree.animation.OliveTreeAnimationCache;
import com.tornero.game.world.grid.shape.IsoGridObjectShape;

public class OliveTree extends Tree {

    public OliveTree() {
        super();
    }

    public OliveTree(MyGdxGame game) {
        super(game, MarketItemManager.instance.get(MarketItemId.TREE_OLIVE), 5, 5);
    }

    @Override
    public void initialize(MyGdxGame game)
    {
        setMarketItem( MarketItemManager.instance.get(MarketItemId.TREE_OLIVE) );
        super.initialize(game);

        setIsSowable(true);

        unharvestedShape = IsoGridObjectShape.createShape( PicturePath.TREE_OLIVE, this );
		// The cache must exist before the sow animation id and state update, because sow looks
		// GROW up here.
		setAnimationCache(new OliveTreeAnimationCache(this));
		setSowAnimationId(AnimationId.GROW.toString());
		updateCurrentAnimationState(game);
	}

	@Override
	public OliveTree copy() {
		new OliveTree().isVisible();
		OliveTree obj = new OliveTree(getGame());
		copyDataTo(obj);
		return obj;
	}
}
