/*
 * A 280 by 60 make button with two stacked backgrounds, a normal one and a disabled one, under a
 * localised title. Each draw call shows exactly one background according to the isDisabled flag,
 * so setIsDisabled takes effect on the next frame without any other update.
 */
package com.tornero.game.scene.widgets.inventory.button.ingredient;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.scene.widgets.Button;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.scene.widgets.TextLabel;

public class MakeButton extends Button {

    private Image disabledImage;
    private TextLabel buttonText;
    /**
     * Read in draw; it is false by default, so the normal background shows until it is set.
     */
    private boolean isDisabled;


    public MakeButton(final MyGdxGame game){
        super(game);
        setBounds(getX(), getY(), 280, 60);

        setImage(new Image(game, TextureAtlases.COOKING.getPath(),
                "hud/cooking/buy_diamonds_button_bg.png", getWidth(), getHeight(), false));
        addActor(getImage());

        setDisabledImage(new Image(game, TextureAtlases.COOKING.getPath(),
                "hud/cooking/make_recipe_disabled_button_bg.png", getWidth(), getHeight(), false));
        // Added after the normal background, so it would cover it if both were visible; draw
        // prevents that by hiding one.
        addActor(getDisabledImage());

        setButtonText(new TextLabel(game, I18nLib.MAKE_BUTTON_TITLE, Assets.instance.getHudFont(), .19f){
            @Override
            public void initPosition() {
                super.initPosition();
                // Recentres the title within the parent's width and raises it 2.2 label heights,
                // which relies on the label already having a parent when this runs.
                setPosition((getParent().getWidth() - getWidth()) * .5f, getHeight() * 2.2f);
            }
        });

        // Initial placement applies the same rule against this button's size, before the label is
        // added.
        getButtonText().setPosition(getX() + (getWidth() - getButtonText().getWidth()) * .5f, getY() + getButtonText().getHeight() * 2.2f);

        addActor(getButtonText());
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // Visibility is reset every frame before the children draw, so no other code needs to keep
        // the two images in step.
        if (isDisabled()){
            getImage().setVisible(false);
            getDisabledImage().setVisible(true);

        } else {
            getImage().setVisible(true);
            getDisabledImage().setVisible(false);
        }

        super.draw(batch, parentAlpha);
    }


    public Image getDisabledImage() {
        return disabledImage;
    }

    public void setDisabledImage(Image disabledImage) {
        this.disabledImage = disabledImage;
    }


    public boolean isDisabled() {
        return isDisabled;
    }

    public void setIsDisabled(boolean disabled) {
        isDisabled = disabled;
    }

    public TextLabel getButtonText() {
        return buttonText;
    }

    public void setButtonText(TextLabel buttonText) {
        this.buttonText = buttonText;
    }

    @Override
    public boolean tap(float stageX, float stageY, int count, int button) {
        if (isVisible()){
            if (hit(stageX, stageY, false) == this){
                return false;
            }
        }
        return false;
    }
}
