/*
 * A dialog button whose inherited storage increase raises silo capacity by 10 and then sends the
 * player back to the main gameplay scenes.
 */
package com.tornero.game.hud.inventory.silo.button;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.hud.inventory.IncreaseInventoryStorageButton;

public class IncreaseSiloStorageButton extends IncreaseInventoryStorageButton {

    public IncreaseSiloStorageButton(MyGdxGame game, String atlasPath, String imagePath) {
        super(game, atlasPath, imagePath, GameLocalisation.instance.format("siloStorageDialogIncreaseStorageBtn"));
    }

    @Override
    public void increaseStorage() {
        game.getSiloInventory().increaseStorage(10);
        director.showMainGameplayScenes();
    }
}
