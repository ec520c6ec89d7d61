/*
 * Ties a cow to cow pastures. A cow standing inside a pasture takes one of its capacity slots and
 * produces with SPEED_PRODUCE instead of PRODUCE. Pastures are found afresh on each call from the
 * CowPastureBase grid objects' groups. Placement adds to the pasture under the cow, and clearing
 * its grid place subtracts. Dragging shows every pasture's capacity meter until the drop hides
 * them, and a drop inside a full pasture is refused.
 */
package com.tornero.game.world.asset.animal;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.GridPoint2;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.menu.market.item.product.feed.AnimalFeed;
import com.tornero.game.scene.animation.Animation;
import com.tornero.game.world.asset.animal.animation.CowAnimationCache;
import com.tornero.game.world.asset.animal.product.AnimalStatus;
import com.tornero.game.world.asset.building.animal.pasture.cow.CowPasture;
import com.tornero.game.world.asset.building.animal.pasture.cow.CowPastureBase;
import com.tornero.game.world.grid.IsoGrid;
import com.tornero.game.world.grid.IsoGridObject;

import java.util.ArrayList;

public class Cow extends Animal {
    public Cow() {
        super();
    }

    @Override
    public Cow copy() {
        new Cow().isVisible();
        Cow cow = new Cow(getGame());
        copyDataTo(cow);
        return cow;
    }

    public Cow(MyGdxGame game) {
        super(game, MarketItemManager.instance.get(MarketItemId.ANIMAL_COW), 4, 4);
    }

    @Override
    public void initialize(MyGdxGame game) {
        // The market item is set before super.initialize, and the animation cache is installed
        // before updateCurrentAnimationState; the status shows the FOOD_MILK picture.
        setMarketItem(MarketItemManager.instance.get(MarketItemId.ANIMAL_COW));
        super.initialize(game);
        animalFeed = (AnimalFeed) MarketItemManager.instance.getAllAnimalFeeds().get(MarketItemId.CОW_FEED);
        setIsSowable(true);
        setAnimationCache(new CowAnimationCache(this));
        setSowAnimationId(AnimationId.PRODUCE.toString());
        updateCurrentAnimationState(game);
        status = new AnimalStatus(game, this, PicturePath.FOOD_MILK, 2, 2);
    }

    @Override
    public void onMoveDraggedObjectPosition() {}

    @Override
    public void startProducingProduct() {
        Animation animation = getAnimationCache().getAnimation(getSowAnimationId());
        Animation speedAnimation = getAnimationCache().getAnimation(AnimationId.SPEED_PRODUCE.toString());
        // Neither produce variant is restarted while current, and a hungry cow starts nothing; the
        // speed variant is picked while the cow is inside a pasture.
        if (animation != getCurrentAnimation() && speedAnimation != getCurrentAnimation() && !isHungry) {
            if (this.isSpeedUp()) setCurrentAnimation(speedAnimation);
            else setCurrentAnimation(animation);
            if (getCurrentAnimation() != null) {
                Gdx.app.log("MyGdxGame", "Sow over animal " + getName());
                getCurrentAnimation().startAnimation();
                setUpSowingTimer(game);
            }
        }
    }

    @Override
    public void clearGridPlace() {
        super.clearGridPlace();
        // Looked up before the cow is repositioned, so the pasture it is leaving loses one slot.
        CowPasture cowPasture = isOverThisDraggedItem();
        if (cowPasture != null) {
            cowPasture.decreaseCurrentCapacity();
        }
    }

    @Override
    public void placeOnGrid(IsoGrid isoGrid, GridPoint2 tile, boolean addGlobalPosition) {
        // The inherited Animal placement is not called, so a placed cow only blinks and starts no
        // production here.
        if (tile == null) return;
        resizeToGrid();
        // Refills the footprint when the cow returns to its drag start position or the target
        // passes canPlaceOnGrid. The old footprint is cleared first only for a valid, different
        // tile.
        if ((game.isoGrid.getDraggedItemOriginalGridPosition() != null && game.isoGrid.getDraggedItemOriginalGridPosition().equals(originTile)) || canPlaceOnGrid(isoGrid, tile, addGlobalPosition)) {
            if (isOnGrid(isoGrid) && !this.originTile.equals(tile) && canPlaceOnGrid(isoGrid, tile, addGlobalPosition)) {
                // Remove the footprint of this object in the isoGrid
                clearGridPlace();
            }
            fillGridPlace(tile);
            setOriginTile(tile);
        }

        initGridPosition();

        // Paired with clearGridPlace: moving a cow from a pasture holding 3 to one holding 1
        // leaves them at 2 and 2.
        CowPasture pasture = isOverThisDraggedItem();
        if (pasture != null) {
            pasture.increaseCurrentCapacity();
        }
        startBlinking();
    }

    @Override
    public boolean canPlaceOnGrid(IsoGrid isoGrid, GridPoint2 tile, boolean isFlipped) {
        // The first pasture containing the dragged item decides, so a full pasture refuses even a
        // free tile; a base refusal is passed on.
        boolean canPlace = super.canPlaceOnGrid(isoGrid, tile, isFlipped);
        if(canPlace) {
            // Check if the item it is above the Cow Pasture
            for (CowPasture cowPasture : findAllCowPastures()) {
                if (cowPasture.isOverItemArea(game.draggedItem)) {
                    Gdx.app.log("MyGdxGame", "Is OverCowPasture");
                    if (cowPasture.canIncreaseCapacity()) {
                        Gdx.app.log("MyGdxGame", "You CAN ADD me to the CowPasture!");
                        return true;
                    }
                    Gdx.app.log("MyGdxGame", "You CANNOT ADD me to the CowPasture!");
                    return false;
                }
            }
        }
        // If the item is not over the "Cow Pasture", place it in the "IsoGrid" normally
        Gdx.app.log("MyGdxGame", "Placing Cow in the IsoGrid!");
        return canPlace;
    }

    @Override
    public void onDedrag() {
        super.onDedrag();
        // Capacity meters of all pastures stay visible only between becoming the dragged item and
        // the drop.
        for (CowPasture cowPasture : findAllCowPastures()) {
            cowPasture.hideMeter();
        }
    }

    @Override
    public void onSetAsDraggedItem(IsoGridObject draggedItem) {
        super.onSetAsDraggedItem(draggedItem);
        if (draggedItem != null) {
            for (CowPasture cowPasture : findAllCowPastures()) {
                cowPasture.showMeter();
            }
        }
    }

    /**
     * First pasture over the game's current dragged item, or null.
     */
    public CowPasture isOverDraggedItem() {
        for (CowPasture cowPasture : findAllCowPastures()) {
            if (cowPasture.isOverItem(game.draggedItem)) {
                return cowPasture;
            }
        }
        return null;
    }

    /**
     * Same search, using this cow's own position.
     */
    public CowPasture isOverThisDraggedItem() {
        for (CowPasture cowPasture : findAllCowPastures()) {
            if (cowPasture.isOverItem(this)) {
                return cowPasture;
            }
        }
        return null;
    }

    /**
     * True exactly when isOverThisDraggedItem finds a pasture.
     */
    public boolean isSpeedUp() {
        for (CowPasture cowPasture : findAllCowPastures()) {
            if (cowPasture.isOverItem(this)) {
                return true;
            }
        }
        return false;
    }

    /**
     * A new list each call; each CowPastureBase found contributes its group cast to CowPasture.
     */
    public ArrayList<CowPasture> findAllCowPastures() {
        ArrayList<CowPasture> list = new ArrayList<CowPasture>();

        for (IsoGridObject obj : game.gridObjectFinder.findAll(CowPastureBase.class)) {
            list.add((CowPasture) obj.getGroup());
        }
        return list;
    }


}
