/*
 * Dialog scene that owns the quarry unlock menu. Each enter calls the parent dialog's enter and
 * then plays the notice sound.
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
public class IntroUnlockQuarryScene extends MessageDialogScene {
    private IntroUnlockQuarryMenu itemMenu;

    public IntroUnlockQuarryScene(MyGdxGame game) {
        super(game);

        // The menu is created with this scene and stored in the field that the getter returns.
        this.addActor(itemMenu = new IntroUnlockQuarryMenu(game, this));
    }

    @Override
    public void enter() {
        super.enter();

        // The sound is fetched on every enter from the shared asset manager, which throws if it is
        // not loaded.
        AudioManager.instance.play(Assets.instance.assetManager.get("data/audio/sounds/notice.mp3", Sound.class));
    }

    public IntroUnlockQuarryMenu getItemMenu() {
        return itemMenu;
    }

    public void setItemMenu(IntroUnlockQuarryMenu itemMenu) {
        this.itemMenu = itemMenu;
    }

}
