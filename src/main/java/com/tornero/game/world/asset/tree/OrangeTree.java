/*
 * Orange variant of the fruit tree: it binds the TREE_ORANGE market item on a 5 by 5 footprint,
 * with its own picture, animation cache and GROW sow animation. After the shared reap it sends a
 * REAP_FRUIT director event when the barn still has free space.
 */
package com.tornero.game.world.asset.tree;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.event.GameEvent;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.world.asset.tree.animation.OrangeTreeAnimationCache;
import com.tornero.game.world.grid.shape.IsoGridObjectShape;

public class OrangeTree extends Tree {

    public OrangeTree() {
        super();
    }

    public OrangeTree(MyGdxGame game) {
        super(game, MarketItemManager.instance.get(MarketItemId.TREE_ORANGE), 5, 5);
    }

	@Override
	public void reap() {
		super.reap();

		// This check comes after super.reap() has already stored the oranges, so it sees the barn
		// after the harvest.
		if (game.getBarnInventory().hasFreeSpace()) {
			director.sendEvent(GameEvent.REAP_FRUIT, this);
		}
	}

    @Override
    public void initialize(MyGdxGame game)
    {
        setMarketItem( MarketItemManager.instance.get(MarketItemId.TREE_ORANGE) );
        super.initialize(game);

        setIsSowable(true);
        unharvestedShape = IsoGridObjectShape.createShape( PicturePath.TREE_ORANGE, this );
        setAnimationCache(new OrangeTreeAnimationCache(this));
		setSowAnimationId(AnimationId.GROW.toString());
		updateCurrentAnimationState(game);
	}

	@Override
	public OrangeTree copy() {
		new OrangeTree().isVisible();
		OrangeTree obj = new OrangeTree(getGame());
		copyDataTo(obj);
		return obj;
	}
}
