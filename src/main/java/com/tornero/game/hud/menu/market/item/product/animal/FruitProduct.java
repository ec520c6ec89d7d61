/*
 * Marks simple products that register themselves in the market item manager's fruit product table.
 * Otherwise they behave exactly like SimpleProduct.
 */
package com.tornero.game.hud.menu.market.item.product.animal;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.menu.market.item.product.SimpleProduct;

public class FruitProduct extends SimpleProduct {
    public FruitProduct() {
    }

    public FruitProduct(MyGdxGame game, MarketItemId marketItemId) {
        super(game, marketItemId);
    }

    public FruitProduct(MyGdxGame game, PicturePath picturePath, MarketItemId marketItemId) {
        super(game, picturePath, marketItemId);
    }

    @Override
    public void register(MarketItemManager marketItemManager) {
        // The entry is keyed by getId(), so fruit items stay apart from the animal food table that
        // AnimalProduct fills.
        marketItemManager.getAllFruitProducts().put(this.getId(), this);
    }
}
