/*
 * Builds a 210x200 inventory tile for one market item, with a centred name label near the top, an
 * "x" count label at the lower right and the item picture between them. init looks the item up by
 * the entry's key and takes the count from its value. The no-argument constructor leaves every
 * field null until init is called.
 */
package com.tornero.game.scene.widgets;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.event.ObjectEvent;
import com.tornero.game.hud.menu.market.MarketItem;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.scene.LayerActor;

import java.util.Map;

public class InventoryItem extends LayerActor {


    public static final String COUNT_PREFIX = "x";
    private TextLabel countLabel;
    private MarketItem marketItem;
    private Image image;
    private TextLabel nameLabel;
    private int count;


    public InventoryItem() {
    }

    public InventoryItem(MyGdxGame game, Map.Entry<MarketItemId, Integer> itemEntry) {
        super(game);
        init(game,itemEntry);
    }

    public void init(MyGdxGame game,Map.Entry<MarketItemId, Integer> itemEntry) {
        setGame(game);
        setDirector(game.director);
        setMarketItem(MarketItemManager.instance.get(itemEntry.getKey()));
        setCount(itemEntry.getValue());

        // Size must come first because both labels and the image are placed from the tile's width
        // and height.
        initSize();

        I18nLib name = getMarketItem().marketName;
        setNameLabel(new TextLabel(game, name, Assets.instance.getHudNoBorderFont(), 0.1748f));
        addActor(getNameLabel());

        // Centres the name horizontally and puts its top 5.8% above the tile height: y 211.6 minus
        // the label height.
        getNameLabel().setPosition(getNameLabel().getX() + (getWidth() - getNameLabel().getWidth()) / 2f, getY() + getHeight() * 1.0580f - getNameLabel().getHeight());

        // A count of 3 shows as "x3"; the text is fixed here and does not follow later setCount
        // calls.
        setCountLabel(new TextLabel(game, COUNT_PREFIX + getCount(), Assets.instance.getHudNoBorderFont(), 0.22800f));

        // Offsets the count from the right edge by 1.8 times its own width, so longer counts
        // extend further left.
        getCountLabel().setPosition(getX() + getWidth() - (getCountLabel().getWidth() * 1.8f), getY() + getCountLabel().getHeight() * 1.3f);
        addActor(getCountLabel());

        // Must follow the count label, since the image's y is the count label's height.
        initImage();
    }

    public void initSize() {
        setBounds(getX(),getY(),210,200);
    }

    public void initImage() {

        // This constructor multiplies the region size by both values, so the image is 136 times
        // the texture size; the next line centres whatever width results.
        setImage(new Image(game, getMarketItem().picture, 136, 136));
        getImage().setBounds(getX() + (getWidth() - getImage().getWidth()) / 2f, getY() + getCountLabel().getHeight(), getImage().getWidth(), getImage().getHeight());

        addActor(getImage());
    }

    public TextLabel getCountLabel() {
        return countLabel;
    }

    public void setCountLabel(TextLabel countLabel) {
        this.countLabel = countLabel;
    }

    public MarketItem getMarketItem() {
        return marketItem;
    }

    public void setMarketItem(MarketItem marketItem) {
        this.marketItem = marketItem;
    }

    public Image getImage() {
        return image;
    }

    public void setImage(Image image) {
        this.image = image;
    }

    public TextLabel getNameLabel() {
        return nameLabel;
    }

    public void setNameLabel(TextLabel nameLabel) {
        this.nameLabel = nameLabel;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    @Override
    public void enter() {
        super.enter();
    }

    @Override
    public void exit() {
        super.exit();
    }

    @Override
    public boolean handleEvent(ObjectEvent event) {
        // Consumes no events.
        return false;
    }
}
