/*
 * Rating prompt showing a row of five star pictures under the message. The OK button, labelled
 * "not now", only closes the dialog. The cancel button, labelled as agreeing, opens the store
 * page, marks the game as rated and then closes.
 */
package com.tornero.game.hud.menu.market.dialogs;

import com.badlogic.gdx.Gdx;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.scene.widgets.MessageMenu;

public class RateGameMenu extends MessageMenu {
	
	/**
	 * Horizontal step between stars; with 50-pixel stars this leaves a 16-pixel gap, and the row
	 * spans 4 * 66 + 50 = 314.
	 */
	float offsetX = 66;
	
	Image oneStar;
	Image twoStars;
	Image treeStars;
	Image fourStars;
	Image fiveStars;
	
	public RateGameMenu(MyGdxGame game, Scene parent) {
		super(game, parent, I18nLib.RATE_GAME_TITLE, I18nLib.RATE_GAME_MESSAGE);
		
		addActor(oneStar = createStar());
		// The first star is left-aligned with the message, three label heights below it; the
		// others share its y.
		oneStar.setPosition(messageLabel.getX(), messageLabel.getY() - messageLabel.getHeight() * 3);
		
		addActor(twoStars = createStar());
		twoStars.setPosition(oneStar.getX() + offsetX, oneStar.getY());
		
		addActor(treeStars = createStar());
		treeStars.setPosition(twoStars.getX() + offsetX, oneStar.getY());
		
		addActor(fourStars = createStar());
		fourStars.setPosition(treeStars.getX() + offsetX, oneStar.getY());
		
		addActor(fiveStars = createStar());
		fiveStars.setPosition(fourStars.getX() + offsetX, oneStar.getY());
		
		addOkButton(I18nLib.RATE_NOT_NOW);
		addCancelButton(I18nLib.RATE_GAME_SURE);
	}
	
	public Image createStar() {
		return new Image(game, TextureAtlases.SCORE_UI, "hud/score/scoreUI/rate_star.png", 50, 50, true);
	}
	
	@Override
	public void okAction() {
		super.cancelAction();
	}
	
	@Override
	public void cancelAction() {
		// Rating is recorded once the page is opened, not after the player actually rates.
		Gdx.net.openURI("https://play.google.com/store/apps/details?id=com.tornero.game");
		game.setGameRated(true);
		super.cancelAction();
	}
}
