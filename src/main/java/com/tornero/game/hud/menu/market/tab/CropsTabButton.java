/*
 * A market tab for crops. It lists the plot of land first and then the sellable crops from the
 * catalogue. The plot is added without passing through the sellable filter, so it appears whatever
 * its isSellableInMarket flag says.
 */
package com.tornero.game.hud.menu.market.tab;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.hud.menu.market.MarketItem;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.scene.widgets.TabbedMenu;

import java.util.ArrayList;
import java.util.List;

public class CropsTabButton extends MarketCategoryTabButton {

	public CropsTabButton(MyGdxGame game, TabbedMenu tabbedMenu) {
		super(game, TextureAtlases.CROPS, "hud/market/crops/crop.png", tabbedMenu);

		// Raises the icon sprite by a fifth of the button height, which is 13.2 px for the 66 px
		// tall button.
		getIconSprite().setY(getIconSprite().getY() + getHeight() * 0.2f);

		initItems();
	}

	@Override
	public void initItems() {
		List<MarketItem> marketItemsList = new ArrayList<MarketItem>();
		// Added before the filtered crops so it is always the first entry of the tab.
		marketItemsList.add(MarketItemManager.instance.get(MarketItemId.PLOT_OF_LAND));

		marketItemsList.addAll(filterSellable(new ArrayList<MarketItem>(MarketItemManager.instance.getAllCropMarketItems().values())));
		items = new ArrayList<MarketItem>();
		items.addAll(marketItemsList);
	}

}
