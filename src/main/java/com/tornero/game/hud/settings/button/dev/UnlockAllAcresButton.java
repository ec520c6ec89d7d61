/*
 * Settings button that, when tapped while visible, plays a bounce animation on its image and then
 * unlocks acres ACRE_1 through ACRE_8. Each acre is looked up through the game's acre assistant.
 * The first element of that acre's list is cast to IsoGridAcreBorder, marked unlocked, and has its
 * signboard's grid place cleared. The unlocking runs in a Runnable queued after the bounce, so it
 * takes effect only once the animation has finished.
 */
package com.tornero.game.hud.settings.button.dev;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.tornero.game.MyGdxGame;
import com.tornero.game.data.acres.AcreId;
import com.tornero.game.hud.settings.button.MainSettingsButton;
import com.tornero.game.world.grid.IsoGridAcreBorder;

public class UnlockAllAcresButton extends MainSettingsButton {

	public UnlockAllAcresButton(final MyGdxGame game) {
		super(game, "Unlock All Acres");
	}

	@Override
	public boolean tap(float x, float y, int count, int button) {
		// Only a direct hit on this visible actor counts, not a hit on a child; any other tap
		// returns false so other listeners can handle it.
		if (this.isVisible() && this.hit(x, y, false) == this) {
			Gdx.app.log("MyGdxGame", "Add 50 Diamonds btn clicked");
			// Actions.sequence runs the bounce first and only then the Runnable, so the acres
			// change state after the animation completes, not at tap time.
			this.getImage()
					.addAction(
							Actions.sequence(game.animationFactory.getMarketCategoryBounceEffect(
									this.getImage()),
									Actions.run(new Runnable() {
										// For each of the eight acres, setLocked(false) comes
										// before clearing the signboard's grid place; the cast
										// throws ClassCastException if element 0 of an acre list
										// is not an IsoGridAcreBorder.
										@Override
										public void run() {
											((IsoGridAcreBorder)game.getAcreAssistant().getAcre(AcreId.ACRE_1).get(0)).setLocked(false);
											((IsoGridAcreBorder)game.getAcreAssistant().getAcre(AcreId.ACRE_1).get(0)).getAcreSignboard().clearGridPlace();
											
											((IsoGridAcreBorder)game.getAcreAssistant().getAcre(AcreId.ACRE_2).get(0)).setLocked(false);
											((IsoGridAcreBorder)game.getAcreAssistant().getAcre(AcreId.ACRE_2).get(0)).getAcreSignboard().clearGridPlace();
											
											((IsoGridAcreBorder)game.getAcreAssistant().getAcre(AcreId.ACRE_3).get(0)).setLocked(false);
											((IsoGridAcreBorder)game.getAcreAssistant().getAcre(AcreId.ACRE_3).get(0)).getAcreSignboard().clearGridPlace();
											
											((IsoGridAcreBorder)game.getAcreAssistant().getAcre(AcreId.ACRE_4).get(0)).setLocked(false);
											((IsoGridAcreBorder)game.getAcreAssistant().getAcre(AcreId.ACRE_4).get(0)).getAcreSignboard().clearGridPlace();
											
											((IsoGridAcreBorder)game.getAcreAssistant().getAcre(AcreId.ACRE_5).get(0)).setLocked(false);
											((IsoGridAcreBorder)game.getAcreAssistant().getAcre(AcreId.ACRE_5).get(0)).getAcreSignboard().clearGridPlace();
											
											((IsoGridAcreBorder)game.getAcreAssistant().getAcre(AcreId.ACRE_6).get(0)).setLocked(false);
											((IsoGridAcreBorder)game.getAcreAssistant().getAcre(AcreId.ACRE_6).get(0)).getAcreSignboard().clearGridPlace();
											
											((IsoGridAcreBorder)game.getAcreAssistant().getAcre(AcreId.ACRE_7).get(0)).setLocked(false);
											((IsoGridAcreBorder)game.getAcreAssistant().getAcre(AcreId.ACRE_7).get(0)).getAcreSignboard().clearGridPlace();
											
											((IsoGridAcreBorder)game.getAcreAssistant().getAcre(AcreId.ACRE_8).get(0)).setLocked(false);
											((IsoGridAcreBorder)game.getAcreAssistant().getAcre(AcreId.ACRE_8).get(0)).getAcreSignboard().clearGridPlace();
										}
									})));
			// Returning true marks the tap as consumed.
			return true;
		}
		return false;
	}

	@Override
	public void setDefaultSize() {
		this.setSize(240f, 70f);
	}
}
