/*
 * Shows the collect-animal-products intro. On OK it makes the status actor of every chicken on the
 * grid visible, then returns to the main gameplay scenes.
 */
package com.tornero.game.hud.menu.market.dialogs.intro;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.IntroMessageMenu;
import com.tornero.game.world.asset.animal.Chicken;
import com.tornero.game.world.grid.IsoGridObject;

public class IntroCollectAnimalProductsMenu extends IntroMessageMenu {

    public IntroCollectAnimalProductsMenu(MyGdxGame game, Scene scene) {
        super(game, scene, I18nLib.INTRO_COLLECT_ANIMAL_PRODUCTS_MESSAGE);
    }

    @Override
    public void okAction() {

        for (IsoGridObject animal: game.gridObjectFinder.findAll(Chicken.class)) {
            // The instanceof test guards the cast, so any object from the finder that is not a
            // Chicken is passed over.
            if (animal instanceof Chicken) {
                Chicken chicken = (Chicken) animal;
                chicken.status.setVisible(true);
            }
        }

        director.showMainGameplayScenes();
    }

}
