/*
 * Scene that hosts the no-cooking-space message menu and plays a notice sound each time it is
 * entered. The menu is created once, in the constructor, and is given this scene as its owner.
 */
package com.tornero.game.hud.inventory.cook.ingredient;

import com.badlogic.gdx.audio.Sound;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.scene.widgets.MessageDialogScene;

public class NoCookingSpaceScene extends MessageDialogScene {

    NoCookingSpaceMenu noCookingSpaceMenu;

    public NoCookingSpaceScene(MyGdxGame game) {
        super(game);
        // The field and the added actor are the same object here. The setter below only reassigns
        // the field and leaves the stage actors unchanged.
        addActor(noCookingSpaceMenu = new NoCookingSpaceMenu(game, this));
    }

    public NoCookingSpaceMenu getNoCookingSpaceMenu() {
        return noCookingSpaceMenu;
    }

    public void setNoCookingSpaceMenu(NoCookingSpaceMenu noCookingSpaceMenu) {
        this.noCookingSpaceMenu = noCookingSpaceMenu;
    }


    @Override
    public void enter() {
        super.enter();
        // AssetManager.get throws if this sound has not been loaded yet, so assets must finish
        // loading before this scene is entered.
        AudioManager.instance.play(Assets.instance.assetManager.get("data/audio/sounds/notice.mp3", Sound.class));
    }
}
