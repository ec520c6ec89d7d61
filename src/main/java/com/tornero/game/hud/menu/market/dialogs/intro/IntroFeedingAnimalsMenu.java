/*
 * Shows the feeding-animals intro. On OK it first restores the main gameplay scenes. Then, for
 * every chicken, it focuses the chicken's status actor from above, pans the camera to the chicken
 * and makes the status visible.
 */
package com.tornero.game.hud.menu.market.dialogs.intro;

import com.badlogic.gdx.utils.Align;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.IntroMessageMenu;
import com.tornero.game.world.asset.animal.Chicken;
import com.tornero.game.world.grid.IsoGridObject;

public class IntroFeedingAnimalsMenu extends IntroMessageMenu {

    public IntroFeedingAnimalsMenu(MyGdxGame game, Scene scene) {
        super(game, scene, I18nLib.INTRO_FEEDING_ANIMALS_MESSAGE);
    }

    @Override
    public void okAction() {
        director.showMainGameplayScenes();

        // With several chickens, focus and camera moves happen once per chicken in the finder's
        // order; objects that are not Chickens are skipped before the cast.
        for (IsoGridObject animal: game.gridObjectFinder.findAll(Chicken.class)) {
            if (animal instanceof Chicken) {
                Chicken chicken = (Chicken) animal;
                game.focus(chicken.status, Align.top);
                game.isoGrid.moveCameraTo(chicken);
                chicken.status.setVisible(true);
            }
        }
    }

}
