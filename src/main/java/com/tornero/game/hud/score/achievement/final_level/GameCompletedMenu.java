/*
 * A full-screen game-completed panel. It lays a background image over the whole viewport, shows
 * two localized title labels and adds a centred new game button. When the panel is entered, it
 * starts the game-completed music track. All positions are fractions of the viewport's world size,
 * so the layout scales with the viewport.
 */
package com.tornero.game.hud.score.achievement.final_level;

import com.tornero.game.MainGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.d.GameActor;
import com.tornero.game.d.Scene;
import com.tornero.game.d.b.GameButton;
import com.tornero.game.d.b.HudImage;
import com.tornero.game.d.b.HudLabel;
import com.tornero.game.f.b.MusicTrack;

public class GameCompletedMenu extends GameActor {

	public static final float ITEM_SIZE = 0.06f;
	private HudImage backgroundImage;

	private HudLabel achievementTitleLabel;
	private HudLabel reachedLevelTitleLabel;

	private GameButton closeButton;
	private NewGameButton newGameButton;

	public GameCompletedMenu(MainGame game, Scene scene) {
		super(game);

		setScene(scene);

		// The bounds match the viewport's world size, so the background set just below covers the
		// whole screen.
		setBounds(0f, 0f, scene.getViewport().getWorldWidth(), scene.getViewport().getWorldHeight());

		setBackgroundImage(new HudImage(game, TextureAtlases.ACHIEVEMENTS.getPath(), "hud/score/achievements/achievements.png", getWidth(), getHeight(), false));
		
		addActor(getBackgroundImage());

		achievementTitleLabel = new HudLabel(game, I18nLib.ACHIEVEMENT_CONGRATULATIONS, Assets.instance.getHudFont(), 0.34f);
		// The title starts at 35% of the width and 70% of the height. On an 800 by 480 world, that
		// is (280, 336).
		achievementTitleLabel.setPosition(scene.getViewport().getWorldWidth() * 0.35f, scene.getViewport().getWorldHeight() * 0.7f);
		addActor(achievementTitleLabel);
		
		reachedLevelTitleLabel = new HudLabel(game, I18nLib.ACHIEVEMENT_GAME_COMPLETED, Assets.instance.getHudFont(), 0.25f);
		// This label shares the title's x and sits ten percent of the height lower, at 60%.
		reachedLevelTitleLabel.setPosition(scene.getViewport().getWorldWidth() * 0.35f, scene.getViewport().getWorldHeight() * 0.6f);
		addActor(reachedLevelTitleLabel);
		
		newGameButton = new NewGameButton(game);
		addActor(newGameButton);
		
		// The button is centred horizontally at 30% of the height. On an 800 wide world, a 220
		// wide button gets x = (800 - 220) / 2 = 290.
		newGameButton.setPosition((getWidth() - newGameButton.getWidth()) / 2f, getHeight() * 0.3f);
	}

	@Override
	public void enter() {
		super.enter();
		// The music starts after the base enter has run.
		game.playMusic(MusicTrack.GAME_COMPLETED);
	}

	public HudImage getBackgroundImage() {
		return backgroundImage;
	}

	public void setBackgroundImage(HudImage backgroundImage) {
		this.backgroundImage = backgroundImage;
	}
}
