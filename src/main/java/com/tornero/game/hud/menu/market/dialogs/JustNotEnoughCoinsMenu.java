/*
 * Dialog that tells the player how many coins they lack, using a message whose XXXX placeholder is
 * filled in by setCoinsShort, and offers an OK button.
 */
package com.tornero.game.hud.menu.market.dialogs;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.MessageMenu;

public class JustNotEnoughCoinsMenu extends MessageMenu {
	
	/**
	 * Does nothing by default; it is public so a caller can replace it.
	 */
	public Runnable runnableAction = new Runnable() {
		@Override
		public void run() {
			
		}
	};

	public JustNotEnoughCoinsMenu(
			MyGdxGame game,
			Scene scene
			) {
		
		super(
				game,
				scene,
				I18nLib.NOT_ENOUGH_COINS_MENU_TITLE,
				I18nLib.JUST_NOT_ENOUGH_COINS_MENU_MESSAGE
				);
		
		this.addOkButton();
		
		this.addUseDiamondButton();
	}

	
	public void addUseDiamondButton() {
		
	}
	
	
	/**
	 * Absolute difference, e.g. 400 coins against a price of 1000 gives 600.
	 */
	public int countCoinsShort(int coinsBuyPrice) {
		return Math.abs(this.game.playerProgress.playerCoins - coinsBuyPrice);
	}
	
	public void setCoinsShort(int coinsShort) {
		// Restores the key's raw text first so the placeholder is present again on repeat calls;
		// only the first XXXX is replaced.
		this.messageLabel.setText(this.messageLabel.getTextKey());
		String newText = this.messageLabel.text.toString().replaceFirst("XXXX", MyGdxGame.formatNumber(coinsShort));
		this.messageLabel.setText(newText);
	}
}
