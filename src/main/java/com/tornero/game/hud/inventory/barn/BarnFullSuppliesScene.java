/*
 * Dialog scene that owns a BarnFullSuppliesMenu and plays the notice sound on each enter; exit
 * only delegates to the parent.
 */
package com.tornero.game.hud.inventory.barn;

import com.badlogic.gdx.audio.Sound;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.scene.widgets.MessageDialogScene;

public class BarnFullSuppliesScene extends MessageDialogScene {

    private BarnFullSuppliesMenu menu;

    public BarnFullSuppliesScene(MyGdxGame game) {
        super(game);
        menu = new BarnFullSuppliesMenu(game, this);
        addActor(menu);
    }

    @Override
    public void enter() {
        super.enter();

        // Loads the sound from the shared asset manager on every enter, so it must be loaded there
        // beforehand.
        AudioManager.instance.play(Assets.instance.assetManager.get("data/audio/sounds/notice.mp3", Sound.class));
    }

    @Override
    public void exit() {
        super.exit();
    }
}
