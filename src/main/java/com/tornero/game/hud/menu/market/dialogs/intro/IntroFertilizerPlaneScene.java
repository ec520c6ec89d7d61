/*
 * Shows the fertilizer-plane intro menu in a message dialog scene and plays a notice sound after
 * the base entry logic each time the scene is entered.
 */
package com.tornero.game.hud.menu.market.dialogs.intro;

import com.badlogic.gdx.audio.Sound;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.scene.widgets.MessageDialogScene;

public class IntroFertilizerPlaneScene extends MessageDialogScene {

    private IntroFertilizerPlaneMenu itemMenu;

    public IntroFertilizerPlaneScene(MyGdxGame game) {
        super(game);

        itemMenu = new IntroFertilizerPlaneMenu(game, this);

        addActor(itemMenu);
    }


    @Override
    public void enter(){
        super.enter();
        // The asset manager only returns sounds that are already loaded, so this must be loaded
        // first.
        Sound notice = Assets.instance.assetManager.get("data/audio/sounds/notice.mp3", Sound.class);
        AudioManager.instance.play(notice);
    }

    public IntroFertilizerPlaneMenu getItemMenu() {
        return itemMenu;
    }

    /**
     * Replaces only the reference; the constructor's menu remains the scene's actor.
     */
    public void setItemMenu(IntroFertilizerPlaneMenu itemMenu) {
        this.itemMenu = itemMenu;
    }
}
