/*
 * Shows a reaped heart-type item as a HUD actor: an icon with a "+N" label, plus an optional
 * experience badge drawn beside it. After startReapAnimation, the icon rises from the crop's HUD
 * position, then flies and shrinks toward a fixed HUD point. At the end it sends HEART_UP and
 * removes itself. When the item grants experience, the badge runs its own sequence toward an XP
 * spot. The badge is not a child: this actor's draw positions, advances and draws it each frame.
 */
package com.tornero.game.world.asset.crop.ground;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Disposable;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.director.SceneItem;
import com.tornero.game.event.GameEvent;
import com.tornero.game.hud.GamePlayHudScene;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.menu.market.ReapedItems;
import com.tornero.game.hud.menu.market.item.ReapedExperienceStat;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.widgets.TextLabel;
import com.tornero.game.util.PairOrder;
import com.tornero.game.util.TextureHelper;
import com.tornero.game.world.grid.IsoGridObject;

public class HeartReapedItemManager extends LayerActor implements Disposable {

    /**
     * Both targets are static, shared by every instance, and overwritten by each constructor. On
     * an 800x480 HUD, moveToXp is (236, 412.8) and moveToProduct is (544, 384).
     */
    public static Vector2 moveToXp = new Vector2();
    public static Vector2 moveToProduct = new Vector2();

    private IsoGridObject isoGridObject;
    private MarketItemId marketItemId;
    private TextLabel itemCountLabel;

    private float buttonWidth = 100;
    private float buttonHeight = 100;

    private TextureRegion buttonTexture;
    private Sprite imageSprite;
    private Vector2 buttonTextureSize;

    /**
     * This badge is not added as a child, so it receives act and draw calls only from this actor's
     * draw.
     */
    public ReapedExperienceStat experienceStat;


    public HeartReapedItemManager(MyGdxGame game, ReapedItems reapedItems, IsoGridObject isoGridObject) {
        super(game);

        // Reads the second reaped entry, so reapedItems needs at least two entries. The key must
        // be a MarketItemId.
        this.setMarketItemId((MarketItemId)(((PairOrder)reapedItems.get(1)).key));
        this.setIsoGridObject(isoGridObject);

        this.setWidth(buttonWidth);
        this.setHeight(buttonHeight);

        // The icon picture comes from the MarketItemManager entry for the id, not from the id
        // itself.
        buttonTexture = Assets.instance.getTextureRegion(MarketItemManager.instance.get(marketItemId).picture);

        imageSprite = new Sprite(buttonTexture);
        buttonTextureSize = TextureHelper.getSize(buttonTexture);
        // Bounds are the helper's texture size components scaled by 100. The sprite copies them.
        this.setBounds(getX(), getY(), buttonTextureSize.x * buttonWidth, buttonTextureSize.y * buttonHeight );
        imageSprite.setBounds(getX() , getY() , getWidth() , getHeight());

        // The label shows the second entry's value, so 3 shows "+3".
        String labelText = "+" +reapedItems.get(1).getValue();
        BitmapFont font = Assets.instance.getHudFont();
        float yearsLabelSize = 0.228f;

        setItemCountLabel(new TextLabel(game , labelText , font , yearsLabelSize));

        this.addActor(getItemCountLabel());
        getItemCountLabel().setPosition(80, 0);

        // The experience value decides whether the badge is animated and drawn at all. Zero or
        // less hides it.
        int experience = MarketItemManager.instance.get(getMarketItemId()).getExperience();
        experienceStat = new ReapedExperienceStat(game, experience );
        // This is only the initial placement; draw re-anchors the badge every frame.
        experienceStat.setPosition(getX() - experienceStat.getWidth() , getY());

        moveToXp = new Vector2(
                director.hudViewport.getWorldWidth() * 0.295f ,
                director.hudViewport.getWorldHeight() *0.86f
        );

        moveToProduct = new Vector2(
                director.hudViewport.getWorldWidth() * 0.68f,
                director.hudViewport.getWorldHeight() *0.80f
        );

    }

    public TextLabel getItemCountLabel() {
        return itemCountLabel;
    }

    public void setItemCountLabel(TextLabel itemCountLabel) {
        this.itemCountLabel = itemCountLabel;
    }

    public Vector2 getPositionInHud() {

        Vector2 position = null;

        if (isoGridObject.status == null){
            position = new Vector2(
                    isoGridObject.getX() + isoGridObject.getWidth()/4f,
                    isoGridObject.getY() + isoGridObject.getHeight() * 0.44f
            );
        }else {
            position = new Vector2(isoGridObject.status.getX() , isoGridObject.status.getY());
        }

        Vector2 positionHud = director.worldToHudCoordinates(position.x , position.y);

        return positionHud;

    }

    public void addToHud(){

        GamePlayHudScene gamePlayHudScene = (GamePlayHudScene) director.getScene(SceneItem.HUD_GAME_PLAY);
        gamePlayHudScene.getRoot().addActorBefore(gamePlayHudScene.getSowingMenu(),this);

    }

    public void startReapAnimation(){

        // The icon must start at the crop's HUD position before the relative moveBy runs.
        Vector2 pos = getPositionInHud();
        setPosition(pos.x , pos.y);

        GamePlayHudScene gamePlayHudScene = (GamePlayHudScene) director.getScene(SceneItem.HUD_GAME_PLAY);

        startReapAnimation(gamePlayHudScene.gamePlayStatsHud.barnBuildingImage);

    }

    private void startReapAnimation(LayerActor layerActor){

        // The timing matches the coins actor: a sound, a 64-unit rise over 0.45s, a second sound,
        // then a 0.45s parallel move to moveToProduct and shrink to 40x40. The product target is
        // read from the static vector when this call creates the action.
        addAction( Actions.sequence(
                Actions.run( new Runnable() {
                    @Override
                    public void run() {
                        AudioManager.instance.play( Assets.instance.assetManager.get("data/audio/sounds/pliok-1.mp3", Sound.class) );
                    }
                }),
                Actions.moveBy(0 , 64 , 0.45f),
                Actions.run( new Runnable() {
                    @Override
                    public void run() {
                        AudioManager.instance.play( Assets.instance.assetManager.get("data/audio/sounds/obirane-2.mp3", Sound.class) );
                    }
                }),
                Actions.parallel(
                        Actions.moveTo(moveToProduct.x , moveToProduct.y , 0.45f),
                        Actions.sizeTo(40 , 40 , 0.45f)
                 ),
                Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        // HEART_UP is sent before the actor removes itself from the HUD scene.
                        director.sendEvent(GameEvent.HEART_UP , null);
                        dispose();
                    }
                })
        ));

        // The badge rises 20 units over 0.68s, then moves toward moveToXp while shrinking to 40x40
        // over 0.45s. It skips all of this when there is no experience.
        if (experienceStat.experience >0){
            experienceStat.addAction(Actions.sequence(
                    Actions.moveBy(0 , 20 , 0.68f),
                    Actions.parallel(
                        Actions.moveTo(moveToXp.x , moveToXp.y , 0.45f),
                        Actions.sizeTo(40 , 40 , 0.45f)
                    ),
                    Actions.run( new Runnable() {
                        @Override
                        public void run() {
                            Actions.removeActor();
                        }
                    })
            ));

        }

    }

    @Override
    public void draw(Batch batch, float parentAlpha) {

        // The label takes the actor's color each frame, so tint and alpha reach it.
        getItemCountLabel().setColor(getColor());

        // The icon is drawn from the live bounds, so the move and size actions show on screen.
        batch.draw(imageSprite , getX() , getY() , getWidth() , getHeight());

        // The badge sits 1.2 widths to the left of the icon. Its actions advance here using the
        // frame delta, because no stage acts it, so they only progress while this actor is drawn.
        if (experienceStat.experience > 0){

            experienceStat.setPosition(
                    getX() - (experienceStat.getWidth() * 1.2f),
                    getY()
            );
            experienceStat.act(Gdx.graphics.getDeltaTime());
            experienceStat.draw(batch, parentAlpha);

        }

        super.draw(batch, parentAlpha);
    }

    public IsoGridObject getIsoGridObject() {
        return isoGridObject;
    }

    public void setIsoGridObject(IsoGridObject isoGridObject) {
        this.isoGridObject = isoGridObject;
    }

    public MarketItemId getMarketItemId() {
        return marketItemId;
    }

    public void setMarketItemId(MarketItemId marketItemId) {
        this.marketItemId = marketItemId;
    }

    @Override
    public void dispose() {
        // Removal from the HUD scene also stops the badge, since it is drawn only from here.
        director.getScene(SceneItem.HUD_GAME_PLAY).removeActor(this);
    }
}
