/*
 * Dialog inviting the player to follow the game's social page for a reward of 3 diamonds, shown as
 * a diamond icon with a label beside it. It replaces the base OK button with one that uses its own
 * texture and a white font. Tapping that button plays a sound and runs a bounce animation, and
 * only then calls okAction. okAction opens the page, records and saves that the player follows it,
 * grants the diamonds and closes the dialog through the base cancel path.
 */
package com.tornero.game.hud.menu.market.dialogs;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.hud.menu.market.OkButton;
import com.tornero.game.hud.score.DiamondsIcon;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.MessageMenu;
import com.tornero.game.scene.widgets.TextLabel;

public class FollowUsFacebookDialogueMenu extends MessageMenu {
	
	private final DiamondsIcon diamondsIcon;
	private final TextLabel diamondsLabel;
	
	public FollowUsFacebookDialogueMenu(
			MyGdxGame game,
			Scene scene
			) {
		super(
				game,
				scene,
				I18nLib.FACEBOOK_FALLOW_US_TITLE,
				I18nLib.FACEBOOK_FALLOW_US_MESSAGE
				);
		
		this.diamondsIcon = new DiamondsIcon(
				game,
				92f, 92f
				);
		// x is moved from the icon's own starting x by 40% of the width left beside it; y centres
		// the icon vertically within the menu.
		this.diamondsIcon.setPosition(
				this.diamondsIcon.getX() + (this.getWidth() - diamondsIcon.getWidth()) * 0.4f,
				this.getY() + (this.getHeight() - diamondsIcon.getHeight())/2f
				);
		this.addActor(this.diamondsIcon);
		
		
		// The 3 shown here must match the amount granted in okAction.
		this.diamondsLabel = new TextLabel(
				game,
				MyGdxGame.formatNumber(3),
				Assets.instance.getHudNoBorderFont(),
				0.304f
				);
				
		this.diamondsLabel.setPosition(
				this.diamondsIcon.getX() + this.diamondsIcon.getWidth() * 1.2f,
				this.getY() + (this.getHeight() + diamondsLabel.getHeight())/2f
				);
		this.addActor(this.diamondsLabel);
		
		this.addOkButton(I18nLib.FOLLOW_US_FACEBOOK);
		this.addCancelButton(I18nLib.RATE_NOT_NOW);
		
		
	}
	
	@Override
	public void addOkButton(I18nLib okButtonText) {

		okButton = new OkButton(
				game,
				okButtonText, 
				TextureAtlases.MENU.getPath(),
				"hud/market/menu/ok_cancel_button fb.png"
				) {
			@Override
			public boolean tap(float x, float y, int count, int button) {
				// Acts only when the button is visible and the tap lands on the button itself;
				// true consumes the tap, false lets other actors handle it.
				if (this.isVisible() && this.hit(x, y, false) == this) {
					
					AudioManager.instance.play(Assets.instance.assetManager.get("data/audio/sounds/ok-cancel.mp3", Sound.class));
					
					this.getImage().addAction(Actions.sequence(
							game.animationFactory.getMarketCategoryBounceEffect(this.getImage()),
							Actions.run(new Runnable() {
								@Override
								public void run() {
									FollowUsFacebookDialogueMenu.this.okAction();
								}
							})
							));

					return true;
				}
				return false;
			}
		};
		

		// Centred horizontally at the menu's own y.
		okButton.setPosition((this.getWidth() - okButton.getWidth())/2f, this.getY());
		this.addActor(okButton);

		// Text x is 70% of the spare width inside the button, e.g. a button of 300 and text of 100
		// give x = 140.
		this.okButton.getButtonText().setX(
				(okButton.getWidth() - okButton.getButtonText().getWidth()) * 0.7f
				);
		this.okButton.getButtonText().setFont(Assets.instance.getHudNoBorderFontWhite());
	}
	
	@Override
	public void okAction() {

		Gdx.net.openURI("https://www.facebook.com/ExamplePage/");
		
		this.game.gamePreferences.setFollowingUsOnFacebook(true);
		this.game.gamePreferencesFileManager.savePreferences();
		
		this.game.playerProgress.addDiamonds(3);
		
		// Closes through the base cancel action, not the base okAction.
		super.cancelAction();
	}
	
	@Override
	public void cancelAction() {
		super.cancelAction();
	}
	
}
