/*
 * Shared behaviour for the growable fruit trees. A sow starts the sow animation and a sowing timer
 * and marks the tree as not ready. A reap moves the market item's reap items into the barn, grants
 * experience and sows again at once. Each successful reap raises reapCount, which is saved with
 * the object's JSON, and reaching maxReapCount swaps the tree for a DriedTree.
 */
package com.tornero.game.world.asset.tree;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.GridPoint2;
import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.hud.menu.market.MarketItem;
import com.tornero.game.scene.animation.Animation;
import com.tornero.game.util.PairOrder;
import com.tornero.game.world.grid.AnimatableIsoGridObject;
import com.tornero.game.world.grid.IsoGrid;
import com.tornero.game.world.grid.shape.IsoGridObjectShape;

public class Tree extends AnimatableIsoGridObject {
    public enum AnimationId {
        GROW
    }
    public IsoGridObjectShape unharvestedShape;

	public int reapCount = 0;
	/**
	 * With the default of 10, the tenth successful reap moves reapCount from 9 to 10 and triggers
	 * replaceWithDried.
	 */
	public int maxReapCount = 10;

	public Tree() {
    }

	public Tree(MyGdxGame game, PicturePath path, MarketItem marketItem, int shapeLength, int shapeHeight) {
		super(game, path, marketItem, shapeLength, shapeHeight);
	}

    public Tree(MyGdxGame game, MarketItem marketItem, int width, int height) {
        super(game, marketItem, width, height);
    }

    @Override
    public boolean isReapingReady() {
        return isReadyToHarvest();
    }

    @Override
    public void displaySowingTimer() {
        game.setSelectedSowItemTimerObject(sowingTimer);
    }

	@Override
    public boolean isDisplayingSowingTimer() {
        return sowingTimer != null && !isReadyToHarvest();
    }

    @Override
    public void sow() {
        Gdx.app.log("MyGdxGame", "Sow over item.");
        getAnimationCache().getAnimation(getSowAnimationId()).startAnimation();
        setUpSowingTimer(game);
        game.animationFactory.addTreeBounceEffect(this);
        setIsReadyToHarvest(false);
    }

    @Override
    public void reap() {
        // If the barn is full, the else branch runs. If there is space but the item has no reap
        // items, nothing happens, not even the full-barn scene.
        if (game.getBarnInventory().hasFreeSpace() && getMarketItem().getReapItems().size() > 0) {
            Gdx.app.log("MyGdxGame", "Reap the item.");

            for (PairOrder item : getMarketItem().getReapItems())
                game.getBarnInventory().addItem(item.getKey(), item.getValue());

            playReapItemAnimation(this.getMarketItem().getReapItems());
            game.setSelectedSowItemTimerObject(null);
            game.playerProgress.addExperience(getMarketItem().getExperience());
            setSowItem( null );
            game.setSowingModeOff();
            stopAllAnimations();
            // Sowing right after the harvest restarts the growth animation and timer and clears
            // the ready flag, so the tree goes straight back to growing.
            sow();

            reapCount++;

			if (reapCount >= maxReapCount) {
				replaceWithDried();
			}

        } else if (!game.getBarnInventory().hasFreeSpace()) {
            Gdx.app.log("MyGdxGame", "Inventory: The inventory is full. Cannot add the item.");
            game.getBarnInventory().showFullScene();
        }
    }

	public void replaceWithDried() {
		// The grid place is cleared first, so the DriedTree is placed at the same origin tile once
		// this tree no longer holds it.
		this.clearGridPlace();
		DriedTree building = new DriedTree(game);
		building.placeOnGrid(game.isoGrid, new GridPoint2(originTile.x, originTile.y), true);
	}

	@Override
	public boolean isSowing() {
		return false;
	}

	@Override
	public void placeOnGrid(IsoGrid isoGrid, GridPoint2 tileCoord, boolean placeNeighbours) {
		super.placeOnGrid(isoGrid, tileCoord, placeNeighbours);

		Animation anim = getAnimationCache().getAnimation(AnimationId.GROW.toString());

		// The switch only happens when GROW is not already current, so placing a tree that is
		// already growing keeps its running animation and timer.
		if (anim != getCurrentAnimation()) {
			setCurrentAnimation(anim);
			getCurrentAnimation().startAnimation();
			setUpSowingTimer(game);
		}
	}

	@Override
	public boolean isSettingSowingModeOn()
	{
		return false;
	}

	@Override
	public void write(Json json) {
		super.write(json);
		// Only reapCount is added to the inherited fields, so the reap count carries over to the
		// loaded tree.
		json.writeValue("reapCount", reapCount);
	}

	@Override
	public void read(Json json, JsonValue jsonData) {
		super.read(json, jsonData);
		reapCount = json.readValue("reapCount", Integer.class, jsonData);
	}
}
