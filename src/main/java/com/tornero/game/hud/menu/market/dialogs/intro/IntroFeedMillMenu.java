/*
 * Guides the feed-mill intro toward buying the mill. On OK it shows only the market buy scene,
 * selects its building tab, focuses each feed-mill listing from the right and pans the camera to
 * grid cell (54, 27). The gameplay scenes are not restored here, so the market remains on screen.
 */
package com.tornero.game.hud.menu.market.dialogs.intro;

import com.badlogic.gdx.math.GridPoint2;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.SnapshotArray;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.menu.market.MarketItem;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.menu.market.MarketMenu;
import com.tornero.game.hud.menu.market.MarketMenuScene;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.IntroMessageMenu;

public class IntroFeedMillMenu extends IntroMessageMenu {

    public IntroFeedMillMenu(MyGdxGame game, Scene scene) {
        super(game, scene, I18nLib.INTRO_FEED_MILL_MESSAGE);
    }

    @Override
    public void okAction() {
        SnapshotArray<Scene> scenesToShow = new SnapshotArray<>();
        MarketMenuScene marketMenuScene = (MarketMenuScene) game.director.getScene(SceneItem.HUD_MARKET_BUY);
        scenesToShow.add(game.director.getScene(SceneItem.HUD_MARKET_BUY));
        game.director.show(scenesToShow);

        MarketMenu marketMenu = marketMenuScene.marketMenu;

        marketMenuScene.marketMenu.setSelectedTab(marketMenu.getBuilding());

        // An empty list for the feed-mill id leaves nothing focused, but the tab selection and
        // camera move still take effect.
        for  (MarketItem marketItem : marketMenu.getBuildingMarketItem(MarketItemId.BUILDING_FEED_MILL)) {
            game.focus(marketItem, Align.right);
        }

        game.isoGrid.moveCameraTo(new GridPoint2(54, 27));
    }

}
