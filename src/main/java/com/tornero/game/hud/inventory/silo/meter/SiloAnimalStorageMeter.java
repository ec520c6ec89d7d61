/*
 * A text meter that shows how many animals exist against the silo's animal capacity. The count is
 * taken once per enter from the grid object finder, while the capacity and the label text are read
 * again on every draw. The translated prefix is refreshed when the language changes.
 */
package com.tornero.game.hud.inventory.silo.meter;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.widgets.TextLabel;
import com.tornero.game.world.asset.animal.Animal;

public class SiloAnimalStorageMeter extends LayerActor {

    //Variables

    private TextLabel inventoryLabel;
    private String animalsTranslation =  "";
    /**
     * Animal count from the last enter; it is 0 until enter runs, so the first label shows 0.
     */
    public int animalCapacity;

    public SiloAnimalStorageMeter(MyGdxGame game) {
        super(game);

        animalsTranslation = GameLocalisation.instance.format(I18nLib.SILO_STORAGE_ANIMALS_METER);
        inventoryLabel = new TextLabel(game,
                animalsTranslation + " " + animalCapacity + "/" + game.getSiloInventory().animalCapacity,
                Assets.instance.getHudNoBorderFont(), 0.228f);
        inventoryLabel.setY((getHeight() - inventoryLabel.getHeight()) / 2);
        addActor(inventoryLabel);
    }

    //Functions
    @Override
    public void draw(Batch batch, float parentAlpha) {
        inventoryLabel.setText(animalsTranslation + " " + animalCapacity + " / " + game.getSiloInventory().animalCapacity);
        // Placed at 1.3 times this actor's own width, and set again on every draw.
        inventoryLabel.setX(getWidth() * 1.3f);

        super.draw(batch, parentAlpha);
    }

    @Override
    public void localizationChanged() {
        super.localizationChanged();
        // Stored for the next draw, which rebuilds the label from it.
        animalsTranslation = GameLocalisation.instance.format(I18nLib.SILO_STORAGE_ANIMALS_METER);
    }

    @Override
    public void enter() {
        animalCapacity = game.gridObjectFinder.count(Animal.class);
    }
}
