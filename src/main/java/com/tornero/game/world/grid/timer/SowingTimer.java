/*
 * Shows a timer above a growing grid object on the gameplay HUD: an icon of what the object
 * yields, a progress bar, a remaining-time label and a button that finishes the wait for diamonds.
 * The constructor picks the icon from the object's concrete type, builds the child actors, hides
 * itself and inserts itself into the HUD root. Each draw moves it over the object and refreshes
 * the label text. The progress bar and the diamond button both read the object's current animation
 * through this class, and the button calls speedUpWithDiamonds. dispose takes the timer off the
 * HUD scene again.
 */
package com.tornero.game.world.grid.timer;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Disposable;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.director.SceneItem;
import com.tornero.game.event.GameEvent;
import com.tornero.game.hud.GamePlayHudScene;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.animation.Animation;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.scene.widgets.TextLabel;
import com.tornero.game.scene.widgets.UseDiamondsButtonWidget;
import com.tornero.game.util.ShaderManager;
import com.tornero.game.util.TimeHelper;
import com.tornero.game.world.asset.animal.Chicken;
import com.tornero.game.world.asset.animal.Cow;
import com.tornero.game.world.asset.animal.Goat;
import com.tornero.game.world.asset.animal.Horse;
import com.tornero.game.world.asset.animal.Pet;
import com.tornero.game.world.asset.animal.Pig;
import com.tornero.game.world.asset.animal.Sheep;
import com.tornero.game.world.asset.building.honey.Beehive;
import com.tornero.game.world.asset.building.mining.Mine;
import com.tornero.game.world.asset.building.mining.Quarry;
import com.tornero.game.world.asset.building.potery.ClaySource;
import com.tornero.game.world.asset.crop.Crops;
import com.tornero.game.world.asset.tree.Tree;
import com.tornero.game.world.grid.AnimatableIsoGridObject;
import com.tornero.game.world.grid.IsoGridObject;

public class SowingTimer extends LayerActor implements Disposable {

    private SowingTimerProgressBar1 sowingTimerProgressBar;
    /**
     * Holds the same object as sowItem, typed for animation access; the constructor casts, so any
     * object passed in must implement AnimatableIsoGridObject or construction throws
     * ClassCastException.
     */
    private AnimatableIsoGridObject animatableSowItem;
    private IsoGridObject sowItem;
    private Vector2 sowItemPos;
    private TextLabel remainingTimeLabel;
    private Image cropHighlight;
    private Image cropIcon;
    private TextLabel treeReapCountLabel;
    private UseDiamondsSowingButton buyDiamondsButtonButton;

    public SowingTimer(MyGdxGame game, IsoGridObject sowItem) {
        super(game);

        setSowItem(sowItem);
        setAnimatableSowItem((AnimatableIsoGridObject) sowItem);

        setBounds(getX(), getY(), 420.0f, 40.0f);

        // Crops use the market item's own picture, while the other groups use one of their reap
        // items: index 0 for trees and resource buildings, 2 for farm animals and 1 for pets.
        // Those lists must be long enough, or get throws IndexOutOfBoundsException. Other types
        // get no icon.
        if (sowItem instanceof Crops) {
            var cropPicturePath = sowItem.marketItem.picture;
            addIcon(game, cropPicturePath);
        } else if (sowItem instanceof Tree) {
            var treePicturePath = sowItem.getMarketItem().getReapItems().get(0).getKey().getPicturePath();
            addIcon(game, treePicturePath);

            // Shows reap progress such as "2/5". It is a child of cropIcon, so it moves with the
            // icon, and draw rewrites the text every frame.
            this.treeReapCountLabel = new TextLabel(game, ((Tree) sowItem).reapCount + "/" + ((Tree) sowItem).maxReapCount, Assets.instance.getHudFont(), 0.19f);
            var treeReapCountLabelYPos = treeReapCountLabel.getY() - treeReapCountLabel.getHeight() * 0.2f;
            treeReapCountLabel.setY(treeReapCountLabelYPos);
            this.cropIcon.addActor(treeReapCountLabel);
        } else if ((sowItem instanceof Mine) || (sowItem instanceof Quarry) || (sowItem instanceof Beehive) || (sowItem instanceof ClaySource)) {
            var salesItemPicturePath = sowItem.getMarketItem().getReapItems().get(0).getKey().getPicturePath();
            addIcon(game, salesItemPicturePath);
        } else if ((sowItem instanceof Chicken) || (sowItem instanceof Cow) || (sowItem instanceof Goat)
                || (sowItem instanceof Pig) || (sowItem instanceof Sheep) || (sowItem instanceof Horse)) {
            var salesItemPicturePath = sowItem.getMarketItem().getReapItems().get(2).getKey().getPicturePath();
            addIcon(game, salesItemPicturePath);
        } else if (sowItem instanceof Pet) {
            var salesItemPicturePath = sowItem.getMarketItem().getReapItems().get(1).getKey().getPicturePath();
            addIcon(game, salesItemPicturePath);
        }

        // The progress bar gets this timer so it can reach the animation when it draws.
        setSowingTimerProgressBar(new SowingTimerProgressBar1(game, this));
        addActor(getSowingTimerProgressBar());

        setRemainingTimeLabel(new TextLabel(game, "", Assets.instance.getHudFont(), 0.19f));
        addActor(getRemainingTimeLabel());

        setBuyDiamondsButtonButton(new UseDiamondsSowingButton(game, this));
        addActor(getBuyDiamondsButtonButton());

        this.sowItemPos = getSowTimerPosition();

        // Starts hidden, so draw, touchDown and tap do nothing until other code makes it visible.
        setVisible(false);

        // Centres the label over the bar, 48 units up: a bar 200 wide and a label 60 wide gives x
        // = 70.
        getRemainingTimeLabel().setPosition((getSowingTimerProgressBar().getWidth() - getRemainingTimeLabel().getWidth()) / 2.0f, getY() + 48f);
        getSowingTimerProgressBar().setPosition(getX(), getY());
        // Puts the button right of the bar, with a gap of 5% of the bar's width, and lowers it by
        // 13% of its own height.
        getBuyDiamondsButtonButton().setPosition(getSowingTimerProgressBar().getX() + getSowingTimerProgressBar().getWidth() * 1.05f,
                getY() - (getBuyDiamondsButtonButton().getHeight() * 0.13f));

        GamePlayHudScene hudGamePlayScene = (GamePlayHudScene) director.getScene(SceneItem.HUD_GAME_PLAY);
        // Going into the root's children just ahead of the sowing menu keeps the menu drawn on top
        // of the timer.
        hudGamePlayScene.getRoot().addActorBefore(hudGamePlayScene.getSowingMenu(), this);
    }

    /**
     * Adds two copies of the picture: a 94-unit highlight, drawn with the brightness shader when
     * game.isShowShader is set, and an 88-unit icon over it. Both are shifted left of the timer's
     * origin, the highlight by 94 × 0.59 ≈ 55.5.
     */
    private void addIcon(MyGdxGame game, PicturePath cropPicturePath) {
        this.cropHighlight = new Image(game, cropPicturePath, 94f, 94f) {
            @Override
            public void draw(Batch batch, float deltaTime) {
                if (game.isShowShader) {
                    batch.setShader(ShaderManager.shaderProgramBrightness);
                }
                super.draw(batch, deltaTime);
                // Resetting the shader stops the brightness effect from reaching whatever the
                // batch draws next.
                batch.setShader(null);
            }
        };
        addActor(this.cropHighlight);

        this.cropHighlight.setPosition(cropHighlight.getX() - this.cropHighlight.getWidth() * 0.59f, cropHighlight.getY() - this.cropHighlight.getHeight() * 0.010f);
        this.cropIcon = new Image(game, cropPicturePath, 88f, 88f);
        addActor(this.cropIcon);

        this.cropIcon.setPosition(cropIcon.getX() - this.cropIcon.getWidth() * 0.6f, cropIcon.getY() + this.cropIcon.getHeight() * 0.020f);
    }

    public void highLightOnDiamondButton() {
        game.focus(getBuyDiamondsButtonButton(), 8);
    }

    public void highLightOffDiamondButton() {
        game.deFocus(getBuyDiamondsButtonButton());
    }

    /**
     * Takes the object's top edge and converts it from world to HUD coordinates.
     */
    private Vector2 getSowTimerPosition() {
        Vector2 position = new Vector2(sowItem.getX(), sowItem.getY() + sowItem.getHeight());
        return director.worldToHudCoordinates(position.x, position.y);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        Animation animation = animatableSowItem.getCurrentAnimation();
        // Draws only while visible, with a selected timer object, an item and an animation that
        // still has time left. Once the time runs out, the timer and its children stop drawing.
        if (isVisible() && game.getSelectedSowItemTimerObject() != null && getSowItem() != null && animation != null && animation.getRemainingTime() > 0) {
            Vector2 sowItemPosition = new Vector2(sowItem.getX(), sowItem.getY());
            // The position is recomputed every frame because the world-to-HUD mapping changes with
            // the view, so the timer stays on the object's top edge plus 0.10.
            Vector2 hudPosition = director.worldToHudCoordinates(sowItemPosition.x, sowItemPosition.y + getSowItem().getHeight() + 0.10f);
            setPosition(hudPosition.x, hudPosition.y);

            remainingTimeLabel.setText(TimeHelper.getRemainingTimeString(animation.getRemainingTime()));
            // The label is re-centred after each text change because its width follows the text.
            remainingTimeLabel.setX((sowingTimerProgressBar.getWidth() - remainingTimeLabel.getWidth()) / 2.0f);

            if (treeReapCountLabel != null) {
                treeReapCountLabel.setText(((Tree) sowItem).reapCount + "/" + ((Tree) sowItem).maxReapCount);
            }
            super.draw(batch, parentAlpha);
        }
    }

    @Override
    public boolean touchDown(float x, float y, int pointer, int button) {
        // Takes the event only when hit reports this actor itself, returning true so it goes no
        // further; any other result returns false and lets the event pass on.
        if (isVisible() && hit(x, y, false) == this) {
            super.touchDown(x, y, pointer, button);
            return true;
        }
        return false;
    }

    @Override
    public boolean tap(float x, float y, int count, int button) {
        if (isVisible() && hit(x, y, false) == this) {
            super.tap(x, y, count, button);
            return true;
        }
        return false;
    }

    /**
     * With enough diamonds, spends the price, ends the animation, marks the object ready to
     * harvest and sends SPEED_UP_WITH_DIAMONDS. Otherwise nothing is spent and only the
     * bundle-buying scene is shown.
     */
    public void speedUpWithDiamonds(Animation animation) {
        if (game.playerProgress.hasEnoughDiamonds(animation.getPriceInDiamonds())) {
            game.playerProgress.useDiamonds(animation.getPriceInDiamonds());
            animation.finish();
            animation.getIsoGridObject().setIsReadyToHarvest(true);

            director.sendEvent(GameEvent.SPEED_UP_WITH_DIAMONDS, this);
        } else {
            director.showOnly(SceneItem.BUY_BUNDLES);
        }
    }

    public UseDiamondsButtonWidget getBuyDiamondsButtonButton() {
        return buyDiamondsButtonButton;
    }

    public void setBuyDiamondsButtonButton(UseDiamondsSowingButton buyDiamondsButtonButton) {
        this.buyDiamondsButtonButton = buyDiamondsButtonButton;
    }

    public SowingTimerProgressBar1 getSowingTimerProgressBar() {
        return sowingTimerProgressBar;
    }

    public void setSowingTimerProgressBar(SowingTimerProgressBar1 sowingTimerProgressBar) {
        this.sowingTimerProgressBar = sowingTimerProgressBar;
    }

    public TextLabel getRemainingTimeLabel() {
        return remainingTimeLabel;
    }

    public void setRemainingTimeLabel(TextLabel remainingTimeLabel) {
        this.remainingTimeLabel = remainingTimeLabel;
    }

    @Override
    public MyGdxGame getGame() {
        return game;
    }

    public AnimatableIsoGridObject getAnimatableSowItem() {
        return animatableSowItem;
    }

    public void setAnimatableSowItem(AnimatableIsoGridObject animatableSowItem) {
        this.animatableSowItem = animatableSowItem;
    }

    public IsoGridObject getSowItem() {
        return sowItem;
    }

    public void setSowItem(IsoGridObject sowItem) {
        this.sowItem = sowItem;
    }

    /**
     * Only takes the timer off the HUD scene; the children stay attached to it.
     */
    @Override
    public void dispose() {
        director.getScene(SceneItem.HUD_GAME_PLAY).removeActor(this);
    }
}
