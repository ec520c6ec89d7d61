/*
 * Text button with the localised "yes" label, sized 156 by 60, whose tap plays a bounce on its
 * image and then exits the application. Nothing in this class saves the game before exiting.
 */
package com.tornero.game.hud.settings.exit.button;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.scene.widgets.TextButton;

public class YesButton extends TextButton {
	public YesButton(MyGdxGame game, String textureAtlas, String skinImageName) {
		super(game, textureAtlas, skinImageName, I18nLib.CONFIRM_YES);
	}
	
	@Override
	public void initSize() {
		super.initSize();
		this.setBounds(this.getX(), this.getY(), 156f, 60f);
	}
	
	@Override
	public boolean tap(float x, float y, int count, int button) {
		if (this.isVisible() && this.hit(x, y, false) == this) {
			Gdx.app.log("MyGdxGame", "Yes btn clicked");
			this.getImage()
					.addAction(
							Actions.sequence(game.animationFactory.getMarketCategoryBounceEffect(
									this.getImage()),
									Actions.run(new Runnable() {
										@Override
										public void run() {
											// Exit is requested only after the bounce action
											// finishes, because it is the second step of the
											// sequence.
											Gdx.app.exit();
										}
									})));
			return true;
		}
		return false;
	}
}
