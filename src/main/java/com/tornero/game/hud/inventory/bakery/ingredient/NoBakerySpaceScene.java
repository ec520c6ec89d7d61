/*
 * Dialogue scene hosting a NoBakerySpaceMenu, which plays a notice sound each time it is entered.
 */
package com.tornero.game.hud.inventory.bakery.ingredient;

import com.badlogic.gdx.audio.Sound;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.scene.widgets.MessageDialogScene;

/**
 * Dialogue shown when there is not enough bakery inventory space;
 * confirming it returns to {@link com.tornero.game.hud.inventory.bakery.BakeryScene}.
 */
public class NoBakerySpaceScene extends MessageDialogScene  {

    NoBakerySpaceMenu noSpaceMenu;

    public NoBakerySpaceScene(MyGdxGame game) {
        super(game);
        // The menu is given this scene as its owner and is kept in the field as well as attached.
        addActor(noSpaceMenu = new NoBakerySpaceMenu(game, this));
    }

    public NoBakerySpaceMenu getNoSpaceMenu() {
        return noSpaceMenu;
    }

    public void setNoSpaceMenu(NoBakerySpaceMenu noSpaceMenu) {
        this.noSpaceMenu = noSpaceMenu;
    }

    @Override
    public void enter() {
        // The base entry logic runs before the sound plays.
        super.enter();
        // The sound must already be loaded in the asset manager; libGDX's AssetManager.get throws
        // for an asset that is not loaded.
        AudioManager.instance.play(Assets.instance.assetManager.get("data/audio/sounds/notice.mp3", Sound.class));
    }
    
}
