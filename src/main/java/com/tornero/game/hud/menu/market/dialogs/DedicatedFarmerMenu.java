/*
 * Dialog for the dedicated farmer bonus: it shows a countdown label, a coin icon with the current
 * coin bonus, and a claim button and a close button, both centred horizontally. The bonus text is
 * refreshed from the game's dedicatedFarmerTimer each time the dialog is entered and again on
 * claim. Claiming hides the claim button, reveals the countdown label and asks the director to
 * show the gameplay HUD, the claim scene and the farm world together. On resume the timer is reset
 * and then restarted with the player's level.
 */
package com.tornero.game.hud.menu.market.dialogs;

import com.badlogic.gdx.utils.SnapshotArray;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.score.CoinsIcon;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.MessageMenu;
import com.tornero.game.scene.widgets.TextLabel;

public class DedicatedFarmerMenu extends MessageMenu {
	
	
	private TextLabel remainingTimeLabel;
	private CoinsIcon coinsIcon;
	private TextLabel bonusLabel;
	
	public DedicatedFarmerMenu(MyGdxGame game, Scene scene) {
		super(
				game,
				scene,
				I18nLib.DEDICATED_FARMER_BONUS_TITLE,
				I18nLib.DEDICATED_FARMER_BONUS_MESSAGE
				);

		// Starts with a zeroed countdown text; x is half of the width left after the message
		// label's x, and y sits 3.3 message-label heights below the message label.
		this.setRemainingTimeLabel(new TextLabel(
				game,
				"00:00:00",
				Assets.instance.getHudNoBorderFont(),
				0.266f
				));
		
		this.addActor(this.getRemainingTimeLabel());

		this.getRemainingTimeLabel().setPosition(
				(this.getWidth()-this.messageLabel.getX())/2f,
				this.messageLabel.getY() - this.messageLabel.getHeight() * 3.3f
				);
		
		
		this.coinsIcon = new CoinsIcon(game, 60f, 60f);
		
		this.coinsIcon.setPosition(
				this.getWidth() * 0.34f,
				this.getHeight() * 0.30f
				);
		this.addActor(this.coinsIcon);
		
		
		
		// Built with a localisation key as its text; enter() and okAction() overwrite it with "+ "
		// followed by the formatted bonus, e.g. "+ " plus formatNumber(1500) for a bonus of 1500.
		this.bonusLabel = new TextLabel(game, I18nLib.SELL_OBJECT_MENU_OBJECT_PRICE, Assets.instance.getHudFont(), 0.25f);

		// Placed 1.4 icon widths to the right of the icon's left edge, with y set to the icon's y
		// plus half the sum of the icon and label heights.
		this.bonusLabel.setPosition(
				this.coinsIcon.getX() + this.coinsIcon.getWidth() * 1.4f,
				this.coinsIcon.getY() + (this.coinsIcon.getHeight() + bonusLabel.getHeight())/2f
				);
		this.addActor(this.bonusLabel);
		
		this.addOkButton(I18nLib.CLAIM_REWARD);
		this.addCancelButton(I18nLib.CONFIRM_CLOSE);
		
		// Must follow addOkButton and addCancelButton, which create the buttons being centred
		// here.
		centerHorizontally(okButton);
		centerHorizontally(cancelButton);
		
	}

	
	/**
	 * Sets x so the actor's centre lines up with the menu's, e.g. menu width 600 and actor width
	 * 200 give x = 200; y is left unchanged.
	 */
	public void centerHorizontally(LayerActor actor) {
		actor.setX((this.getWidth() - actor.getWidth())*0.5f);
	}
	
	@Override
	public void okAction() {

		okButton.setVisible(false);
		this.getRemainingTimeLabel().setVisible(true);
		
		this.bonusLabel.setText(
				"+ "+ MyGdxGame.formatNumber(this.game.dedicatedFarmerTimer.getCurrentCoinBonus())
				);
		
		SnapshotArray<Scene> array = new SnapshotArray<>();
		array.add(this.director.getScene(SceneItem.HUD_GAME_PLAY));
		array.add(this.director.getScene(SceneItem.HUD_DEDICATED_FARMER_BONUS_CLAIM));
		array.add(this.director.getScene(SceneItem.WORLD_FARM));
		// The three scenes are passed to the director as one set, in this order.
		this.director.show(array);
	}
	
	@Override
	public void cancelAction() {
		super.cancelAction();
	}
	
	
	@Override
	public void enter() {
		// Re-read on each entry, before the base enter runs, so the label shows the timer's bonus
		// at that moment.
		this.bonusLabel.setText(
				"+ "+ MyGdxGame.formatNumber(this.game.dedicatedFarmerTimer.getCurrentCoinBonus())
				);
		
		super.enter();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		
		// Reset comes before start, and start takes the player's current level.
		this.game.dedicatedFarmerTimer.reset();
		
		this.game.dedicatedFarmerTimer.start(this.game.playerProgress.playerLevel);
	}

	
	public void setRemainingTimeLabel(TextLabel remainingTimeLabel) {
		this.remainingTimeLabel = remainingTimeLabel;
	}
	public TextLabel getRemainingTimeLabel() {
		return this.remainingTimeLabel;
	}
	
	@Override
	public void exit() {
		super.exit();
	}

}
