/*
 * Builds a modal dialog panel sized from the scene viewport, with a framed background, an optional
 * title and message label, and a looping bird animation. Each constructor must call setScene
 * before the init methods, because initCharacter reads this.scene. Callers add OK/Cancel or Yes/No
 * buttons afterwards. A tap on a button plays a sound and a bounce, then calls the matching action
 * method, which by default returns to the main gameplay scenes and is meant to be overridden.
 * enter slides and fades the panel in from the top of the viewport, and exit fades it out.
 */
package com.tornero.game.scene.widgets;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.hud.menu.market.CancelButton;
import com.tornero.game.hud.menu.market.OkButton;
import com.tornero.game.hud.settings.exit.button.NoButton;
import com.tornero.game.hud.settings.exit.button.YesButton;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.animation.AnimatedImage;
import com.tornero.game.scene.animation.AnimatedImageFrame;
import com.tornero.game.scene.animation.AnimationPlayMode;
import com.tornero.game.scene.animation.AnimationState;
import com.tornero.game.world.asset.building.Building;

import java.util.LinkedHashMap;

/**
 * Class that represents menu for user messages
 */
public class MessageMenu extends ModalMenu {

	public I18nLib dialogTitle;
	public I18nLib dialogQuestion;

	public TextLabel dialogTitleLabel;
	public TextLabel messageLabel;
	public AnimatedImage character;
	public OkButton okButton;
	public CancelButton cancelButton;
	public YesButton yesButton;
	private NoButton noButton;

	public Image backgroundImage;

	private String message;

	public static final float COIN_LEFT_POSITION = 0.37f;

	/**
	 * Size is 71% by 75% of the viewport world size, so a 1280x720 world gives a 908.8x540 panel.
	 */
	public MessageMenu(MyGdxGame game, Scene scene, I18nLib dialogTitle, I18nLib dialogQuestion) {
		super(game);
		this.setScene(scene);

		this.dialogTitle = dialogTitle;
		this.dialogQuestion = dialogQuestion;

		this.setSize(scene.getViewport().getWorldWidth() * 0.71f, scene.getViewport().getWorldHeight() * 0.75f);

		initBackground(game);
		initTitleLabel(game, dialogTitle);
		initMessageLabel(game, dialogQuestion);
		initCharacter(game);
	}

	/**
	 * Same as the titled constructor but without a title label, so dialogTitle and
	 * dialogTitleLabel stay null.
	 */
	public MessageMenu(MyGdxGame game, Scene scene, I18nLib dialogQuestion) {
		super(game);
		this.setScene(scene);

		this.dialogQuestion = dialogQuestion;

		this.setSize(scene.getViewport().getWorldWidth() * 0.71f, scene.getViewport().getWorldHeight() * 0.75f);

		initBackground(game);
		initMessageLabel(game, dialogQuestion);
		initCharacter(game);
	}

	/**
	 * Empty message menu
	 *
	 * @param game
	 * @param scene
	 */
	public MessageMenu(MyGdxGame game, Scene scene) {
		super(game);

		this.setScene(scene);

		this.setSize(scene.getViewport().getWorldWidth() * 0.71f, scene.getViewport().getWorldHeight() * 0.75f);

		initBackground(game);
		initCharacter(game);
	}

	/**
	 * The frame is 40 units shorter than the menu and raised by 40, which leaves a strip along the
	 * bottom edge.
	 */
	private void initBackground(MyGdxGame game) {
		this.setBackgroundImage(new Image(
				game,
				TextureAtlases.MENU.getPath(),
				"hud/market/menu/message_dialog_frame.png",
				this.getWidth(),
				this.getHeight() - 40,
				false
		));
		this.getBackgroundImage().setY(40);
		this.addActor(this.getBackgroundImage());
	}

	/**
	 * Keeps dialogTitle in sync with the label, so subclasses can call this later to set or
	 * replace the title.
	 */
	protected void initTitleLabel(MyGdxGame game, I18nLib dialogTitle) {
		this.dialogTitle = dialogTitle;

		this.addActor(this.dialogTitleLabel = new TextLabel(game, this.dialogTitle, Assets.instance.getHudNoBorderFont(),
				0.25f) {
			// A new translation changes the label width, so the label is centred again against its
			// parent after each change. This needs the label to be added to the menu first.
			@Override
			public void localizationChanged() {
				super.localizationChanged();
				setPosition((getParent().getWidth() - getWidth()) / 2f,
						getParent().getHeight() * 0.92f);
			}
		});
		// Centres horizontally at 92% of the menu height. With a 908.8-wide menu and a 200-wide
		// label, x is 354.4.
		this.dialogTitleLabel.setPosition((this.getWidth() - this.dialogTitleLabel.getWidth()) / 2f, this.getHeight() * 0.92f);
	}

	/**
	 * Places the label's position at 18% of the menu width and 73% of its height.
	 */
	public void initMessageLabel(MyGdxGame game, I18nLib messageText) {
		this.addActor(this.messageLabel = new TextLabel(
				game, messageText, Assets.instance.getHudNoBorderFont(), 0.19f));
		this.messageLabel.setPosition(this.getWidth() * 0.18f, this.getHeight() * 0.73f);
	}

	/**
	 * Two frames are keyed 1 and 2 in a LinkedHashMap, so they keep insertion order: the plain
	 * bird, then the blink.
	 */
	private void initCharacter(MyGdxGame game) {
		LinkedHashMap<Integer, AnimatedImageFrame> birdFrameMap = new LinkedHashMap<>();
		AnimatedImageFrame birdImageFrame1 = AnimatedImageFrame.createFrame(
				-1, 35, PicturePath.NPC_CHARACTER_BIRD);
		AnimatedImageFrame birdImageFrame2 = AnimatedImageFrame.createFrame(
				PicturePath.NPC_CHARACTER_BIRD_BLINK);
		birdFrameMap.put(1, birdImageFrame1);
		birdFrameMap.put(2, birdImageFrame2);
		this.character = new AnimatedImage(game, 0.1f, birdFrameMap) {

			/**
			 * Restarts the bird animation of every message menu on the HUD scenes
			 * when the app is resumed.
			 */
			@Override
			public void onResume() {
				// Runs only when this bird is not running. It then restarts the bird of every
				// MessageMenu found on any HUD scene, stopping each one first so its animation
				// starts over.
				if (this.getState() != AnimationState.RUNNING) {
					for (Scene scene : director.getHudScenes()) {
						for (Actor actor : scene.getActors()) {
							if (actor instanceof MessageMenu) {
								MessageMenu menu = (MessageMenu) actor;
								menu.character.stopAnimation();
								menu.character.startAnimation();
							}
						}
					}
				}
			}

			// Starts only from NOT_STARTED or STOPPED, so entering again does not restart a bird
			// that is in any other state.
			@Override
			public void enter() {
				super.enter();
				if (this.getState() == AnimationState.NOT_STARTED || this.getState() == AnimationState.STOPPED) {
					this.setVisible(true);
					startAnimation();
				}
			}

			@Override
			public void exit() {
				super.exit();
				stopAnimation();
			}
		};

		this.character.setPlayMode(AnimationPlayMode.LOOP);
		this.character.setId(Building.AnimationId.RUNNING.toString());
		// The width is 20% of the world width, and the height keeps the first frame's aspect
		// ratio. In a 1280 world with ratio 1.6, that gives 256x160.
		float imageWidth = this.scene.getViewport().getWorldWidth() * 0.2f;
		float imageHeight = imageWidth / birdImageFrame1.aspectRatio;
		this.character.setSize(imageWidth, imageHeight);
		this.addActor(this.character);

		// Determines relative position on background image.
		this.character.setPosition(this.getX() - this.character.getWidth() * 0.58f, this.getHeight() * 0.08f);
	}

	/**
	 * Centres the button horizontally at the menu's current y. addCancelButton later shifts it
	 * left if both buttons are used.
	 */
	public void addOkButton() {
		this.okButton = new OkButton(game, I18nLib.CONFIRM_OK, TextureAtlases.MENU.getPath(), "hud/market/menu/ok_cancel_button.png") {
			@Override
			public boolean tap(float x, float y, int pointer, int button) {
				// Reacts only when visible and when the hit test returns the button itself, not a
				// child or nothing. okAction runs only after the bounce finishes, because it is
				// the last step of the sequence. Returning true consumes the tap.
				if (isVisible()) {
					Actor listener = hit(x, y, false);
					if (listener == this) {
						AudioManager.instance.play(
								Assets.instance.assetManager.get("data/audio/sounds/ok-cancel.mp3", Sound.class));

						getImage().addAction(
								Actions.sequence(
										game.animationFactory.getMarketCategoryBounceEffect(getImage()),
										Actions.run(new Runnable() {
											@Override
											public void run() {
												MessageMenu.this.okAction();
											}
										})));
						return true;
					}
				}
				return false;
			}
		};
		this.okButton.setPosition((this.getWidth() - this.okButton.getWidth()) / 2f, this.getY());
		this.addActor(this.okButton);
	}

	/**
	 * Same as addOkButton() but with caller-supplied button text.
	 */
	public void addOkButton(I18nLib text) {
		this.okButton = new OkButton(game, text, TextureAtlases.MENU.getPath(), "hud/market/menu/ok_cancel_button.png") {
			@Override
			public boolean tap(float x, float y, int pointer, int button) {
				if (isVisible()) {
					Actor listener = hit(x, y, false);
					if (listener == this) {
						AudioManager.instance.play(
								Assets.instance.assetManager.get("data/audio/sounds/ok-cancel.mp3", Sound.class));

						getImage().addAction(
								Actions.sequence(
										game.animationFactory.getMarketCategoryBounceEffect(getImage()),
										Actions.run(new Runnable() {
											@Override
											public void run() {
												MessageMenu.this.okAction();
											}
										})));
						return true;
					}
				}
				return false;
			}
		};
		this.okButton.setPosition((this.getWidth() - this.okButton.getWidth()) / 2f, this.getY());
		this.addActor(this.okButton);
	}

	/**
	 * The cancel button's left edge sits half its width right of centre. An OK button that already
	 * exists is moved left by its own width, so the pair is centred with one button-width gap.
	 * With W=900 and w=200, OK spans 250–450 and Cancel spans 550–750. Add OK first, or it stays
	 * centred.
	 */
	public void addCancelButton() {
		this.cancelButton = new CancelButton(game, I18nLib.CANCEL, TextureAtlases.MENU.getPath(), "hud/market/menu/ok_cancel_button.png") {
			@Override
			public boolean tap(float x, float y, int pointer, int button) {
				if (isVisible()) {
					Actor listener = hit(x, y, false);
					if (listener == this) {
						AudioManager.instance.play(
								Assets.instance.assetManager.get("data/audio/sounds/ok-cancel.mp3", Sound.class));

						getImage().addAction(
								Actions.sequence(
										game.animationFactory.getMarketCategoryBounceEffect(getImage()),
										Actions.run(new Runnable() {
											@Override
											public void run() {
												MessageMenu.this.cancelAction();
											}
										})));
						return true;
					}
				}
				return false;
			}
		};
		this.cancelButton.setPosition((this.getWidth() + this.cancelButton.getWidth()) / 2f, this.getY());
		if (this.okButton != null)
			this.okButton.setX(this.okButton.getX() - this.okButton.getWidth());
		this.addActor(this.cancelButton);
	}

	/**
	 * Same as addCancelButton() but with caller-supplied text. Each call shifts an existing OK
	 * button left again.
	 */
	public void addCancelButton(I18nLib text) {
		this.cancelButton = new CancelButton(game, text, TextureAtlases.MENU.getPath(), "hud/market/menu/ok_cancel_button.png") {
			@Override
			public boolean tap(float x, float y, int pointer, int button) {
				if (isVisible()) {
					Actor listener = hit(x, y, false);
					if (listener == this) {
						AudioManager.instance.play(
								Assets.instance.assetManager.get("data/audio/sounds/ok-cancel.mp3", Sound.class));

						getImage().addAction(
								Actions.sequence(
										game.animationFactory.getMarketCategoryBounceEffect(getImage()),
										Actions.run(new Runnable() {
											@Override
											public void run() {
												MessageMenu.this.cancelAction();
											}
										})));
						return true;
					}
				}
				return false;
			}
		};
		this.cancelButton.setPosition((this.getWidth() + this.cancelButton.getWidth()) / 2f, this.getY());
		if (this.okButton != null)
			this.okButton.setX(this.okButton.getX() - this.okButton.getWidth());
		this.addActor(this.cancelButton);
	}

	public void addYesButton() {
		this.yesButton = new YesButton(game, TextureAtlases.MENU.getPath(), "hud/market/menu/ok_cancel_button.png") {
			@Override
			public boolean tap(float x, float y, int pointer, int button) {
				if (isVisible()) {
					Actor listener = hit(x, y, false);
					if (listener == this) {

						// Runs immediately on tap, before the sound and the bounce, while
						// yesAction waits for the bounce to end.
						MessageMenu.this.beforeYesAction();

						AudioManager.instance.play(
								Assets.instance.assetManager.get("data/audio/sounds/ok-cancel.mp3", Sound.class));

						getImage().addAction(
								Actions.sequence(
										game.animationFactory.getMarketCategoryBounceEffect(getImage()),
										Actions.run(new Runnable() {
											@Override
											public void run() {
												MessageMenu.this.yesAction();
											}
										})));
						return true;
					}
				}
				return false;
			}
		};
		this.yesButton.setPosition((this.getWidth() - this.yesButton.getWidth()) / 2f, this.getY());
		this.addActor(this.yesButton);
	}

	/**
	 * This method should be overridden if some actions need to be played before yesAction
	 */
	public void beforeYesAction() {

	}

	/**
	 * Uses the same layout as addCancelButton: an existing Yes button moves left by its width, so
	 * addYesButton must be called first.
	 */
	public void addNoButton() {
		this.noButton = new NoButton(game, TextureAtlases.MENU.getPath(), "hud/market/menu/ok_cancel_button.png") {
			@Override
			public boolean tap(float x, float y, int pointer, int button) {
				if (isVisible()) {
					Actor listener = hit(x, y, false);
					if (listener == this) {
						AudioManager.instance.play(
								Assets.instance.assetManager.get("data/audio/sounds/ok-cancel.mp3", Sound.class));

						getImage().addAction(
								Actions.sequence(
										game.animationFactory.getMarketCategoryBounceEffect(getImage()),
										Actions.run(new Runnable() {
											@Override
											public void run() {
												MessageMenu.this.noAction();
											}
										})));
						return true;
					}
				}
				return false;
			}
		};
		this.noButton.setPosition((this.getWidth() + this.noButton.getWidth()) / 2f, this.getY());
		if (this.yesButton != null)
			this.yesButton.setX(this.yesButton.getX() - this.yesButton.getWidth());
		this.addActor(this.noButton);
	}

	/**
	 * Each of the four default actions returns to the main gameplay scenes. Subclasses override
	 * them for dialog-specific behaviour.
	 */
	public void yesAction() {
		director.showMainGameplayScenes();
	}

	public void noAction() {
		director.showMainGameplayScenes();
	}

	public void okAction() {
		director.showMainGameplayScenes();
	}

	public void cancelAction() {
		director.showMainGameplayScenes();
	}

	@Override
	public void enter() {
		super.enter();

		// Stops any fling in progress on the iso grid before the dialog appears.
		game.isoGrid.setIsFlinging(false);

		this.show();
	}

	@Override
	public void exit() {
		super.exit();

		// The fade is queued after super.exit(). No slide is applied here, unlike hide().
		this.addAction(Actions.fadeOut(0.4f));
	}

	/**
	 * Starts horizontally centred at y equal to the world height, at the top edge. moveTo and
	 * fadeIn are added separately, so they run at the same time. The target x is 60% of the free
	 * width, not the centre. For a 1280x720 world and a 908.8 menu, it moves from x 185.6 to
	 * 222.72 and y 72 in 0.5s.
	 */
	public void show() {
		this.setPosition((this.scene.getViewport().getWorldWidth() - this.getWidth()) / 2, this.scene.getViewport().getWorldHeight());
		this.addAction(Actions.moveTo(
				(this.scene.getViewport().getWorldWidth() - this.getWidth()) * 0.6f,
				this.scene.getViewport().getWorldHeight() * 0.1f,
				0.5f
		));

		this.addAction(Actions.fadeIn(0.4f));
	}

	/**
	 * Slides to the top edge, keeping x, over 0.44s while fading out over 0.4s.
	 */
	public void hide() {
		this.addAction(Actions.moveTo(this.getX(), this.scene.getViewport().getWorldHeight(), 0.44f));
		this.addAction(Actions.fadeOut(0.4f));
	}

	public Image getBackgroundImage() {
		return this.backgroundImage;
	}

	public void setBackgroundImage(Image background) {
		this.backgroundImage = background;
	}

	public TextLabel getMessageLabel() {
		return this.messageLabel;
	}

	public void setMessageLabel(TextLabel messageLabel) {
		this.messageLabel = messageLabel;
	}
}
