/*
 * Holds the feed-mill intro menu in a message dialog scene and sounds a notice every time the
 * scene is entered.
 */
package com.tornero.game.hud.menu.market.dialogs.intro;

import com.badlogic.gdx.audio.Sound;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.scene.widgets.MessageDialogScene;

public class IntroFeedMillScene extends MessageDialogScene {

    private IntroFeedMillMenu itemMenu;

    public IntroFeedMillScene(MyGdxGame game) {
        super(game);

        itemMenu = new IntroFeedMillMenu(game, this);

        addActor(itemMenu);
    }


    @Override
    public void enter(){
        super.enter();
        // Looked up on each entry; the asset manager's get requires the sound to be loaded
        // already.
        Sound notice = Assets.instance.assetManager.get("data/audio/sounds/notice.mp3", Sound.class);
        AudioManager.instance.play(notice);
    }

    public IntroFeedMillMenu getItemMenu() {
        return itemMenu;
    }

    /**
     * Swaps the field only; no actor is added or removed.
     */
    public void setItemMenu(IntroFeedMillMenu itemMenu) {
        this.itemMenu = itemMenu;
    }
}
