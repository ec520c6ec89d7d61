/*
 * Message dialog scene that holds one GameLastLevelMenu, keeps a reference to it in itemMenu, and
 * plays the notice sound each time it is entered.
 */
package com.tornero.game.hud.score.achievement.ending;

import com.badlogic.gdx.audio.Sound;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.scene.widgets.MessageDialogScene;

public class GameLastLevelScene extends MessageDialogScene {

    private GameLastLevelMenu itemMenu;

    public GameLastLevelScene(MyGdxGame game) {
        super(game);
        addActor(itemMenu = new GameLastLevelMenu(game, this));
    }

    @Override
    public void enter() {
        super.enter();
        AudioManager.instance.play(Assets.instance.assetManager.get("data/audio/sounds/notice.mp3", Sound.class));
    }

    public GameLastLevelMenu getItemMenu() {
        return itemMenu;
    }

    /**
     * Only replaces the stored reference; the menu added as an actor in the constructor stays in
     * the scene.
     */
    public void setItemMenu(GameLastLevelMenu itemMenu) {
        this.itemMenu = itemMenu;
    }
}
