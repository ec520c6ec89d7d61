/*
 * Sales tab for barn supplies: it copies the supplies inventory map, wraps each item the market
 * allows to be sold in a SellProductItem with its amount, and falls back to empty slots when
 * nothing qualifies.
 */
package com.tornero.game.hud.sales.tab;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.sales.product.item.EmptySellProductSlot;
import com.tornero.game.hud.sales.product.item.SellProductItem;
import com.tornero.game.hud.sales.product.item.SellProductSlot;
import com.tornero.game.scene.widgets.TabbedMenu;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SellSuppliesTab extends SalesTabButton<SellProductSlot> {

  public SellSuppliesTab(MyGdxGame game, TabbedMenu tabbedMenu) {
    super(game, TextureAtlases.SUPPLIES, "hud/market/supplies/hammer.png", tabbedMenu);
    initItems();
    setIconWidth(60);
    setIconHeight(60);
  }

  @Override
  public void initItems() {

    //clone Map
    LinkedHashMap<MarketItemId, Integer> list = new LinkedHashMap<>(
        game.getBarnSuppliesInventory().getInventory());
    //init with data
    items = new ArrayList<>();
    items.addAll(convert(list));

    // Only sellable entries reach items, so nine EmptySellProductSlot placeholders are added both
    // for an empty supplies inventory and for one holding only items the market refuses.
    int count = items.size();
    if (count == 0) {
      for (int i = 0; i < 9; i++) {
        items.add(new EmptySellProductSlot(game));
      }
    }
  }

  /**
   * Keeps the map's iteration order and drops any entry whose market definition is not sellable;
   * for example, four supplies with two unsellable give two SellProductItem slots.
   */
  public List<SellProductSlot> convert(LinkedHashMap<MarketItemId, Integer> list) {
    List<SellProductSlot> productItems = new ArrayList<>();

    for (Map.Entry<MarketItemId, Integer> entry : list.entrySet()) {
      MarketItemId marketItemId = entry.getKey();
      /* skip items that can't be sold in the market */
      if (!MarketItemManager.instance.get(marketItemId).isSellableInMarket) {
        continue;
      }

      Integer productAmount = entry.getValue();
      productItems.add(new SellProductItem(game, marketItemId, productAmount));
    }

    return productItems;
  }
}
