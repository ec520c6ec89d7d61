/*
 * A full-screen settings layer that lets the player jump to any level from 1 to 46. It builds one
 * GoToLevelButton per level and places them in a GoToLevelPanel near the bottom of the viewport.
 * It shows the current level as a title near the top and adds a close button in the top-right
 * corner. The title text is refreshed from playerProgress on every draw, so a level picked with a
 * button shows up without any event wiring. Closing returns to the main gameplay scenes and
 * switches sowing mode off.
 */
package com.tornero.game.hud.settings.level;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.director.Director;
import com.tornero.game.event.GameEvent;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.CloseButton;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.scene.widgets.TextLabel;

import java.util.ArrayList;
import java.util.List;

public class GoToLevelMenu extends LayerActor {
    private GoToLevelPanel levelPanel;
    private TextLabel playerLevelTitle;
    private CloseButton closeButton;

    private Image background;

    public GoToLevelMenu(MyGdxGame game, Scene parent) {
        super(game);
        setScene(parent);
        // The menu covers the parent viewport's whole world size, so the child positions below are
        // fractions of the full screen.
        setBounds(getX(), getY(), parent.getViewport().getWorldWidth(), parent.getViewport().getWorldHeight());

        levelPanel = new GoToLevelPanel(game, parent, initItems());
        levelPanel.setHeight(parent.getViewport().getWorldHeight() * 0.8f);
        levelPanel.setWidth(getWidth());
        // The panel is as wide as the menu, so x works out to 0. Its bottom sits 3% above the
        // viewport bottom and its height is 80%, so its top is at 83%, leaving the upper 17% for
        // the title and close button.
        levelPanel.setPosition((getWidth() - levelPanel.getWidth()) / 2, parent.getViewport().getWorldHeight() * 0.03f);
        addActor(levelPanel);

        playerLevelTitle = new TextLabel(game, game.playerProgress.getPlayerLevel() + "", Assets.instance.getHudFontSmallBorder(), 0.5f);
        playerLevelTitle.setX((getWidth() - playerLevelTitle.getWidth()) * 0.5f);
        // With label height h, y = height - 2h puts the label's top at height - h, which leaves a
        // gap of one label height above it.
        playerLevelTitle.setY(getHeight() - playerLevelTitle.getHeight() * 2f);
        addActor(playerLevelTitle);

        closeButton = new CloseButton(game) {
            @Override
            public boolean tap(float x, float y, int count, int button) {
                if (!isVisible()) {
                    return false;
                }
                if (hit(x, y, false) != this) {
                    return false;
                }

                Gdx.app.log("MyGdxGame", "Close btn tapped");

                image.addAction(Actions.sequence(
                        game.animationFactory.getMarketCategoryBounceEffect(image),
                        Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                // These calls run only after the bounce finishes. The this passed
                                // as sender is the Runnable instance, not the button or the menu.
                                director.showMainGameplayScenes();
                                director.sendEvent(GameEvent.SET_SOWING_MODE_OFF, this);
                            }
                        })
                ));

                return true; //event handled
            }
        };
        // This uses the shared HUD viewport rather than the parent's, pinning the button's corner
        // to the top-right of the HUD world.
        closeButton.setPosition(Director.hudViewport.getWorldWidth() - closeButton.getWidth(),
                Director.hudViewport.getWorldHeight() - closeButton.getHeight());
        addActor(closeButton);
    }

    public List<LayerActor> initItems() {
        List<LayerActor> list = new ArrayList<LayerActor>();
        // Levels 1 to 46 are inclusive, so at three per row there are 15 full rows plus one row
        // holding a single button.
        for(int i = 1; i<= 46; i++ ) {
            list.add(new GoToLevelButton(game, i));
        }

        return list;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
        // The text is set after drawing, so a level change appears from the next frame on.
        playerLevelTitle.setText(""+game.playerProgress.getPlayerLevel()+"");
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
    }

    @Override
    public void exit() {
        super.exit();
    }
}
