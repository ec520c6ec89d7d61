/*
 * Dialog scene that holds the not-enough-coins menu. It plays a notice sound on entry and resets
 * the iso grid mode to none on exit.
 */
package com.tornero.game.hud.fishing.dialog;

import com.badlogic.gdx.audio.Sound;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.scene.widgets.MessageDialogScene;
import com.tornero.game.world.grid.IsoGridMode;

public class FishingNotEnoughCoinsScene extends MessageDialogScene {

    private FishingNotEnoughCoinsMenu menu;

    public FishingNotEnoughCoinsScene(MyGdxGame game){
        super(game);
        menu = new FishingNotEnoughCoinsMenu(game, this);
        addActor(menu);
    }

    @Override
    public void enter() {
        super.enter();
        // Played after the base enter, each time the dialog opens.
        AudioManager.instance.play(Assets.instance.assetManager.get("data/audio/sounds/notice.mp3", Sound.class));
    }

    @Override
    public void exit() {
        super.exit();
        // Runs after the base exit, so leaving the dialog always sets the grid mode back to NONE.
        game.setIsoGridMode(IsoGridMode.NONE);
    }
}
