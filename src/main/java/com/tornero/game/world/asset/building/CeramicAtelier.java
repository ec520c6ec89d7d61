/*
 * Ceramic atelier building on the iso grid that shows a looping pottery-wheel overlay while its
 * product inventory still has items in progress. initialize sets the market item, base shape,
 * animation cache and HUD scene. placeOnGrid then adds a ready-sign status and resumes the running
 * animation if anything is still being made. playRunningAnimation switches to the cached RUNNING
 * animation and builds a 54-frame AnimatedImage child on first use; the setPosition override keeps
 * that child with the building. Both stop methods halt and hide the overlay, and the inventory is
 * fetched from the game on every call instead of being held here.
 */
package com.tornero.game.world.asset.building;

import com.badlogic.gdx.math.GridPoint2;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.data.inventory.product.CeramicAtelierInventory;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.scene.animation.AnimatedImage;
import com.tornero.game.scene.animation.AnimatedImageFrame;
import com.tornero.game.scene.animation.Animation;
import com.tornero.game.scene.animation.AnimationPlayMode;
import com.tornero.game.world.asset.building.animation.PotteryWheelAnimationCache;
import com.tornero.game.world.asset.building.status.PotteryWheelBuildingStatus;
import com.tornero.game.world.grid.IsoGrid;
import com.tornero.game.world.grid.shape.IsoGridObjectShape;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class CeramicAtelier extends Building implements InventoryStorage<CeramicAtelierInventory> {

    /**
     * No-argument form; initialize(game) is what assigns the market item, shape, animation cache
     * and scene list for it.
     */
    public CeramicAtelier() {
    }

    public CeramicAtelier(MyGdxGame game) {
        super(game, MarketItemManager.instance.get(MarketItemId.BUILDING_CERAMIC_ATELIER), 5, 5);
    }

    @Override
    public void initialize(MyGdxGame game) {
        // The market item is assigned before super.initialize runs, the same item the game
        // constructor passes to super.
        setMarketItem(MarketItemManager.instance.get(MarketItemId.BUILDING_CERAMIC_ATELIER));
        super.initialize(game);
        baseShape = IsoGridObjectShape.createShape(PicturePath.BUILDING_CERAMIC_ATELIER_BASE, this);
        setAnimationCache(new PotteryWheelAnimationCache(this));

        List<SceneItem> sceneItems = new ArrayList<SceneItem>();
        sceneItems.add(SceneItem.HUD_CERAMIC_ATELIER);
        setSceneItems(sceneItems);

        isSellable = false;
    }

    @Override
    public void placeOnGrid(IsoGrid isoGrid, GridPoint2 position, boolean isNewObject) {
        super.placeOnGrid(isoGrid, position, isNewObject);

        // The status sign is created only on the first placement and later calls reuse it;
        // setPosition with the current coordinates then re-applies the position, which also moves
        // the overlay if it exists.
        if (status == null) {
            status = new PotteryWheelBuildingStatus(game, this, PicturePath.BUILDING_READY_SIGN, 1.8f, 1.8f);
            setPosition(getX(), getY());
        }

        // Resumes the wheel animation when the building is placed while items are still being
        // made: a countStillMaking() of 2 starts it, while 0 leaves it idle.
        if (getInventory().countStillMaking() > 0) {
            playRunningAnimation();
        }
    }

    public IsoGridObjectShape baseShape;

    @Override
    public void playRunningAnimation() {
        Animation animation = getAnimationCache().getAnimation(AnimationId.RUNNING.toString());
        // Does nothing when RUNNING is already current, so repeated calls do not restart the
        // animation or the overlay.
        if (animation != getCurrentAnimation()) {
            setCurrentAnimation(animation);
            getCurrentAnimation().startAnimation();

            // The overlay is built on first use, and both branches then show and restart it.
            if (this.animation == null) {
                addAnimatedImage();
                startAnimatedImage();
            } else {
                startAnimatedImage();
            }
        }
    }

    /**
     * Pottery-wheel overlay actor. It stays null until addAnimatedImage first runs, which is why
     * the other methods check it for null.
     */
    public AnimatedImage animation;

    public void addAnimatedImage() {
        if (animation == null) {
            LinkedHashMap<Integer, AnimatedImageFrame> animatedImageFrames = new LinkedHashMap<Integer, AnimatedImageFrame>();
            AnimatedImageFrame animatedImageFrame;

            // Frames 1 to 54 are keyed by their own frameIndex, and the LinkedHashMap keeps that
            // insertion order; at 0.05 s per frame, one loop lasts 54 × 0.05 = 2.7 s.
            for (int i = 1; i <= 54; i++) {
                animatedImageFrame = AnimatedImageFrame.createFrame(i, PicturePath.BUILDING_CERAMIC_ATELIER_RUNNING);
                animatedImageFrames.put(animatedImageFrame.frameIndex, animatedImageFrame);
            }

            animation = new AnimatedImage(game, 0.05f, animatedImageFrames);
            animation.setPlayMode(AnimationPlayMode.LOOP);
            animation.setId(AnimationId.RUNNING.toString());
            addActor(animation);
        }

        // Runs on every call, even when the overlay already exists, so the overlay matches the
        // building's current size (factor 1.0) and position.
        animation.setSize(getWidth() * 1.0f, getHeight() * 1.0f);

        initAnimatedImagePosition();
    }

    private void startAnimatedImage() {
        animation.setVisible(true);
        animation.startAnimation();
        // Jumps to a random frame after starting, so the loop does not always begin at frame 1.
        animation.setRandomFrameIndex();
    }

    public void initAnimatedImagePosition() {
        animation.setPosition(getX(), getY());
    }


    @Override
    public void setPosition(float x, float y) {
        super.setPosition(x, y);
        // The overlay may not exist yet when setPosition runs, for example from the status setup
        // in placeOnGrid.
        if (animation != null) {
            initAnimatedImagePosition();
        }
    }

    @Override
    public void stopAllAnimations() {
        super.stopAllAnimations();

        // The overlay is hidden as well as stopped, so it does not stay frozen on screen.
        if (animation != null) {
            animation.stopAnimation();
            animation.setVisible(false);
        }

    }


    @Override
    public void stopRunningAnimation() {
        super.stopRunningAnimation();

        if (animation != null) {
            animation.stopAnimation();
            animation.setVisible(false);
        }
    }

    @Override
    public CeramicAtelierInventory getInventory() {
        // Looked up from the game on each call; the building caches nothing.
        return game.findProductInventory(CeramicAtelierInventory.class);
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
    public CeramicAtelier copy() {
        CeramicAtelier instance = new CeramicAtelier();
        instance.isVisible();

        // Builds a fresh atelier through the game constructor, then copies this building's data
        // into it.
        instance = new CeramicAtelier(super.getGame());
        copyDataTo(instance);

        return instance;
    }
}
