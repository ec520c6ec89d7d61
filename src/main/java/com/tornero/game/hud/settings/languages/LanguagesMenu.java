/*
 * Builds the language-selection layer: a centred title, a panel of language buttons and a close
 * button in the corner. It also tracks which button is shown as selected. enter() highlights the
 * button for the current game language. Language buttons report taps back through
 * languageSelectionChanged(), which keeps the selectedLanguageButton field pointing at the last
 * choice. That field is public because the back button reads it from outside when leaving the
 * menu.
 */
package com.tornero.game.hud.settings.languages;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.assets.localisation.GameLanguage;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.director.Director;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.settings.languages.buttons.BackToSettingsButton;
import com.tornero.game.hud.settings.languages.buttons.BulgarianLanguageButton;
import com.tornero.game.hud.settings.languages.buttons.EnglishLanguageButton;
import com.tornero.game.hud.settings.languages.buttons.LanguageButton;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.CloseButton;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.scene.widgets.Panel;
import com.tornero.game.scene.widgets.TextLabel;

import java.util.ArrayList;

public class LanguagesMenu extends LayerActor {

    private EnglishLanguageButton englishButton;
    private BulgarianLanguageButton bulgarianButton;
    /**
     * Button currently drawn as selected, or null before enter() finds a match or any button is
     * tapped.
     */
    public LanguageButton selectedLanguageButton;

    private Image background;
    private BackToSettingsButton backToSettingsButton;
    private TextLabel languagesLabel;

    private Panel<LanguageButton> panel;
    private ArrayList<LanguageButton> menuItems;

    private CloseButton closeButton;

    public LanguagesMenu(MyGdxGame game, Scene scene) {
        super(game);
        setScene(scene);
        // Covers the whole scene viewport, so the percentage-based placements below are fractions
        // of the full screen.
        setBounds(0, 0, scene.getViewport().getWorldWidth(), scene.getViewport().getWorldHeight());

        // The overridden initPosition centres the label horizontally in the HUD viewport and puts
        // its bottom at 88% of the viewport height.
        languagesLabel = new TextLabel(game, I18nLib.LANGUAGES_MENU_TITLE, Assets.instance.getHudFont(), 0.25f) {
            @Override
            public void initPosition() {
                super.initPosition();
                setPosition((float) (Director.hudViewport.getWorldWidth() - languagesLabel.getWidth()) / 2,
                        (float) Director.hudViewport.getWorldHeight() * 0.88f);
            }
        };
        languagesLabel.initPosition();
        addActor(languagesLabel);

        // Must run before the panel is built, because the panel copies menuItems.
        initItems(game);

        // The panel receives its own list copy holding the same button objects that menuItems
        // holds. getLanguageButton() therefore still finds the buttons shown on screen.
        LanguagePanel panel = new LanguagePanel(game, getScene(), new ArrayList<LanguageButton>(menuItems));
        panel.setWidth(getWidth() * 0.55f);
        panel.setHeight(getHeight() * 0.7f);
        panel.getPanelContainer().setOffsetItemX(getWidth() * 0.004f);
        // Centres the panel horizontally. For example, with a width of 800 the panel is 440 wide
        // and sits at x = (800 - 440) / 2 = 180. Its bottom is at 6% of the height, so with 70%
        // height its top reaches 76%, below the title.
        panel.setPosition((getWidth() - panel.getWidth()) / 2,
                (float) (getHeight() * 0.06f));
        addActor(panel);

        closeButton = new CloseButton(game) {
            @Override
            public boolean tap(float i, float j, int k, int l) {
                // Only handles taps that land on this visible button itself. Returning false lets
                // other actors handle the gesture.
                if (isVisible() && hit(i, j, false) == this) {
                    Gdx.app.log("MyGdxGame", "Close btn clicked");
                    AudioManager.instance.play(Assets.instance.assetManager
                            .get("data/audio/sounds/cancel.mp3", Sound.class));
                    // The scene switch runs in Actions.run after the bounce animation, so the
                    // effect plays out first. Closing this way does not apply the highlighted
                    // language.
                    getImage().addAction(Actions.sequence(game.animationFactory.getMarketCategoryBounceEffect(getImage())
                            , Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    director.showOnly(SceneItem.HUD_SETTINGS);
                                }
                            })));
                    return true;
                }
                return false;
            }
        };
        // Puts the close button flush with the top-right corner of the HUD viewport.
        closeButton.setPosition(Director.hudViewport.getWorldWidth() - closeButton.getWidth()
                , Director.hudViewport.getWorldHeight() - closeButton.getHeight());
        addActor(closeButton);

    }

    /**
     * Creates the buttons in display order, Bulgarian first and English second. Both use the same
     * menu atlas image as background; only their label and language differ.
     */
    public void initItems(MyGdxGame game) {

        menuItems = new ArrayList<LanguageButton>();
        menuItems.add(new BulgarianLanguageButton(game, TextureAtlases.MENU.getPath(), "hud/market/menu/ok_cancel_button.png"));
        menuItems.add(new EnglishLanguageButton(game, TextureAtlases.MENU.getPath(), "hud/market/menu/ok_cancel_button.png"));

    }

    /**
     * A null argument leaves the selection unchanged. Otherwise the previous button is cleared
     * before the new one is marked, so this path keeps exactly one button highlighted.
     */
    public void languageSelectionChanged(LanguageButton currentSelectedButton) {
        if (currentSelectedButton != null) {
            if (selectedLanguageButton != null) {
                selectedLanguageButton.isSelected = false;
            }
            selectedLanguageButton = currentSelectedButton;
            selectedLanguageButton.isSelected = true;
        }
    }

    /**
     * Linear search returning the first button whose language matches, or null if no button
     * carries that language.
     */
    public LanguageButton getLanguageButton(GameLanguage gameLanguage) {

        for (LanguageButton languageButton : menuItems) {
            if (languageButton.gameLanguage == gameLanguage) {
                return languageButton;
            }
        }

        return null;
    }

    public Image getBackground() {
        return background;
    }

    public void setBackground(Image background) {
        this.background = background;
    }

    @Override
    public void enter() {
        super.enter();

        // Highlights the button for the language currently in use. If no button has that language,
        // nothing is marked.
        LanguageButton b = getLanguageButton(GameLocalisation.instance.getGameLanguage());
        if (b != null) {
            selectedLanguageButton = b;
            selectedLanguageButton.isSelected = true;
        }

    }

    @Override
    public void exit() {
        super.exit();
    }

}
