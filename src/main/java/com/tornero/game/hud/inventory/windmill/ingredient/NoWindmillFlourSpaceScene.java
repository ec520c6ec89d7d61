/*
 * Dialog scene that hosts the no-space message menu and plays a notice sound each time it is
 * entered.
 */
package com.tornero.game.hud.inventory.windmill.ingredient;

import com.badlogic.gdx.audio.Sound;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.scene.widgets.MessageDialogScene;

public class NoWindmillFlourSpaceScene extends MessageDialogScene {

    /**
     * Created once in the constructor and added as an actor. The setter replaces only this field
     * and leaves the added actor on the stage.
     */
    NoWindmillFlourSpaceMenu noWindmillFlourSpaceMenu;

    public NoWindmillFlourSpaceScene(MyGdxGame game) {
        super(game);
        addActor(noWindmillFlourSpaceMenu = new NoWindmillFlourSpaceMenu(game, this));
    }

    public NoWindmillFlourSpaceMenu getNoWindmillFlourSpaceMenu() {
        return noWindmillFlourSpaceMenu;
    }

    public void setNoWindmillFlourSpaceMenu(NoWindmillFlourSpaceMenu noWindmillFlourSpaceMenu) {
        this.noWindmillFlourSpaceMenu = noWindmillFlourSpaceMenu;
    }

    @Override
    public void enter() {
        super.enter();
        // super.enter runs first. The libGDX AssetManager get throws if the sound file has not
        // been loaded yet.
        AudioManager.instance.play(Assets.instance.assetManager.get("data/audio/sounds/notice.mp3", Sound.class));
    }
}
