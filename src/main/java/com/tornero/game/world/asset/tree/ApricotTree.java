/*
 * Apricot variant of the fruit tree: it binds the tree to the TREE_APRICOT market item on a 5 by 5
 * footprint and wires in its picture and animation cache. Reaping adds a REAP_FRUIT director
 * event, sent when the barn still has room after the shared harvest.
 */
package com.tornero.game.world.asset.tree;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.event.GameEvent;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.world.asset.tree.animation.ApricotTreeAnimationCache;
import com.tornero.game.world.grid.shape.IsoGridObjectShape;

public class ApricotTree extends Tree {

    public ApricotTree() {
        super();
    }

    public ApricotTree(MyGdxGame game) {
        super(game, MarketItemManager.instance.get(MarketItemId.TREE_APRICOT), 5, 5);
    }

	@Override
	public void reap() {
		super.reap();

		if (game.getBarnInventory().hasFreeSpace()) {
			director.sendEvent(GameEvent.REAP_FRUIT, this);
		}
	}

    @Override
    public void initialize(MyGdxGame game)
    {
        setMarketItem( MarketItemManager.instance.get(MarketItemId.TREE_APRICOT) );
        super.initialize(game);

        setIsSowable(true);

        unharvestedShape = IsoGridObjectShape.createShape( PicturePath.TREE_APRICOT, this );
		// The cache is installed before the sow animation id and the state update, because
		// Tree.sow and Tree.placeOnGrid both look the GROW animation up in this cache.
		setAnimationCache(new ApricotTreeAnimationCache(this));
		setSowAnimationId(AnimationId.GROW.toString());
		updateCurrentAnimationState(game);
	}

	@Override
	public ApricotTree copy() {
		new ApricotTree().isVisible();
		ApricotTree obj = new ApricotTree(getGame());
		copyDataTo(obj);
		return obj;
	}
}
