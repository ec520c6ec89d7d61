/*
 * Hosts the animal-feed intro menu in a message dialog scene and plays a notice sound each time
 * the scene is entered.
 */
package com.tornero.game.hud.menu.market.dialogs.intro;

import com.badlogic.gdx.audio.Sound;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.scene.widgets.MessageDialogScene;

public class IntroAnimalFeedScene extends MessageDialogScene {

    private IntroAnimalFeedMenu itemMenu;

    public IntroAnimalFeedScene(MyGdxGame game) {
        super(game);

        itemMenu = new IntroAnimalFeedMenu(game, this);

        addActor(itemMenu);
    }


    @Override
    public void enter(){
        super.enter();
        // The asset manager only returns assets that are already loaded, so this sound must be
        // loaded before the first entry.
        Sound notice = Assets.instance.assetManager.get("data/audio/sounds/notice.mp3", Sound.class);
        AudioManager.instance.play(notice);
    }

    public IntroAnimalFeedMenu getItemMenu() {
        return itemMenu;
    }

    /**
     * Only swaps the field; the menu added in the constructor stays in the scene.
     */
    public void setItemMenu(IntroAnimalFeedMenu itemMenu) {
        this.itemMenu = itemMenu;
    }
}
