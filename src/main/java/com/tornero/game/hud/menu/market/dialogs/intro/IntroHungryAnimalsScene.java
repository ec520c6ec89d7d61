/*
 * Hosts the hungry-animals intro menu in a message dialog scene and plays a notice sound every
 * time the scene is entered.
 */
package com.tornero.game.hud.menu.market.dialogs.intro;

import com.badlogic.gdx.audio.Sound;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.scene.widgets.MessageDialogScene;

public class IntroHungryAnimalsScene extends MessageDialogScene {

    private IntroHungryAnimalsMenu itemMenu;

    public IntroHungryAnimalsScene(MyGdxGame game) {
        super(game);

        itemMenu = new IntroHungryAnimalsMenu(game, this);

        addActor(itemMenu);
    }


    @Override
    public void enter(){
        super.enter();
        // The asset manager's get only returns loaded assets, so this sound must be loaded before
        // entry.
        Sound notice = Assets.instance.assetManager.get("data/audio/sounds/notice.mp3", Sound.class);
        AudioManager.instance.play(notice);
    }

    public IntroHungryAnimalsMenu getItemMenu() {
        return itemMenu;
    }

    /**
     * Reassigns the field alone; the menu added in the constructor stays on the scene.
     */
    public void setItemMenu(IntroHungryAnimalsMenu itemMenu) {
        this.itemMenu = itemMenu;
    }
}
