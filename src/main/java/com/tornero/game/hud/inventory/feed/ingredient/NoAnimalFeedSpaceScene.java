/*
 * A message dialog scene holding NoAnimalFeedSpaceMenu. Each time the scene is entered, it plays a
 * notice sound after the base enter has run.
 */
package com.tornero.game.hud.inventory.feed.ingredient;

import com.badlogic.gdx.audio.Sound;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.scene.widgets.MessageDialogScene;

public class NoAnimalFeedSpaceScene extends MessageDialogScene {

    NoAnimalFeedSpaceMenu noAnimalFeedSpaceMenu;

    public NoAnimalFeedSpaceScene(MyGdxGame game) {
        super(game);

       addActor(noAnimalFeedSpaceMenu = new NoAnimalFeedSpaceMenu(game, this));
    }

    public NoAnimalFeedSpaceMenu getNoAnimalFeedSpaceMenu() {
        return noAnimalFeedSpaceMenu;
    }

    public void setNoAnimalFeedSpaceMenu(NoAnimalFeedSpaceMenu noAnimalFeedSpaceMenu) {
        this.noAnimalFeedSpaceMenu = noAnimalFeedSpaceMenu;
    }

    @Override
    public void enter(){
        super.enter();
        // Fetched from the shared asset manager by path on every entry. libGDX AssetManager.get
        // throws if that sound has not been loaded.
        AudioManager.instance.play(Assets.instance.assetManager.get("data/audio/sounds/notice.mp3", Sound.class));
    }
}
