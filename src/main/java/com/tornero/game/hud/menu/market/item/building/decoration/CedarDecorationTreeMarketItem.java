/*
 * Builds the shop entry for the cedar tree decoration. Unlike a plain decoration, it also enters
 * the general market map. It adds one log pile to the reap items the superclass defines. It shows
 * an info panel with a time stat and an info button. It supplies a cedar grid object to place.
 */
package com.tornero.game.hud.menu.market.item.building.decoration;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.menu.market.info.CedarDecorationTreeMarketInfo;
import com.tornero.game.util.PairOrder;
import com.tornero.game.world.asset.building.decoration.CedarDecorationTree;

public class CedarDecorationTreeMarketItem extends DecorationMarketItem {

    public CedarDecorationTreeMarketItem(MyGdxGame game) {
        super(game, MarketItemId.BUILDING_CEDAR_DECORATION_TREE);
        initMarketItem(game);
    }

    @Override
    public void register(MarketItemManager marketItemManager) {
        // The superclass registration runs first; this then also puts the item into the general
        // market map under its id.
        super.register(marketItemManager);
        marketItemManager.getAllMarketItems().put(getId(), this);
    }

    @Override
    public void initReapItems() {
        // The superclass fills the list first, and the log-pile pair with value 1 is appended
        // after its entries.
        super.initReapItems();

        getReapItems().add(new PairOrder(MarketItemId.SUPPLY_LOG_PILE, 1));
    }

    @Override
    public void addMarketInfo() {
        // The panel is bound to the market-buy scene. initPanelItems runs before addTimeStat reads
        // the panel container's items. The panel is then inserted before the info button among
        // this group's children.
        marketInfo = new CedarDecorationTreeMarketInfo(
                game, director.getScene(SceneItem.HUD_MARKET_BUY), this);
        marketInfo.initPanelItems();
        marketInfo.addTimeStat(
                marketInfo.menuItemPanel.getContainer().getItems()
        );
        addActorBefore(itemInfoButton, marketInfo);
    }

    @Override
    protected void setUpActor(MyGdxGame game) {
        super.setUpActor(game);
        getImage().setSize(getImage().getWidth() * 0.9f, getImage().getHeight() * 0.9f);
        // The info button is added after the resize, so the resize does not apply to the button.
        addShowInfoButton();
    }

    @Override
    public void initMarketItem(MyGdxGame game) {
        marketName = I18nLib.MARKET_ITEM_CEDAR_TREE;
        setName(GameLocalisation.instance.format(marketName));

        // The sell price here is a quarter of the buy price (200 of 800), not a fifth. One diamond
        // is the smallest price.
        setCoinsBuyPrice(800);
        setCoinsSellPrice(200);
        setDiamondPrice(1);
        // Reap items are set up last, after the name and prices.
        initReapItems();
    }

    @Override
    public void initIsoGridObject() {
        setIsoGridObject(new CedarDecorationTree(game));
    }
}
