/*
 * Unlocks acre 1 on tap. After the bounce effect, it takes the first object the acre assistant
 * lists for ACRE_1, casts it to an acre border, marks it unlocked and clears the grid place of its
 * signboard.
 */
package com.tornero.game.hud.settings.button.dev;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.tornero.game.MyGdxGame;
import com.tornero.game.data.acres.AcreId;
import com.tornero.game.hud.settings.button.MainSettingsButton;
import com.tornero.game.world.grid.IsoGridAcreBorder;

public class UnlockAcre1Button extends MainSettingsButton {

	public UnlockAcre1Button(MyGdxGame game) {
		super(game, "Unlock Acre 1");
	}

	@Override
	public void setDefaultSize() {
		super.setSize(240, 70);
	}

	@Override

	public boolean tap(float x, float y, int count, int button) {
		if (isVisible()) {
			if (super.hit(x, y, false) == this) {
				Gdx.app.log("MyGdxGame", "Add 50 Diamonds btn clicked");
				this.getImage().addAction(Actions.sequence(
						game.animationFactory.getMarketCategoryBounceEffect(getImage()),
						Actions.run(new Runnable() {
							// Both statements fetch element 0 again. The ACRE_1 list must be
							// non-empty and its first element must be an IsoGridAcreBorder, or the
							// lookup or the cast throws.
							@Override
							public void run() {
								((IsoGridAcreBorder) game.getAcreAssistant().getAcre(AcreId.ACRE_1).get(0)).setLocked(false);
								((IsoGridAcreBorder) game.getAcreAssistant().getAcre(AcreId.ACRE_1).get(0)).getAcreSignboard().clearGridPlace();
							}
						})));
				return true;
			}
		}
		return false;
	}
}
