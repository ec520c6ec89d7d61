/*
 * A dialog scene that wraps NoHoneySpaceMenu and plays a notice sound each time it is entered.
 */
package com.tornero.game.hud.inventory.honey.ingredient;

import com.badlogic.gdx.audio.Sound;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.scene.widgets.MessageDialogScene;

public class NoHoneySpaceScene extends MessageDialogScene {

    NoHoneySpaceMenu noHoneySpaceMenu;

    public NoHoneySpaceScene(MyGdxGame game) {
        super(game);
        // The menu is built with this dialog as its owning scene.
        addActor(noHoneySpaceMenu = new NoHoneySpaceMenu(game, this));
    }

    public NoHoneySpaceMenu getNoHoneySpaceMenu() {
        return noHoneySpaceMenu;
    }

    public void setNoHoneySpaceMenu(NoHoneySpaceMenu noHoneySpaceMenu) {
        this.noHoneySpaceMenu = noHoneySpaceMenu;
    }

    @Override
    public void enter() {
        // The base enter runs before the sound plays. The notice sound must already be loaded,
        // since AssetManager.get throws if the asset is not loaded.
        super.enter();
        AudioManager.instance.play(Assets.instance.assetManager.get("data/audio/sounds/notice.mp3", Sound.class));
    }
}
