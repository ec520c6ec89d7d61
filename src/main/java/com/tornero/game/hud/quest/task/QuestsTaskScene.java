/*
 * A HUD scene whose content is a QuestTaskMenu, built with this scene so the menu can size itself
 * to the scene's viewport.
 */
package com.tornero.game.hud.quest.task;

import com.tornero.game.MyGdxGame;
import com.tornero.game.scene.HudScene;

public class QuestsTaskScene extends HudScene {

    private QuestTaskMenu questTaskMenu;

    public QuestsTaskScene(final MyGdxGame game) {
        super(game);

        questTaskMenu = new QuestTaskMenu(game, this);
        addActor(questTaskMenu);
    }
}
