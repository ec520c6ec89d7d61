/*
 * Implements the bakery building placed on the iso grid. It shows a looping running overlay while
 * its BakeryInventory still has products being made. Placing it creates the ready-sign status
 * once, and if production is pending it starts the running animation. The overlay actor is built
 * lazily from eleven frames on first use, kept aligned whenever setPosition runs, and hidden
 * rather than removed by the stop methods, so later starts reuse it. Inventory, sign visibility
 * and status updates are all delegated to the inventory the game returns for the BakeryInventory
 * class.
 */
package com.tornero.game.hud.menu.market.item.building;

import com.badlogic.gdx.math.GridPoint2;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.data.inventory.product.BakeryInventory;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.scene.animation.AnimatedImage;
import com.tornero.game.scene.animation.AnimatedImageFrame;
import com.tornero.game.scene.animation.Animation;
import com.tornero.game.scene.animation.AnimationPlayMode;
import com.tornero.game.world.asset.building.Building;
import com.tornero.game.world.asset.building.InventoryStorage;
import com.tornero.game.world.asset.building.animation.BakeryAnimationCache;
import com.tornero.game.world.asset.building.status.BakeryBuildingStatus;
import com.tornero.game.world.grid.IsoGrid;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class Bakery extends Building implements InventoryStorage<BakeryInventory> {

    /**
     * Holds the running overlay actor. It stays null until addAnimatedImage first runs, and after
     * that the same actor is only shown, hidden, resized or moved.
     */
    public AnimatedImage animation;

    /**
     * Leaves game and market item unset; initialize looks up the bakery market item itself, so an
     * instance created this way can be set up through it.
     */
    public Bakery() {
    }

    public Bakery(final MyGdxGame game) {
        super(game, MarketItemManager.instance.get(MarketItemId.BUILDING_BAKERY), 6, 6);
    }

    @Override
    public void initialize(final MyGdxGame game) {
        // The market item is assigned before super.initialize runs, and the animation cache is
        // created only afterwards.
        this.setMarketItem(MarketItemManager.instance.get(MarketItemId.BUILDING_BAKERY));
        super.initialize(game);

        this.setAnimationCache(new BakeryAnimationCache(this));
        this.isSellable = false;

        // The bakery HUD is the only scene item registered for this building.
        final List<SceneItem> sceneItems = new ArrayList<SceneItem>();
        sceneItems.add(SceneItem.HUD_BAKERY);
        this.setSceneItems(sceneItems);
        this.isSellable = false;
    }

    @Override
    public void placeOnGrid(final IsoGrid isoGrid, final GridPoint2 gridPoint,
            final boolean sign) {
        super.placeOnGrid(isoGrid, gridPoint, sign);

        // The status sign is created only on the first placement, so placing the building again
        // keeps the existing sign. Re-applying the current position runs the override below, which
        // realigns the overlay if it already exists.
        if (status == null) {
            this.status = new BakeryBuildingStatus(game, this, PicturePath.BUILDING_READY_SIGN, 1.8f, 1.8f);
            this.setPosition(this.getX(), this.getY());
        }
        // check production status and play start animation
        if (this.getInventory().countStillMaking() > 0) {
            this.playRunningAnimation();
        }
    }

    @Override
    public void playRunningAnimation() {
        // Fetches the running animation by its id string. If it is already current, nothing
        // restarts, so repeated calls from placement and from startRunningAnimation do not reset
        // the loop.
        final Animation newAnimation = this.getAnimationCache().getAnimation(AnimationId.RUNNING.toString());

        if (newAnimation != this.getCurrentAnimation()) {
            this.setCurrentAnimation(newAnimation);
            this.getCurrentAnimation().startAnimation();

            // add, set and start running animation
            if (this.animation == null) {
                this.addAnimatedImage();
                this.startAnimatedImage();
            } else {
                this.startAnimatedImage();
            }
        }
    }

    // add and set running animation
    public void addAnimatedImage() {
        // Frames are built only on the first call; later calls skip straight to resizing and
        // repositioning the existing actor.
        if (this.animation == null) {
            final LinkedHashMap<Integer, AnimatedImageFrame> animatedFrames = new LinkedHashMap<Integer, AnimatedImageFrame>();

            // Frames 1 to 11 inclusive are created from the same picture path and keyed by frame
            // index. LinkedHashMap keeps them in that insertion order.
            for (int frameIndex = 1; frameIndex <= 11; frameIndex++) {
                final AnimatedImageFrame frame = AnimatedImageFrame.createFrame(frameIndex, PicturePath.BUILDING_BAKERY_RUNNING);
                animatedFrames.put(frame.frameIndex, frame);
            }

            this.animation = new AnimatedImage(game, 0.12f, animatedFrames);
            this.animation.setPlayMode(AnimationPlayMode.LOOP);
            // This id matches the one used for the cache lookup in playRunningAnimation.
            this.animation.setId(AnimationId.RUNNING.toString());
            this.addActor(this.animation);
        }

        // The overlay is resized to the building's full current width and height on every call.
        this.animation.setSize(this.getWidth() * 1.0f, this.getHeight() * 1.0f);

        this.initAnimatedImagePosition();
    }

    // show and start running animation
    private void startAnimatedImage() {
        this.animation.setVisible(true);
        this.animation.startAnimation();
        this.animation.setRandomFrameIndex();
    }

    public void initAnimatedImagePosition() {
        // Places the overlay at the building's x and 1% of its height above its y; for example, y
        // 50 with height 200 gives 52.
        this.animation.setPosition(this.getX(), this.getY() + this.getHeight() * 0.01f);
    }

    //===============================================================
    // POSITION
    //===============================================================
    @Override
    public void setPosition(final float x, final float y) {
        super.setPosition(x, y);

        // Because the overlay is created lazily, a position set before the first running animation
        // moves only the building.
        if (this.animation != null) {
            this.initAnimatedImagePosition();
        }
    }

    //===============================================================
    // STOP ALL ANIMATIONS
    //===============================================================	
    @Override
    public void stopAllAnimations() {
        super.stopAllAnimations();

        // The overlay is hidden, not removed, so startAnimatedImage can make the same actor
        // visible again.
        if (this.animation != null) {
            this.animation.stopAnimation();
            this.animation.setVisible(false);
        }
    }

    @Override
    public void stopRunningAnimation() {
        super.stopRunningAnimation();
        if (this.animation != null) {
            this.animation.stopAnimation();
            this.animation.setVisible(false);
        }
    }

    //===============================================================	
    // INVENTORY 
    //===============================================================	
    @Override
    public BakeryInventory getInventory() {
        // The inventory is fetched from the game by class on every call rather than stored on the
        // building.
        return game.findProductInventory(BakeryInventory.class);
    }

    //===============================================================	
    // BUILDING STATUS	
    //===============================================================	
    @Override
    public boolean checkBuildingStatus() {
        // Whether the sign shows is decided entirely by the inventory.
        return this.getInventory().isBuildingStatusVisible();
    }

    //===============================================================	
    // START RUNNING ANIMATION
    //===============================================================
    @Override
    public void startRunningAnimation() {
        this.playRunningAnimation();
    }

    @Override
    public void updateBuildingStatus() {
        this.getInventory().checkBuildingStatus();
    }

    //===============================================================	
    // COPY
    //===============================================================
    @Override
    public Bakery copy() {
        // The copy is built with the game constructor and then receives this building's data.
        // BuildingMarketItem.beforeBuy uses copy() to create the item the player drags.
        final Bakery newBakery = new Bakery(this.getGame());
        this.copyDataTo(newBakery);
        return newBakery;
    }
}
