/*
 * Provides the building at the core of a cow pasture and forwards player input to the enclosing
 * CowPasture. A long press drags the whole pasture, and a tap bounces the base and toggles the
 * pasture's storage meter.
 */
package com.tornero.game.world.asset.building.animal.pasture.cow;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.GridPoint2;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.world.asset.building.Building;
import com.tornero.game.world.grid.IsoGrid;

public class CowPastureBase
        extends Building {



    public CowPastureBase() {
        super();
    }


    //CONSTRUCTOR
    public CowPastureBase(MyGdxGame game) {
        super(game, PicturePath.BUILDING_COW_PASTURE_BASE, MarketItemManager.instance.get(MarketItemId.BUILDING_COW_PASTURE), 6, 6);
    }



    @Override
    public void initialize(MyGdxGame game) {
        // The market item is set before super.initialize runs, so it is already in place during
        // that call.
        setMarketItem(MarketItemManager.instance.get(MarketItemId.BUILDING_COW_PASTURE));
        super.initialize(game);
    }

    //POSITION ON MAP
    @Override
    public void placeOnGrid(IsoGrid isoGrid, GridPoint2 newOriginTile, boolean showEffect) {
        if (newOriginTile != null) {
            // The base takes as its group whatever object already occupies the actor-level cell at
            // the new origin, before super places it. An empty cell leaves the group null.
            setGroup(game.isoGrid.actorLevelData[newOriginTile.x][newOriginTile.y]);
        }
        super.placeOnGrid(isoGrid, newOriginTile, showEffect);

    }

    //A long press picks up the whole pasture for dragging
    @Override
    public boolean longPress(float actorX, float actorY) {
        // The group, not the base, becomes the dragged item, so the whole pasture moves together.
        game.setDraggedItem(getGroup());
        return true;
    }

    @Override
    public boolean tap(float actorX, float actorY, int count, int button) {
        Gdx.app.log("MyGdxGame", "Tapped on " + getName());

        // The cast requires the group to be a CowPasture. Its penStorageMeter exists only after
        // the pasture's first successful placeOnGrid.
        CowPasture cowPasture = (CowPasture) getGroup();
        game.animationFactory.addTreeBounceEffect(this);
        CowPastureStorageMeter barnScoreMeter = cowPasture.penStorageMeter;
        // A visible meter has its running actions cleared and is then hidden. A hidden meter is
        // shown, and hideMeter is called right after.
        if (barnScoreMeter.isVisible()) {
            barnScoreMeter.clearActions();
            ((CowPasture) getGroup()).hideMeter();
        } else {
            ((CowPasture) getGroup()).showMeter();
            ((CowPasture) getGroup()).hideMeter();
        }

        return true;
    }

    //COPY - override it to return the type of this class. Otherwise it will return IsoGridObject
    @Override
    public CowPastureBase copy() {
        boolean demo = new CowPastureBase().isVisible();
        // Unlike CowPasture.copy, this does not call initialize before copyDataTo.
        CowPastureBase instance = new CowPastureBase(super.getGame());
        copyDataTo(instance);
        return instance;
    }
}
