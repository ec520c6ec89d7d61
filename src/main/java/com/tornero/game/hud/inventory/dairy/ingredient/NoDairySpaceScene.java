/*
 * Dialog scene that hosts one NoDairySpaceMenu and plays the notice sound each time the scene is
 * entered.
 */
package com.tornero.game.hud.inventory.dairy.ingredient;

import com.badlogic.gdx.audio.Sound;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.scene.widgets.MessageDialogScene;

public class NoDairySpaceScene extends MessageDialogScene {

    NoDairySpaceMenu noSpaceMenu;

    public NoDairySpaceScene(MyGdxGame game) {
        super(game);
        noSpaceMenu = new NoDairySpaceMenu(game, this);
        addActor(noSpaceMenu);
    }

    public NoDairySpaceMenu getNoSpaceMenu() {
        return noSpaceMenu;
    }

    public void setNoSpaceMenu(NoDairySpaceMenu noSpaceMenu) {
        // Setting a new menu only changes the field, and the menu added in the constructor stays
        // as the scene's actor.
        this.noSpaceMenu = noSpaceMenu;
    }

    @Override
    public void enter() {
        // The base enter runs before the sound plays.
        super.enter();
        // AssetManager.get throws if the notice sound has not been loaded yet.
        AudioManager.instance.play(Assets.instance.assetManager.get("data/audio/sounds/notice.mp3", Sound.class));
    }
}
