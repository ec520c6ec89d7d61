/*
 * A 240 by 60 purchase button that shows a coin icon and the formatted coin cost, and on tap plays
 * a bounce, then checks the player's coins. With enough coins, buyAction spends them and switches
 * to the derby race scene; otherwise the derby stand and the not-enough-coins scene are shown
 * together.
 */
package com.tornero.game.hud.derby.button;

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
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.Button;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.scene.widgets.TextLabel;

public class DerbyBuyWithCoinsButton extends Button {
	
	public TextLabel diamondsLabel;
	public CoinsIcon coinsIcon;
	/**
	 * The coin cost checked and spent by tap and buyAction; the label text is formatted once in
	 * the constructor, so changing this later leaves the label unchanged.
	 */
	public int requiredCount;

	public DerbyBuyWithCoinsButton(MyGdxGame game, int diamondsNeeded) {
		super(game);
		
		setRequiredCount(diamondsNeeded);
		setBounds(getX(), getY(), 240, 60);
		setImage(new Image(game, TextureAtlases.COOKING.getPath(), "hud/cooking/buy_diamonds_button_bg.png", getWidth(), getHeight(), false));
		addActor(getImage());	
		
		// Add coins icon ------------------------------------------------------
		setCoinsIcon(new CoinsIcon(game, 40, 40));
		// With the button at the origin, the 40 by 40 icon lands at x = (240 - 40) / 3 ≈ 66.7 and
		// y = 60 * 0.1 = 6.
		getCoinsIcon().setPosition(getX() + (getWidth() - getCoinsIcon().getWidth()) / 3.0f, getY() + getHeight() * 0.1f);
		addActor(getCoinsIcon());	

		// Add coins number label ----------------------------------------------
		setDiamondsLabel(new TextLabel(game, MyGdxGame.formatNumber(diamondsNeeded), Assets.instance.getHudFont(), 0.247f));
		// The label starts 1.3 icon widths past the icon's x, so at the origin it is at 66.7 + 52
		// ≈ 118.7, and its y is (60 + label height) / 2.
		getDiamondsLabel().setPosition(getX() + getCoinsIcon().getX() + getCoinsIcon().getWidth() * 1.3f, 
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
					// The balance is read when the bounce ends, not when the tap lands, so the
					// coins held at that moment decide the branch.
					if (game.playerProgress.hasEnoughCoins(getRequiredCount())) {
						buyAction();
					}
					else {
						// Show the not enough coins scene over the derby stand
				        SnapshotArray<Scene> snapshotArray = new SnapshotArray<>();
				        snapshotArray.add(director.getScene(SceneItem.HUD_DERBY_STAND));
				        snapshotArray.add(director.getScene(SceneItem.HUD_DERBY_STAND_NOT_ENOUGH_COINS));
				        director.show(snapshotArray);
					}
				}})
				));
			return true;		
		}
		return false;
	}
	
	/**
	 * Makes no balance check itself, so callers must confirm hasEnoughCoins first, as tap does; it
	 * then leaves only the race scene shown and plays the make sound.
	 */
	public void buyAction() {
        game.playerProgress.useCoins(getRequiredCount());
        director.showOnly(SceneItem.HUD_DERBY_STAND_RACE);
        // Play purchase sound effect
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

	public void setRequiredCount(int diamondsCost) {
		this.requiredCount = diamondsCost;
	}
}
