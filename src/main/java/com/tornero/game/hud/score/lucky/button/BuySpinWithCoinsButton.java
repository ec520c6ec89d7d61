/*
 * Offers a lucky-wheel spin paid in coins, shown as a 240 by 60 button with a background, a coin
 * icon and the formatted price. A tap on the button plays a bounce on the background and only then
 * decides the outcome. With enough coins and at least two free barn slots it calls buyAction,
 * which charges the price and spins the shared LuckyWheelMenu. Too little barn space shows the
 * wheel scene together with the barn-full scene, and too few coins opens the bundle scenes.
 */
package com.tornero.game.hud.score.lucky.button;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.SnapshotArray;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.score.CoinsIcon;
import com.tornero.game.hud.score.lucky.LuckyWheelMenu;
import com.tornero.game.scene.widgets.Button;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.scene.widgets.TextLabel;

public class BuySpinWithCoinsButton extends Button {

    public CoinsIcon coinsIcon;
    public TextLabel diamondsLabel;

    /**
     * Price in coins, read by the tap check and by buyAction; the label text is built once from
     * the constructor argument, so calling setRequiredCount later leaves the shown number as it
     * was.
     */
    public int requiredCount;
    public LuckyWheelMenu luckyWheelMenu;

    public BuySpinWithCoinsButton(MyGdxGame game, LuckyWheelMenu luckyWheelMenu, int requiredCount) {
        super(game);
        this.luckyWheelMenu= luckyWheelMenu;

        setRequiredCount(requiredCount);

        // Keeps the current position but fixes the size; this must run before the children below,
        // which size and place themselves from getWidth and getHeight.
        setBounds(getX(), getY(), 240, 60);

        //bg
        setImage(new Image(game, TextureAtlases.COOKING.getPath(), "hud/cooking/buy_diamonds_button_bg.png",
                getWidth(), getHeight(), false));
        addActor(getImage());

        //coins_icon
        setCoinsIcon(new CoinsIcon(game, 40, 40));
        // Puts the 40-pixel icon a third of the spare width in and a tenth of the height up; with
        // the button at the origin, x = (240 - 40) / 3 ≈ 66.7 and y = 60 * 0.1 = 6.
        getCoinsIcon().setPosition(getX() + (getWidth() - getCoinsIcon().getWidth()) / 3,getY() + getHeight()*0.1f);
        addActor(getCoinsIcon());


        //text_label
        setDiamondsLabel(new TextLabel(game, MyGdxGame.formatNumber(requiredCount), Assets.instance.getHudFont(), 0.247f));
        // The label starts 1.3 icon widths past the icon's left edge, so at the origin x ≈ 66.7 +
        // 40 * 1.3 = 118.7, and y is half of the button height plus the label height.
        getDiamondsLabel().setPosition(getX() + getCoinsIcon().getX() + getCoinsIcon().getWidth() * 1.3f
                , getY() + (getHeight() + getDiamondsLabel().getHeight()) / 2);

        addActor(getDiamondsLabel());
    }

    @Override
    public boolean tap(float x, float y, int count, int button) {
        if (isVisible() && hit(x, y, false) == this) {
            Gdx.app.log("MyGdxGame", "Buy coins btn clicked");
            // The checks sit in Actions.run after the bounce effect, so the coin balance and barn
            // space are read when the animation ends, not at the moment of the tap.
            getImage().addAction(Actions.sequence(game.animationFactory.getMarketCategoryBounceEffect(getImage()), Actions.run(new Runnable() {
                @Override
                public void run() {
                    // Too few coins skips the barn check entirely and falls through to the bundle
                    // scenes.
                    if (game.playerProgress.hasEnoughCoins(requiredCount)) {
                        // A spin needs at least two free barn slots; with one free slot the
                        // purchase is refused and the barn-full scene is shown over the wheel
                        // scene.
                        if (game.getBarnInventory().getFreeSpaceSize() >= 2) buyAction();
                        else {
                            SnapshotArray hudScenes = new SnapshotArray<>();
                            hudScenes.add(director.getScene(SceneItem.HUD_LUCKY_WHEEL));
                            hudScenes.add(director.getScene(SceneItem.HUD_BARN_FULL));
                            director.show(hudScenes);
                        }
                    }
                    else director.showBundleScenes();

                }
            })));

            // Any hit consumes the tap, even if the purchase is later refused, because the result
            // is only known after the animation.
            return true;
        }
        return false;
    }

    public void buyAction() {
        // Refuses to start while the wheel is still busy: coloredSlots must have no pending
        // actions and glowStar must not be a child of the menu; otherwise nothing is charged and
        // no spin starts.
        if (luckyWheelMenu.coloredSlots.getActions().size==0 && !luckyWheelMenu.getChildren().contains(luckyWheelMenu.glowStar,false)) {
            //spend coins
            game.playerProgress.useCoins(requiredCount);
            AudioManager.instance.play(Assets.instance.assetManager.get("data/audio/sounds/make.mp3", Sound.class));
            luckyWheelMenu.spinWheel();
        }
    }

    public TextLabel getDiamondsLabel() {
        return diamondsLabel;
    }

    public void setDiamondsLabel(TextLabel diamondsLabel) {
        this.diamondsLabel = diamondsLabel;
    }

    public CoinsIcon getCoinsIcon() {
        return coinsIcon;
    }

    public void setCoinsIcon(CoinsIcon coinsIcon) {
        this.coinsIcon = coinsIcon;
    }


    public int getRequiredCount() {
        return requiredCount;
    }

    public void setRequiredCount(int requiredCount) {
        this.requiredCount = requiredCount;
    }


}
