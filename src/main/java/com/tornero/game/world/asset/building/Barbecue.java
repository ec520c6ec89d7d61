/*
 * Barbecue building whose cooking look combines the cache's RUNNING animation with a separately
 * built 42-frame animated image added as a child actor. Its inventory is looked up from the game
 * on every call rather than stored, and the count of items still being made decides whether the
 * running animation resumes on placement. The animated image is created on its first run, kept
 * aligned with the building through setPosition, and hidden again whenever running or all
 * animations stop. The building is not sellable and opens the barbecue HUD item.
 */
package com.tornero.game.world.asset.building;

import com.badlogic.gdx.math.GridPoint2;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.data.inventory.product.BarbecueInventory;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.scene.animation.AnimatedImage;
import com.tornero.game.scene.animation.AnimatedImageFrame;
import com.tornero.game.scene.animation.Animation;
import com.tornero.game.scene.animation.AnimationPlayMode;
import com.tornero.game.world.asset.building.animation.BarbecueAnimationCache;
import com.tornero.game.world.asset.building.status.BarbecueMakerBuildingStatus;
import com.tornero.game.world.grid.IsoGrid;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class Barbecue extends Building implements InventoryStorage<BarbecueInventory> {

    public AnimatedImage animation;

    public Barbecue() {
        super();
    }

    public Barbecue(MyGdxGame game) {
        // 5 by 5 is passed to the base building as its width and height.
        super(game, MarketItemManager.instance.get(MarketItemId.BUILDING_BARBECUE), 5, 5);
    }

    @Override
    public void initialize(MyGdxGame game) {
        setMarketItem(MarketItemManager.instance.get(MarketItemId.BUILDING_BARBECUE));
        super.initialize(game);
        // The cache is built around this building, so the RUNNING animation fetched in
        // playRunningAnimation comes from it.
        setAnimationCache(new BarbecueAnimationCache(this));

        isSellable = false;
        List<SceneItem> sceneItems = new ArrayList<SceneItem>();
        sceneItems.add(SceneItem.HUD_BARBEQUE);
        setSceneItems(sceneItems);
        isSellable = false;
    }


    @Override
    public void placeOnGrid(IsoGrid grid, GridPoint2 position, boolean isInitializedFromSavedGame) {
        super.placeOnGrid(grid, position, isInitializedFromSavedGame);

        // The status sign is created only on the first placement. setPosition is then called with
        // the current coordinates so the override below can lay out the animated image if one
        // exists.
        if(status == null) {
            status = new BarbecueMakerBuildingStatus(game, this, PicturePath.BUILDING_READY_SIGN, 1.8f, 1.8f);
            setPosition(getX(), getY());
        }

        // When any item is still being made, such as a saved game restored with one order cooking,
        // the running animation resumes right after placement.
        if(getInventory().countStillMaking() > 0) {
            playRunningAnimation();
        }
    }

    @Override
    public void playRunningAnimation() {
        Animation runningAnimation = getAnimationCache().getAnimation(Building.AnimationId.RUNNING.toString());

        // This block runs only when RUNNING is not already current, so repeated calls do not
        // restart it. The animated image is built on first use and is simply restarted after that.
        if(runningAnimation != getCurrentAnimation()) {
            setCurrentAnimation(runningAnimation);
            getCurrentAnimation().startAnimation();
            if(this.animation == null) {
                addAnimatedImage();
                startAnimatedImage();
            } else {
                startAnimatedImage();
            }
        }
    }

    public void addAnimatedImage() {
        // The frames are built only once. Later calls only resize the image to the building and
        // reposition it.
        if(animation == null) {
            LinkedHashMap<Integer, AnimatedImageFrame> frames = new LinkedHashMap<Integer, AnimatedImageFrame>();
            // Frames 1 to 42 all use the same picture path, and createFrame receives each frame's
            // index.
            for (int i = 1; i <= 42; i++) {
                AnimatedImageFrame frame = AnimatedImageFrame.createFrame(i, PicturePath.BUILDING_BARBECUE_RUNNING);
                frames.put(frame.frameIndex, frame);
            }
            // 0.041f is the timing passed for the 42 frames, and LOOP keeps the image cycling
            // until it is stopped.
            animation = new AnimatedImage(game, 0.041f, frames);
            animation.setPlayMode(AnimationPlayMode.LOOP);
            animation.setId(Building.AnimationId.RUNNING.toString());
            addActor(animation);
        }
        animation.setSize(getWidth() * 1f, getHeight() * 1f);
        initAnimatedImagePosition();
    }

    private void startAnimatedImage() {
        animation.setVisible(true);
        animation.startAnimation();
        // Each start jumps to a random frame instead of always beginning at frame 1.
        animation.setRandomFrameIndex();
    }

    public void initAnimatedImagePosition() {
        // The image sits at the building's x and 20% of its height above its y, so a height of 200
        // places it 40 units up.
        animation.setPosition(getX(), getY() + getHeight() * 0.2f);
    }


    @Override
    public void setPosition(float x, float y) {
        super.setPosition(x, y);
        // The null check covers moves made before the image exists, such as the call from
        // placeOnGrid on first placement.
        if(animation != null) initAnimatedImagePosition();
    }

    @Override
    public void stopAllAnimations() {
        // The animated child is not part of the cache animation, so beyond the base stop it is
        // stopped and hidden here.
        super.stopAllAnimations();
        if(this.animation != null) {
            this.animation.stopAnimation();
            this.animation.setVisible(false);
        }
    }

    @Override
    public void stopRunningAnimation() {
        // As with stopAllAnimations, the child image is stopped and hidden after the base resets
        // the shape.
        super.stopRunningAnimation();
        if(this.animation != null) {
            this.animation.stopAnimation();
            this.animation.setVisible(false);
        }
    }

    @Override
    public BarbecueInventory getInventory() {
        return game.findProductInventory(BarbecueInventory.class);
    }

    @Override
    public boolean checkBuildingStatus() {
        return getInventory().isBuildingStatusVisible();
    }

    @Override
    public void startRunningAnimation() {
        playRunningAnimation();
    }

    @Override
    public void updateBuildingStatus() {
        getInventory().checkBuildingStatus();
    }

    @Override
    public Barbecue copy() {
        new Barbecue().isVisible();

        // The copy is built through the game constructor and then receives this building's data
        // through copyDataTo.
        Barbecue building = new Barbecue(getGame());
        copyDataTo(building);
        return building;
    }
}
