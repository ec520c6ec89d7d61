/*
 * Dialog scene that wraps NoMillstonesFlourSpaceMenu. It adds the menu as its actor when built and
 * plays a notice sound on every entry.
 */
package com.tornero.game.hud.inventory.millstones.ingredient;

import com.badlogic.gdx.audio.Sound;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.scene.widgets.MessageDialogScene;

public class NoMillstonesFlourSpaceScene extends MessageDialogScene {
    
    //<editor-fold defaultstate="collapsed" desc="field members...">
    NoMillstonesFlourSpaceMenu noMillstonesFlourSpaceMenu;
    //</editor-fold>
    
    //<editor-fold defaultstate="collapsed" desc="property accessors...">
    public NoMillstonesFlourSpaceMenu getNoMillstonesFlourSpaceMenu() {
        return noMillstonesFlourSpaceMenu;
    }

    public void setNoMillstonesFlourSpaceMenu(NoMillstonesFlourSpaceMenu noMillstonesFlourSpaceMenu) {
        // Swaps only the field; the menu added in the constructor stays on the scene.
        this.noMillstonesFlourSpaceMenu = noMillstonesFlourSpaceMenu;
    }
    //</editor-fold>

    public NoMillstonesFlourSpaceScene(MyGdxGame game) {
        super(game);
        // The field and the actor are set in one step, so the getter returns the menu shown.
        addActor(noMillstonesFlourSpaceMenu = new NoMillstonesFlourSpaceMenu(game, this));
    }
    
    @Override
    public void enter() {
        super.enter();
        // The sound is fetched from the shared asset manager, so it must already be loaded there;
        // AssetManager.get throws if it is not.
        AudioManager.instance.play(Assets.instance.assetManager.get("data/audio/sounds/notice.mp3", Sound.class));
    }

}
