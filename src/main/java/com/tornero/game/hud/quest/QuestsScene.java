/*
 * Builds a HUD scene that hosts the quest menu under a title whose image is shrunk to 70%, and
 * plays an opening sound each time the scene is entered.
 */
package com.tornero.game.hud.quest;

import com.badlogic.gdx.audio.Sound;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.scene.DefaultHudScene;

public class QuestsScene extends DefaultHudScene {

    private QuestMenu questMenu;

    public QuestsScene(MyGdxGame game) {
        super(game, TextureAtlases.MENU, "hud/market/menu/show_quest_thumbnail.png",
                I18nLib.QUESTS_MENU_TITLE);

        // A 100x50 title image, for example, becomes 70x35.
        sceneTitleLocation.image.setSize(sceneTitleLocation.image.getWidth() * 0.7f,
                sceneTitleLocation.image.getHeight() * 0.7f);

        questMenu = new QuestMenu(game, this);
        addActor(questMenu);
    }

    @Override
    public void enter() {
        super.enter();
        // The sound is fetched from the asset manager at the moment of entry, so it must already
        // be loaded by then.
        AudioManager.instance.play(Assets.instance.assetManager.get("data/audio/sounds/open.mp3",
                Sound.class));
    }
}
