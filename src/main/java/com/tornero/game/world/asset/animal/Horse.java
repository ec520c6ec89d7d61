/*
 * Models a horse that produces horseshoes and links its placement and production speed to stables
 * on the grid. Stables are looked up again on each query. Standing over one picks the faster
 * produce animation, and the stable's capacity count goes up in placeOnGrid and down in
 * clearGridPlace. canPlaceOnGrid refuses a drop over a full stable, and dragging shows every
 * stable's meter until the drag ends.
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
import com.tornero.game.world.asset.animal.animation.HorseAnimationCache;
import com.tornero.game.world.asset.animal.product.AnimalStatus;
import com.tornero.game.world.asset.building.animal.stables.Stable;
import com.tornero.game.world.asset.building.animal.stables.StablesBase;
import com.tornero.game.world.grid.IsoGrid;
import com.tornero.game.world.grid.IsoGridObject;

import java.util.ArrayList;

public class Horse extends Animal {
    public Horse() {
    }

    public Horse(MyGdxGame game) {
        super(game, MarketItemManager.instance.get(MarketItemId.ANIMAL_HORSE), 4, 4);
    }

    @Override
    public void initialize(MyGdxGame game) {
        this.setMarketItem(MarketItemManager.instance.get(MarketItemId.ANIMAL_HORSE));
        super.initialize(game);
        this.animalFeed = (AnimalFeed) MarketItemManager.instance.getAllAnimalFeeds().get(MarketItemId.HORSE_FEED);

        this.setIsSowable(true);
        this.setAnimationCache(new HorseAnimationCache(this));
        this.setSowAnimationId(AnimationId.PRODUCE.toString());
        this.updateCurrentAnimationState(game);

        status = new AnimalStatus(game, this, PicturePath.PRODUCT_HORSESHOE, 2F, 2F);
    }

    @Override
    public void reap() {
        Gdx.app.log("MyGdxGame", "Reap the animal " + this.getName());

        // Reaps only when the derby horseshoe inventory has room and the market item lists at
        // least one reap item; otherwise the call only logs.
        if (game.getDerbyHorseshoeInventory().hasFreeSpace() &&
                this.getMarketItem().getReapItems().size() > 0) {
            reapAction();
        }
    }

    @Override
    public void startProducingProduct() {
        Animation sowAnimation = this.getAnimationCache().getAnimation(this.getSowAnimationId());
        Animation speedProduceAnimation = this.getAnimationCache().getAnimation(AnimationId.SPEED_PRODUCE.toString());

        // Does nothing while either produce animation is already current or the horse is hungry,
        // so a repeated call cannot restart the animation or its timer.
        if (sowAnimation != this.getCurrentAnimation() &&
                speedProduceAnimation != this.getCurrentAnimation() && !isHungry) {
            // Standing over any stable selects the speed-produce animation instead of the normal
            // sow animation.
            if (this.isSpeedUp()) {
                this.setCurrentAnimation(speedProduceAnimation);
            } else {
                this.setCurrentAnimation(sowAnimation);
            }

            // If the cache has no animation for the chosen id, nothing starts and no sowing timer
            // is set.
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
        // After the base frees the tiles, a stable still overlapping this horse has its count
        // lowered, undoing the increase made in placeOnGrid.
        Stable mySpeedBuilding = this.isOverThisDraggedItem();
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

        // When the grid's saved original position of the dragged item equals this horse's origin
        // tile, the drop counts as a return to its start and skips the placement check.
        boolean draggedGridPositionEqual = false;

        if (this.game.isoGrid.getDraggedItemOriginalGridPosition() != null) {
            if (this.game.isoGrid.getDraggedItemOriginalGridPosition().equals(this.originTile)) {
                draggedGridPositionEqual = true;
            }
        }

        if (draggedGridPositionEqual || canPlaceOnGrid(isoGrid, isoGridPosition, updateSortGroup)) {
            // Only a horse already on the grid that moves to a different, placeable tile frees its
            // old tiles first; clearGridPlace also lowers the old stable's count.
            if (this.isOnGrid(isoGrid) && !this.originTile.equals(isoGridPosition) &&
                    this.canPlaceOnGrid(isoGrid, isoGridPosition, updateSortGroup)) {
                this.clearGridPlace();
            }

            this.fillGridPlace(isoGridPosition);

            this.setOriginTile(isoGridPosition);
        }

        //Set object position to the center of the tiles
        this.initGridPosition();

        // Counts this horse into the first stable it now overlaps.
        Stable mySpeedBuilding = this.isOverThisDraggedItem();
        if (mySpeedBuilding != null) {
            mySpeedBuilding.increaseCurrentCapacity();
        }

        this.startBlinking();
    }

    @Override
    public boolean canPlaceOnGrid(IsoGrid isoGrid, GridPoint2 isoGridPosition, boolean updateSortGroup) {
        boolean canPlace = super.canPlaceOnGrid(isoGrid, isoGridPosition, updateSortGroup);

        // The base check must pass first. After that, the first stable whose area covers the
        // dragged item decides alone: true if it can take one more, false if it is full. With no
        // overlapping stable, the base result stands.
        if (canPlace) {
            for (Stable stable : this.findAllStables()) {
                if (stable.isOverItemArea(game.draggedItem)) {
                    Gdx.app.log("MyGdxGame", "Is Over Stable");

                    if (stable.canIncreaseCapacity()) {
                        Gdx.app.log("MyGdxGame", "You CAN ADD me to the Stable!");

                        return true;
                    } else {
                        Gdx.app.log("MyGdxGame", "You CANNOT ADD me to the Stable!");
                        return false;
                    }
                }
            }
        }

        Gdx.app.log("MyGdxGame", "Placing Horse in the IsoGrid!");
        return canPlace;
    }

    @Override
    public void onDedrag() {
        super.onDedrag();
        for (Stable stable : this.findAllStables()) {
            stable.hideMeter();
        }
    }

    @Override
    public void onSetAsDraggedItem(IsoGridObject selectedDraggedItem) {
        super.onSetAsDraggedItem(selectedDraggedItem);
        // Meters appear on every stable only when a real item is selected; onDedrag hides them all
        // again.
        if (selectedDraggedItem != null) {
            for (Stable stable : this.findAllStables()) {
                stable.showMeter();
            }
        }
    }

    /**
     * Returns the first stable overlapping this horse, or null. Only this horse is tested, not
     * game.draggedItem.
     */
    public Stable isOverThisDraggedItem() {
        for (Stable stable : findAllStables()) {
            if (stable.isOverItem(this)) {
                return stable;
            }
        }
        return null;
    }

    public boolean isSpeedUp() {
        for (Stable stable : findAllStables()) {
            if (stable.isOverItem(this)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds a new list on every call from grid objects of the stable base type, casting each
     * one's group to Stable.
     */
    public ArrayList<Stable> findAllStables() {
        ArrayList<Stable> stables = new ArrayList<Stable>();
        for (IsoGridObject stableObject : game.gridObjectFinder.findAll(StablesBase.class)) {
            stables.add((Stable) stableObject.getGroup());
        }
        return stables;
    }

    @Override
    public Horse copy() {
        new Horse().isVisible();
        Horse item = new Horse(this.getGame());
        this.copyDataTo(item);
        return item;
    }
}
