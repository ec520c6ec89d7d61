/*
 * Dialog scene that hosts one SellItemMenu and plays the notice sound each time it is entered,
 * after the base scene's enter has run.
 */
package com.tornero.game.hud.menu.grid.menu.sell;

import com.badlogic.gdx.audio.Sound;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.scene.widgets.MessageDialogScene;

public class SellItemScene extends MessageDialogScene {

    private SellItemMenu itemMenu;
    
    public SellItemScene(MyGdxGame game) {
        super(game);
        itemMenu = new SellItemMenu(game, this);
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
