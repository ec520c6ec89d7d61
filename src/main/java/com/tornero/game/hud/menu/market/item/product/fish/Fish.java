/*
 * Base card for fish sold at the market, built on SimpleProduct. The two-argument constructor
 * narrows the card and hides its buy price. register files the item in the manager's fish
 * collection under its id. copy clones the pricing fields onto a new Fish, and the count label is
 * only held here for other code to set and read.
 */
package com.tornero.game.hud.menu.market.item.product.fish;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.menu.market.item.product.SimpleProduct;
import com.tornero.game.scene.widgets.TextLabel;

public class Fish extends SimpleProduct {

    //---MEMBERS---//

    private TextLabel countLabel;

    //---CONSTRUCTORS---//

    public Fish() {
        super();
    }

    public Fish(MyGdxGame game, MarketItemId marketItemId) {
        super(game, marketItemId);
        // Shrinks the width the parent set to 88 percent, so 200 becomes 176. The name label then
        // drops 15 units.
        setWidth(getWidth() * 0.88f);
        setIsBuyPriceVisible(false);
        getNameLabel().setY(getNameLabel().getY() - 15f);
    }

    public Fish(MyGdxGame game, PicturePath picturePath, MarketItemId marketItemId) {
        super(game, picturePath, marketItemId);
    }

    //---PUBLIC---//

    @Override
    public void register(MarketItemManager manager) {
        manager.getAllFishMarketItems().put(getId(), this);
    }

    //---GETTERS / SETTERS---//

    public TextLabel getCountLabel() {
        return countLabel;
    }

    public void setCountLabel(TextLabel countLabel) {
        this.countLabel = countLabel;
    }

    //---PROTECTED---//

    @Override
    protected void sizeUp() {
        // Keeps the current position but forces a 200 by 240 size.
        setBounds(getX(), getY(), 200f, 240f);
    }

    @Override
    public Fish copy() {
        // Built through the three-argument constructor, so the copy skips the width reduction,
        // hidden buy price and label shift of the two-argument one.
        Fish copy = new Fish(game, picture, getMarketItemId());
        copy.setUnlockLevel(getUnlockLevel());
        copy.setExperience(getExperience());
        copy.setDiamondPrice(getDiamondPrice());
        copy.setCoinsSellPrice(getCoinsSellPrice());
        copy.setCoinsBuyPrice(getCoinsBuyPrice());
        return copy;
    }
}
