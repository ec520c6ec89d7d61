/*
 * Guides the player toward making animal feed once the intro message is confirmed. On OK it points
 * at the first feed in the feed inventory and at the ingredient menu's composite-food button. It
 * then reveals each feed mill's status actor and pans the camera to it, shows the fertilizer
 * counter and returns to the main gameplay scenes. Both feed HUD scenes must already be registered
 * with the director under their scene items, since they are cast directly.
 */
package com.tornero.game.hud.menu.market.dialogs.intro;

import com.badlogic.gdx.utils.Align;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.GamePlayHudScene;
import com.tornero.game.hud.inventory.feed.AnimalFeedInventoryMenu;
import com.tornero.game.hud.inventory.feed.AnimalFeedMenu;
import com.tornero.game.hud.inventory.feed.AnimalFeedScene;
import com.tornero.game.hud.inventory.feed.ingredient.AnimalFeedIngredientMenu;
import com.tornero.game.hud.inventory.feed.ingredient.AnimalFeedIngredientScene;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.IntroMessageMenu;
import com.tornero.game.world.asset.building.FeedMill;
import com.tornero.game.world.grid.IsoGridObject;

public class IntroAnimalFeedMenu extends IntroMessageMenu {

    public IntroAnimalFeedMenu(MyGdxGame game, Scene scene) {
        super(game, scene, I18nLib.INTRO_ANIMAL_FEED_MESSAGE);
    }

    @Override
    public void okAction() {

        AnimalFeedInventoryMenu animalFeedInventoryMenu =
                ((AnimalFeedScene) game.director.getScene(SceneItem.HUD_ANIMAL_FEED)).animalFeedInventoryMenu;

        AnimalFeedIngredientMenu ingredientMenu =
                ((AnimalFeedIngredientScene) game.director.getScene(SceneItem.HUD_ANIMAL_FEED_INGREDIENTS)).getIngredientMenu();

        // Expects the feed panel to hold at least one item, because the first one is taken as the
        // feed to focus from the right.
        LayerActor feedInInventory = (LayerActor) ((AnimalFeedMenu) animalFeedInventoryMenu.inventoryMenu).panel.container.getItems().get(0);
        game.focus(feedInInventory, Align.right);
        game.focus(ingredientMenu.makeCompositeFoodButton, Align.left);


        // Mills whose status actor is null are skipped; for each other mill the camera is moved in
        // turn, in the order the finder returns them.
        for (IsoGridObject indObj: game.gridObjectFinder.findAll(FeedMill.class)) {
            LayerActor mill = indObj.status;
            if (mill != null) {
                mill.setVisible(true);
                game.isoGrid.moveCameraTo(indObj);
            }
        }

        GamePlayHudScene gamePlayHudScene = (GamePlayHudScene) game.director.getScene(SceneItem.HUD_GAME_PLAY);
        gamePlayHudScene.gamePlayStatsHud.fertilizerCounter.setVisible(true);
        director.showMainGameplayScenes();
    }
}
