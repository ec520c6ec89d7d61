/*
 * An inventory storage button for the barn, labelled with a localized string; when its
 * increaseStorage is called it calls increaseStorage(10) on the barn inventory and returns to the
 * gameplay scenes.
 */
package com.tornero.game.hud.inventory.barn.button;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.hud.inventory.IncreaseInventoryStorageButton;

public class IncreaseBarnStorageButton extends IncreaseInventoryStorageButton {
public IncreaseBarnStorageButton(MyGdxGame game, String path, String defaultImageFilePath) {
    super(game, path, defaultImageFilePath, GameLocalisation.instance.format("barnStorageDialogIncreaseStorageBtn"));
}

    @Override
    public void increaseStorage() {
        game.getBarnInventory().increaseStorage(10);
        director.showMainGameplayScenes();
    }
}
