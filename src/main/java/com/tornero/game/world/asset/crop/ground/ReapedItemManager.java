/*
 * HUD actor that shows a harvest's yield and flies it to the stats bar. The constructor sorts the
 * reaped entries into one displayed product, an experience amount and a fertilizer count, then
 * builds the product sprite, a "+count" label, two stat widgets and the HUD target points.
 * addToHud puts the actor into the gameplay HUD; startReapAnimation then places it over the
 * harvested object, raises it, flies it to the product target while the barn or derby icon fades
 * in, and removes it. While their values are positive, the experience and fertilizer widgets are
 * drawn beside the sprite.
 */
package com.tornero.game.world.asset.crop.ground;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.fadeIn;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.fadeOut;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.parallel;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.run;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sizeTo;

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
import com.tornero.game.director.Director;
import com.tornero.game.director.SceneItem;
import com.tornero.game.event.GameEvent;
import com.tornero.game.hud.GamePlayHudScene;
import com.tornero.game.hud.menu.GamePlayStatsHud;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.menu.market.ReapedItems;
import com.tornero.game.hud.menu.market.item.ReapedExperienceStat;
import com.tornero.game.hud.menu.market.item.ReapedFertilizerBagStat;
import com.tornero.game.hud.menu.stats.BuildingStatsIcon;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.widgets.TextLabel;
import com.tornero.game.util.PairOrder;
import com.tornero.game.util.TextureHelper;
import com.tornero.game.world.grid.IsoGridObject;

public class ReapedItemManager extends LayerActor implements Disposable {

	/**
	 * Static targets shared by every instance; each constructor overwrites them, so running
	 * animations use the values from the last instance built.
	 */
	public static Vector2 moveToXp = new Vector2();
	public static Vector2 moveToProduct = new Vector2();
	public static Vector2 moveToFertilizer = new Vector2();
	
	private IsoGridObject isoGridObject;
	private TextLabel itemCountLabel;	
	private ReapedFertilizerBagStat fertilizerStat = null;
	/**
	 * Base size, multiplied at setBounds by the vector TextureHelper returns for the texture.
	 */
	private float buttonWidth = 100f;
	private float buttonHeight = 100f;	
	private TextureRegion buttonTexture;
	private Sprite imageSprite;
	private Vector2 buttonTextureSize;
	
	public ReapedExperienceStat experienceStat;
	/**
	 * When true, the derby stand icon replaces the barn icon as the animation target.
	 */
	public boolean containsHorseshoe;
	
	public ReapedItemManager(MyGdxGame game, ReapedItems reapedItems, IsoGridObject isoGridObject) {
		super(game);
				
		setIsoGridObject(isoGridObject);
		
		setWidth(buttonWidth);
		setHeight(buttonHeight);
		
		reapedItems.size();
		// -1 marks an absent entry; stats built with -1 fail the greater-than-zero checks, so they
		// are neither animated nor drawn.
		int itemCount = -1;
		MarketItemId itemId = null;
		int experience = -1;
		int fertilizerCount = -1;
		containsHorseshoe = false;
		
		for (PairOrder reapedItem : reapedItems){
			
			// Horseshoes and other products share itemId, so the later entry wins: [wheat,
			// horseshoe] shows the horseshoe, [horseshoe, wheat] shows wheat, though
			// containsHorseshoe stays true.
			if (reapedItem.getKey() == MarketItemId.PRODUCT_HORSESHOE){
				containsHorseshoe = true;
				itemId = reapedItem.getKey();
				itemCount = reapedItem.value;
			} else {
				if (reapedItem.getKey() == MarketItemId.SCORE_XP){
					experience = reapedItem.getValue();
				} else {
					
					if (reapedItem.getKey() == MarketItemId.PRODUCT_FERTILIZER){
						
						fertilizerCount = reapedItem.value;
					} else {
						itemId = reapedItem.getKey();
						itemCount = reapedItem.value;
					}
				}
			}
		}
		
		if (itemId != null){
			buttonTexture = Assets.instance.getTextureRegion(MarketItemManager.instance.get(itemId).picture);
		}
		
		this.imageSprite = new Sprite(buttonTexture);
		
		buttonTextureSize = TextureHelper.getSize(buttonTexture);
		setBounds(getX(), getY(), buttonTextureSize.x * buttonWidth, buttonTextureSize.y * buttonHeight);
		imageSprite.setBounds(getX(), getY(), getWidth(), getHeight());
		
		// For a count of 3 the label reads "+3".
		String textLabelString = "+" + itemCount;
		BitmapFont itemCountFont = Assets.instance.getHudFont();
		setItemCountLabel(new TextLabel(game, textLabelString, itemCountFont, 0.228f));
		
		addActor(getItemCountLabel());
		getItemCountLabel().setPosition(80, 0);
		
		experienceStat = new ReapedExperienceStat(game, experience);
		// Starting offsets only; draw repositions both stats every frame.
		experienceStat.setPosition(getX() - experienceStat.getWidth(), getY());
		
		fertilizerStat = new ReapedFertilizerBagStat(game, fertilizerCount);
		fertilizerStat.setPosition(getX() + fertilizerStat.getWidth(), getY());
		
		// XP target at 29.5% of the HUD width and 86% of its height, e.g. (236, 412.8) on an
		// 800x480 viewport.
		moveToXp = new Vector2(Director.hudViewport.getWorldWidth() * 0.295f, Director.hudViewport.getWorldHeight() * 0.860f);
		
		GamePlayStatsHud statsHud = ((GamePlayHudScene)game.director.getScene(SceneItem.HUD_GAME_PLAY)).gamePlayStatsHud;
		float fertilizerX = statsHud.fertilizerCounter.getX();
		float fertilizerY = statsHud.fertilizerCounter.getY();
		// Fertilizer target is the counter's position at construction time.
		moveToFertilizer = new Vector2(fertilizerX, fertilizerY);
		
		// Product target at 48% width and 80% height, e.g. (384, 384) on 800x480.
		moveToProduct = new Vector2(Director.hudViewport.getWorldWidth() * 0.480f, Director.hudViewport.getWorldHeight() * 0.800f);
	}

	public TextLabel getItemCountLabel() {
		return itemCountLabel;
	}

	public void setItemCountLabel(TextLabel itemCountLabel) {
		this.itemCountLabel = itemCountLabel;
	}
	
	public Vector2 getPositionInHud(){
		Vector2 statusPosition;
		
		// Starts from the status sign when the object has one, otherwise from a point a quarter
		// across and 44% up the object, then converts world to HUD coordinates.
		if (isoGridObject.status == null){
			statusPosition = new Vector2(isoGridObject.getX() + isoGridObject.getWidth()/4, isoGridObject.getY() + isoGridObject.getHeight() * 0.44f);
		} else {
			statusPosition = new Vector2(isoGridObject.status.getX(), isoGridObject.status.getY());
		}
		
		return director.worldToHudCoordinates(statusPosition.x, statusPosition.y);
	}
	
	public void addToHud(){
		GamePlayHudScene hud = ((GamePlayHudScene)director.getScene(SceneItem.HUD_GAME_PLAY));
		// Inserted just before the sowing menu in the HUD root's child order.
		hud.getRoot().addActorBefore(hud.getSowingMenu(), this);	
	}
	
	public void startReapAnimation(){
		Vector2 targetPosition = getPositionInHud();
		
		setPosition(targetPosition.x, targetPosition.y);
		
		BuildingStatsIcon barnBuilding = ((GamePlayHudScene)director.getScene(SceneItem.HUD_GAME_PLAY)).gamePlayStatsHud.barnBuildingImage;
		
		if (containsHorseshoe){
			barnBuilding = ((GamePlayHudScene)director.getScene(SceneItem.HUD_GAME_PLAY)).gamePlayStatsHud.derbyStandBuildingImage;
		}
		
		startReapAnimation(barnBuilding);
	}
	
	/**
	 * Plays a sound, rises 64 units, plays a second sound and fades the icon in, flies to the
	 * product target while shrinking to 40x40, then finishes in the last step.
	 */
	private void startReapAnimation(final LayerActor targetBuilding){
		addAction(sequence(	
				run(new Runnable() {						
					@Override
					public void run() {
						AudioManager.instance.play(Assets.instance.assetManager.get
								("data/audio/sounds/pliok-1.mp3", Sound.class));
					}
				}),				
				Actions.moveBy(0, 64, 0.45f),
				run(new Runnable() {						
					@Override
					public void run() {
						AudioManager.instance.play(Assets.instance.assetManager.get
								("data/audio/sounds/obirane-2.mp3", Sound.class));
						targetBuilding.addAction(fadeIn(0.45f));
					}
				}),
				
				parallel(moveTo(moveToProduct.x, moveToProduct.y, 0.45f), sizeTo(40, 40, 0.45f)),
				run(new Runnable() {						
					@Override
					public void run() {
						// Pending icon actions are cleared so the fade below starts from a clean
						// state.
						if (targetBuilding.getActions().size > 0){
							targetBuilding.getActions().clear();
						}
						
						targetBuilding.addAction(sequence(fadeIn(1f), fadeOut(0.1f)));
						director.sendEvent(GameEvent.XP_UP, null);
						
						//fertilizer
						if (fertilizerStat != null && fertilizerStat.count > 0){							
							GamePlayStatsHud statsHud = ((GamePlayHudScene)game.director.getScene(SceneItem.HUD_GAME_PLAY)).gamePlayStatsHud;
							Vector2 defaultecale = statsHud.fertilizerCounter.getDefaultSize();
							game.animationFactory.addXPBounceEffect(statsHud.fertilizerCounter.getImage(), defaultecale);							
						}
						
						// Removes this actor from the HUD scene, which ends its drawing.
						dispose();
					}
				})
		));
		//xp
		if (experienceStat != null && experienceStat.experience > 0){
			experienceStat.addAction(sequence(
					Actions.moveBy(0, 20, 0.68f),
					parallel(moveTo(moveToXp.x, moveToXp.y, 0.45f), sizeTo(40, 40, 0.45f)),
					
					run(new Runnable() {
						
						@Override
						public void run() {
							Actions.removeActor();						
						}
					})
					));
		}
		//fertilizer bag
		if (fertilizerStat != null && fertilizerStat.count > 0){
			fertilizerStat.addAction(sequence(
					Actions.moveBy(0, 20, 0.68f),
					parallel(moveTo(moveToFertilizer.x, moveToFertilizer.y, 0.45f), sizeTo(40, 40, 0.45f)),
					
					run(new Runnable() {
						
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
		// The count label copies this actor's color, so it follows the actor's tint and alpha.
		getItemCountLabel().setColor(getColor());
		
		batch.draw(imageSprite, getX(), getY(), getWidth(), getHeight());
		
		// The stats are not children, so they are placed, advanced by the frame delta and drawn
		// here by hand, 1.2 experience-widget widths to either side of the sprite.
		if (experienceStat.experience > 0){
			experienceStat.setPosition(getX() - (experienceStat.getWidth() * 1.2f), getY());
			experienceStat.act(Gdx.graphics.getDeltaTime());		
			experienceStat.draw(batch, parentAlpha);
		}
		
		if (fertilizerStat.count > 0){
			fertilizerStat.setPosition(getX() + (experienceStat.getWidth() * 1.2f), getY());
			fertilizerStat.act(Gdx.graphics.getDeltaTime());		
			fertilizerStat.draw(batch, parentAlpha);
		}
		
		// Draws the children, which include the count label.
		super.draw(batch, parentAlpha);
	}

	public IsoGridObject getIsoGridObject() {
		return isoGridObject;
	}

	public void setIsoGridObject(IsoGridObject isoGridObject) {
		this.isoGridObject = isoGridObject;
	}

	@Override
	public void dispose() {
		director.getScene(SceneItem.HUD_GAME_PLAY).removeActor(this);
	}
}
