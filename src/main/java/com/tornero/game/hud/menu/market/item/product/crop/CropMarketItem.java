/*
 * Shared base for the sowable crops in the market. It holds the grow time, registers the item in
 * the manager's crop map, attaches a crop info panel with a time stat, and on purchase switches
 * the player into sowing that crop. Subclass constructors call one of the two game constructors,
 * which add the info button before the subclass fills in its own data.
 */
package com.tornero.game.hud.menu.market.item.product.crop;

import com.badlogic.gdx.Gdx;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.GamePlayHudScene;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.menu.market.info.CropMarketInfo;
import com.tornero.game.hud.menu.market.item.product.SimpleProduct;
import com.tornero.game.hud.menu.market.sow.SowingCropItem;

public class CropMarketItem extends SimpleProduct {
    /**
     * Grow time set by the subclasses; getGrowDuration truncates it to an int.
     */
    public float timeToProduce;

    public CropMarketItem() {
    }

    public CropMarketItem(MyGdxGame game, MarketItemId id) {
        super(game, id);
        addShowInfoButton();
    }

    public CropMarketItem(MyGdxGame game, PicturePath picturePath, MarketItemId id) {
        super(game, picturePath, id);
        addShowInfoButton();
    }


    /**
     * Keyed by getId(), so a later item with the same id replaces the earlier one in this map.
     */
    public void register(MarketItemManager marketItemManager) {
        marketItemManager.getAllCropMarketItems().put(getId(), this);
    }

    public void addMarketInfo() {
        // The panel is tied to the market buy scene; initPanelItems runs before addTimeStat, which
        // is given the panel container's items.
        marketInfo = new CropMarketInfo(game, director.getScene(SceneItem.HUD_MARKET_BUY), this);
        marketInfo.initPanelItems();
        marketInfo.addTimeStat((marketInfo.menuItemPanel.getContainer().getItems()));
        addActorBefore(itemInfoButton, marketInfo);
    }

    /**
     * Looks up the sowing menu entry with this item's id. If found, the main gameplay scenes are
     * shown, that entry becomes the default sowing choice and sowing mode is turned on; if not,
     * only an error is logged.
     */
    public void beforeBuy() {
        GamePlayHudScene gamePlayHudScene = (GamePlayHudScene) director.getScene(SceneItem.HUD_GAME_PLAY);
        SowingCropItem sowingCropItem = gamePlayHudScene.getSowingMenu().findSowingCropItem(getId());
        if (sowingCropItem != null) {
            director.showMainGameplayScenes();
            gamePlayHudScene.getSowingMenu().setDefaultSowingItem(sowingCropItem, true);
            game.setSowingModeOn();

        } else {
            Gdx.app.error("MyGdxGame", "There is no such crop market item found in the sowing corp menu!");
        }
    }

    public int getGrowDuration() {
        // The cast drops any fraction, so 150.5 would come back as 150.
        return (int) timeToProduce;
    }

    public float getTimeToProduce() {
        return timeToProduce;
    }

    public void setTimeToProduce(float timeToProduce) {
        this.timeToProduce = timeToProduce;
    }
}
