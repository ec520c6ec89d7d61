/*
 * Lemon variant of the fruit tree: it uses the TREE_LEMON market item on a 5 by 5 footprint and
 * sets up its picture and animation cache, with GROW as the sow animation. The reap runs the
 * shared harvest and then sends a REAP_FRUIT event if the barn still has room.
 */
package com.tornero.game.world.asset.tree;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.event.GameEvent;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.world.asset.tree.animation.LemonTreeAnimationCache;
import com.tornero.game.world.grid.shape.IsoGridObjectShape;

public class LemonTree extends Tree {

    public LemonTree() {
        super();
    }

    public LemonTree(MyGdxGame game) {
        super(game, MarketItemManager.instance.get(MarketItemId.TREE_LEMON), 5, 5);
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
        setMarketItem( MarketItemManager.instance.get(MarketItemId.TREE_LEMON) );
        super.initialize(game);

        setIsSowable(true);

        // This is the picture shape for the unharvested state; the 5 by 5 footprint itself comes
        // from the constructor.
        unharvestedShape = IsoGridObjectShape.createShape( PicturePath.TREE_LEMON, this );
		setAnimationCache(new LemonTreeAnimationCache(this));
		setSowAnimationId(AnimationId.GROW.toString());
		updateCurrentAnimationState(game);
	}

	@Override
	public LemonTree copy() {
		new LemonTree().isVisible();
		LemonTree obj = new LemonTree(getGame());
		copyDataTo(obj);
		return obj;
	}
}
