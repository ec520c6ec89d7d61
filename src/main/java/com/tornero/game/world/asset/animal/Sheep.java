/*
 * Models a sheep that produces wool and links its placement and production speed to sheep pens on
 * the grid. Pens are looked up again on each query. Standing over one picks the faster produce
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
import com.tornero.game.world.asset.animal.animation.SheepAnimationCache;
import com.tornero.game.world.asset.animal.product.AnimalStatus;
import com.tornero.game.world.asset.building.animal.pasture.sheep.SheepPen;
import com.tornero.game.world.asset.building.animal.pasture.sheep.SheepPenBase;
import com.tornero.game.world.grid.IsoGrid;
import com.tornero.game.world.grid.IsoGridObject;

import java.util.ArrayList;

public class Sheep extends Animal {
    public Sheep() {
    }

    public Sheep(MyGdxGame game) {
        super(game, MarketItemManager.instance.get(MarketItemId.ANIMAL_SHEEP), 4, 4);
    }

    @Override
    public void initialize(MyGdxGame game) {
        this.setMarketItem(MarketItemManager.instance.get(MarketItemId.ANIMAL_SHEEP));
        super.initialize(game);
        // The sheep feed is looked up only after the base initialize, and the status icon uses the
        // wool picture.
        this.animalFeed = (AnimalFeed) MarketItemManager.instance.getAllAnimalFeeds().get(MarketItemId.SHEEP_FEED);

        this.setIsSowable(true);
        this.setAnimationCache(new SheepAnimationCache(this));
        this.setSowAnimationId(AnimationId.PRODUCE.toString());
        this.updateCurrentAnimationState(game);

        status = new AnimalStatus(game, this, PicturePath.PRODUCT_WOOL, 2F, 2F);
    }

    @Override
    public void startProducingProduct() {
        Animation sowAnimation = this.getAnimationCache().getAnimation(this.getSowAnimationId());
        Animation speedProduceAnimation = this.getAnimationCache().getAnimation(AnimationId.SPEED_PRODUCE.toString());

        // Skips the call while either produce animation is already current or the sheep is hungry,
        // so a second call cannot reset the animation or sowing timer.
        if (sowAnimation != this.getCurrentAnimation() &&
                speedProduceAnimation != this.getCurrentAnimation() && !isHungry) {
            // Any overlapping sheep pen switches to the speed-produce animation.
            if (this.isSpeedUp()) {
                this.setCurrentAnimation(speedProduceAnimation);
            } else {
                this.setCurrentAnimation(sowAnimation);
            }

            // With no animation found for the chosen id, nothing starts and no timer is set.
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
        // Lowers the count of a pen still overlapping the sheep, balancing the increase in
        // placeOnGrid.
        SheepPen mySpeedBuilding = this.isOverThisDraggedItem();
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

        // A drop back onto the dragged item's saved original tile goes ahead without calling
        // canPlaceOnGrid.
        if (this.game.isoGrid.getDraggedItemOriginalGridPosition() != null) {
            if (this.game.isoGrid.getDraggedItemOriginalGridPosition().equals(this.originTile)) {
                draggedGridPositionEqual = true;
            }
        }

        if (draggedGridPositionEqual || canPlaceOnGrid(isoGrid, isoGridPosition, updateSortGroup)) {
            // Old tiles are freed only when the sheep is already placed and moves to a different,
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

        // Raises the count of the first pen that now overlaps the sheep.
        SheepPen mySpeedBuilding = this.isOverThisDraggedItem();
        if (mySpeedBuilding != null) {
            mySpeedBuilding.increaseCurrentCapacity();
        }

        this.startBlinking();
    }

    @Override
    public boolean canPlaceOnGrid(IsoGrid isoGrid, GridPoint2 isoGridPosition, boolean updateSortGroup) {

        boolean canPlace = super.canPlaceOnGrid(isoGrid, isoGridPosition, updateSortGroup);

        // Once the base check passes, the first pen covering the dragged item settles the result
        // by whether it can take one more. With no such pen, the base result is returned.
        if (canPlace) {
            for (SheepPen stable : this.findAllSheepPastures()) {
                if (stable.isOverItemArea(game.draggedItem)) {
                    Gdx.app.log("MyGdxGame", "Is OverCowPasture");

                    if (stable.canIncreaseCapacity()) {
                        Gdx.app.log("MyGdxGame", "You CAN ADD me to the CowPasture!");
                        return true;
                    } else {
                        Gdx.app.log("MyGdxGame", "You CANNOT ADD me to the CowPasture!");
                        return false;
                    }
                }
            }
        }

        Gdx.app.log("MyGdxGame", "Placing Cow in the IsoGrid!");
        return canPlace;
    }

    @Override
    public void onMoveDraggedObjectPosition() {

    }

    @Override
    public void onDedrag() {
        super.onDedrag();
        for (SheepPen stable : this.findAllSheepPastures()) {
            stable.hideMeter();
        }
    }

    @Override
    public void onSetAsDraggedItem(IsoGridObject selectedDraggedItem) {
        super.onSetAsDraggedItem(selectedDraggedItem);
        // Pen meters are shown only for a non-null selection and hidden again in onDedrag.
        if (selectedDraggedItem != null) {
            for (SheepPen stable : this.findAllSheepPastures()) {
                stable.showMeter();
            }
        }
    }

    /**
     * Tests game.draggedItem, unlike isOverThisDraggedItem, which tests this sheep. Returns the
     * first match or null.
     */
    public SheepPen isOverDraggedItem() {
        for (SheepPen stable : findAllSheepPastures()) {
            if (stable.isOverItem(game.draggedItem)) {
                return stable;
            }
        }
        return null;
    }

    public SheepPen isOverThisDraggedItem() {
        for (SheepPen stable : findAllSheepPastures()) {
            if (stable.isOverItem(this)) {
                return stable;
            }
        }
        return null;
    }

    public boolean isSpeedUp() {
        for (SheepPen stable : findAllSheepPastures()) {
            if (stable.isOverItem(this)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns a new list on each call, built from grid objects of the sheep pen base type with
     * each group cast to SheepPen.
     */
    public ArrayList<SheepPen> findAllSheepPastures() {
        ArrayList<SheepPen> pastures = new ArrayList<SheepPen>();
        for (IsoGridObject stableObject : game.gridObjectFinder.findAll(SheepPenBase.class)) {
            pastures.add((SheepPen) stableObject.getGroup());
        }
        return pastures;
    }

    @Override
    public Sheep copy() {
        new Sheep().isVisible();
        Sheep item = new Sheep(this.getGame());
        this.copyDataTo(item);
        return item;
    }
}
