/*
 * Dialog scene that owns the orders intro menu. Entering it runs the base dialog's enter and then
 * plays the notice sound from the shared asset manager.
 */
package com.tornero.game.hud.menu.market.dialogs.intro;

import com.badlogic.gdx.audio.Sound;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.scene.widgets.MessageDialogScene;

/**
 * Message dialog scene that plays a notice sound when shown.
 */
public class IntroTheOrdersScene extends MessageDialogScene {
    private IntroTheOrdersMenu itemMenu;

    public IntroTheOrdersScene(MyGdxGame game) {
        super(game);

        // The assignment inside addActor keeps the same instance in the field that the getter
        // returns.
        this.addActor(itemMenu = new IntroTheOrdersMenu(game, this));
    }

    @Override
    public void enter() {
        super.enter();

        AudioManager.instance.play(Assets.instance.assetManager.get("data/audio/sounds/notice.mp3", Sound.class));
    }

    public IntroTheOrdersMenu getItemMenu() {
        return itemMenu;
    }

    public void setItemMenu(IntroTheOrdersMenu itemMenu) {
        this.itemMenu = itemMenu;
    }

}
