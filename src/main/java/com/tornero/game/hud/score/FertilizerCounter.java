/*
 * Shows how full the fertilizer inventory is as a round HUD button. Each draw works out a sweep
 * angle from the inventory count over its capacity, paints rings with a ShapeRenderer between
 * ending and restarting the sprite batch, then draws the bag image on top. Working out the angle
 * also starts an endless bounce once the inventory is full. A tap bounces the image and then
 * either empties a full inventory, starts the plane animation and returns to the main gameplay
 * scenes, or, when not full, shows the fertilizer plane intro with the HUD and farm. Pan and
 * touch-down are claimed only inside the button and outside the grid's move and add modes.
 */
package com.tornero.game.hud.score;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.SnapshotArray;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.director.SceneItem;
import com.tornero.game.event.GameEvent;
import com.tornero.game.hud.GamePlayHudScene;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.menu.market.item.product.crop.CropMarketItem;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.Button;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.world.asset.crop.ground.PlotOfLand;
import com.tornero.game.world.grid.IsoGridMode;
import com.tornero.game.world.grid.IsoGridObject;

public class FertilizerCounter extends Button {

    /**
     * Base size of the bag image, 92 * 0.5 * 1.3 = 59.8 per side; the bounce effect and resetSize
     * both size to it.
     */
    private final Vector2 sizeV;
    /**
     * Overwritten with the computed angle on every draw, so the constructor value only holds until
     * the first frame.
     */
    public float currentDegree;
    public float radius;
    private static final float START_ANGLE = 90;
    public float ONE_PERCENT_TO_DEGREES = 360f / 100; // 3.6f
    private ShapeRenderer shapeRenderer;

    public FertilizerCounter(final MyGdxGame game, Scene scene, float currentDegree) {
        super(game);
        this.scene = scene;

        this.currentDegree = currentDegree;

        shapeRenderer = new ShapeRenderer();
        // A 92-unit square gives radius 46, so the outer ring spans the whole box and the 59.8
        // image is centred at an offset of (92 - 59.8) / 2 = 16.1.
        setBounds(getX(), getY(), 92, 92);
        radius = getWidth() * 0.5f;
        sizeV = new Vector2(radius * 1.3f, radius * 1.3f);

        image = new Image(game,
                TextureAtlases.PRODUCT,
                "hud/market/product/fertilizer_bag.png",
                radius * 1.3f,
                radius * 1.3f,
                true);
        image.setPosition((this.getWidth() - image.getWidth()) * 0.5f, (this.getHeight() - image.getHeight()) * 0.5f);
        addActor(image);
    }

    public Vector2 getDefaultSize() {
        return sizeV;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // The batch is ended before the ShapeRenderer begins, and its matrices are copied so the
        // rings land in the same space as the image; batch.begin afterwards lets super.draw paint
        // the children over the rings.
        batch.end();

        shapeRenderer.setProjectionMatrix(batch.getProjectionMatrix());
        shapeRenderer.setTransformMatrix(batch.getTransformMatrix());
        shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);

        // BG ring
        shapeRenderer.setColor(1f, 1f, 1f, 1f); //white
        // Arcs start at 90 degrees, the top, and run counterclockwise; a 361 sweep closes the
        // circle with no gap.
        shapeRenderer.arc(this.getX() + radius, this.getY() + radius, radius * 1f, START_ANGLE, 361f, 50);

        // Progress ring
        shapeRenderer.setColor(0.288f, 0.7248f, 0.96f, 1f); //blue
        // getCurrentDegree recomputes the fill and may start the bounce, so this call does that
        // work every frame.
        shapeRenderer.arc(this.getX() + radius, this.getY() + radius, radius * 0.9f, START_ANGLE, getCurrentDegree(), 50);

        // Inner white disc
        shapeRenderer.setColor(1f, 1f, 1f, 1f); //white
        shapeRenderer.arc(this.getX() + radius, this.getY() + radius, radius * 0.5f, START_ANGLE, 361f, 50);

        // White disc covering the middle of the progress ring
        shapeRenderer.setColor(1f, 1f, 1f, 1f); // white
        // This 0.6-radius disc hides the middle of the blue arc, leaving a band from 0.6 to 0.9 of
        // the radius, while the full-radius white disc behind forms the outer rim.
        shapeRenderer.arc(this.getX() + radius, this.getY() + radius, radius * 0.6f, START_ANGLE, 361f, 50);

        shapeRenderer.setColor(0f, 0f, 0f, 1f); //black
        shapeRenderer.end();

        batch.begin();
        super.draw(batch, parentAlpha);
    }

    /**
     * A full inventory reads 360 here and is raised to 361, the same sweep the full rings use.
     */
    public float getCurrentDegree() {
        float degree = calculateDegree();
        if (degree >= 360) {
            degree += 1;
        }
        return degree;
    }

    /**
     * Scales the count to degrees: with maxCapacity 20 and 5 bags, 360 / 20 * 5 = 90, a quarter
     * ring. The float 360f makes the division float, so small capacities are not truncated.
     */
    public float calculateDegree() {
        float degree = 360f / game.getFertilizerInventory().maxCapacity
                * game.getFertilizerInventory().getCount(MarketItemId.PRODUCT_FERTILIZER);
        setCurrentDegree(degree);
        return degree;
    }

    public void setCurrentDegree(float currentDegree) {
        this.currentDegree = currentDegree;

        // The hasActions guard keeps later frames from stacking another bounce while one is
        // running. It also holds the bounce back while the tap bounce plays.
        if (currentDegree >= 360 && !image.hasActions()) {
            addBounceAnimation();
        }
    }

    @Override
    public boolean tap(float x, float y, int count, int button) {
        if (!isVisible())
            return false;

        // The bounce plays first, and tapAction runs only after it ends because of the sequence;
        // the gesture is consumed at once by returning true. The event's sender is the anonymous
        // Runnable, since this inside it refers to that object.
        if (hit(x, y, false) == this) {
            Gdx.app.log("MyGdxGame", "Close btn tapped");
            image.addAction(
                    Actions.sequence(
                            game.animationFactory.getMarketCategoryBounceEffect(image)
                            , Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    tapAction();
                                    director.sendEvent(GameEvent.SET_SOWING_MODE_OFF, this);
                                }
                            })
                    )
            );
            return true;
        }
        return false;
    }

    public void tapAction() {
        // The full check runs when the bounce ends, so it reflects the inventory at that moment,
        // not at tap time.
        if (getCurrentDegree() >= 360) {
            AudioManager.instance.play(Assets.instance.assetManager.get("data/audio/sounds/cancel.mp3", Sound.class));
            // Emptying the inventory drops the next computed angle below 360, so draw does not
            // restart the bounce removed on the next line.
            game.getFertilizerInventory().reset();
            removeBounceAnimation();
            // The cast requires the HUD_GAME_PLAY scene to be a GamePlayHudScene.
            GamePlayHudScene gamePlayHudScene = (GamePlayHudScene) director.getScene(SceneItem.HUD_GAME_PLAY);
            gamePlayHudScene.gamePlayStatsHud.startFertilizerPlaneAnimation();

            director.showMainGameplayScenes();


        } else {
            // Three scenes are shown together: the gameplay HUD, the fertilizer plane intro and
            // the farm world.
            SnapshotArray<Scene> sceneArray = new SnapshotArray<Scene>();
            sceneArray.add(director.getScene(SceneItem.HUD_GAME_PLAY));
            sceneArray.add(director.getScene(SceneItem.HUD_INTRO_FERTILIZER_PLANE));
            sceneArray.add(director.getScene(SceneItem.WORLD_FARM));
            director.show(sceneArray);
        }
    }

    /**
     * Ends growth on every sown plot at once. Plots with no sowItem, or whose sowItem has no
     * market item, are skipped, and the market item must be a CropMarketItem or the cast throws.
     */
    public void forceFinishAllPlotsOfLand() {
        for (IsoGridObject isoGridObject : game.gridObjectFinder.findAll(PlotOfLand.class)) {
            PlotOfLand plotOfLand = (PlotOfLand) isoGridObject;
            if (plotOfLand.sowItem == null) {
                continue;
            }
            CropMarketItem marketItem = (CropMarketItem) plotOfLand.sowItem.getMarketItem();
            if (marketItem == null) {
                continue;
            }
            plotOfLand.forceFinish(plotOfLand.getOriginTile(), marketItem);
        }
    }

    @Override
    public boolean pan(float x, float y, float deltaX, float deltaY) {
        // The pan is claimed only over the button and outside the four grid move and add modes, so
        // drags made while placing or moving objects pass through.
        return isVisible()
                && hit(x, y, false) == this
                && game.getIsoGridMode() != IsoGridMode.MOVE_START
                && game.getIsoGridMode() != IsoGridMode.MOVE_DRAG
                && game.getIsoGridMode() != IsoGridMode.ADD_START
                && game.getIsoGridMode() != IsoGridMode.ADD_DRAG
                ;
    }

    @Override
    public boolean touchDown(float x, float y, int pointer, int button) {
        return isVisible() && hit(x, y, false) == this;
    }

    public void addBounceAnimation() {
        game.animationFactory.addBounceForeverEffect(getImage(), sizeV);
    }

    public void removeBounceAnimation() {
        resetSize();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Sets both the button and its image to 59.8 per side, which also shrinks the button from its
     * 92 constructor size.
     */
    public void resetSize() {
        clearActions();
        getImage().clearActions();
        this.setSize(sizeV.x, sizeV.y);
        getImage().setSize(sizeV.x, sizeV.y);
    }

}
