/*
 * Cocoa variant of the fruit tree: it binds the TREE_COCOA market item on a 5 by 5 footprint and
 * sets up its picture, animation cache and GROW sow animation. After the inherited reap, it sends
 * REAP_FRUIT through the director when the barn has free space.
 */
package com.tornero.game.world.asset.tree;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.event.GameEvent;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.world.asset.tree.animation.CocoaTreeAnimationCache;
import com.tornero.game.world.grid.shape.IsoGridObjectShape;

public class CocoaTree extends Tree {

    public CocoaTree() {
        super();
    }

    public CocoaTree(MyGdxGame game) {
        super(game, MarketItemManager.instance.get(MarketItemId.TREE_COCOA), 5, 5);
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
        setMarketItem( MarketItemManager.instance.get(MarketItemId.TREE_COCOA) );
        super.initialize(game);

        setIsSowable(true);

        unharvestedShape = IsoGridObjectShape.createShape( PicturePath.TREE_COCOA, this );
		setAnimationCache(new CocoaTreeAnimationCache(this));
		setSowAnimationId(AnimationId.GROW.toString());
		updateCurrentAnimationState(game);
	}

	@Override
	public CocoaTree copy() {
		new CocoaTree().isVisible();
		// The copy is built with the game-aware constructor, and copyDataTo then carries this
		// tree's state over to it.
		CocoaTree obj = new CocoaTree(getGame());
		copyDataTo(obj);
		return obj;
	}
}
