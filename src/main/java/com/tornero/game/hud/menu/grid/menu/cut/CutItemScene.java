/*
 * Dialog scene that hosts one CutItemMenu and plays the notice sound each time it is entered,
 * after the base scene's enter has run.
 */
package com.tornero.game.hud.menu.grid.menu.cut;

import com.badlogic.gdx.audio.Sound;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.scene.widgets.MessageDialogScene;

public class CutItemScene extends MessageDialogScene {

    private CutItemMenu itemMenu;
    
    public CutItemScene(MyGdxGame game) {
        super(game);
        itemMenu = new CutItemMenu(game, this);
        addActor(itemMenu);
    }
    
    @Override
    public void enter() {
        super.enter();
        // get expects the sound to be loaded already; it does not load it.
        AudioManager.instance.play(Assets.instance.assetManager.get(
                        "data/audio/sounds/notice.mp3", 
                        Sound.class));
    }

}
