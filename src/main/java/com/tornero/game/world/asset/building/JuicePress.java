/*
 * Represents the juice press building. Unlike the other makers, it has no overlay image of its
 * own: startRunningAnimation goes to the playRunningAnimation it inherits from Building, with a
 * JuicePressAnimationCache installed in initialize. initialize also sets the market item and HUD
 * scene item and marks the building unsellable. placeOnGrid adds a ready-sign status once and
 * starts the running animation while the inventory still has products in progress.
 */
package com.tornero.game.world.asset.building;

import com.badlogic.gdx.math.GridPoint2;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.data.inventory.product.JuicePressInventory;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.world.asset.building.animation.JuicePressAnimationCache;
import com.tornero.game.world.asset.building.status.JuicePressBuildingStatus;
import com.tornero.game.world.grid.IsoGrid;

import java.util.ArrayList;
import java.util.List;

public class JuicePress extends Building implements InventoryStorage<JuicePressInventory> {
    
    public JuicePress() {
    }

    public JuicePress(MyGdxGame game) {

        super(game, MarketItemManager.instance.get(MarketItemId.BUILDING_JUICE_PRESS), 5, 5);
   
    }

    @Override
    public void initialize(MyGdxGame game) {
        // Set ahead of super.initialize, so the base has a market item even for no-argument
        // instances.
        this.setMarketItem(MarketItemManager.instance.get(MarketItemId.BUILDING_JUICE_PRESS));
        
        super.initialize(game);
        
        setAnimationCache(new JuicePressAnimationCache(this));        

        List<SceneItem> sceneItems = new ArrayList<SceneItem>();
        sceneItems.add(SceneItem.HUD_JUICE_PRESS);
        this.setSceneItems(sceneItems);
        
        this.isSellable = false;
    }
    
    @Override
    public JuicePressInventory getInventory() {
        // The game holds the inventory; it is fetched by class on each call rather than cached
        // here.
        return this.game.findProductInventory(JuicePressInventory.class);
    }
    
    @Override
    public boolean checkBuildingStatus() {
        return getInventory().isBuildingStatusVisible();
    }
    
    @Override
    public void updateBuildingStatus() {
        getInventory().checkBuildingStatus();
    }
    
    @Override
    public void startRunningAnimation() {
        playRunningAnimation();
    }
    
    @Override
    public void placeOnGrid(IsoGrid isoGrid, GridPoint2 tileCoords, boolean rebuilding) {
        super.placeOnGrid(isoGrid, tileCoords, rebuilding);
        
        // A status is created only on the first placement, so placing again keeps the same sign.
        if (status == null) {
            this.status = new JuicePressBuildingStatus(game, this, PicturePath.BUILDING_READY_SIGN, 1.8f, 1.8f);
            this.setPosition(this.getX(), this.getY());
        }
        
        // At least one product still in progress means the press starts out running.
        if (getInventory().countStillMaking() > 0) {
            playRunningAnimation();
        }
    }
    
    @Override
    public JuicePress copy() {
        
        new JuicePress().isVisible();
        // A new press built with the game constructor, then given this one's data by copyDataTo.
        JuicePress c = new JuicePress(this.getGame());
        copyDataTo(c);
        
        return c;
    }

}
