/*
 * Marks simple products that register themselves in the market item manager's animal food product
 * table. Its constructors only pass their arguments on to SimpleProduct.
 */
package com.tornero.game.hud.menu.market.item.product.animal;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.menu.market.item.product.SimpleProduct;

public class AnimalProduct extends SimpleProduct {

    public AnimalProduct() {
    }

    @Override
    public void register(MarketItemManager marketItemManager) {
        // The entry is keyed by getId(). Every subclass that does not override this method lands
        // in the same table whatever its id, WoolMarketItem included.
        marketItemManager.getAllAnimalFoodProducts().put(getId(), this);
    }

    public AnimalProduct(MyGdxGame game, PicturePath picturePath, MarketItemId marketItemId) {
        super(game, picturePath, marketItemId);
    }

    public AnimalProduct(MyGdxGame game, MarketItemId marketItemId) {
        super(game, marketItemId);
    }
}
