/*
 * Wraps the no-space message menu in a dialog scene and plays a notice sound each time the scene
 * is entered.
 */
package com.tornero.game.hud.inventory.popcorn.ingredient;

import com.badlogic.gdx.audio.Sound;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.scene.widgets.MessageDialogScene;

public class NoPopcornSpaceScene extends MessageDialogScene {
    /**
     * Package-private, so the other popcorn ingredient classes can reach the menu directly.
     */
    NoPopcornSpaceMenu noPopcornSpaceMenu;

    public NoPopcornSpaceScene(MyGdxGame game) {
        super(game);
        noPopcornSpaceMenu = new NoPopcornSpaceMenu(game, this);
        addActor(noPopcornSpaceMenu);
    }

    public NoPopcornSpaceMenu getNoPopcornSpaceMenu() {
        return noPopcornSpaceMenu;
    }

    public void setNoPopcornSpaceMenu(NoPopcornSpaceMenu noPopcornSpaceMenu) {
        // Only swaps the field; the menu attached in the constructor stays on the scene.
        this.noPopcornSpaceMenu = noPopcornSpaceMenu;
    }

    @Override
    public void enter() {
        // The base enter runs before the sound plays; AssetManager.get throws if the notice sound
        // is not loaded.
        super.enter();

        AudioManager.instance.play(Assets.instance.assetManager.get("data/audio/sounds/notice.mp3", Sound.class));
    }
}
