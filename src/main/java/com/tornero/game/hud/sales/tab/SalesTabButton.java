/*
 * Base tab button for the sales desk: it sizes its icon at 60 by 60 inside a 120 by 60 button and
 * keeps an item list that starts empty until a subclass fills it.
 */
package com.tornero.game.hud.sales.tab;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.widgets.TabButton;
import com.tornero.game.scene.widgets.TabbedMenu;

import java.util.ArrayList;
import java.util.List;

public class SalesTabButton<T extends LayerActor> extends TabButton<T> {

  public SalesTabButton(MyGdxGame game, TextureAtlases textureAtlas, String namePath,
      TabbedMenu tabbedMenu) {

    super(game, textureAtlas, namePath, tabbedMenu);
    items = new ArrayList<>();

    setIconWidth(60);
    setIconHeight(60);
    setWidth(120);
    setHeight(60);
  }

  /**
   * Returns a new list, so callers may add or remove entries without changing the tab's own list;
   * the elements themselves are shared.
   */
  public List<T> getItems() {
    return new ArrayList<>(items);
  }

  public void initItems() {

  }
}
