/*
 * Models a pig that produces bacon and links its placement and production speed to pig pens on the
 * grid. Pens are looked up again on each query. Standing over one picks the faster produce
 * animation, and the pen's capacity count goes up in placeOnGrid and down in clearGridPlace.
 * canPlaceOnGrid refuses a drop over a full pen, and dragging shows every pen's meter until the
 * drag ends.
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
import com.tornero.game.world.asset.animal.animation.PigAnimationCache;
import com.tornero.game.world.asset.animal.product.AnimalStatus;
import com.tornero.game.world.asset.building.animal.pigpen.PigPen;
import com.tornero.game.world.asset.building.animal.pigpen.PigPenBase;
import com.tornero.game.world.grid.IsoGrid;
import com.tornero.game.world.grid.IsoGridObject;

import java.util.ArrayList;

public class Pig extends Animal {
    public Pig() {
    }

    public Pig(MyGdxGame game) {
        super(game, MarketItemManager.instance.get(MarketItemId.ANIMAL_PIG), 4, 4);
    }

    @Override
    public void initialize(MyGdxGame game) {
        this.setMarketItem(MarketItemManager.instance.get(MarketItemId.ANIMAL_PIG));
        super.initialize(game);
        // The pig feed is looked up only after the base initialize, and the status icon uses the
        // bacon picture.
        this.animalFeed = (AnimalFeed) MarketItemManager.instance.getAllAnimalFeeds().get(MarketItemId.PIG_FEED);

        this.setIsSowable(true);
        this.setAnimationCache(new PigAnimationCache(this));
        this.setSowAnimationId(AnimationId.PRODUCE.toString());
        this.updateCurrentAnimationState(game);

        status = new AnimalStatus(game, this, PicturePath.FOOD_BACON, 2F, 2F);
    }

    @Override
    public void startProducingProduct() {
        Animation sowAnimation = this.getAnimationCache().getAnimation(this.getSowAnimationId());
        Animation speedProduceAnimation = this.getAnimationCache().getAnimation(AnimationId.SPEED_PRODUCE.toString());

        // Skips the call while either produce animation is already current or the pig is hungry,
        // so the animation and sowing timer are not restarted.
        if (sowAnimation != this.getCurrentAnimation() &&
                speedProduceAnimation != this.getCurrentAnimation() && !isHungry) {
            // Being over any pen selects the speed-produce animation.
            if (this.isSpeedUp()) {
                this.setCurrentAnimation(speedProduceAnimation);
            } else {
                this.setCurrentAnimation(sowAnimation);
            }

            // A missing animation in the cache leaves nothing started and no timer set.
            if (this.getCurrentAnimation() != null) {
                Gdx.app.log("MyGdxGame", "Sow over animal " + this.getName());

                this.getCurrentAnimation().startAnimation();
                this.setUpSowingTimer(game);
            }
        }
    }

    @Override
    public void clearGridPlace() {
        super.clearGridPlace();
        // Lowers the count of a pen still overlapping the pig, balancing the increase in
        // placeOnGrid.
        PigPen mySpeedBuilding = this.isOverThisDraggedItem();
        if (mySpeedBuilding != null) {
            mySpeedBuilding.decreaseCurrentCapacity();
        }
    }

    @Override
    public void placeOnGrid(IsoGrid isoGrid, GridPoint2 isoGridPosition, boolean updateSortGroup) {
        if (isoGridPosition == null) {
            return;
        }

        this.resizeToGrid();

        boolean draggedGridPositionEqual = false;

        // A drop back onto the dragged item's saved original tile bypasses canPlaceOnGrid.
        if (this.game.isoGrid.getDraggedItemOriginalGridPosition() != null) {
            if (this.game.isoGrid.getDraggedItemOriginalGridPosition().equals(this.originTile)) {
                draggedGridPositionEqual = true;
            }
        }

        if (draggedGridPositionEqual || canPlaceOnGrid(isoGrid, isoGridPosition, updateSortGroup)) {
            // Old tiles are freed only when the pig is already placed and moves to a different,
            // placeable tile.
            if (this.isOnGrid(isoGrid) && !this.originTile.equals(isoGridPosition) &&
                    this.canPlaceOnGrid(isoGrid, isoGridPosition, updateSortGroup)) {
                this.clearGridPlace();
            }

            this.fillGridPlace(isoGridPosition);

            this.setOriginTile(isoGridPosition);
        }

        //Set object position to the center of the tiles
        this.initGridPosition();

        // Raises the count of the first pen that now overlaps the pig.
        PigPen mySpeedBuilding = this.isOverThisDraggedItem();
        if (mySpeedBuilding != null) {
            mySpeedBuilding.increaseCurrentCapacity();
        }

        this.startBlinking();
    }

    @Override
    public boolean canPlaceOnGrid(IsoGrid isoGrid, GridPoint2 isoGridPosition, boolean updateSortGroup) {
        boolean canPlace = super.canPlaceOnGrid(isoGrid, isoGridPosition, updateSortGroup);

        // Once the base check passes, the first pen covering the dragged item settles the result
        // by whether it has room. With no such pen, the base result is returned.
        if (canPlace) {
            for (PigPen coop : this.findAllPens()) {
                if (coop.isOverItemArea(game.draggedItem)) {
                    Gdx.app.log("MyGdxGame", "Is OverHenhouse");

                    if (coop.canIncreaseCapacity()) {
                        Gdx.app.log("MyGdxGame", "You CAN ADD me to the Pen!");
                        return true;
                    } else {
                        Gdx.app.log("MyGdxGame", "You CANNOT ADD me to the Pen!");
                        return false;
                    }
                }
            }
        }

        Gdx.app.log("MyGdxGame", "Placing Animal in the IsoGrid!");
        return canPlace;
    }

    @Override
    public void onMoveDraggedObjectPosition() {

    }

    @Override
    public void onDedrag() {
        super.onDedrag();
        for (PigPen coop : this.findAllPens()) {
            coop.hideMeter();
        }
    }

    @Override
    public void onSetAsDraggedItem(IsoGridObject selectedDraggedItem) {
        super.onSetAsDraggedItem(selectedDraggedItem);
        // Pen meters are shown only for a non-null selection and hidden again in onDedrag.
        if (selectedDraggedItem != null) {
            for (PigPen coop : this.findAllPens()) {
                coop.showMeter();
            }
        }
    }

    /**
     * Tests game.draggedItem, unlike isOverThisDraggedItem, which tests this pig. Returns the
     * first match or null.
     */
    public PigPen isOverDraggedItem() {
        for (PigPen coop : findAllPens()) {
            if (coop.isOverItem(game.draggedItem)) {
                return coop;
            }
        }
        return null;
    }

    public PigPen isOverThisDraggedItem() {
        for (PigPen coop : findAllPens()) {
            if (coop.isOverItem(this)) {
                return coop;
            }
        }
        return null;
    }

    public boolean isSpeedUp() {
        for (PigPen coop : findAllPens()) {
            if (coop.isOverItem(this)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns a new list on each call, built from grid objects of the pen base type with each
     * group cast to PigPen.
     */
    public ArrayList<PigPen> findAllPens() {
        ArrayList<PigPen> pens = new ArrayList<PigPen>();
        for (IsoGridObject stableObject : game.gridObjectFinder.findAll(PigPenBase.class)) {
            pens.add((PigPen) stableObject.getGroup());
        }
        return pens;
    }

    @Override
    public Pig copy() {
        new Pig().isVisible();
        Pig item = new Pig(this.getGame());
        this.copyDataTo(item);
        return item;
    }
}
