/*
 * The HUD scene for building customization. It creates one CustomizationMenu and adds it as a
 * child. Its texture, picture path and title key are passed to DefaultHudScene.
 */
package com.tornero.game.hud.inventory.customization;

import com.badlogic.gdx.audio.Sound;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.scene.DefaultHudScene;

public class CustomizationScene extends DefaultHudScene {
    private CustomizationMenu menu;

    public CustomizationScene(MyGdxGame game) {
        super(game, TextureAtlases.BUILDINGS, "hud/market/buildings/customization.png", I18nLib.MARKET_ITEM_CUSTOMIZATION);
        menu = new CustomizationMenu(game, this);
        addActor(menu);
    }

    public CustomizationMenu getMenu() {
        return menu;
    }

    public void setMenu(CustomizationMenu menu) {
        this.menu = menu;
    }

    /**
     * Plays the open sound on each enter, after the base scene's own enter has run.
     */
    @Override
    public void enter() {
        super.enter();
        AudioManager.instance.play(Assets.instance.assetManager.get("data/audio/sounds/open.mp3", Sound.class));
    }

}
