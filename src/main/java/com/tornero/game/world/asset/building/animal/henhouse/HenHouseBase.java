/*
 * Provides the building at the core of a hen pen and forwards player input to the enclosing
 * HenHouse. A long press drags the whole pen, and a tap bounces the base and toggles the pen's
 * storage meter.
 */
package com.tornero.game.world.asset.building.animal.henhouse;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.GridPoint2;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.world.asset.building.Building;
import com.tornero.game.world.grid.IsoGrid;

public class HenHouseBase
        extends Building {



    public HenHouseBase() {
        super();
    }


    //CONSTRUCTOR
    public HenHouseBase(MyGdxGame game) {
        super(game, PicturePath.BUILDING_HEN_HOUSE_BASE, MarketItemManager.instance.get(MarketItemId.BUILDING_HEN_HOUSE), 4, 4);
    }



    @Override
    public void initialize(MyGdxGame game) {
        // The market item is set before super.initialize runs, so it is already in place during
        // that call.
        setMarketItem(MarketItemManager.instance.get(MarketItemId.BUILDING_HEN_HOUSE));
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

    //A long press picks up the whole pen for dragging
    @Override
    public boolean longPress(float actorX, float actorY) {
        // The group, not the base, becomes the dragged item, so the fences and base move together.
        game.setDraggedItem(getGroup());
        return true;
    }

    @Override
    public boolean tap(float actorX, float actorY, int count, int button) {
        Gdx.app.log("MyGdxGame", "Tapped on " + getName());

        // The cast requires the group to be a HenHouse. Its penStorageMeter exists only after the
        // pen's first successful placeOnGrid.
        HenHouse henHouseTapped = (HenHouse) getGroup();
        game.animationFactory.addTreeBounceEffect(this);
        HenHouseStorageMeter barnScoreMeter = henHouseTapped.penStorageMeter;
        // A visible meter has its running actions cleared and is then hidden. A hidden meter is
        // shown, and hideMeter is called right after.
        if (barnScoreMeter.isVisible()) {
            barnScoreMeter.clearActions();
            ((HenHouse) getGroup()).hideMeter();
        } else {
            ((HenHouse) getGroup()).showMeter();
            ((HenHouse) getGroup()).hideMeter();
        }

        return true;
    }

    //COPY - override it to return the type of this class. Otherwise it will return IsoGridObject
    @Override
    public HenHouseBase copy() {
        boolean demo = new HenHouseBase().isVisible();
        // Unlike HenHouse.copy, this does not call initialize before copyDataTo.
        HenHouseBase instance = new HenHouseBase(super.getGame());
        copyDataTo(instance);
        return instance;
    }
}
