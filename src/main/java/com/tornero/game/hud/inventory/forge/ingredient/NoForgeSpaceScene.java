/*
 * Dialog scene that hosts the forge's no-space message menu and plays a notice sound each time it
 * is entered.
 */
package com.tornero.game.hud.inventory.forge.ingredient;

import com.badlogic.gdx.audio.Sound;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.scene.widgets.MessageDialogScene;

public class NoForgeSpaceScene extends MessageDialogScene {
    NoForgeSpaceMenu noSpaceMenu;

    public NoForgeSpaceScene(MyGdxGame game) {
        super(game);
        noSpaceMenu = new NoForgeSpaceMenu(game, this);
        addActor(noSpaceMenu);
    }

    public NoForgeSpaceMenu getNoSpaceMenu() {
        return noSpaceMenu;
    }

    public void setNoSpaceMenu(NoForgeSpaceMenu noSpaceMenu) {
        this.noSpaceMenu = noSpaceMenu;
    }

    @Override
    public void enter() {
        super.enter();
        // The base enter runs first; the sound is then fetched from the asset manager, which in
        // libGDX throws if the asset has not been loaded.
        Sound tap = Assets.instance.assetManager.get("data/audio/sounds/notice.mp3", Sound.class);
        AudioManager.instance.play(tap);
    }
}
