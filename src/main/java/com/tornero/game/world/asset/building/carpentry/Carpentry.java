/*
 * Carpentry is a production building that cannot be sold, and its working state lives in the
 * game's CarpentryInventory rather than in fields of its own. initialize sets the market item, the
 * animation cache and the HUD scene item. placeOnGrid then attaches a status sign on first
 * placement and restarts the running animation when the inventory still has items in progress.
 * Both status checks and status updates are passed to that inventory.
 */
package com.tornero.game.world.asset.building.carpentry;

import com.badlogic.gdx.math.GridPoint2;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.data.inventory.product.CarpentryInventory;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.scene.animation.Animation;
import com.tornero.game.world.asset.building.Building;
import com.tornero.game.world.asset.building.InventoryStorage;
import com.tornero.game.world.asset.building.animation.CarpentryAnimationCache;
import com.tornero.game.world.asset.building.status.CarpentryBuildingStatus;
import com.tornero.game.world.grid.IsoGrid;

import java.util.ArrayList;
import java.util.List;

public class Carpentry extends Building implements InventoryStorage<CarpentryInventory> {
    public Carpentry() {
    }

    public Carpentry(MyGdxGame game) {
        super(game, MarketItemManager.instance.get(MarketItemId.BUILDING_CARPENTRY), 6, 6);
    }

    /**
     * The market item is set before super.initialize, so it is already in place while the
     * superclass initializes. The animation cache is created afterwards and wraps this instance.
     */
    @Override
    public void initialize(MyGdxGame game) {
        setMarketItem(MarketItemManager.instance.get(MarketItemId.BUILDING_CARPENTRY));
        super.initialize(game);
        setAnimationCache(new CarpentryAnimationCache(this));

        List<SceneItem> sceneItems = new ArrayList<SceneItem>();
        sceneItems.add(SceneItem.HUD_CARPENTRY);
        setSceneItems(sceneItems);

        isSellable = false;
    }

    @Override
    public void placeOnGrid(IsoGrid grid, GridPoint2 gridPoint, boolean center) {
        super.placeOnGrid(grid, gridPoint, center);

        // The status sign is created only on the first placement, and later placements keep the
        // same object. The current position is applied again once the sign exists.
        if (status == null) {
            status = new CarpentryBuildingStatus(game, this, PicturePath.BUILDING_READY_SIGN, 1.8f, 1.8f);
            setPosition(getX(), getY());
        }

        // Placing the building resumes the running animation while work is pending. For example,
        // one item still being made gives a count of 1 > 0, so the animation plays.
        if (getInventory().countStillMaking() > 0) {
            playRunningAnimation();
        }
    }

    @Override
    public void playRunningAnimation() {
        Animation ra = getAnimationCache().getAnimation(AnimationId.RUNNING.toString());
        // Because the current animation is compared first, repeated calls do not restart an
        // animation that is already playing.
        if (ra != getCurrentAnimation()) {
            setCurrentAnimation(ra);
            getCurrentAnimation().startAnimation();
        }
    }

    @Override
    public void startRunningAnimation() {
        playRunningAnimation();
    }

    /**
     * The inventory is not cached: each call looks it up from the game by its class.
     */
    @Override
    public CarpentryInventory getInventory() {
        return game.findProductInventory(CarpentryInventory.class);
    }

    @Override
    public boolean checkBuildingStatus() {
        return getInventory().isBuildingStatusVisible();
    }

    @Override
    public void updateBuildingStatus() {
        getInventory().checkBuildingStatus();
    }

    /**
     * Builds a new Carpentry bound to the same game and copies this building's data into it with
     * copyDataTo.
     */
    @Override
    public Carpentry copy() {
        Carpentry obj = new Carpentry();
        obj.isVisible();
        obj = new Carpentry(super.getGame());
        copyDataTo(obj);
        return obj;
    }
}
