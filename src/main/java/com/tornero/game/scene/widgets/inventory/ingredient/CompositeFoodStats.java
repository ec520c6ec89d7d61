/*
 * Lays out a fixed-size stats card for one composite product: a white background, the product
 * picture, a one-column panel listing sell price, experience and make time, and the product name
 * along the top. Construction order matters: size comes first because the background, image and
 * panel are sized from it, and the image comes before the panel, whose height derives from the
 * image height. Each stat is created by an add method that stores it in its field and appends it
 * to a list later handed to the panel container.
 */
package com.tornero.game.scene.widgets.inventory.ingredient;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.director.Director;
import com.tornero.game.hud.inventory.stat.CoinsStat;
import com.tornero.game.hud.inventory.stat.ExperienceStat;
import com.tornero.game.hud.inventory.stat.TimeStat;
import com.tornero.game.hud.menu.market.item.product.CompositeProduct;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.scene.widgets.Panel;
import com.tornero.game.scene.widgets.TextLabel;

import java.util.ArrayList;
import java.util.List;

public class CompositeFoodStats<F extends CompositeProduct, P extends Panel> extends LayerActor {

    // The composite food type.
    public F compositeFood;
    // The panel that shows the coins, experience and time stats.
    public CompositeFoodStatsPanel menuItemPanel;
    public P panel;
    //  The coins price to sell the item.
    public CoinsStat coinsStat;
    // The background image.
    public Image statItemBg;
    // The experience gained.
    public ExperienceStat experienceStat;
    // The image of the composite food.
    public Image image;
    // Time to make the item.
    public TimeStat timeStat;
    // The name of the composite food.
    public TextLabel nameLabel;

    public CompositeFoodStats(MyGdxGame game, Scene scene, F compositeFood, P panel) {
        super(game);
        setScene(scene);

        this.compositeFood = compositeFood;
        this.panel = panel;
        setCompositeFood(compositeFood);

        initSize();
        initBg();

        initImage(compositeFood.picture);
        // With a 720-high HUD, the card is 432 tall and the image 180 square, so it sits at x (280
        // − 180) / 2 = 50 and y 432 × 0.45 = 194.4.
        getImage().setPosition(getX() + (getWidth() - getImage().getWidth()) / 2f, getY() + getHeight() * 0.45f);

        menuItemPanel = new CompositeFoodStatsPanel(game, scene, new ArrayList<LayerActor>());
        initPanelBounds();
        addActor(menuItemPanel);
        initPanelItems();

        // The name label of the composite food.
        setNameLabel(new TextLabel(game, getCompositeFood().marketName, Assets.instance.getHudNoBorderFont(),  0.1748f));

        // The name is centred horizontally, with its top on the card's top edge.
        getNameLabel().setPosition((getWidth() - getNameLabel().getWidth()) / 2f, getHeight() - getNameLabel().getHeight());
        addActor(getNameLabel());
    }

    public void initPanelBounds() {
        // The panel starts at the card's bottom and is 1.23 image heights tall, e.g. 180 gives
        // 221.4.
        menuItemPanel.setBounds(0, 0, getWidth(), getImage().getHeight() * 1.23f);
    }

    public ArrayList<LayerActor> initItems() {
        ArrayList<LayerActor> items = new ArrayList<>();
        // The order of these calls sets the order the stats are listed in.
        addCoinsStat(items);
        addExperienceStat(items);
        addTimeStat(items);

        return items;
    }

    public void addCoinsStat(List<LayerActor> items) {
        setCoinsStat(
                new CoinsStat(game, compositeFood.getCoinsSellPrice())
        );
        items.add(getCoinsStat());
    }

    public void addTimeStat(List<LayerActor> items) {
        setTimeStat( new TimeStat(game, compositeFood.getTimeToMake(), true) );
        items.add(getTimeStat());
        menuItemPanel.container.addItems(menuItemPanel.container.getItems());
    }

    /**
     * Appends a coin stat straight to the container's own item list and passes that list back to
     * addItems, rather than building a separate list.
     */
    public void addCoinsStat() {
        setCoinsStat(new CoinsStat(game, compositeFood.getCoinsSellPrice()) );
        menuItemPanel.container.getItems().add(getCoinsStat());
        menuItemPanel.container.addItems(menuItemPanel.container.getItems());
    }

    public void addExperienceStat(ArrayList<LayerActor> items) {
        setExperienceStat(new ExperienceStat(game, compositeFood.getExperience()) );
        items.add(getExperienceStat());
    }

    public void initPanelItems() {
        menuItemPanel.getContainer().addItems(initItems());
    }

    public CoinsStat getCoinsStat() {
        return coinsStat;
    }

    public void setCoinsStat(CoinsStat coinsStat) {
        this.coinsStat = coinsStat;
    }

    public F getCompositeFood() {
        return compositeFood;
    }

    public void setCompositeFood(F compositeFood) {
        this.compositeFood = compositeFood;
    }

    public P getPanel() {
        return panel;
    }

    public void setPanel(P panel) {
        this.panel = panel;
    }

    public void initImage(PicturePath picturePath) {
        setImage(
                new Image(game, picturePath , Director.hudViewport.getWorldHeight() * 0.25f, Director.hudViewport.getWorldHeight() * 0.25f)
        );
        // Centres using the height; the image is created square, so height equals width.
        getImage().setX((getWidth() - getImage().getHeight()) / 2f);

        addActor(getImage());
    }

    public void initSize() {
        // The card is a fixed 280 wide and 60% of the HUD viewport height, whatever the parent
        // menu's size.
        setBounds(getX(), getY(),
                280F,
                Director.hudViewport.getWorldHeight() * 0.6f
        );
    }

    public void initBg() {
        addActor(
                statItemBg = new Image(game,
                        TextureAtlases.MENU,"hud/market/menu/white_bg.png",
                        getWidth(), getHeight(), false
                )
        );
    }

    public TimeStat getTimeStat() {
        return timeStat;
    }

    public void setTimeStat(TimeStat timeStat) {
        this.timeStat = timeStat;
    }

    public ExperienceStat getExperienceStat() {
        return experienceStat;
    }

    public void setExperienceStat(ExperienceStat experienceStat) {
        this.experienceStat = experienceStat;
    }

    public TextLabel getNameLabel() {
        return nameLabel;
    }

    public void setNameLabel(TextLabel nameLabel) {
        this.nameLabel = nameLabel;
    }

    public Image getImage() {
        return image;
    }

    public void setImage(Image image) {
        this.image = image;
    }
}
