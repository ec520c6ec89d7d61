/*
 * Builds the full-screen modal shown after a catch: a rotating glow star, a background, the catch
 * frame, a title, a fish panel and a close button. Children are added back to front, since scene2d
 * draws them in the order they are added. Most sizes and offsets are fractions of the menu's own
 * size, which is the scene viewport's world size. The fish panel is built empty, and each call to
 * enter refills it with three fish from the game's fish factory.
 */
package com.tornero.game.hud.fishing.catched;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.director.Director;
import com.tornero.game.hud.menu.market.item.product.fish.Fish;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.CloseButton;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.scene.widgets.ModalMenu;
import com.tornero.game.scene.widgets.TextLabel;

import java.util.ArrayList;

public class CatchFishMenu extends ModalMenu {

    private Image             backgroundImage;
    private CatchFishItemsPanel panel;

    private final Image        glowStar;
    private final Image        catchBonusMenu;
    private final TextLabel    fishingCatchLabel;
    private final CloseButton  closeButton;

    public CatchFishMenu(MyGdxGame game, Scene scene){
        super(game);
        setScene(scene);
        // The menu covers the whole scene viewport, so every later size and position taken from
        // getWidth and getHeight scales with the screen.
        setBounds(0, 0, scene.getViewport().getWorldWidth(), scene.getViewport().getWorldHeight());

        glowStar = new Image(
                game,
                TextureAtlases.ACHIEVEMENTS.getPath(),
                "hud/score/achievements/glow_star.png",
                getHeight() * 0.8f,
                getHeight() * 0.8f,
                true
        );
        addActor(glowStar);
        // Centred across, and placed at 80% of the spare height. For example, an 800-high menu
        // gives a 640-high star and y = (800 - 640) * 0.8 = 128.
        glowStar.setPosition(
                (getWidth() - glowStar.getWidth()) / 2,
                (getHeight()  - glowStar.getHeight() ) * 0.8f
        );
        // The origin must be the centre so the rotation below spins the star in place rather than
        // about its corner.
        glowStar.setOrigin(Align.center);
        // Turns a full 360 degrees every 10 seconds and repeats for as long as the actor lives.
        glowStar.addAction(Actions.sequence(
            Actions.forever(
                Actions.rotateBy(360, 10)
            )
        ));

        // Added after the glow star, so it is drawn on top of it.
        setBackgroundImage(new Image(
            game,
            TextureAtlases.ACHIEVEMENTS.getPath(),
            "hud/score/achievements/achievements_bg.png",
            getWidth(),
            getHeight(),
            false
        ));
        addActor(getBackgroundImage());
        // Nearest-neighbour filtering makes the stretched background scale without smoothing.
        getBackgroundImage().getImageSprite().getTexture().setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);

        // Square, sized from the width: a 1000-wide menu gives a 600 by 600 frame, placed like the
        // glow star at 80% of the spare height.
        catchBonusMenu = new Image(
                game,
                TextureAtlases.FISHING.getPath(),
                "hud/fishing/fishing_catch_menu.png",
                getWidth() * 0.6f,
                getWidth() * 0.6f,
                true
        );
        addActor(catchBonusMenu);
        catchBonusMenu.setPosition(
            (getWidth() - catchBonusMenu.getWidth())/2,
            (getHeight()- catchBonusMenu.getHeight()) * 0.8f
        );

        fishingCatchLabel = new TextLabel(
            game,
            I18nLib.CATCH_FISH_TITLE,
            Assets.instance.getHudFontSmallBorder(),
            0.26f
        ){
            // Each time the label is repositioned, it is centred on the HUD viewport at 53% of the
            // frame's height above the frame's bottom edge.
            @Override
            public void initPosition() {
                super.initPosition();
                centerHorizontally(Director.hudViewport, catchBonusMenu.getY() + catchBonusMenu.getHeight() * 0.53f);
            }
        };
        // Gives the same spot as initPosition, so the label is placed correctly before any
        // repositioning pass runs.
        fishingCatchLabel.setPosition(
            (getWidth() -  fishingCatchLabel.getWidth())/2,
             catchBonusMenu.getY() + catchBonusMenu.getHeight() * 0.53f
        );
        addActor(fishingCatchLabel);

        // Starts with an empty list; the fish are added in enter.
        setPanel(new CatchFishItemsPanel(game, scene, new ArrayList<>()));
        getPanel().setWidth(getWidth() * 0.87f);
        getPanel().setHeight(catchBonusMenu.getHeight() * 0.5f);
        // Its bottom sits just below the frame's bottom edge, lower by 1.4% of the frame's height.
        getPanel().setPosition(
            getWidth() * 0.168f,
            catchBonusMenu.getY() - catchBonusMenu.getHeight() * 0.014f
        );
        addActor(getPanel());

        closeButton = new CloseButton(game);
        // Pinned to the top-right corner of the HUD viewport, not of the menu's own bounds.
        closeButton.setPosition(
            Director.hudViewport.getWorldWidth()  - closeButton.getWidth(),
            Director.hudViewport.getWorldHeight() - closeButton.getHeight()
        );
        addActor(closeButton);
    }

    public CatchFishItemsPanel getPanel() {
        return panel;
    }

    public void setPanel(CatchFishItemsPanel panel) {
        this.panel = panel;
    }

    @Override
    public void enter() {
        // Clearing first keeps the fish from earlier catches out of the panel.
        getPanel().container.clearItems();
        ArrayList<Fish> fishList = game.getFishFactory().pickFishes(game.playerProgress.playerLevel, 3);
        getPanel().container.addItems(fishList);

        // Loops over the container's items rather than fishList, so each fish held by the panel is
        // started on its move.
        for (Fish fish : getPanel().container.getItems()) {
            fish.moveToDestination();
        }
    }

    public Image getBackgroundImage() {
        return backgroundImage;
    }

    public void setBackgroundImage(Image backgroundImage) {
        this.backgroundImage = backgroundImage;
    }
}
