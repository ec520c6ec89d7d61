/*
 * Shows a HUD label with a localised prefix, the number of trees counted in the world and the
 * barn's tree capacity. enter takes the tree count, draw rebuilds the text each frame, and
 * localizationChanged reloads the prefix when the language changes.
 */
package com.tornero.game.hud.inventory.barn;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.scene.widgets.TextLabel;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.world.asset.tree.Tree;

public class BarnStorageTreesMeter extends LayerActor {

    private String treesTranslation = "";
    /**
     * Stays 0 until enter runs, and is refreshed only on enter, not each frame.
     */
    public int treesCapacity;

    private TextLabel inventoryLabel;

    public BarnStorageTreesMeter(MyGdxGame game) {
        super(game);

        treesTranslation = GameLocalisation.instance.format(I18nLib.BARN_STORAGE_TREES_METER);
        // This first text has no spaces around the slash. draw replaces it with the " / " form.
        inventoryLabel = new TextLabel(game, treesTranslation + " " + treesCapacity + "/" + game.getBarnInventory().treesCapacity, Assets.instance.getHudFont(), 0.19f);
        inventoryLabel.setY((getHeight() - inventoryLabel.getHeight()) / 2);
        addActor(inventoryLabel);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        inventoryLabel.setText(treesTranslation + " " + treesCapacity + " / " + game.getBarnInventory().treesCapacity);
        // Puts the label at 1.3 times the actor's width, to the right of the actor's own bounds.
        inventoryLabel.setX(getWidth() * 1.3f);
        super.draw(batch, parentAlpha);
    }

    @Override
    public void enter() {
        // Counts every Tree instance through the game's grid object finder.
        treesCapacity = game.gridObjectFinder.count(Tree.class);
    }

    @Override
    public void localizationChanged() {
        super.localizationChanged();
        // Reloads the prefix so the next draw uses the new language.
        treesTranslation = GameLocalisation.instance.format(I18nLib.BARN_STORAGE_TREES_METER);
    }

}
