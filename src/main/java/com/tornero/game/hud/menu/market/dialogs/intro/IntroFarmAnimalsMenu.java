/*
 * Steers the farm-animals intro toward buying a chicken. On OK it shows only the market buy scene,
 * switches it to the animals tab and focuses the chicken listing. It also adjusts which stats-HUD
 * controls are visible and pans the camera to grid cell (55, 33). Unlike some sibling menus it
 * does not call showMainGameplayScenes, so the market stays shown.
 */
package com.tornero.game.hud.menu.market.dialogs.intro;

import com.badlogic.gdx.math.GridPoint2;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.SnapshotArray;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.GamePlayHudScene;
import com.tornero.game.hud.menu.GamePlayStatsHud;
import com.tornero.game.hud.menu.market.MarketItem;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.menu.market.MarketMenu;
import com.tornero.game.hud.menu.market.MarketMenuScene;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.IntroMessageMenu;

public class IntroFarmAnimalsMenu extends IntroMessageMenu {

    public IntroFarmAnimalsMenu(MyGdxGame game, Scene scene) {
        super(game, scene, I18nLib.INTRO_FARM_ANIMALS_MESSAGE);
    }

    @Override
    public void okAction() {
        SnapshotArray<Scene> scenesToShow = new SnapshotArray<>();
        // The market buy scene is looked up twice by the same item: once cast for its market menu,
        // and once added to the list given to director.show.
        MarketMenuScene marketMenuScene = (MarketMenuScene) game.director.getScene(SceneItem.HUD_MARKET_BUY);
        scenesToShow.add(game.director.getScene(SceneItem.HUD_MARKET_BUY));
        game.director.show(scenesToShow);

        MarketMenu marketMenu = marketMenuScene.marketMenu;

        marketMenuScene.marketMenu.setSelectedTab(marketMenu.getAnimals());

        // Every market item returned for the chicken id is focused from the right; an empty result
        // focuses nothing, but the HUD and camera changes still run.
        for  (MarketItem marketItem : marketMenu.getAnimalMarketItem(MarketItemId.ANIMAL_CHICKEN)) {
            game.focus(marketItem, Align.right);
        }


        GamePlayHudScene gamePlayHudScene = (GamePlayHudScene) game.director.getScene(SceneItem.HUD_GAME_PLAY);
        GamePlayStatsHud stats = gamePlayHudScene.gamePlayStatsHud;
        // Settings and market buttons are revealed here, while the neighbours panel, visitors
        // panel and dedicated-farmer button are hidden.
        stats.showSettingsButton.setVisible(true);
        stats.marketMenuButton.setVisible(true);
        stats.getNeighborsPanel().setVisible(false);
        stats.visitorsPanel.setVisible(false);
        stats.dedicatedFarmerButton.setVisible(false);

        game.isoGrid.moveCameraTo(new GridPoint2(55, 33));
    }

}
