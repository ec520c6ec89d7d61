/*
 * A 240 by 60 purchase button showing a horseshoe icon and cost, with a second, disabled-look
 * background swapped in when the derby horseshoe inventory holds fewer than three horseshoes.
 * enter and buyAction set the isDisabledOn flag from that inventory, and draw turns it into image
 * visibility. A tap plays a bounce and then either spends three horseshoes and opens the derby
 * race scene, or shows the derby stand together with the not-enough-horseshoes scene.
 */
package com.tornero.game.hud.derby.button;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.SnapshotArray;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.score.HorseshoeIcon;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.Button;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.scene.widgets.TextLabel;

public class DerbyBuyWithHorseshoesButton extends Button {
	
	public TextLabel diamondsLabel;
	public HorseshoeIcon horseshoeIcon;
	/**
	 * Only feeds the cost label; the inventory check and removal use a fixed count of 3.
	 */
	public int requiredCount;
	private final Image disabledImage;
	/**
	 * True when fewer than three horseshoes remain; set by enter and buyAction and read by draw on
	 * each frame.
	 */
	private boolean isDisabledOn;

	public DerbyBuyWithHorseshoesButton(MyGdxGame game, int horseshoesNeeded) {
		super(game);
		
		setRequiredCount(horseshoesNeeded);
		setBounds(getX(), getY(), 240, 60);
		setImage(new Image(game, TextureAtlases.COOKING.getPath(), "hud/cooking/buy_diamonds_button_bg.png", getWidth(), getHeight(), false));
		addActor(getImage());			
		// The same size as the normal background and placed over it, hidden until draw sees
		// isDisabledOn.
		disabledImage = new Image(game, TextureAtlases.COOKING.getPath(), "hud/cooking/make_recipe_disabled_button_bg.png", getWidth(), getHeight(), false);
		disabledImage.setPosition(getX(), getY());
		addActor(disabledImage);
		disabledImage.setVisible(false);
		
		// Add horseshoe icon ---------------------------------------------------
		setHorseshoeIcon(new HorseshoeIcon(game, 36, 36));
		// At the origin, the 36 by 36 icon lands at x = (240 - 36) / 3 = 68 and y = 6, so the
		// label starts at 68 + 36 * 1.3 = 114.8.
		getHorseshoeIcon().setPosition(getX() + (getWidth() - getHorseshoeIcon().getWidth()) / 3.0f, getY() + getHeight() * 0.1f);
		addActor(getHorseshoeIcon());	

		// Add horseshoes number label -----------------------------------------
		setDiamondsLabel(new TextLabel(game, MyGdxGame.formatNumber(horseshoesNeeded), Assets.instance.getHudFont(), 0.247f));
		getDiamondsLabel().setPosition(getX() + getHorseshoeIcon().getX() + getHorseshoeIcon().getWidth() * 1.3f, 
				getY() + (getHeight() + getDiamondsLabel().getHeight()) / 2.0f );
		addActor(getDiamondsLabel());
	}
	
	@Override
	public boolean tap(float x, float y, int count, int button) {
		if(isVisible() && hit(x, y, false) == this) {
			Gdx.app.log("MyGdxGame", "Buy coins btn clicked");
			
			getImage().addAction(Actions.sequence(game.animationFactory.getMarketCategoryBounceEffect(getImage()), Actions.run(new Runnable(){
				public void run() 
				{
					// The disabled state only changes the looks, so this inventory check still
					// decides whether a tap buys.
					if (game.getDerbyHorseshoeInventory().contains(MarketItemId.PRODUCT_HORSESHOE, 3)) {
						buyAction();
					}
					else {
						SnapshotArray<Scene> snapshotArray = new SnapshotArray<>();
				        snapshotArray.add(director.getScene(SceneItem.HUD_DERBY_STAND));
				        snapshotArray.add(director.getScene(SceneItem.HUD_DERBY_STAND_NOT_ENOUGH_HORSESHOES));
				        director.show(snapshotArray);
					}
				}})
				));
			return true;		
		}
		return false;
	}
			
	@Override
	public void draw(Batch batch, float parentAlpha) {
		// Visibility is set after the children draw, so a flag change only shows on the following
		// frame.
		super.draw(batch, parentAlpha);		
		if (isDisabledOn) {
			disabledImage.setVisible(true);
			getImage().setVisible(false);
		}
		else {
			getImage().setVisible(true);
			disabledImage.setVisible(false);
			}
	}
	
	public void buyAction() {
        game.getDerbyHorseshoeInventory().removeItem(MarketItemId.PRODUCT_HORSESHOE, 3);
        // Return to Derby Stand -> Race
        director.showOnly(SceneItem.HUD_DERBY_STAND_RACE);
        // Play purchase sound effect
    	AudioManager.instance.play(Assets.instance.assetManager.get("data/audio/sounds/make.mp3", Sound.class));
    	// The flag is recomputed after the removal, so the button greys out as soon as fewer than
    	// three horseshoes are left.
    	if (game.getDerbyHorseshoeInventory().contains(MarketItemId.PRODUCT_HORSESHOE, 3)) {
    		isDisabledOn = false;
    	}
    	else {
    		isDisabledOn = true;
    	}
	}
	
	@Override
	public void enter() {
		super.enter();
		// Refreshes the flag each time the button enters, since the inventory can change between
		// showings.
		if (game.getDerbyHorseshoeInventory().contains(MarketItemId.PRODUCT_HORSESHOE, 3)) {
    		isDisabledOn = false;
    	}
    	else {
    		isDisabledOn = true;
    	}
	}

	public TextLabel getDiamondsLabel() {
		return diamondsLabel;
	}

	public void setDiamondsLabel(TextLabel diamondsLabel) {
		this.diamondsLabel = diamondsLabel;
	}

	public HorseshoeIcon getHorseshoeIcon() {
		return horseshoeIcon;
	}

	public void setHorseshoeIcon(HorseshoeIcon horseshoeIcon) {
		this.horseshoeIcon = horseshoeIcon;
	}

	public int getRequiredCount() {
		return requiredCount;
	}

	public void setRequiredCount(int horseshoeCost) {
		this.requiredCount = horseshoeCost;
	}
}
