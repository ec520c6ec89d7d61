/*
 * Shows a 240 by 60 button that pays for something with coins. A background, a coins icon and a
 * price label sit on it as child actors. A tap on the visible button first plays a bounce on the
 * background, and only when that finishes does it check coins and then barn space. With enough
 * coins and at least three free barn slots it spends the coins, returns to the fishing HUD and
 * plays a sound. Otherwise it shows the fishing rod scene with either the barn full scene or the
 * not enough coins scene on top.
 */
package com.tornero.game.hud.fishing.button;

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
import com.tornero.game.scene.widgets.Button;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.scene.widgets.TextLabel;

public class BuyWithCoinsButton extends Button {

    /**
     * Price in coins. The label text is formatted from the constructor argument only once, so
     * calling setRequiredCount later does not change what the label shows.
     */
    public int requiredCount;
    public TextLabel diamondsLabel;
    public CoinsIcon coinsIcon;


    public BuyWithCoinsButton(MyGdxGame game, int requiredCount) {
        super(game);

        setRequiredCount(requiredCount);
        // ButtonBounds
        setBounds(getX(), getY(), 240, 60);

        // Background
        Image imageButton = new Image(game, TextureAtlases.COOKING.getPath(), "hud/cooking/buy_diamonds_button_bg.png", getWidth(), getHeight(), false);
        setImage(imageButton);
        addActor(getImage());

        // Coins Icon
        setCoinsIcon(new CoinsIcon(game, 40, 40));
        // Icon x is a third of the spare width, (240 - 40) / 3 ≈ 66.7, and y is 10% of the height,
        // 60 * 0.10 = 6.
        getCoinsIcon().setPosition(getX() + (getWidth() - getCoinsIcon().getWidth()) / 3, getY() + (getHeight() * 0.10f));

        addActor(getCoinsIcon());

        // Diamonds label
        setDiamondsLabel(new TextLabel(game, MyGdxGame.formatNumber(requiredCount), Assets.instance.getHudFont(), 0.247f));
        // The label starts 1.3 icon widths (52) past the icon's x and is centred vertically at (60
        // + label height) / 2. With the button at the origin it starts near x = 66.7 + 52 = 118.7.
        getDiamondsLabel().setPosition(getX() + getCoinsIcon().getX() + getCoinsIcon().getWidth() * 1.3f, getY() + (getHeight() + getDiamondsLabel().getHeight()) / 2);

        addActor(getDiamondsLabel());
    }

    @Override
    public boolean tap (float x, float y, int pointer, int button) {
        if (isVisible() && hit(x, y, false) == this) {
            Gdx.app.log("MyGdxGame", "Buy coins btn clicked");
            getImage().addAction(Actions.sequence(game.animationFactory.getMarketCategoryBounceEffect(getImage()), Actions.run(new Runnable() {
                @Override
                public void run() {

                    // This runs only after the bounce action completes, so the coin and barn
                    // checks see the state at that later moment, not at tap time.
                    if (game.playerProgress.hasEnoughCoins(requiredCount)) {
                        // At least three free barn slots are needed. With exactly 3 the purchase
                        // goes ahead; with 2 the barn full scene is shown instead.
                        if (game.getBarnInventory().getFreeSpaceSize() >= 3) {
                            buyAction();
                        } else {
                            SnapshotArray list = new SnapshotArray<>();
                            list.add(director.getScene(SceneItem.HUD_FISHING_ROD));
                            list.add(director.getScene(SceneItem.HUD_BARN_FULL));
                            director.show(list);
                        }
                    } else {
                        SnapshotArray list = new SnapshotArray<>();
                        list.add(director.getScene(SceneItem.HUD_FISHING_ROD));
                        list.add(director.getScene(SceneItem.HUD_FISHING_NOT_ENOUGH_COINS));
                        director.show(list);
                    }
                }
            })));
            // Any hit on the visible button consumes the tap, whether or not the purchase
            // succeeds.
            return true;
        }
        return false;
    }

    public void buyAction() {
        // Coins are deducted here without a check of their own, so callers must first confirm
        // hasEnoughCoins, as tap does.
        game.playerProgress.useCoins(requiredCount);
        director.showOnly(SceneItem.HUD_FISHING);

        AudioManager.instance.play(Assets.instance.assetManager.get("data/audio/sounds/make.mp3", Sound.class));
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
