/*
 * Sales tab listing product orders: it wraps each entry of the game's order inventory in an
 * OrderItem and holds these as the tab's items.
 */
package com.tornero.game.hud.sales.tab;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.hud.menu.market.item.product.order.ProductOrderMarketItem;
import com.tornero.game.hud.sales.order.OrderItem;
import com.tornero.game.scene.widgets.TabbedMenu;

import java.util.ArrayList;

public class OrdersTab extends SalesTabButton<OrderItem> {

  public OrdersTab(MyGdxGame game, TabbedMenu tabbedMenu) {
    super(game, TextureAtlases.MENU, "hud/market/menu/sales_desk_pickup_truck_enabled.png",
        tabbedMenu);
    initItems();
  }

  /**
   * Rebuilds the list from scratch, so calling it again after the order inventory changes replaces
   * every earlier OrderItem; the new list follows the inventory's iteration order.
   */
  @Override
  public void initItems() {
    items = new ArrayList<>();
    //copy original so we don't modify the memory location directly
    ArrayList<ProductOrderMarketItem> productOrderMarketItems = new ArrayList<>(
        game.getOrderInventory().getInventory());
    for (ProductOrderMarketItem productOrderMarketItem : productOrderMarketItems) {
      items.add(new OrderItem(game, productOrderMarketItem));
    }
  }
}
