/*
 * Provides the hidden popup card shown for a market item, holding a panel of stat rows such as
 * coins, product, time and experience. The constructor sizes the card from the item, creates the
 * panel, and then calls initItems. This means subclass overrides run before their own constructor
 * bodies, but after menuItemPanel exists. initItems builds new stat actors, stores each in its
 * field, and returns them in a list. initPanelItems is the method that places such a list into the
 * panel container. exit hides the card and releases the item's info button.
 */
package com.tornero.game.hud.menu.market.info;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.hud.inventory.stat.CoinsStat;
import com.tornero.game.hud.inventory.stat.ExperienceStat;
import com.tornero.game.hud.inventory.stat.ProductStat;
import com.tornero.game.hud.inventory.stat.TimeStat;
import com.tornero.game.hud.menu.market.MarketItem;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.Button;
import com.tornero.game.scene.widgets.TextLabel;

import java.util.ArrayList;
import java.util.List;

public class MarketInfo extends Button {
    /**
     * Set only by addMarketInfoText, and stays null unless a subclass calls it.
     */
    public TextLabel marketInfoText;

    public LayerActor background;

    /**
     * Each add method overwrites one of these fields. Each one holds the most recently built stat,
     * even if that stat was left out of a list.
     */
    public ProductStat productStat;
    public CoinsStat coinsStat;
    public ExperienceStat experienceStat;
    public TimeStat timeStat;

    /**
     * Created before initItems runs, so overrides can use it during construction.
     */
    public MarketInfoPanel menuItemPanel;

    public MarketItem marketItem;

    public Scene scene;

    /**
     * The steps must stay in this order: bounds, panel, initItems, then hide. Moving panel
     * creation after initItems would leave menuItemPanel null in the subclass addTimeStat methods.
     */
    public MarketInfo(MyGdxGame game, Scene scene, MarketItem marketItem) {
        super(game);
        this.marketItem = marketItem;
        this.scene = scene;

        // Keeps the current position and takes the item's width and 0.93 of its height. For
        // example, an item 200 high gives a card 186 high.
        setBounds(getX(), getY(), marketItem.getWidth(), marketItem.getHeight() * 0.93f);

        menuItemPanel = new MarketInfoPanel(game, scene, new ArrayList<LayerActor>());
        // With a card height of 186, the panel is 145.08 high and sits 27.9 up from the bottom.
        menuItemPanel.setHeight(getHeight() * 0.78f);
        menuItemPanel.setWidth(getWidth());
        menuItemPanel.setPosition(0, getHeight() * 0.15f);
        addActor(menuItemPanel);

        // The returned list is not used here, so this call only fills the stat fields. The rows
        // reach the panel through initPanelItems.
        initItems();

        setVisible(false);
    }

    /**
     * The label is added on top and aligned to the card's top edge, 20% of the width in from the
     * left. It uses the hud no-border font at scale 0.1748.
     */
    public void addMarketInfoText(I18nLib info) {
        marketInfoText = new TextLabel(game, info, Assets.instance.getHudNoBorderFont(), 0.1748f);

        addActor(marketInfoText);

        marketInfoText.setY(getHeight() - marketInfoText.getHeight());
        marketInfoText.setX(getWidth() * 0.2f);
    }

    /**
     * The default card shows the item's sell price, a time row that this base class leaves empty,
     * and the item's own experience.
     */
    public ArrayList<LayerActor> initItems() {
        ArrayList<LayerActor> actors = new ArrayList<>();
        addCoinsStat(actors);
        addTimeStat(actors);
        addExperienceStat(actors);
        return actors;
    }

    /**
     * Calls initItems again, so each call builds a new set of stats, replaces the fields, and adds
     * that new set to the container.
     */
    public void initPanelItems() {
        menuItemPanel.getContainer().addItems(initItems());
    }

    /**
     * These three empty hooks let subclasses choose which rows they add.
     */
    public void addDescriptionStat(List<LayerActor> actors) { }

    public void addCoinsStat(ArrayList<LayerActor> actors) {
        setCoinsStat(new CoinsStat(game, marketItem.getCoinsSellPrice()));
        actors.add(getCoinsStat());
    }

    public void addProductStat(ArrayList<LayerActor> actors) { }

    public void addTimeStat(List<LayerActor> actors) { }

    /**
     * Uses the item's own experience. The two-argument form below takes a value looked up
     * elsewhere.
     */
    public void addExperienceStat(ArrayList<LayerActor> actors) {
        setExperienceStat(new ExperienceStat(game, marketItem.getExperience()));
        actors.add(getExperienceStat());
    }

    public void addExperienceStat(ArrayList<LayerActor> actors, int experience) {
        setExperienceStat(new ExperienceStat(game, experience));
        actors.add(getExperienceStat());
    }

    public ProductStat getProductStat() {
        return productStat;
    }

    public void setProductStat(ProductStat productStat) {
        this.productStat = productStat;
    }

    public CoinsStat getCoinsStat() {
        return coinsStat;
    }

    public void setCoinsStat(CoinsStat coinsStat) {
        this.coinsStat = coinsStat;
    }

    public ExperienceStat getExperienceStat() {
        return experienceStat;
    }

    public void setExperienceStat(ExperienceStat experienceStat) {
        this.experienceStat = experienceStat;
    }

    public TimeStat getTimeStat() {
        return timeStat;
    }

    public void setTimeStat(TimeStat timeStat) {
        this.timeStat = timeStat;
    }

    public MarketItem getMarketItem() {
        return marketItem;
    }

    public void setMarketItem(MarketItem marketItem) {
        this.marketItem = marketItem;
    }

    /**
     * After the base exit, hides the card and clears the pressed state of the item's info button.
     */
    @Override
    public void exit() {
        super.exit();
        setVisible(false);
        marketItem.itemInfoButton.setIsPressed(false);
    }
}
