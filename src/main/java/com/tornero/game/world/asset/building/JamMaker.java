/*
 * Drives a placed jam maker building in the same way as the other maker buildings. It relays
 * status questions to the game's JamMakerInventory and resumes its running animation on placement
 * while products are still being made. The RUNNING state combines the cached animation with a
 * 27-frame looping overlay. The overlay is built on first play, placed slightly above the
 * building's origin, kept in step by setPosition, and hidden rather than removed by either stop
 * method.
 */
package com.tornero.game.world.asset.building;

import com.badlogic.gdx.math.GridPoint2;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.data.inventory.product.JamMakerInventory;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.scene.animation.AnimatedImage;
import com.tornero.game.scene.animation.AnimatedImageFrame;
import com.tornero.game.scene.animation.Animation;
import com.tornero.game.scene.animation.AnimationPlayMode;
import com.tornero.game.world.asset.building.animation.JamMakerAnimationCache;
import com.tornero.game.world.asset.building.status.JamMakerBuildingStatus;
import com.tornero.game.world.grid.IsoGrid;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class JamMaker extends Building implements InventoryStorage<JamMakerInventory> {
    
    /**
     * Looping overlay actor; stays null until playRunningAnimation first runs and is reused from
     * then on.
     */
    public AnimatedImage animation;
    
    public JamMaker() {
    }

    public JamMaker(MyGdxGame game) {

        super(game, MarketItemManager.instance.get(MarketItemId.BUILDING_JAM_MAKER), 4, 4);
   
    }

    @Override
    public void initialize(MyGdxGame game) {
        // Assigned before super.initialize so the base initialization sees it even on instances
        // from the no-argument constructor.
        this.setMarketItem(MarketItemManager.instance.get(MarketItemId.BUILDING_JAM_MAKER));
        
        super.initialize(game);
        
        setAnimationCache(new JamMakerAnimationCache(this));
        isSellable = false;

        List<SceneItem> sceneItems = new ArrayList<SceneItem>();
        sceneItems.add(SceneItem.HUD_JAM_MAKER);
        this.setSceneItems(sceneItems);
        
        this.isSellable = false;
    }
    
    @Override
    public void placeOnGrid(IsoGrid isoGrid, GridPoint2 tileCoords, boolean rebuilding) {
        super.placeOnGrid(isoGrid, tileCoords, rebuilding);
        
        // Only the first placement creates a status; placing again, as when rebuilding, keeps the
        // same sign object.
        if (status == null) {
            this.status = new JamMakerBuildingStatus(game, this, PicturePath.BUILDING_READY_SIGN, 1.8f, 1.8f);
            // Re-applies the position so the overridden setPosition runs again.
            this.setPosition(this.getX(), this.getY());
        }
        
        // Resumes the running look whenever at least one product is still being made.
        if (getInventory().countStillMaking() > 0) {
            playRunningAnimation();
        }
    }

    @Override
    public void playRunningAnimation() {
        Animation newAnimation = this.getAnimationCache().getAnimation(AnimationId.RUNNING.toString());
        // Same cached instance already current means it is already running, so nothing restarts.
        if (newAnimation == this.getCurrentAnimation()) {
            // no need to add animation as it is already running
        } else {
            // new animation... so stop old one and start new one
            this.setCurrentAnimation(newAnimation);
            this.getCurrentAnimation().startAnimation();
            // add the animated image actors
            if (animation == null) {
                // The overlay is built lazily here; afterwards only the start branch below is
                // taken.
                addAnimatedImage();
                startAnimatedImage();
            } else {
                startAnimatedImage();
            }
        }
    }
    
    /**
     * Builds the overlay once from 27 frames keyed 1 to 27 in index order; frame 27 alone uses the
     * three-argument createFrame with 22. Size and position are reapplied on every call, whether
     * or not the overlay was just built.
     */
    public void addAnimatedImage() {

        if (animation == null) {

            LinkedHashMap<Integer, AnimatedImageFrame> frames = new LinkedHashMap<Integer, AnimatedImageFrame>();

            for (int index = 1; index <= 27; index++) {
                AnimatedImageFrame f;
                if (index == 27) {
                    f = AnimatedImageFrame.createFrame(index, 22, PicturePath.BUILDING_JAM_MAKER_RUNNING);
                } else {
                    f = AnimatedImageFrame.createFrame(index, PicturePath.BUILDING_JAM_MAKER_RUNNING);
                }
                
                frames.put(f.frameIndex, f);
            }

            animation = new AnimatedImage(game, 0.041f, frames);
            animation.setPlayMode(AnimationPlayMode.LOOP);
            animation.setId(AnimationId.RUNNING.toString());

            // Added as a child actor, so it is drawn as part of this building group.
            this.addActor(animation);
        }

        animation.setSize(this.getWidth()*1f, this.getHeight()*1f);
        initAnimatedImagePosition();
    }

    private void startAnimatedImage() {
        animation.setVisible(true);
        animation.startAnimation();
        // Starting from a random frame means the loop does not always begin at frame 1.
        animation.setRandomFrameIndex();
    }

    public void initAnimatedImagePosition() {
        // Lifts the overlay by one percent of the building's height; for a height of 200 that
        // places it at y + 2.
        animation.setPosition(this.getX(), this.getY() + this.getHeight()*0.01f);
    }

    @Override
    public void setPosition(float x, float y) {
        super.setPosition(x, y);
        // Skipped until the overlay exists, because setPosition is called during placement before
        // any animation has played.
        if (animation != null) {
            initAnimatedImagePosition();
        }
    }

    /**
     * Stops everything in the base, then stops and hides the overlay while keeping it for reuse.
     */
    public void stopAllAnimations() {

        super.stopAllAnimations();

        if (animation != null) {
            animation.stopAnimation();
            animation.setVisible(false);
        }
    }

    /**
     * Running-only stop for InventoryStorage; hides the overlay the same way as stopAllAnimations.
     */
    public void stopRunningAnimation() {

        super.stopRunningAnimation();

        if (animation != null) {
            animation.stopAnimation();
            animation.setVisible(false);
        }
    }

    @Override
    public JamMakerInventory getInventory() {
        // Fetched from the game by class each time instead of being stored on the building.
        return this.game.findProductInventory(JamMakerInventory.class);
    }
    
    @Override
    public boolean checkBuildingStatus() {
        // Visibility of the ready sign is decided by the inventory.
        return getInventory().isBuildingStatusVisible();
    }
    
    @Override
    public void startRunningAnimation() {
        playRunningAnimation();
    }
    
    @Override
    public void updateBuildingStatus() {
        // Delegates the status recalculation to the inventory.
        getInventory().checkBuildingStatus();
    }
    
    @Override
    public JamMaker copy() {
        
        new JamMaker().isVisible();
        // Builds a fresh instance with the game constructor, then copies this building's data onto
        // it.
        JamMaker c = new JamMaker(this.getGame());
        copyDataTo(c);
        
        return c;
    }

}
