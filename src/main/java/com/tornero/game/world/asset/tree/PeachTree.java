/*
 * Peach variant of the fruit tree: it uses the TREE_PEACH market item on a 5 by 5 footprint and
 * wires in its picture, animation cache and GROW sow animation. Reaping runs the shared harvest
 * and then sends REAP_FRUIT through the director if there is still barn space.
 */
package com.tornero.game.world.asset.tree;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.event.GameEvent;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.world.asset.tree.animation.PeachTreeAnimationCache;
import com.tornero.game.world.grid.shape.IsoGridObjectShape;

public class PeachTree extends Tree {

    public PeachTree() {
        super();
    }

    public PeachTree(MyGdxGame game) {
        super(game, MarketItemManager.instance.get(MarketItemId.TREE_PEACH), 5, 5);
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
        setMarketItem( MarketItemManager.instance.get(MarketItemId.TREE_PEACH) );
        super.initialize(game);

        setIsSowable(true);

        unharvestedShape = IsoGridObjectShape.createShape( PicturePath.TREE_PEACH, this );
		setAnimationCache(new PeachTreeAnimationCache(this));
		setSowAnimationId(AnimationId.GROW.toString());
		// This runs last, once the cache and sow animation id are set, so the state update has an
		// animation to pick.
		updateCurrentAnimationState(game);
	}

	@Override
	public PeachTree copy() {
		new PeachTree().isVisible();
		PeachTree obj = new PeachTree(getGame());
		copyDataTo(obj);
		return obj;
	}
}
