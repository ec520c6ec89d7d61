/*
 * A dialog panel that shows a localised title, a localised message and a diamond icon with the
 * number 3 beside it. Each child is placed relative to the panel's own 500 by 200 size. The
 * message label must exist before the diamonds label is placed, because the diamonds label's
 * height is taken from it.
 */
package com.tornero.game.hud.score.crosspromo.social;

import com.badlogic.gdx.graphics.Texture;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.hud.score.DiamondsIcon;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.CloseButton;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.scene.widgets.TextLabel;

public class FollowUsOnFacebookMenu extends LayerActor {

    private Image backgroundImage;
    private CloseButton closeButton;
    public I18nLib dialogTitle;

    public I18nLib dialogQuestion;

    public TextLabel dialogTitleLabel;
    public TextLabel messageLabel;

    private DiamondsIcon diamondsIcon;
    private TextLabel diamondsLabel;

    public FollowUsOnFacebookMenu(MyGdxGame game, Scene scene) {
        super(game);

        setScene(scene);

        // These full-viewport bounds are temporary, because setSize and setPosition below replace
        // them.
        setBounds(getX(), getY(), scene.getViewport().getWorldWidth(),
                scene.getViewport().getWorldHeight());

        setScene(scene);
        dialogTitle = I18nLib.FACEBOOK_FALLOW_US_TITLE;

        dialogQuestion = I18nLib.FACEBOOK_FALLOW_US_MESSAGE;

        setSize(500,200);

        // The panel is centred horizontally and sits a third of the way up the free vertical
        // space; in a 1000 by 600 world, x = (1000 - 500) * 0.5 = 250 and y = (600 - 200) * 0.33 =
        // 132.
        setPosition((scene.getViewport().getWorldWidth() - getWidth()) * 0.5f,
                (scene.getViewport().getWorldHeight() - getHeight()) * 0.33f);

        setBackgroundImage(new Image(game, TextureAtlases.MENU.getPath(),
                "hud/market/menu/white_bg.png", getWidth(), getHeight(), false));

        addActor(getBackgroundImage());

        // Nearest filtering keeps the stretched background sharp instead of blurring it.
        getBackgroundImage().getImageSprite().getTexture().setFilter(Texture.TextureFilter.Nearest,
                Texture.TextureFilter.Nearest);

        initTitleLabel(game, dialogTitle);

        initMessageLabel(game,dialogQuestion);

        diamondsIcon = new DiamondsIcon(game, 92, 92);
        // The icon's y is (200 - 92) * 0.1 = 10.8, and its x is its initial x plus (500 - 92) *
        // 0.4 = 163.2.
        diamondsIcon.setPosition(diamondsIcon.getX() + (getWidth() - diamondsIcon.getWidth()) * 0.4f,
                (getHeight() - diamondsIcon.getHeight()) * 0.1f);
        addActor(diamondsIcon);

        diamondsLabel = new TextLabel(game,
                MyGdxGame.formatNumber(3),
                Assets.instance.getHudNoBorderFont(), 0.304f);

        // The label's x is the icon's x plus 92 * 1.2 = 110.4. Its y is the message's y of 138
        // minus (200 - 92) * 0.7 = 75.6, which gives 62.4.
        diamondsLabel.setPosition(diamondsIcon.getX() + (diamondsIcon.getWidth() * 1.2f),
                messageLabel.getY() - (getHeight() - diamondsIcon.getHeight()) * 0.7f);
        addActor(diamondsLabel);




    }

    protected void initTitleLabel(MyGdxGame game, final I18nLib dialogTitle) {
        this.dialogTitle = dialogTitle;
        dialogTitleLabel = new TextLabel(game, dialogTitle,
                Assets.instance.getHudNoBorderFont(), 0.25f) {

            // When the language changes, the text width changes, so the title is centred again
            // against its parent. After this it sits at 0.92 of the height, which is 184, not the
            // initial 0.88, which is 176.
            @Override
            public void localizationChanged() {
                super.localizationChanged();
                setPosition((getParent().getWidth() - getWidth()) / 2,
                        getParent().getHeight() * 0.92f);

            }
        };
        addActor(dialogTitleLabel);
        dialogTitleLabel.setPosition((getWidth() - dialogTitleLabel.getWidth()) / 2, getHeight() * 0.88f);
    }

    public void initMessageLabel(MyGdxGame game, I18nLib dialogTitle) {

        messageLabel = new TextLabel(game, dialogTitle,
                Assets.instance.getHudNoBorderFont(), 0.19f);
        addActor(messageLabel);
        // The message is centred horizontally at 0.69 of the panel height, which is 138 for a
        // height of 200.
        messageLabel.setPosition((getWidth() - messageLabel.getWidth()) * 0.5f,
                getHeight() * 0.69f);
    }



    public void setBackgroundImage(Image backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public Image getBackgroundImage() {
        return backgroundImage;
    }
}
