/*
 * A 220 by 80 button that pairs a background image and a localised label with one game language.
 * When tapped, it plays a sound and bounces. After the animation it switches the game to its
 * language if that language is not already active. It then returns to the settings scene and tells
 * the languages menu to highlight itself. The menu sets the isSelected flag, which draw() turns
 * into a red tint on the image.
 */
package com.tornero.game.hud.settings.languages.buttons;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.assets.localisation.GameLanguage;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.settings.languages.LanguagesScene;
import com.tornero.game.scene.widgets.Button;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.scene.widgets.TextLabel;

public class LanguageButton extends Button {

    private TextLabel textLabel;
    public GameLanguage gameLanguage;
    /**
     * Set by LanguagesMenu; read each frame by draw() to choose the tint.
     */
    public boolean isSelected;

    public LanguageButton(MyGdxGame game, String path, String s, final I18nLib i18nLib, GameLanguage gameLanguage) {
        super(game);

        this.gameLanguage = gameLanguage;

        // Keeps the current position but forces a fixed 220 by 80 size. The image and label below
        // are sized and placed from this size.
        setBounds(getX(), getY(), 220, 80);

        setImage(new Image(game, path, s, getWidth(), getHeight(), false));

        addActor(getImage());
        setTextLabel(new TextLabel(game, i18nLib, Assets.instance.getHudNoBorderFont(), 0.19f) {
            @Override
            public void initPosition() {
                centerHorizontally();
            }
        });
        // Centres the label horizontally. Vertically it uses (80 + labelHeight) / 2, so a label 20
        // high gets y = 50.
        getTextLabel().setPosition((getWidth() - textLabel.getWidth()) / 2,
                (getHeight() + getTextLabel().getHeight()) / 2);
        addActor(getTextLabel());

    }

    public TextLabel getTextLabel() {
        return textLabel;
    }

    public void setTextLabel(TextLabel textLabel) {
        this.textLabel = textLabel;
    }

    // implement single tap
    @Override
    public boolean tap(float i, float j, int k, int l) {
        if (this.isVisible() && this.hit(i, j, false) == this) {
            Gdx.app.log("MyGdxGame", getName() + " btn clicked");

            AudioManager.instance.play(Assets.instance.assetManager
                    .get("data/audio/sounds/ok-cancel.mp3", Sound.class));

            // Captured because inside the anonymous Runnable below, this refers to the Runnable
            // rather than the button.
            final LanguageButton thisButton = this;

            getImage().addAction(Actions.sequence(game.animationFactory.getMarketCategoryBounceEffect(getImage())
                    , Actions.run(new Runnable() {
                        @Override
                        public void run() {

                            // Re-tapping the active language skips the reinit, save and broadcast,
                            // and only navigates and highlights.
                            if (GameLocalisation.instance.getGameLanguage() != gameLanguage) {
                                GameLocalisation.instance.init(gameLanguage);
                                game.gamePreferencesFileManager.savePreferences();
                                GameLocalisation.instance.sendLocalizationChanged();
                            }

                            director.showOnly(SceneItem.HUD_SETTINGS);

                            LanguagesScene languagesScene = (LanguagesScene) director.getScene(SceneItem.HUD_SETTINGS_LANGUAGES);
                            // Runs after showOnly, so the highlight changes on the now-hidden
                            // menu. The old button is cleared and this one is marked.
                            languagesScene.languagesMenu.languageSelectionChanged(thisButton);
                        }
                    })));

            return true;
        }
        return false;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {

        // The tint is reapplied every frame, so changing isSelected takes effect on the next draw.
        if (isSelected) {
            getImage().setColor(Color.RED);
        } else {
            getImage().setColor(Color.WHITE);
        }

        super.draw(batch, parentAlpha);

        // Resets the batch to opaque white so actors drawn after this one do not inherit a colour
        // left on the batch.
        batch.setColor(1.0f, 1.0f, 1.0f, 1.0f);
    }

}
