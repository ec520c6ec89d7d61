/*
 * A 240 by 60 purchase button showing a diamond icon and the formatted diamond cost. A tap plays a
 * bounce and, once it ends, spends the cost through buyAction if the player has enough diamonds,
 * or opens the bundle store scenes if not. buyAction then plays the make sound and leaves only the
 * derby race scene shown.
 */
package com.tornero.game.hud.derby.button;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.score.DiamondsIcon;
import com.tornero.game.scene.widgets.Button;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.scene.widgets.TextLabel;

public class DerbyBuyWithDiamondsButton extends Button {
	
	public TextLabel diamondsLabel;
	public DiamondsIcon diamondsIcon;
	/**
	 * The diamond cost used by tap and buyAction; the label text is fixed from the constructor
	 * argument, so setRequiredCount does not refresh it.
	 */
	public int requiredCount;

	public DerbyBuyWithDiamondsButton(MyGdxGame game, int diamondsNeeded) {
		super(game);
		
		setRequiredCount(diamondsNeeded);
		setBounds(getX(), getY(), 240, 60);
		setImage(new Image(game, TextureAtlases.COOKING.getPath(), "hud/cooking/buy_diamonds_button_bg.png", getWidth(), getHeight(), false));
		addActor(getImage());	
		
		// Add diamonds icon ---------------------------------------------------
		setDiamondsIcon(new DiamondsIcon(game, 40, 40));
		// At the origin, the 40 by 40 icon sits at x ≈ 66.7 and y = 6, and the label below starts
		// at 66.7 + 40 * 1.3 ≈ 118.7.
		getDiamondsIcon().setPosition(getX() + (getWidth() - getDiamondsIcon().getWidth()) / 3.0f, getY() + getHeight() * 0.1f);
		addActor(getDiamondsIcon());	

		// Add diamonds number label -------------------------------------------
		setDiamondsLabel(new TextLabel(game, MyGdxGame.formatNumber(diamondsNeeded), Assets.instance.getHudFont(), 0.247f));
		getDiamondsLabel().setPosition(getX() + getDiamondsIcon().getX() + getDiamondsIcon().getWidth() * 1.3f, 
				getY() + (getHeight() + getDiamondsLabel().getHeight()) / 2.0f );
		addActor(getDiamondsLabel());
	}
	
	@Override
	public boolean tap(float x, float y, int count, int button) {
		if(isVisible() && hit(x, y, false) == this) {
			Gdx.app.log("MyGdxGame", "Buy diamonds btn clicked");
			
			getImage().addAction(Actions.sequence(game.animationFactory.getMarketCategoryBounceEffect(getImage()), Actions.run(new Runnable(){
				public void run() 
				{
					// The check runs after the bounce, so the balance at that moment decides which
					// branch runs.
					if (game.playerProgress.hasEnoughDiamonds(getRequiredCount())) {
						buyAction();
					}
					else {
						// Go to money store
						director.showBundleScenes();
					}
				}})
				));
			return true;		
		}
		return false;
	}
	
	/**
	 * Assumes the caller has already verified hasEnoughDiamonds; no check is made here.
	 */
	public void buyAction() {
        game.playerProgress.useDiamonds(getRequiredCount());
        // Play purchase sound effect
    	AudioManager.instance.play(Assets.instance.assetManager.get("data/audio/sounds/make.mp3", Sound.class));

        // Return to Derby Stand -> Race
        director.showOnly(SceneItem.HUD_DERBY_STAND_RACE);
	}

	public TextLabel getDiamondsLabel() {
		return diamondsLabel;
	}

	public void setDiamondsLabel(TextLabel diamondsLabel) {
		this.diamondsLabel = diamondsLabel;
	}

	public DiamondsIcon getDiamondsIcon() {
		return diamondsIcon;
	}

	public void setDiamondsIcon(DiamondsIcon diamondsIcon) {
		this.diamondsIcon = diamondsIcon;
	}

	public int getRequiredCount() {
		return requiredCount;
	}

	public void setRequiredCount(int diamondsCost) {
		this.requiredCount = diamondsCost;
	}
}
