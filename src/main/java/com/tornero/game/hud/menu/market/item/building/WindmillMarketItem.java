/*
 * Builds the shop entry for the windmill building, which is priced only in diamonds. It registers
 * itself in the manager's building map and building-production map. It adds an info panel with a
 * time stat. It refuses a purchase once any windmill stands on the grid, and instead shows the
 * game-play HUD, the too-many-objects scene and the farm world. Its grow duration is read from the
 * running animation of the grid object it places.
 */
package com.tornero.game.hud.menu.market.item.building;

import com.badlogic.gdx.utils.SnapshotArray;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.menu.market.info.WindmillMarketInfo;
import com.tornero.game.scene.Scene;
import com.tornero.game.world.asset.building.Building;
import com.tornero.game.world.asset.building.Windmill;
import com.tornero.game.world.grid.AnimatableIsoGridObject;

public class WindmillMarketItem extends BuildingMarketItem {

    public WindmillMarketItem(MyGdxGame game) {
        super(game, MarketItemId.BUILDING_WINDMILL);
        // This runs after the superclass constructor, so the name, reap items and price are set
        // once the base item exists.
        initMarketItem(game);
    }

    @Override
    public void addMarketInfo() {
        // The panel is bound to the market-buy scene. initPanelItems runs before addTimeStat reads
        // the panel container's items. The panel is then inserted before the info button in this
        // group's children.
        marketInfo = new WindmillMarketInfo(game,
                director.getScene(SceneItem.HUD_MARKET_BUY), this);
        marketInfo.initPanelItems();
        marketInfo.addTimeStat(
                marketInfo.menuItemPanel.getContainer().getItems()
        );
        addActorBefore(itemInfoButton, marketInfo);
    }

    @Override
    public void register(MarketItemManager marketItemManager) {
        // No superclass register is called, so the item is put only into these two maps under its
        // id.
        marketItemManager.getAllBuildingMarketItems().put(getId(), this);
        marketItemManager.getAllBuildingProductionMarketItems().put(getId(), this);
    }

    @Override
    protected void setUpActor(MyGdxGame game) {
        super.setUpActor(game);
        // Shrinks the image to 85% per side, so 200x100 becomes 170x85, then adds the info button.
        getImage().setSize(getImage().getWidth() * 0.85f, getImage().getHeight() * 0.85f);
        addShowInfoButton();
    }

    @Override
    public void initMarketItem(MyGdxGame game) {
        marketName = I18nLib.MARKET_ITEM_WINDMILL;
        setName(GameLocalisation.instance.format(marketName));

        initReapItems();

        // The item is flagged diamond-only and no coin prices are set, so 120 diamonds is its only
        // price.
        isSoldDiamondsOnly = true;
        setDiamondPrice(120);
    }

    @Override
    public boolean hasBuyingConstraints() {
        // True means buying is blocked. With zero windmills this returns false, and from the first
        // one on it returns true.
        return game.gridObjectFinder.count(Windmill.class) >= 1;
    }

    @Override
    public void showBuyingConstraints() {
        SnapshotArray<Scene> constrainedScenes = new SnapshotArray();
        constrainedScenes.add(director.getScene(SceneItem.HUD_GAME_PLAY));
        constrainedScenes.add(director.getScene(SceneItem.TOO_MANY_OBJECTS));
        constrainedScenes.add(director.getScene(SceneItem.WORLD_FARM));
        director.show(constrainedScenes);
    }

    @Override
    public void initIsoGridObject() {
        setIsoGridObject(new Windmill(game));
    }

    public int getGrowDuration() {
        // The cast throws ClassCastException if the grid object is not animatable. The float
        // duration is truncated toward zero, so 2.9 becomes 2.
        return (int) ((AnimatableIsoGridObject)getIsoGridObject()).getAnimationCache()
                .getAnimation(Building.AnimationId.RUNNING.toString()).getDuration();
    }
}
