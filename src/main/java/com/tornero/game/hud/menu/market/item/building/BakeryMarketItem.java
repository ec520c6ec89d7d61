/*
 * Describes the market entry for the bakery building. It sets the price and experience, builds the
 * info panel and registers the item as a production building. hasBuyingConstraints turns true once
 * a single Bakery is on the grid. showBuyingConstraints then opens the too-many-objects scene
 * together with the game-play HUD and the farm world. getGrowDuration reads the length of the
 * running animation from the Bakery this item places.
 */
package com.tornero.game.hud.menu.market.item.building;

import com.badlogic.gdx.utils.SnapshotArray;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.menu.market.info.BeehiveMarketInfo;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.animation.Animation;
import com.tornero.game.world.asset.building.Building;
import com.tornero.game.world.grid.AnimatableIsoGridObject;

public class BakeryMarketItem extends BuildingMarketItem {

    public BakeryMarketItem(final MyGdxGame game) {
        super(game, MarketItemId.BUILDING_BAKERY);
        this.initMarketItem(game);
    }

    @Override
    protected void setUpActor(final MyGdxGame game) {
        super.setUpActor(game);
        this.getImage().setSize(getImage().getWidth() * 1.1f,
                getImage().getHeight() * 1.1f);
    }

    @Override
    public void addMarketInfo() {
        // The info panel reuses the beehive info class. The time stat is added only after
        // initPanelItems has filled the panel's item list, so it goes into that list.
        this.marketInfo = new BeehiveMarketInfo(game,
                director.getScene(SceneItem.HUD_MARKET_BUY), this);
        this.marketInfo.initPanelItems();
        this.marketInfo.addTimeStat(this.marketInfo.menuItemPanel.getContainer().getItems());
        // Inserting the panel before the info button in the child order puts the button later in
        // the draw order.
        this.addActorBefore(itemInfoButton, this.marketInfo);
    }

    //===============================================================
    // REGISTER
    //===============================================================
    @Override
    public void register(final MarketItemManager mim) {
        // Registers first in the general building map, then in the production building map under
        // the same id.
        super.register(mim);
        mim.getAllBuildingProductionMarketItems().put(this.getId(), this);
    }

    @Override
    public void initMarketItem(final MyGdxGame game) {
        this.marketName = I18nLib.MARKET_ITEM_BAKERY;
        this.setName(GameLocalisation.instance.format(marketName));
        this.initReapItems();
        this.setCoinsBuyPrice(1500);
        this.setDiamondPrice(2);
        this.setExperience(1);
    }

    @Override
    public void initIsoGridObject() {
        this.setIsoGridObject(new Bakery(game));
    }

    @Override
    public boolean hasBuyingConstraints() {
        // One existing bakery is enough to make this true.
        return game.gridObjectFinder.count(Bakery.class) >= 1;
    }

    @Override
    public void showBuyingConstraints() {
        // The three scenes are passed in order: game-play HUD, warning, farm world. The director
        // receives them together in one show call.
        final SnapshotArray<Scene> scenes = new SnapshotArray<Scene>();
        scenes.add(director.getScene(SceneItem.HUD_GAME_PLAY));
        scenes.add(director.getScene(SceneItem.TOO_MANY_OBJECTS));
        scenes.add(director.getScene(SceneItem.WORLD_FARM));
        director.show(scenes);
    }

    public int getGrowDuration() {
        // Casts the grid object made by initIsoGridObject to an animatable object and looks up its
        // animation cache.
        AnimatableIsoGridObject gridObject = (AnimatableIsoGridObject) this.getIsoGridObject();
        Animation animation = gridObject.getAnimationCache().getAnimation(Building.AnimationId.RUNNING.toString());
        // The duration is truncated toward zero, so 2.9 becomes 2.
        int result = (int) animation.getDuration();
        return result;
    }
}
