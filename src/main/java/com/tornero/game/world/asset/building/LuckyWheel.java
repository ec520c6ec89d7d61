/*
 * Models a lucky wheel building that uses the base sow and reap cycle instead of a product
 * inventory. It starts not ready to harvest; sow marks it ready, and reap logs and then sows
 * again, so a reap leaves it ready at once. initialize also makes it movable and unsellable,
 * installs the running-timer animation as its sow animation and creates its ready-sign status.
 * placeOnGrid switches to that animation only when it is not already current.
 */
package com.tornero.game.world.asset.building;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.GridPoint2;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.scene.animation.Animation;
import com.tornero.game.world.asset.building.environment.animation.LuckyWheelAnimationCache;
import com.tornero.game.world.asset.building.status.LuckyWheelStatus;
import com.tornero.game.world.grid.IsoGrid;

import java.util.ArrayList;
import java.util.List;

public class LuckyWheel extends Building {

    public enum AnimationId {
        LUCKY_WHEEL_RUNNING_TIMER;
    }
    
    public LuckyWheel() {
    }

    public LuckyWheel(MyGdxGame game) {

        super(game, MarketItemManager.instance.get(MarketItemId.BUILDING_LUCKY_WHEEL), 3, 3);
   
    }

    @Override
    public void initialize(MyGdxGame game) {
        this.setMarketItem(MarketItemManager.instance.get(MarketItemId.BUILDING_LUCKY_WHEEL));
        
        super.initialize(game);
        
        // Unlike the maker buildings, the wheel can be moved.
        this.isMovable = true;

        List<SceneItem> sceneItems = new ArrayList<SceneItem>();
        sceneItems.add(SceneItem.HUD_LUCKY_WHEEL);
        this.setSceneItems(sceneItems);
        
        this.isSellable = false;
        
        // The wheel begins not ready; only sow sets the flag, which isReapingReady reports.
        setIsReadyToHarvest(false);
        
        setAnimationCache(new LuckyWheelAnimationCache(this));        
        setSowAnimationId(AnimationId.LUCKY_WHEEL_RUNNING_TIMER.toString());        
        // Runs after the cache and sow animation id are set, so the animation state is chosen with
        // both in place.
        updateCurrentAnimationState(game);
        
        // Created here in initialize rather than on placement, and only when no status exists yet.
        if (status == null) {
            this.status = new LuckyWheelStatus(game, this, PicturePath.BUILDING_READY_SIGN, 1.8f, 1.8f);
            this.setPosition(this.getX(), this.getY());
        }
    }
    
    @Override
    public boolean isReapingReady() {
        return this.isReadyToHarvest();
    }
    
    @Override
    public void displaySowingTimer() {
        // Hands this wheel's sowing timer to the game as the selected timer object.
        game.setSelectedSowItemTimerObject(this.sowingTimer);
    }
    
    @Override
    public void placeOnGrid(IsoGrid isoGrid, GridPoint2 tileCoords, boolean rebuilding) {
        super.placeOnGrid(isoGrid, tileCoords, rebuilding);
        
        Animation newAnimation = this.getAnimationCache().getAnimation(AnimationId.LUCKY_WHEEL_RUNNING_TIMER.toString());
        // Reference check against the cached timer animation, so an animation that is already
        // current is not restarted.
        if (newAnimation != this.getCurrentAnimation()) {
            this.setCurrentAnimation(newAnimation);
            this.getCurrentAnimation().startAnimation(); 
        }
    }
    
    @Override
    public boolean isDisplayingSowingTimer() {
        // This and the next two overrides always answer false, so the wheel never reports sowing
        // or timer display through these checks.
        return false;
    }
    
    @Override
    public boolean isSettingSowingModeOn() {
        return false;
    }
    
    @Override
    public boolean isSowing() {
        return false;
    }
    
    @Override
    public void sow() {

        // Clears pending actions and refits to the grid without swapping the image, then marks the
        // wheel ready.
        this.clearActions();

        // No image change
        resizeToGrid();
        
        setIsReadyToHarvest(true);      
    }

    @Override
    public void reap() {
        Gdx.app.log("MyGdxGame", "Reap the item."); 
        
        // Reaping goes straight back through sow, which sets the ready flag to true again.
        sow();
    }

    @Override
    public LuckyWheel copy() {
        
        new LuckyWheel().isVisible();
        // A new wheel made through the game constructor and given this one's data by copyDataTo.
        LuckyWheel c = new LuckyWheel(this.getGame());
        copyDataTo(c);

        return c;
    }

}
