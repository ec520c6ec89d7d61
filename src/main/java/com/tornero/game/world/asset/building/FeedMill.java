/*
 * Feed mill building whose running state is shown by switching to the cached RUNNING animation and
 * adding an endless grow-and-shrink action. Placement adds a ready-sign status once, and starts
 * that effect when the animal-feed inventory still has items being made. The inventory is looked
 * up from the game on each call and decides whether the status is visible.
 */
package com.tornero.game.world.asset.building;

import com.badlogic.gdx.math.GridPoint2;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.data.inventory.product.AnimalFeedInventory;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.scene.animation.Animation;
import com.tornero.game.world.asset.building.animation.FeedMillAnimationCache;
import com.tornero.game.world.asset.building.status.FeedMillPressBuildingStatus;
import com.tornero.game.world.grid.IsoGrid;

import java.util.ArrayList;
import java.util.List;

public class FeedMill extends Building implements InventoryStorage<AnimalFeedInventory> {

    public FeedMill() {
    }

    public FeedMill(MyGdxGame game) {
        super(game, MarketItemManager.instance.get(MarketItemId.BUILDING_FEED_MILL), 5, 5);
    }

    @Override
    public void initialize(MyGdxGame game) {
        setMarketItem(MarketItemManager.instance.get(MarketItemId.BUILDING_FEED_MILL));
        super.initialize(game);
        // The cache is set after super.initialize so that playRunningAnimation can look up RUNNING
        // in it.
        setAnimationCache(new FeedMillAnimationCache(this));

        List<SceneItem> sceneItems = new ArrayList<SceneItem>();
        sceneItems.add(SceneItem.HUD_ANIMAL_FEED);
        setSceneItems(sceneItems);

        isSellable = false;
    }

    @Override
    public void placeOnGrid(IsoGrid isoGrid, GridPoint2 position, boolean isNewObject) {
        super.placeOnGrid(isoGrid, position, isNewObject);


        if (status == null) {
            status = new FeedMillPressBuildingStatus(game, this, PicturePath.BUILDING_READY_SIGN, 1.8f, 1.8f);
            setPosition(getX(), getY());
        }

        // Restarts the effect on placement while feed is still in progress.
        if (getInventory().countStillMaking() > 0) {
            playRunningAnimation();
        }
    }


    @Override
    public void playRunningAnimation() {
        Animation animation = getAnimationCache().getAnimation(AnimationId.RUNNING.toString());
        // Acts only when RUNNING is not already current, so repeated calls do not stack extra
        // forever actions.
        if (animation != getCurrentAnimation()) {
            setCurrentAnimation(animation);
            getCurrentAnimation().startAnimation();

            // Grows width and height by 6% over 6 seconds, then shrinks by the same amount over 6
            // seconds, and repeats. For example, a 200 × 100 mill reaches 212 × 106 and comes
            // back. The deltas use the size at the moment the action is built.
            RepeatAction animationForever = Actions.forever(Actions.sequence(
                    Actions.sizeBy(getWidth() * 0.06f, getHeight() * 0.06f, 6),
                    Actions.sizeBy(-getWidth() * 0.06f, -getHeight() * 0.06f, 6))
            );

            addAction(animationForever);
        }
    }

    @Override
    public void startRunningAnimation() {
        playRunningAnimation();
    }

    @Override
    public FeedMill copy() {
        FeedMill instance = new FeedMill();
        instance.isVisible();

        // Fresh mill from the game constructor, with this building's data copied in.
        instance = new FeedMill(getGame());
        copyDataTo(instance);

        return instance;
    }

    @Override
    public AnimalFeedInventory getInventory() {
        return game.findProductInventory(AnimalFeedInventory.class);
    }

    @Override
    public boolean checkBuildingStatus() {
        return getInventory().isBuildingStatusVisible();
    }

    @Override
    public void updateBuildingStatus() {
    }

    /**
     * Names whose toString values are used as keys into the animation cache.
     */
    public enum AnimationId {
        RUNNING, RUNNING_READY
    }
}
