/*
 * Wraps the catch menu in a HUD scene and plays a bonus sound each time the scene is entered.
 */
package com.tornero.game.hud.fishing.catched;

import com.badlogic.gdx.audio.Sound;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.scene.HudScene;

public class CatchFishScene extends HudScene {

    private CatchFishMenu  menu;

    public CatchFishScene(MyGdxGame game) {
        super(game);
        menu = new CatchFishMenu(game, this);
        // The horizontal offset takes 60% of the spare width instead of half, so the menu is not
        // centred; vertically it is centred.
        menu.setPosition((getWidth() - menu.getWidth()) * 0.6f, (getHeight() - menu.getHeight()) / 2);
        addActor(menu);
    }

    public CatchFishMenu getMenu() {
        return menu;
    }

    public void setMenu(CatchFishMenu menu) {
        this.menu = menu;
    }

    @Override
    public void enter() {
        super.enter();
        // The sound is taken from the shared asset manager, so it must already be loaded there.
        AudioManager.instance.play(Assets.instance.assetManager.get("data/audio/sounds/farmer-bonus.mp3", Sound.class));
    }
}
