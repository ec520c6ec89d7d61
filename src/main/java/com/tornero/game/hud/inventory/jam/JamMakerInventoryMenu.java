/*
 * Specialises the generic inventory menu for the jam maker. It supplies the two parts the base
 * class asks for: a jam inventory list and a tabbed jam maker menu that is given that list.
 */
package com.tornero.game.hud.inventory.jam;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.jam.inventory.JamInventoryMenu;
import com.tornero.game.scene.DefaultHudScene;
import com.tornero.game.scene.widgets.inventory.InventoryMenu;

public class JamMakerInventoryMenu extends InventoryMenu<JamInventoryMenu, JamMakerMenu> {

    public JamMakerInventoryMenu(MyGdxGame game, DefaultHudScene scene) {
        super(game, scene);
    }

    @Override
    public JamMakerMenu initMenu(MyGdxGame game, DefaultHudScene scene) {
        // Hands over the inherited inventorySlotList. Its type comes from the first type argument,
        // so here it is a JamInventoryMenu, which is what the JamMakerMenu constructor takes.
        return new JamMakerMenu(game, scene, inventorySlotList);
    }

    @Override
    public JamInventoryMenu initInventoryList(MyGdxGame game, DefaultHudScene scene) {
        return new JamInventoryMenu(game, scene);
    }
}
