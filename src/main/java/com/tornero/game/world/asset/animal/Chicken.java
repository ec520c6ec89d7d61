/*
 * Adds hen-house behavior to the animal. A chicken standing on a hen house holds one of its
 * capacity slots and produces with SPEED_PRODUCE instead of PRODUCE. Hen houses are looked up on
 * every call from the HenHouseBase grid objects' groups. Placing takes a slot in the house under
 * the chicken and clearing its grid place gives one back. Dragging shows every house's meter until
 * the drop, and a drop on a full house is refused.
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
import com.tornero.game.world.asset.animal.animation.ChickenAnimationCache;
import com.tornero.game.world.asset.animal.product.AnimalStatus;
import com.tornero.game.world.asset.building.animal.henhouse.HenHouse;
import com.tornero.game.world.asset.building.animal.henhouse.HenHouseBase;
import com.tornero.game.world.grid.IsoGrid;
import com.tornero.game.world.grid.IsoGridObject;

import java.util.ArrayList;

public class Chicken extends Animal {
    public Chicken() {
        super();
    }

    @Override
    public Chicken copy() {
        new Chicken().isVisible();
        Chicken chicken = new Chicken(getGame());
        copyDataTo(chicken);
        return chicken;
    }

    public Chicken(MyGdxGame game) {
        super(game, MarketItemManager.instance.get(MarketItemId.ANIMAL_CHICKEN), 3, 3);
    }

    @Override
    public void initialize(MyGdxGame game) {
        // The chicken's market item is set before super.initialize, and the animation cache before
        // updateCurrentAnimationState; FOOD_EGG is its status picture.
        setMarketItem(MarketItemManager.instance.get(MarketItemId.ANIMAL_CHICKEN));
        super.initialize(game);
        animalFeed = (AnimalFeed) MarketItemManager.instance.getAllAnimalFeeds().get(MarketItemId.CHICKEN_FEED);
        setIsSowable(true);
        setAnimationCache(new ChickenAnimationCache(this));
        setSowAnimationId(AnimationId.PRODUCE.toString());
        updateCurrentAnimationState(game);
        status = new AnimalStatus(game, this, PicturePath.FOOD_EGG, 2, 2);
    }

    @Override
    public void onMoveDraggedObjectPosition() {}

    @Override
    public void startProducingProduct() {
        Animation animation = getAnimationCache().getAnimation(getSowAnimationId());
        Animation speedAnimation = getAnimationCache().getAnimation(AnimationId.SPEED_PRODUCE.toString());
        // A chicken already on either produce variant isn't restarted, and a hungry one starts
        // nothing; SPEED_PRODUCE is chosen while it sits on a hen house.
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
        // Checked before the chicken moves, so the hen house it is leaving gives back one slot.
        super.clearGridPlace();
        HenHouse henHouse = isOverThisDraggedItem();
        if (henHouse != null) {
            henHouse.decreaseCurrentCapacity();
        }
    }

    @Override
    public void placeOnGrid(IsoGrid isoGrid, GridPoint2 tile, boolean addGlobalPosition) {
        // Animal.placeOnGrid is not called, so placing a chicken starts blinking but no
        // production.
        if (tile == null) return;
        resizeToGrid();
        // The footprint is refilled when the chicken returns to the drag's starting position or
        // when canPlaceOnGrid passes. The old footprint is cleared first only if the new tile
        // differs and is valid.
        if ((game.isoGrid.getDraggedItemOriginalGridPosition() != null && game.isoGrid.getDraggedItemOriginalGridPosition().equals(originTile)) || canPlaceOnGrid(isoGrid, tile, addGlobalPosition)) {
            if (isOnGrid(isoGrid) && !this.originTile.equals(tile) && canPlaceOnGrid(isoGrid, tile, addGlobalPosition)) {
                // Remove the footprint of this object in the isoGrid
                clearGridPlace();
            }
            fillGridPlace(tile);
            setOriginTile(tile);
        }

        initGridPosition();

        // Takes a slot in the hen house now under the chicken. With the release in clearGridPlace,
        // moving from a house holding 5 to an empty one leaves 4 and 1.
        HenHouse pasture = isOverThisDraggedItem();
        if (pasture != null) {
            pasture.increaseCurrentCapacity();
        }
        startBlinking();
    }

    @Override
    public boolean canPlaceOnGrid(IsoGrid isoGrid, GridPoint2 tile, boolean isFlipped) {
        // The first hen house whose area holds the dragged item decides by its capacity, so a full
        // house refuses even a free tile; a base refusal is returned unchanged.
        boolean canPlace = super.canPlaceOnGrid(isoGrid, tile, isFlipped);
        if(canPlace) {

            // Check if the item is above a hen house
            for (HenHouse henHouse : findAllHenhouses()) {
                if (henHouse.isOverItemArea(game.draggedItem)) {
                    Gdx.app.log("MyGdxGame", "Is OverHenhouse");
                    if (henHouse.canIncreaseCapacity()) {
                        Gdx.app.log("MyGdxGame", "You CAN ADD me to the HenHouse!");
                        return true;
                    }
                    Gdx.app.log("MyGdxGame", "You CANNOT ADD me to the HenHouse!");
                    return false;
                }
            }
        }

        // If the item is not over a hen house, place it in the "IsoGrid" normally
        Gdx.app.log("MyGdxGame", "Placing Chicken in the IsoGrid!");
        return canPlace;
    }

    @Override
    public void onDedrag() {
        super.onDedrag();
        // Hen house meters are visible from the moment a chicken becomes the dragged item until it
        // is dropped.
        for (HenHouse henHouse : findAllHenhouses()) {
            henHouse.hideMeter();
        }
    }

    @Override
    public void onSetAsDraggedItem(IsoGridObject draggedItem) {
        super.onSetAsDraggedItem(draggedItem);
        if (draggedItem != null) {
            for (HenHouse henHouse : findAllHenhouses()) {
                henHouse.showMeter();
            }
        }
    }

    /**
     * First hen house over the game's current dragged item, or null.
     */
    public HenHouse isOverDraggedItem() {
        for (HenHouse henHouse : findAllHenhouses()) {
            if (henHouse.isOverItem(game.draggedItem)) {
                return henHouse;
            }
        }
        return null;
    }

    /**
     * Same search, but with this chicken's own position.
     */
    public HenHouse isOverThisDraggedItem() {
        for (HenHouse henHouse : findAllHenhouses()) {
            if (henHouse.isOverItem(this)) {
                return henHouse;
            }
        }
        return null;
    }

    /**
     * True exactly when isOverThisDraggedItem would find a hen house.
     */
    public boolean isSpeedUp() {
        for (HenHouse henHouse : findAllHenhouses()) {
            if (henHouse.isOverItem(this)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns a new list every call, holding each HenHouseBase's group cast to HenHouse.
     */
    public ArrayList<HenHouse> findAllHenhouses() {
        ArrayList<HenHouse> list = new ArrayList<HenHouse>();

        for (IsoGridObject obj : game.gridObjectFinder.findAll(HenHouseBase.class)) {
            list.add((HenHouse) obj.getGroup());
        }
        return list;
    }


}
