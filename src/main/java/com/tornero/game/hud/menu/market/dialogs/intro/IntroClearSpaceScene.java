/*
 * Wraps the clear-space intro menu in a message dialog scene that plays a notice sound on every
 * entry.
 */
package com.tornero.game.hud.menu.market.dialogs.intro;

import com.badlogic.gdx.audio.Sound;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.scene.widgets.MessageDialogScene;

public class IntroClearSpaceScene extends MessageDialogScene {

    private IntroClearSpaceMenu itemMenu;

    public IntroClearSpaceScene(MyGdxGame game) {
        super(game);

        itemMenu = new IntroClearSpaceMenu(game, this);

        addActor(itemMenu);
    }


    @Override
    public void enter(){
        super.enter();
        // Fetched again on each entry; the sound has to be loaded already, since the asset
        // manager's get does not load it.
        Sound notice = Assets.instance.assetManager.get("data/audio/sounds/notice.mp3", Sound.class);
        AudioManager.instance.play(notice);
    }

    public IntroClearSpaceMenu getItemMenu() {
        return itemMenu;
    }

    /**
     * Replaces only the reference; the new menu is not added as an actor.
     */
    public void setItemMenu(IntroClearSpaceMenu itemMenu) {
        this.itemMenu = itemMenu;
    }
}
