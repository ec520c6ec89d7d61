/*
 * Drives a placed ice cream maker building. initialize sets its market item, base shape, animation
 * cache and HUD scene item. placeOnGrid attaches a ready-sign status and resumes the running
 * animation while its inventory reports products still being made. The running state pairs the
 * cached RUNNING animation with an AnimatedImage overlay that is built only when first needed;
 * setPosition keeps the overlay aligned, and the stop methods hide it without discarding it. No
 * production data is stored on the building: each status query goes to the inventory the game
 * returns for IceCreamMakerInventory.
 */
package com.tornero.game.world.asset.building;

import com.badlogic.gdx.math.GridPoint2;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.data.inventory.product.IceCreamMakerInventory;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.scene.animation.AnimatedImage;
import com.tornero.game.scene.animation.AnimatedImageFrame;
import com.tornero.game.scene.animation.Animation;
import com.tornero.game.scene.animation.AnimationPlayMode;
import com.tornero.game.world.asset.building.animation.IceCreamMakerAnimationCache;
import com.tornero.game.world.asset.building.status.IceCreamMakerBuildingStatus;
import com.tornero.game.world.grid.IsoGrid;
import com.tornero.game.world.grid.shape.IsoGridObjectShape;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class IceCreamMaker extends Building implements InventoryStorage<IceCreamMakerInventory> {
    
    /**
     * Shape built from the base picture in initialize; null until initialize has run.
     */
    public IsoGridObjectShape baseShape;
    /**
     * Looping frame overlay created by addAnimatedImage on the first run and reused afterwards;
     * null until the running animation first plays.
     */
    public AnimatedImage animation;
    
    public IceCreamMaker() {
    }

    public IceCreamMaker(MyGdxGame game) {

        super(game, MarketItemManager.instance.get(MarketItemId.BUILDING_ICE_CREAM_MAKER), 5, 5);
   
    }

    @Override
    public void initialize(MyGdxGame game) {
        // Set before super.initialize so the base sees the market item, including on instances
        // made with the no-argument constructor.
        this.setMarketItem(MarketItemManager.instance.get(MarketItemId.BUILDING_ICE_CREAM_MAKER));
        
        super.initialize(game);
        
        baseShape = IsoGridObjectShape.createShape(PicturePath.BUILDING_ICE_CREAM_MAKER_BASE, this);
        
        setAnimationCache(new IceCreamMakerAnimationCache(this));        

        List<SceneItem> sceneItems = new ArrayList<SceneItem>();
        sceneItems.add(SceneItem.HUD_ICE_CREAM_MAKER);
        this.setSceneItems(sceneItems);
        
        this.isSellable = false;
    }
    
    @Override
    public void placeOnGrid(IsoGrid isoGrid, GridPoint2 tileCoords, boolean rebuilding) {
        super.placeOnGrid(isoGrid, tileCoords, rebuilding);
        
        // The status is created only once, so a later placement such as a rebuild keeps the
        // existing sign.
        if (status == null) {
            this.status = new IceCreamMakerBuildingStatus(game, this, PicturePath.BUILDING_READY_SIGN, 1.8f, 1.8f);
            // Re-applies the current position through the overridden setPosition below.
            this.setPosition(this.getX(), this.getY());
        }
        
        // A building placed while any product is still in progress shows as running straight away.
        if (getInventory().countStillMaking() > 0) {
            playRunningAnimation();
        }
    }

    @Override
    public void playRunningAnimation() {
        Animation newAnimation = this.getAnimationCache().getAnimation(AnimationId.RUNNING.toString());
        // The reference comparison with the cached animation makes repeated calls do nothing; only
        // a change of current animation starts anything.
        if (newAnimation == this.getCurrentAnimation()) {
            // no need to add animation as it is already running
        } else {
            // new animation... so stop old one and start new one
            this.setCurrentAnimation(newAnimation);
            this.getCurrentAnimation().startAnimation();
            // add the animated image actors
            if (animation == null) {
                // Both branches start the overlay; only the first run has to build it.
                addAnimatedImage();
                startAnimatedImage();
            } else {
                startAnimatedImage();
            }
        }
    }

    /**
     * Builds the overlay once from nine frames keyed 1 to 9, which the LinkedHashMap keeps in
     * insertion order. Every call then refits it to the building's current size and position, so
     * calling it again after a resize realigns it.
     */
    public void addAnimatedImage() {

        if (animation == null) {

            LinkedHashMap<Integer, AnimatedImageFrame> frames = new LinkedHashMap<Integer, AnimatedImageFrame>();

            for (int index = 1; index <= 9; index++) {
                AnimatedImageFrame f = AnimatedImageFrame.createFrame(index, PicturePath.BUILDING_ICE_CREAM_MAKER_RUNNING);
                frames.put(f.frameIndex, f);
            }

            animation = new AnimatedImage(game, 0.2f, frames);
            animation.setPlayMode(AnimationPlayMode.LOOP);
            animation.setId(AnimationId.RUNNING.toString());

            this.addActor(animation);
        }

        animation.setSize(this.getWidth()*1f, this.getHeight()*1f);
        initAnimatedImagePosition();
    }

    private void startAnimatedImage() {
        animation.setVisible(true);
        animation.startAnimation();
        // Jumps to a random frame after starting, so the loop does not always begin at frame 1.
        animation.setRandomFrameIndex();
    }

    /**
     * The overlay sits on the building's own x and y with no offset.
     */
    public void initAnimatedImagePosition() {
        animation.setPosition(this.getX(), this.getY());
    }

    @Override
    public void setPosition(float x, float y) {
        super.setPosition(x, y);
        // Guarded because setPosition also runs before the overlay exists, for example from
        // placeOnGrid.
        if (animation != null) {
            initAnimatedImagePosition();
        }
    }

    /**
     * Stops the base animations, then stops and hides the overlay but keeps the actor so a later
     * run can reuse it.
     */
    public void stopAllAnimations() {

        super.stopAllAnimations();

        if (animation != null) {
            animation.stopAnimation();
            animation.setVisible(false);
        }
    }

    /**
     * The InventoryStorage stop: the base running-animation stop followed by the same
     * stop-and-hide of the overlay.
     */
    public void stopRunningAnimation() {

        super.stopRunningAnimation();

        if (animation != null) {
            animation.stopAnimation();
            animation.setVisible(false);
        }
    }

    @Override
    public IceCreamMakerInventory getInventory() {
        // Looked up from the game by class on every call rather than held in a field, so each
        // check reads whatever inventory the game currently holds.
        return this.game.findProductInventory(IceCreamMakerInventory.class);
    }
    
    @Override
    public boolean checkBuildingStatus() {
        // The inventory decides whether the ready sign should show; the building only passes the
        // answer on.
        return getInventory().isBuildingStatusVisible();
    }
    
    @Override
    public void startRunningAnimation() {
        playRunningAnimation();
    }
    
    @Override
    public void updateBuildingStatus() {
        // Asks the inventory to recompute its own status; the building keeps no status state of
        // its own.
        getInventory().checkBuildingStatus();
    }
    
    @Override
    public IceCreamMaker copy() {
        
        new IceCreamMaker().isVisible();
        // The copy is built through the game constructor and then receives this building's data
        // through copyDataTo.
        IceCreamMaker c = new IceCreamMaker(this.getGame());
        copyDataTo(c);
        
        return c;
    }

}
