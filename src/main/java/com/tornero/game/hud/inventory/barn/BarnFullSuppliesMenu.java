/*
 * "Barn full" message dialog for supplies. A supplies storage meter is centred, a supplies tab
 * icon that ignores presses sits to its left, and a barn picture sits to its right. The plain and
 * customized barn pictures share one spot, and updateIcon keeps just one visible depending on
 * whether the first barn customization is built. That check runs in the constructor and again on
 * every enter. The OK button is added after the layout.
 */
package com.tornero.game.hud.inventory.barn;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.hud.inventory.barn.meter.BarnSuppliesStorageMeter;
import com.tornero.game.hud.inventory.barn.tab.BarnSuppliesTabButton;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.scene.widgets.MessageMenu;

public class BarnFullSuppliesMenu extends MessageMenu {

    private final BarnSuppliesStorageMeter storageMeter;
    private final BarnSuppliesTabButton tabButton;
    private final Image barnIcon;
    private final Image barnCustomIcon;

    public BarnFullSuppliesMenu(MyGdxGame game, Scene scene) {
        super(game, scene, I18nLib.BARN_FULL_DIALOG_TITLE, I18nLib.BARN_FULL_DIALOG_TITLE_MESSAGE);

        storageMeter = new BarnSuppliesStorageMeter(game);
        addActor(storageMeter);
        // The meter is centred horizontally; vertically it sits at 43% of the space left after its
        // own height.
        storageMeter.setPosition((getWidth() - storageMeter.getWidth()) * 0.5F, (getHeight() - storageMeter.getHeight()) * .43f);

        // Built with a null parent; the overrides make setPressed do nothing and touchDown claim
        // every touch on it, so it only shows the supplies icon.
        tabButton = new BarnSuppliesTabButton(game, null) {

            @Override
            public void setPressed(boolean pressed) {
            }

            @Override
            public boolean touchDown(float x, float y, int pointer, int button) {
                return true;
            }
        };

        addActor(tabButton);

        // Left of the meter, separated by a tenth of the button's own width; its y factor of 0.37
        // sets it a little lower than the meter's 0.43.
        tabButton.setX(storageMeter.getX() - tabButton.getWidth() * 1.1f);
        tabButton.setY((getHeight() - tabButton.getHeight()) * 0.37f);

        barnIcon = new Image(game, TextureAtlases.BUILDINGS, "hud/market/buildings/barn.png", getWidth() * (20 / 100.0f),
                getWidth() * (20 / 100.0f), true);
        addActor(barnIcon);
        // Placed past the meter's right edge by a tenth of the meter width, at a square size of a
        // fifth of the dialog width.
        barnIcon.setPosition(storageMeter.getX() + storageMeter.getWidth() * 1.1f, (getHeight() - barnIcon.getHeight()) * (39 / 100.0f));

        barnCustomIcon = new Image(game, TextureAtlases.BUILDINGS, "hud/market/buildings/barn_c.png", getWidth() * (20 / 100.0f),
                getWidth() * (20 / 100.0f), true);
        addActor(barnCustomIcon);
        // Same position and size as barnIcon, so the two pictures overlap exactly and visibility
        // picks one.
        barnCustomIcon.setPosition(storageMeter.getX() + storageMeter.getWidth() * 1.1f,
                (getHeight() - barnCustomIcon.getHeight()) * (39 / 100.0f));

        updateIcon();

        addOkButton();
    }

    /**
     * The plain and customized pictures are always set to opposite visibility.
     */
    private void updateIcon() {
        if (game.getBarnCustomization1Inventory().isBuild()) {
            barnCustomIcon.setVisible(true);
            barnIcon.setVisible(false);
        } else {
            barnCustomIcon.setVisible(false);
            barnIcon.setVisible(true);
        }
    }

    @Override
    public void enter() {
        super.enter();

        // Called after the parent's enter so each opening reflects the current customization
        // state.
        updateIcon();
    }
}
