/*
 * Wraps OpenTreasureChestMenu in a HUD scene and plays the bonus sound when the scene is entered.
 */
package com.tornero.game.hud.menu.market.dialogs.bonus;

import com.badlogic.gdx.audio.Sound;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.scene.HudScene;

public class OpenTreasureChestScene extends HudScene {

    private OpenTreasureChestMenu itemMenu;

    public OpenTreasureChestScene(MyGdxGame game) {
        super(game);
        // The scene is passed in so the menu can size itself to this scene's viewport.
        addActor(itemMenu = new OpenTreasureChestMenu(game, this));
    }

    @Override
    public void enter() {
        super.enter();
        // Plays the same sound file as the farmer bonus scene. AssetManager.get throws if it is
        // not loaded yet.
        AudioManager.instance.play(Assets.instance.assetManager.get("data/audio/sounds/farmer-bonus.mp3", Sound.class));
    }

    public OpenTreasureChestMenu getItemMenu() {
        return itemMenu;
    }

    /**
     * Changes only the reference; the menu added in the constructor stays on the stage.
     */
    public void setItemMenu(OpenTreasureChestMenu itemMenu) {
        this.itemMenu = itemMenu;
    }

}
