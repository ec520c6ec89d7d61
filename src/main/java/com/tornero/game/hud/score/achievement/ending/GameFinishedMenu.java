/*
 * Builds the full-screen end-of-game modal: a spinning glow behind a darkened backdrop, a square
 * board showing the player level, a title and a message, and then new-game and close buttons. The
 * three labels sit in one shared text layer added after the board, and each is placed relative to
 * the board's position and height. The title is reformatted from localisation on every draw, while
 * the level and message labels recentre themselves when the language changes. Entering the menu
 * marks the game finished in player progress and fires a fresh confetti burst at the centre.
 */
package com.tornero.game.hud.score.achievement.ending;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.director.Director;
import com.tornero.game.hud.score.achievement.Confetti;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.CloseButton;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.scene.widgets.ModalMenu;
import com.tornero.game.scene.widgets.TextLabel;
import com.tornero.game.world.grid.IsoGridMode;

import java.util.ArrayList;

public class GameFinishedMenu extends ModalMenu {

	private Image backgroundImage;
	private Confetti confetti;

	public static final int STARS_COUNT = 13;

	private ArrayList<Image> stars;
	private float starWidth = 66;
	private Image glowStar;

	private Image levelUpMenu;

	private LayerActor achievementTextGroup;

	int level;

	private TextLabel playerLevelTitle;
	private TextLabel levelUpTitleLabel;
	private TextLabel gameFinishedMessage;
	private NewGameButton newGameButton;
	private CloseButton closeButton;

	public GameFinishedMenu(MyGdxGame game, Scene scene) {
		super(game);
		setScene(scene);

		// Bounds match the scene viewport's world size, so every position below is in those world
		// units.
		setBounds(0,0,scene.getViewport().getWorldWidth(), scene.getViewport().getWorldHeight());

		//SHINING GLOW
		glowStar = new Image(game, TextureAtlases.ACHIEVEMENTS.getPath(), "hud/score/achievements/glow_star.png", getHeight(), getHeight(), true);
		addActor(glowStar);
		// The glow is a square whose side equals the menu height, so it is centred with the same
		// formula on both axes.
		glowStar.setPosition((getWidth()-glowStar.getWidth())/2,(getHeight()-glowStar.getHeight())/2);
		glowStar.setOrigin(1);

		// Turns the glow a full 360 degrees every 10 seconds and repeats until the action is
		// removed.
		glowStar.addAction(Actions.sequence(
				Actions.forever(Actions.rotateBy(360, 10))
		));

		//DARKEN BACKGROUND
		setBackgroundImage(new Image(game, TextureAtlases.ACHIEVEMENTS.getPath(),
				"hud/score/achievements/achievements_bg.png", getWidth(), getHeight(), false));
		addActor(getBackgroundImage());
		// The filter is set on the whole texture, so any other image drawn from that same texture
		// is also sampled with Nearest.
		getBackgroundImage().getImageSprite().getTexture().setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);

		//LEVEL UP BOARD
		levelUpMenu = new Image(game, TextureAtlases.ACHIEVEMENTS.getPath(),
				"hud/score/achievements/game_finished_bg.png", getWidth()*0.8f, getWidth()*0.8f, true);
		addActor(levelUpMenu);
		// The board is a square 80% of the menu width, centred horizontally and placed at 60% of
		// the spare height; for a 480 by 800 menu it is 384 wide at x 48, y 249.6.
		levelUpMenu.setPosition((getWidth()-levelUpMenu.getWidth())/2, (getHeight()-levelUpMenu.getHeight())*0.6f);

		achievementTextGroup = new LayerActor(game);
		// The text layer spans the whole menu so label coordinates line up with the menu's own.
		achievementTextGroup.setSize(getWidth(), getHeight());

		//LEVEL
		level = game.playerProgress.getPlayerLevel();
		// After a language change the level number is recentred on the HUD viewport at 81% of the
		// board's height.
		playerLevelTitle = new TextLabel(game, ""+level, Assets.instance.getHudFontSmallBorder(), 0.5f) {
			@Override
			public void localizationChanged() {
				super.localizationChanged();
				centerHorizontally(Director.hudViewport, levelUpMenu.getY() + levelUpMenu.getHeight() * 0.81f);
			}
		};
		// The 0.473 factor starts the level number slightly left of the exact centre until it is
		// recentred.
		playerLevelTitle.setPosition((getWidth()-playerLevelTitle.getWidth()) *0.473f, levelUpMenu.getY()+levelUpMenu.getHeight()*0.81f);
		achievementTextGroup.addActor(playerLevelTitle);

		//LEVEL UP TEXT
		levelUpTitleLabel = new TextLabel(game, getReachedLevelTitle(), Assets.instance.getHudFontSmallBorder(), 0.23f){
			// This label recentres when its position is initialised, at 51% of the board's height,
			// rather than on a language change.
			@Override
			public void initPosition() {
				super.initPosition();
				centerHorizontally(Director.hudViewport, levelUpMenu.getY()+levelUpMenu.getHeight()*0.51f);
			}
		};
		levelUpTitleLabel.setPosition((getWidth()- levelUpTitleLabel.getWidth())/2, levelUpMenu.getHeight()*0.51f);
		achievementTextGroup.addActor(levelUpTitleLabel);

		//LEVEL UP BODY
		gameFinishedMessage = new TextLabel(game, I18nLib.GAME_FINISHED_MESSAGE, Assets.instance.getHudNoBorderFont(), 0.152f){
			@Override
			public void localizationChanged() {
				super.localizationChanged();
				centerHorizontally(Director.hudViewport, levelUpMenu.getY()+levelUpMenu.getHeight()*0.23f);
			}
		};
		// The message sits at 23% of the board's height and recentres after each language change.
		gameFinishedMessage.setPosition((getWidth()-gameFinishedMessage.getWidth())/2, levelUpMenu.getY()+levelUpMenu.getHeight()*0.23f);
		achievementTextGroup.addActor(gameFinishedMessage);

		addActor(achievementTextGroup);

		//NEW GAME BUTTON
		newGameButton = new NewGameButton(game);
		addActor(newGameButton);
		// Centred horizontally with its top edge touching the board's bottom edge.
		newGameButton.setPosition((getWidth()-newGameButton.getWidth())/2, levelUpMenu.getY() - newGameButton.getHeight());

		//CLOSE BUTTON
		closeButton = new CloseButton(game);
		// The close button is pinned to the top-right corner of Director.hudViewport, not of the
		// scene's viewport.
		float closeX = Director.hudViewport.getWorldWidth() - closeButton.getWidth();
		float closeY = Director.hudViewport.getWorldHeight() - closeButton.getHeight();
		closeButton.setPosition(closeX, closeY);
		addActor(closeButton);
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		// Resetting the title before every draw shows the current language without rebuilding the
		// menu.
		levelUpTitleLabel.setText(getReachedLevelTitle());
		super.draw(batch, parentAlpha);
	}

	private String getReachedLevelTitle() {
		return GameLocalisation.instance.format(I18nLib.GAME_FINISHED_TITLE);
	}

	public Image getBackgroundImage() {
		return backgroundImage;
	}

	public void setBackgroundImage(Image backgroundImage) {
		this.backgroundImage = backgroundImage;
	}

	/**
	 * Hides the iso grid overlay, replaces the level read in the constructor with 46 and shows it,
	 * sets the finished flag in player progress, then plays confetti.
	 */
	@Override
	public void enter() {
		super.enter();
		game.setIsoGridMode(IsoGridMode.NONE);
		level = 46;
		playerLevelTitle.setText(""+level);
		game.playerProgress.setFinishedTheGame(true);
		showConfetti();
	}

	/**
	 * Removing the previous confetti first stops repeated entries from stacking instances; the new
	 * one is centred, as wide as the menu, and explodes at the centre.
	 */
	public void showConfetti() {
		if (confetti!=null)
		removeActor(confetti);

		addActor(confetti=new Confetti(game, new Vector2(
				getWidth()/2, getHeight()/2
		), getWidth()));

		confetti.playExplosion(new Vector2(
				getWidth()/2, getHeight()/2
		));
	}
}
