/*
 * A panel that lays out the language buttons in a single column. The first item sits 2 units down,
 * and each later item is 16 units below the previous one.
 */
package com.tornero.game.hud.settings.languages;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.settings.languages.buttons.LanguageButton;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.Panel;

import java.util.List;

public class LanguagePanel extends Panel<LanguageButton> {

    public LanguagePanel(MyGdxGame game, Scene scene, List<LanguageButton> itemsActors) {
        super(game, scene, itemsActors, false);

        getPanelContainer().setItemsInRow(1);
        getPanelContainer().setFirstItemSpaceY(2);
        getPanelContainer().setItemSpaceY(16);

    }

}
