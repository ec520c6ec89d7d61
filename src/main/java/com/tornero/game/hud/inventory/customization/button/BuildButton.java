/*
 * Draws a build button under a customization card and applies the customization when tapped.
 * checkIsBuildable shows either an active or a disabled image. It picks the disabled one when the
 * isContained check against the barn supplies fails or the player lacks coins, and it runs at
 * construction and on each enter(). A tap counts only if it lands on the button while the active
 * image is visible and idle. It then plays a bounce and afterwards consumes supplies and coins and
 * marks the customization built. It then switches every matching building on the grid to its first
 * custom shape, sets the camera zoom, reloads market items, plays a sound and returns to the main
 * gameplay scenes.
 */
package com.tornero.game.hud.inventory.customization.button;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.data.inventory.customization.CustomizationInventory;
import com.tornero.game.hud.inventory.customization.CustomizeItemThumbnail;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.scene.widgets.TextLabel;
import com.tornero.game.world.asset.building.Barn;
import com.tornero.game.world.asset.building.Manor;
import com.tornero.game.world.asset.building.Silo;
import com.tornero.game.world.grid.IsoGridObject;

import java.util.ArrayList;

public class BuildButton extends LayerActor {

    private Image disabledImage;
    private CustomizationInventory customizationInventory;
    private Image image;
    private TextLabel buttonText;

    public BuildButton(MyGdxGame game, CustomizationInventory customizationInventory, CustomizeItemThumbnail customizeItemThumbnail) {
        super(game);

        // Spans the card's full width at a fixed height of 66.
        setBounds(this.getX(), this.getY(), customizeItemThumbnail.getWidth(), 66);
        this.customizationInventory = customizationInventory;

        /**
         * Задава изображения за реагиране при touch
         */
        image = new Image(game, TextureAtlases.COOKING.getPath(), "hud/cooking/buy_diamonds_button_bg.png", getWidth(), getHeight(), false);
        image.setPosition(getX(), getY());
        addActor(image);

        image.setVisible(true);

        setDisabledImage(new Image(game, TextureAtlases.COOKING.getPath(), "hud/cooking/make_recipe_disabled_button_bg.png", getWidth(), getHeight(), false));
        getDisabledImage().setPosition(getX(), getY());
        addActor(getDisabledImage());

        // Runs only after both images exist, since it toggles each of them.
        checkIsBuildable();

        /**
         * Слага етикет на бутона
         */
        buttonText = new TextLabel(game, I18nLib.BUILD, Assets.instance.getHudFont(), 0.247f) {
            @Override
            public void localizationChanged() {
                super.localizationChanged();
                setPosition((getParent().getWidth() - getWidth()) / 2, getParent().getY() + (getParent().getHeight() - buttonText.getHeight()) / 2 + buttonText.getHeight());
            }
        };
        buttonText.setPosition(buttonText.getX() + (getWidth() - buttonText.getWidth()) * .5f, getY() + (getHeight() - buttonText.getHeight()) / 2 + buttonText.getHeight());
        addActor(buttonText);
    }

    /**
     * Either a missing supply or a short coin balance is enough to disable the button.
     */
    private void checkIsBuildable() {
        //Ако няма нужните запаси или монети
        if (!customizationInventory.isContained(game.getBarnSuppliesInventory()) || !game.playerProgress.hasEnoughCoins(customizationInventory.customizationPrice)) {
            //Показва disabled image
            image.setVisible(false);
            getDisabledImage().setVisible(true);
        } else {
            getDisabledImage().setVisible(false);
            image.setVisible(true);
        }
    }
    @Override
    public boolean tap(float x, float y, int pointer, int button) {
        if (this.isVisible()) {
            boolean hit = false;
            // Requiring a visible active image blocks taps while disabled. Requiring no running
            // actions ignores repeat taps during the bounce, so the purchase cannot be queued
            // twice from one animation.
            if (this.hit(x, y, false) == this && image.isVisible() && !image.hasActions()) {
                hit = true;
            }
            Image finalImage = image;
            if (hit) {
                Gdx.app.log("MyGdxGame", "Sell product touchDown");
                // The purchase runs inside Actions.run at the end of the sequence, so none of it
                // happens until the bounce effect completes.
                finalImage.addAction(Actions.sequence(
                        game.animationFactory.getMarketCategoryBounceEffect(finalImage), Actions.run(new Runnable() {
                    @Override
                    public void run() {

                        // Supplies are consumed and coins deducted before the customization is
                        // flagged as built.
                        customizationInventory.beConsumed(game.getBarnSuppliesInventory());
                        game.playerProgress.useCoins(customizationInventory.customizationPrice);
                        customizationInventory.setBuild(true);

                        // findAll is keyed by the stored Class. Each branch below still checks
                        // instanceof before casting, so any object of another type in the list is
                        // skipped.
                        Class buildingType = customizationInventory.buildingType;
                        ArrayList<IsoGridObject> objects = game.gridObjectFinder.findAll(buildingType);
                        // For every Manor found, the shape switches to customizeShape1 and its
                        // bounds are updated so the hit area matches the new shape. The game-wide
                        // Manor customization flag is set, the camera moves to it and a balloon
                        // plays; with several matches the camera ends on the last one.
                        if (buildingType == Manor.class) {
                            for (IsoGridObject gridObject: objects) {
                                if (gridObject instanceof Manor) {
                                    Manor building = (Manor) gridObject;
                                    gridObject.setCurrentShape(building.customizeShape1);
                                    building.customizeShape1.updateBounds();
                                    game.getManorCustomization1Inventory().setBuild(true);
                                    game.isoGrid.moveCameraTo(gridObject);
                                    building.playBalloonAnimation();
                                }
                            }
                        } else if (buildingType == Barn.class) {
                            // Same steps as the Manor branch, applied to Barn objects and the barn
                            // customization flag.
                            for (IsoGridObject gridObject: objects) {
                                if (gridObject instanceof Barn) {
                                    Barn building = (Barn) gridObject;
                                    gridObject.setCurrentShape(building.customizeShape1);
                                    building.customizeShape1.updateBounds();
                                    game.getBarnCustomization1Inventory().setBuild(true);
                                    game.isoGrid.moveCameraTo(gridObject);
                                    building.playBalloonAnimation();
                                }
                            }
                        } else if (buildingType == Silo.class) {
                            // Same steps again for Silo objects and the silo customization flag.
                            for (IsoGridObject gridObject: objects) {
                                if (gridObject instanceof Silo) {
                                    Silo building = (Silo) gridObject;
                                    gridObject.setCurrentShape(building.customizeShape1);
                                    building.customizeShape1.updateBounds();
                                    game.getSiloCustomization1Inventory().setBuild(true);
                                    game.isoGrid.moveCameraTo(gridObject);
                                    building.playBalloonAnimation();
                                }
                            }
                        }

                        // Assumes the grid stage uses an OrthographicCamera. The zoom change takes
                        // effect only after update() recomputes the matrices.
                        OrthographicCamera cam = (OrthographicCamera) game.isoGrid.getStage().getCamera();
                        cam.zoom = 100;
                        cam.update();

                        // Market items are rebuilt after the purchase.
                        MarketItemManager.instance.initMarketItems();

                        AudioManager.instance.play(Assets.instance.assetManager.get("data/audio/sounds/obirane-2.mp3", Sound.class));

                        // Leaves the shop and shows the main gameplay scenes once everything above
                        // has been applied.
                        game.director.showMainGameplayScenes();
                    }
                })));
                // Returns true to consume an accepted tap; every other tap returns false so it can
                // reach other actors.
                return true;
            }
            return false;
        } else {
            return false;
        }
    }

    public CustomizationInventory getCustomizationInventory() {
        return customizationInventory;
    }

    public void setCustomizationInventory(CustomizationInventory customizationInventory) {
        this.customizationInventory = customizationInventory;
    }

    public Image getDisabledImage() {
        return disabledImage;
    }

    public void setDisabledImage(Image disabledImage) {
        this.disabledImage = disabledImage;
    }

    @Override
    public void enter() {
        super.enter();
        checkIsBuildable();
    }
}
