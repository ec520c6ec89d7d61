/*
 * Builds a full-screen modal that rewards the player at the end of a derby: a spinning glow, the
 * menu art, a coin reward item, a cup button showing the track number, a set of animated coin
 * sprites and a close button. The constructor lays out every actor once, placing them relative to
 * the scene viewport and to each other. enter() then credits the coins and fills in the shown
 * values, so setCoinBonusSize and setTrackNumber must be called before each entry.
 */
package com.tornero.game.hud.derby.dialog;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Align;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.director.Director;
import com.tornero.game.hud.derby.button.CupButton;
import com.tornero.game.hud.score.achievement.UnlockedItem;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.animation.factory.AnimationFactory;
import com.tornero.game.scene.widgets.CloseButton;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.scene.widgets.ModalMenu;
import com.tornero.game.scene.widgets.TextLabel;
import com.tornero.game.world.grid.IsoGridMode;

import java.util.ArrayList;

public class DerbyFinalBonusClaimMenu extends ModalMenu {

	/**
	 * The coin loop runs from 0 to COIN_COUNT inclusive, so 14 coin images are created, and
	 * enter() relies on indices 0 through 13 existing.
	 */
	public static final int COIN_COUNT = 13;
	public static final float ITEM_SIZE = 0.06f;

	private Image backgroundImage;
	private Image bonusMenu;
	private Image glowStar;
	/**
	 * Side length of each animated coin image, used both at creation and when enter() resizes
	 * them.
	 */
	private float starWidth = 66;
	private ArrayList<Image> coins;
	private UnlockedItem coinBonus;

	private TextLabel bonusLabel;
	private TextLabel derbyCupNumber;
	private CupButton derbyCupBtn;
	private TextLabel rightArrowSign;
	private LayerActor achievementTextGroup;
	private CloseButton closeButton;

	/**
	 * Coins credited in enter(); it stays 0 unless setCoinBonusSize is called first.
	 */
	private int coinBonusSize;
	private int trackNumber;
	
	public DerbyFinalBonusClaimMenu(MyGdxGame game, Scene scene) {
		super(game);
		setScene(scene);

		// The menu covers the whole scene viewport, so every later position is a fraction of these
		// world dimensions.
		setBounds(0, 0, scene.getViewport().getWorldWidth(), scene.getViewport().getWorldHeight());

		String achievementsPath = TextureAtlases.ACHIEVEMENTS.getPath();

		float glowWidth = getHeight() * 0.8f;
		float glowHeight = getHeight() * 0.8f;
		glowStar = new Image(game, achievementsPath, "hud/score/achievements/glow_star.png", glowWidth, glowHeight, true);

		// Added first, so all later children draw over it.
		addActor(glowStar);
		// The glow is a square at 80% of the height; with a height of 480 it is 384 by 384 and
		// sits at y = (480 - 384) * 0.8 = 76.8.
		glowStar.setPosition((getWidth() - glowStar.getWidth()) / 2, (getHeight() - glowStar.getHeight()) * 0.8f);
		// A center origin makes the endless 360-degree turn, one every 10 seconds, spin in place.
		glowStar.setOrigin(Align.center);
		glowStar.addAction(Actions.sequence(Actions.forever(Actions.rotateBy(360, 10f))));

		// set and add to screen ModalMenu background
		String bgPath = TextureAtlases.ACHIEVEMENTS.getPath();
		float bgWidth = getWidth();
		float bgHeight = getHeight();
		setBackgroundImage(new Image(game, bgPath, "hud/score/achievements/achievements_bg.png", bgWidth, bgHeight, false));
		addActor(getBackgroundImage());
		// Nearest filtering for both minification and magnification, so the stretched background
		// is sampled without smoothing.
		getBackgroundImage().getImageSprite().getTexture().setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);

		// set and add to screen the derby bonus menu
		String scoreUiPath = TextureAtlases.SCORE_UI.getPath();

		float menuWidth = getWidth() * 0.8f;
		float menuHeight = getWidth() * 0.8f;
		bonusMenu = new Image(game, scoreUiPath, "hud/score/scoreUI/derby_final_menu.png", menuWidth, menuHeight, true);

		addActor(bonusMenu);
		// Centered horizontally and lifted by 66% of the free vertical space; the coin item, title
		// and cup are placed from this image's y and height, so it must be positioned before them.
		bonusMenu.setPosition((getWidth() - bonusMenu.getWidth()) / 2, (getHeight() - bonusMenu.getHeight()) * 0.66f);

		// coin bonus

		PicturePath coinIconPath = PicturePath.COIN_ICON;
		int levelBonusCoins = game.playerProgress.getLevelBonusCoins();
		// Built with the level bonus coins from player progress, but enter() replaces its count
		// text with coinBonusSize.
		coinBonus = new UnlockedItem(game, coinIconPath, levelBonusCoins, 120, 120, 0.5f);

		addActor(coinBonus);
		// For an 800-wide viewport and a 120-wide item, x = (800 - 120) * 0.55 = 374, just right
		// of center, leaving room for the cup button on its left.
		coinBonus.setPosition((getWidth() - coinBonus.getWidth()) * 0.55f, bonusMenu.getY() + bonusMenu.getHeight() * 0.13f);

		// bonus title and derby cup
		achievementTextGroup = new LayerActor(game);
		achievementTextGroup.setSize(getWidth(), getHeight());
		I18nLib lib = I18nLib.DERBY_BONUS_TITLE;
		BitmapFont hudFontSmallBorder = Assets.instance.getHudFontSmallBorder();
		// Overrides initPosition so the title is centered again on the HUD viewport, at the same
		// height as the first placement: 51% of the way up the bonus menu.
		bonusLabel = new TextLabel(game, lib, hudFontSmallBorder, 0.27f) {

			@Override
			public void initPosition() {
				super.initPosition();
				centerHorizontally(Director.hudViewport, bonusMenu.getY() + bonusMenu.getHeight() * 0.51f);
			}
		};
		bonusLabel.setPosition((getWidth() - bonusLabel.getWidth()) / 2, bonusMenu.getY() + bonusMenu.getHeight() * 0.51f);
		achievementTextGroup.addActor(bonusLabel);

		derbyCupBtn = new CupButton(game, scene);
		// Placed directly left of the coin item, with its bottom lowered by 28% of the item
		// height.
		derbyCupBtn.setPosition(coinBonus.getX() - derbyCupBtn.getWidth(), coinBonus.getY() - coinBonus.getHeight() * 0.28f);

		achievementTextGroup.addActor(derbyCupBtn);
		BitmapFont hudFont = Assets.instance.getHudFont();
		// Shows -1 until enter() sets the track number; as a child of the cup button, its position
		// is relative to the button.
		derbyCupNumber = new TextLabel(game, "-1", hudFont, 0.247f);
		derbyCupBtn.addActor(derbyCupNumber);

		derbyCupNumber.setPosition(
				(derbyCupBtn.getWidth() - derbyCupNumber.getWidth()) * 0.54f,
				(derbyCupBtn.getHeight() - derbyCupNumber.getHeight()) * 1.2f);

		addActor(achievementTextGroup);

		coins = new ArrayList<Image>();

		for (int i = 0; i <= COIN_COUNT; i++) {
			String coinsPath = TextureAtlases.SCORE_UI.getPath();
			float starSize = starWidth;
			coins.add(new Image(game, coinsPath, "hud/score/scoreUI/coins.png", starWidth, starSize, true));
			addActor(coins.get(i));
			// The whole list and the current index are passed, so each coin must be added to the
			// list before this call.
			AnimationFactory.addBalloonActions(coins, i, starWidth, this);
		}
		// add close button
		closeButton = new CloseButton(game);
		// Top-right corner of the HUD viewport, not the scene viewport used by the other actors.
		closeButton.setPosition(Director.hudViewport.getWorldWidth() - closeButton.getWidth(), Director.hudViewport.getWorldHeight() - closeButton.getHeight());
		addActor(closeButton);
	}
	public Image getBackgroundImage() {
		return backgroundImage;
	}

	public void setBackgroundImage(Image backgroundImage) {
		this.backgroundImage = backgroundImage;
	}

	/**
	 * Must be set before enter(), which credits this amount and shows it.
	 */
	public void setCoinBonusSize(int coinBonusSize) {
		this.coinBonusSize = coinBonusSize;
	}

	public void setTrackNumber(int trackNumber) {
		this.trackNumber = trackNumber;
	}
	public int getTrackNumber() {
		return trackNumber;
	}
	
	@Override
	public void enter() {
		super.enter();

		// Runs on every entry, so each showing credits coinBonusSize again.
		game.playerProgress.addCoins(coinBonusSize);

		coinBonus.getCountLabel().setText("+ " + MyGdxGame.formatNumber(coinBonusSize));
		coinBonus.centerHorizontallyCountLabel();

		derbyCupNumber.setText(""+getTrackNumber());
		// The number is centered again because its width changes with the new text; the formula
		// matches the constructor.
		derbyCupNumber.setPosition(
				(derbyCupBtn.getWidth() - derbyCupNumber.getWidth()) * 0.54f,
				(derbyCupBtn.getHeight() - derbyCupNumber.getHeight()) * 1.2f);
		
		game.setIsoGridMode(IsoGridMode.NONE);

		// The bound 13 matches the 14 coins made in the constructor; each coin is restored to a
		// starWidth square before its balloon actions are added again.
		for (int i = 0; i <= 13; i++) {
			coins.get(i).setSize(starWidth, starWidth);
			AnimationFactory.addBalloonActions(coins, i, starWidth, this);
		}

	}
}
