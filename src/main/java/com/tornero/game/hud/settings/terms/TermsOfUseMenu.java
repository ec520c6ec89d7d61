/*
 * A full-screen terms-of-use layer. The localized terms message is split on newlines into one text
 * row per paragraph that is not blank, followed by three empty spacer rows. All rows go into a
 * single-column panel across the lower three quarters of the screen. A close button in the
 * top-right plays a cancel sound and, after its bounce, shows only the settings scene. When the
 * language changes, the panel rows are cleared and rebuilt from the newly formatted message.
 */
package com.tornero.game.hud.settings.terms;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.director.Director;
import com.tornero.game.director.SceneItem;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.CloseButton;
import com.tornero.game.scene.widgets.TextLabel;

import java.util.ArrayList;

public class TermsOfUseMenu extends LayerActor {
    /**
     * These are the rows handed to the panel. initItems replaces this list with a new one, and
     * localizationChanged refills the container from it.
     */
    private ArrayList<LayerActor> items;
    private TermsAndConditionsMenuPanel panel;
    private CloseButton closeButton;

    public TermsOfUseMenu(MyGdxGame game, Scene parent) {
        super(game);
        setScene(parent);
        setBounds(getX(), getY(), parent.getViewport().getWorldWidth(), parent.getViewport().getWorldHeight());

        // This must run before the panel is created, because the panel receives items in its
        // constructor and would otherwise get null.
        initItems();

        setPanel(new TermsAndConditionsMenuPanel(game, parent, items));
        getPanel().setWidth(getWidth());
        // The panel's bottom is at 2.8% of the height and its height is 75%, so it spans 2.8% to
        // 77.8%, leaving the top strip for the close button and the scene title.
        getPanel().setBounds(getX(), getHeight() * 0.028f, getPanel().getWidth(), getHeight() * 0.75f);
        addActor(getPanel());

        closeButton = new CloseButton(game) {
            @Override
            public boolean tap(float x, float y, int count, int button) {
                if(!isVisible()) {
                    return false;
                }
                if (hit(x, y, false) != this) {
                    return false;
                }
                Gdx.app.log("MyGdxGame", "Close btn clicked");
                // The sound plays at tap time, before the animation, while the scene switch waits
                // until the bounce ends.
                AudioManager.instance.play(Assets.instance.assetManager.get("data/audio/sounds/cancel.mp3", Sound.class));
                getImage().addAction(Actions.sequence(
                        game.animationFactory.getMarketCategoryBounceEffect(getImage()),
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                director.showOnly(SceneItem.HUD_SETTINGS);
                            }
                        })
                ));

                return true; //event handled
            }
        };
        closeButton.setPosition(Director.hudViewport.getWorldWidth() - closeButton.getWidth(),
                Director.hudViewport.getWorldHeight() - closeButton.getHeight());
        addActor(closeButton);
    }

    public void initItems() {
        items = new ArrayList<LayerActor>();

        // title
            TextLabel title = new TextLabel(game, I18nLib.TERMS_OF_USE_TITLE, Assets.instance.getHudNoBorderFont(), 0.145f);

        // main message
            String[] paragraphs = GameLocalisation.instance.format(I18nLib.TERMS_OF_USE_MESSAGE.key).split("\n");
            // Each newline-separated line becomes one row; for example, "A\n\nB" splits into "A",
            // "" and "B", and the empty middle line is skipped.
            for(String message: paragraphs) {
                // Only an empty line or a single space is skipped, so a line of two spaces or one
                // ending in \r still becomes a row.
                if (!message.isEmpty() && !message.equals("") && !message.equals(" ")) {
                    TextLabel item = new TextLabel(game, message.toString(), Assets.instance.getHudNoBorderFont(), 0.203f);
                    LayerActor actor = new LayerActor(game);
                    // Each label is wrapped in a full-width actor as tall as the text, so every
                    // row has the menu's width and the single-column panel stacks rows by text
                    // height.
                    actor.setBounds(getX(), getY(), getWidth(), item.getHeight());
                    actor.addActor(item);
                    items.add(actor);
                }
            }

        //empty items for space
        for(int i = 0; i< 3; i++) {
            LayerActor spaceItem = new LayerActor(game);
            // Each spacer is an eighth of the title label's height, and the title label built
            // above serves only to measure this height.
            spaceItem.setBounds(getX(), getY(), getWidth(), title.getHeight()/8);
            items.add(spaceItem);
        }
    }

    @Override
    public void localizationChanged() {
        super.localizationChanged();
        // The container is emptied before the rows are rebuilt, so no rows in the old language
        // remain. initItems assigns a fresh list, which is then added back to the container.
        getPanel().container.clearItems();
        items.clear();
        initItems();
        getPanel().container.addItems(items);
    }

    public void setPanel(TermsAndConditionsMenuPanel panel) {
        this.panel = panel;
    }

    public TermsAndConditionsMenuPanel getPanel() {
        return panel;
    }
}
