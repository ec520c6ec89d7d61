/*
 * Wraps DedicatedFarmerBonusClaimMenu in a HUD scene and plays the farmer bonus sound when the
 * scene is entered.
 */
package com.tornero.game.hud.menu.market.dialogs.bonus;

import com.badlogic.gdx.audio.Sound;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.scene.HudScene;

public class DedicatedFarmerBonusClaimScene extends HudScene {

    private DedicatedFarmerBonusClaimMenu itemMenu;

    public DedicatedFarmerBonusClaimScene(MyGdxGame game) {
        super(game);
        // Passing this lets the menu size itself to this scene's viewport and attach to it.
        addActor(itemMenu = new DedicatedFarmerBonusClaimMenu(game, this));
    }

    @Override
    public void enter() {
        super.enter();
        // AssetManager.get throws if the sound has not been loaded yet, so this scene must only be
        // entered after the asset is loaded.
        AudioManager.instance.play(Assets.instance.assetManager.get("data/audio/sounds/farmer-bonus.mp3", Sound.class));
    }

    public DedicatedFarmerBonusClaimMenu getItemMenu() {
        return itemMenu;
    }

    /**
     * Only the field is replaced here. The menu added in the constructor stays on the stage.
     */
    public void setItemMenu(DedicatedFarmerBonusClaimMenu itemMenu) {
        this.itemMenu = itemMenu;
    }

}
