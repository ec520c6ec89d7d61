/*
 * Wraps PetLoverMenu in a HUD scene and plays the bonus sound when the scene is entered.
 */
package com.tornero.game.hud.menu.market.dialogs.bonus;

import com.badlogic.gdx.audio.Sound;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.scene.HudScene;

public class PetLoverScene extends HudScene {
    private PetLoverMenu menu;

    public PetLoverScene(MyGdxGame game) {
        super(game);
        // Passing this lets the menu take its size from this scene's viewport.
        addActor(menu = new PetLoverMenu(game, this));
    }

    public PetLoverMenu getMenu() {
        return menu;
    }

    public void setMenu(PetLoverMenu menu) {
        // Replaces only the field; the menu added in the constructor stays on the stage.
        this.menu = menu;
    }

    @Override
    public void enter() {
        super.enter();
        // Plays the farmer bonus sound. AssetManager.get throws if it has not been loaded.
        AudioManager.instance.play(Assets.instance.assetManager.get("data/audio/sounds/farmer-bonus.mp3", Sound.class));
    }
}
