/*
 * Describes the market entry for the carpentry building, with a coin price of 1500 and a diamond
 * price of 2. It registers in both the building and production maps. Once a Carpentry exists on
 * the grid, hasBuyingConstraints reports it, and showBuyingConstraints opens the too-many-objects
 * scene over the HUD and the farm world.
 */
package com.tornero.game.hud.menu.market.item.building;

import com.badlogic.gdx.utils.SnapshotArray;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.scene.Scene;
import com.tornero.game.world.asset.building.carpentry.Carpentry;

public class CarpentryMarketItem extends BuildingMarketItem {

    public CarpentryMarketItem(final MyGdxGame game) {
        super(game, MarketItemId.BUILDING_CARPENTRY);
        this.initMarketItem(game);
    }

    @Override
    public void initMarketItem(final MyGdxGame game) {
        this.marketName = I18nLib.MARKET_ITEM_CARPENTRY;
        this.setName(GameLocalisation.instance.format(marketName));
        this.setCoinsBuyPrice(1500);
        this.setDiamondPrice(2);
    }

    @Override
    public void register(final MarketItemManager mim) {
        // super is not called, so both map insertions are done directly here.
        mim.getAllBuildingMarketItems().put(this.getId(), this);
        mim.getAllBuildingProductionMarketItems().put(this.getId(), this);
    }

    @Override
    protected void setUpActor(final MyGdxGame game) {
        super.setUpActor(game);
        // The icon is set to its own current width and height, so its size is unchanged from the
        // parent's.
        this.getImage().setSize(getImage().getWidth(),
                getImage().getHeight());
    }

    @Override
    public boolean hasBuyingConstraints() {
        // One existing carpentry is enough to make this true.
        return game.gridObjectFinder.count(Carpentry.class) >= 1;
    }

    @Override
    public void showBuyingConstraints() {
        // The scenes are passed in order: game-play HUD, warning, farm world.
        final SnapshotArray<Scene> scenes = new SnapshotArray<Scene>();
        scenes.add(director.getScene(SceneItem.HUD_GAME_PLAY));
        scenes.add(director.getScene(SceneItem.TOO_MANY_OBJECTS));
        scenes.add(director.getScene(SceneItem.WORLD_FARM));
        director.show(scenes);
    }

    @Override
    public void initIsoGridObject() {
        // The new Carpentry becomes the template that beforeBuy copies for dragging.
        this.setIsoGridObject(new Carpentry(game));
    }

}
