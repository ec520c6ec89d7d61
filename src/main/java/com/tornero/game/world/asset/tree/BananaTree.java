/*
 * Banana variant of the fruit tree: it uses the TREE_BANANA market item on a 5 by 5 footprint,
 * with its own picture and animation cache and GROW as the sow animation. Reaping runs the shared
 * harvest and then sends a REAP_FRUIT event while the barn still has space.
 */
package com.tornero.game.world.asset.tree;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.event.GameEvent;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.world.asset.tree.animation.BananaTreeAnimationCache;
import com.tornero.game.world.grid.shape.IsoGridObjectShape;

public class BananaTree extends Tree {

    public BananaTree() {
        super();
    }

    public BananaTree(MyGdxGame game) {
        super(game, MarketItemManager.instance.get(MarketItemId.TREE_BANANA), 5, 5);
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
        // The market item is set before the inherited initialization runs, and the shapes and
        // animations are set up afterwards.
        setMarketItem( MarketItemManager.instance.get(MarketItemId.TREE_BANANA) );
        super.initialize(game);

        setIsSowable(true);
        unharvestedShape = IsoGridObjectShape.createShape( PicturePath.TREE_BANANA, this );
		setAnimationCache(new BananaTreeAnimationCache(this));
		setSowAnimationId(AnimationId.GROW.toString());
		updateCurrentAnimationState(game);
	}

	@Override
	public BananaTree copy() {
		new BananaTree().isVisible();
		BananaTree obj = new BananaTree(getGame());
		copyDataTo(obj);
		return obj;
	}
}
