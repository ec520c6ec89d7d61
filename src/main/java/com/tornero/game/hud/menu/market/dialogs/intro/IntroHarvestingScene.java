/*
 * Keeps the harvesting intro menu in a message dialog scene and sounds a notice each time the
 * scene is entered.
 */
package com.tornero.game.hud.menu.market.dialogs.intro;

import com.badlogic.gdx.audio.Sound;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.scene.widgets.MessageDialogScene;

public class IntroHarvestingScene extends MessageDialogScene {

    private IntroHarvestingMenu itemMenu;

    public IntroHarvestingScene(MyGdxGame game) {
        super(game);

        itemMenu = new IntroHarvestingMenu(game, this);

        addActor(itemMenu);
    }


    @Override
    public void enter(){
        super.enter();
        // Requires the sound to be loaded already, since the asset manager's get does not load it.
        Sound notice = Assets.instance.assetManager.get("data/audio/sounds/notice.mp3", Sound.class);
        AudioManager.instance.play(notice);
    }

    public IntroHarvestingMenu getItemMenu() {
        return itemMenu;
    }

    /**
     * Only the field is changed; the added actor is untouched.
     */
    public void setItemMenu(IntroHarvestingMenu itemMenu) {
        this.itemMenu = itemMenu;
    }
}
