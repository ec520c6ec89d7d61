/*
 * Builds the full-screen settings layer: a row of option buttons, a titled thumbnail, a close
 * button that returns to gameplay, and social links. Every element is placed as a fraction of the
 * scene's viewport. In dev mode it also adds a second row of debug buttons, coin and diamond
 * counters, and three skin-based test widgets attached directly to the stage. Everything is
 * created and positioned once in the constructor; the other methods build the item lists or expose
 * a few members.
 */
package com.tornero.game.hud.settings;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.director.Director;
import com.tornero.game.event.GameEvent;
import com.tornero.game.hud.score.CoinsHudLayer;
import com.tornero.game.hud.score.DiamondsHudLayer;
import com.tornero.game.hud.settings.button.CreditsButton;
import com.tornero.game.hud.settings.button.ExitGameButton;
import com.tornero.game.hud.settings.button.HelpButton;
import com.tornero.game.hud.settings.button.LanguageMenuButton;
import com.tornero.game.hud.settings.button.SoundOptionsButton;
import com.tornero.game.hud.settings.button.TermsAndConditionsButton;
import com.tornero.game.hud.settings.button.dev.Add1000CoinsButton;
import com.tornero.game.hud.settings.button.dev.Add1000ExperienceButton;
import com.tornero.game.hud.settings.button.dev.Add50DiamondsButton;
import com.tornero.game.hud.settings.button.dev.Add50ExperienceButton;
import com.tornero.game.hud.settings.button.dev.DedicatedFarmerBonus1VisibleButton;
import com.tornero.game.hud.settings.button.dev.DeleteSaveButton;
import com.tornero.game.hud.settings.button.dev.FillFertilizerBagInventoryButton;
import com.tornero.game.hud.settings.button.dev.FillHeartsButton;
import com.tornero.game.hud.settings.button.dev.FpsVisibleButton;
import com.tornero.game.hud.settings.button.dev.LevelUpButton;
import com.tornero.game.hud.settings.button.dev.ResetHeartsButton;
import com.tornero.game.hud.settings.button.dev.RestartQuestsButton;
import com.tornero.game.hud.settings.button.dev.ShowLevelsButton;
import com.tornero.game.hud.settings.button.dev.ShowTapMapButton;
import com.tornero.game.hud.settings.button.dev.UnlockAcre1Button;
import com.tornero.game.hud.settings.button.dev.UnlockAllAcresButton;
import com.tornero.game.hud.settings.social.button.FacebookButton;
import com.tornero.game.hud.settings.social.button.YoutubeButton;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.CloseButton;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.scene.widgets.TextLabel;

import java.util.ArrayList;
import java.util.List;

public class SettingsMenu extends LayerActor {
	
	private Image buildingImage;
	private SettingsPanel menuItemPanel;
	/**
	 * Null unless dev mode is on, like coins and diamonds.
	 */
	private SettingsPanel devPanel;
	/**
	 * Not assigned in the constructor, so it stays null until setBackground is called.
	 */
	private Image background;
	private ExitGameButton exitButton;
	private HelpButton helpButton;
	private LanguageMenuButton languageMenuButton;
	private CreditsButton creditsButton;
	private SoundOptionsButton soundOptions;
	private TermsAndConditionsButton termsAndConditionsButton;
	private FillHeartsButton fillHeartsButton;
	private ResetHeartsButton resetHeartsButton;
	private ShowTapMapButton showTapMapButton;
	private ShowLevelsButton showLevelsButton;
	private FpsVisibleButton fpsVisibleButton;
	private TextLabel dialogTitleLabel;
	private CloseButton closeButton;
	private DeleteSaveButton deleteSaveButton;
	private Add1000CoinsButton add1000CoinsButton;
	private CoinsHudLayer coins = null;
	private DiamondsHudLayer diamonds = null;
	private Add50ExperienceButton add50ExperienceButton;
	private LevelUpButton levelUpButton;
	private Add1000ExperienceButton add1000ExperianceButton;
	private Add50DiamondsButton add50DiamondsButton;
	private UnlockAcre1Button unlockAcre1Button;
	private UnlockAllAcresButton unlockAllAcresButton;
	private DedicatedFarmerBonus1VisibleButton dedicatedFarmerBonus1VisibleButton;
	private FacebookButton facebookButton;
	private YoutubeButton youtubeButton;
	private FillFertilizerBagInventoryButton fillFertilizerBagInventoryButton;
	private RestartQuestsButton restartQuestsButton;
	
	public SettingsMenu(final MyGdxGame game, Scene scene) {
		super(game);
		// Must come before initItems, which reads the scene's viewport.
		setScene(scene);
		// The menu covers the whole viewport, so every fraction below is relative to the world
		// size.
		setBounds(getX(), getY(), scene.getViewport().getWorldWidth(), scene.getViewport().getWorldHeight());
		
		menuItemPanel = new SettingsPanel(game, scene, initItems());
		menuItemPanel.setHeight(scene.getViewport().getWorldHeight() * 0.33f);
		menuItemPanel.setWidth(getWidth());
		// The panel has full width, so x comes out as 0. Its bottom sits at 30% of the height and
		// it spans a third of it, up to about 63%.
		menuItemPanel.setPosition( (getWidth() - menuItemPanel.getWidth()) / 2,
				getHeight() * 0.30f );
		addActor(menuItemPanel);
		
		if(game.isDevMode) {
			devPanel = new SettingsPanel(game, scene, initDevItems());
			devPanel.setHeight(scene.getViewport().getWorldHeight() * 0.33f);
			// Takes 90% of the width and is centered, e.g. a 1280-wide world gives width 1152 and
			// x = 64. It sits just above the bottom edge, below the main panel.
			devPanel.setWidth(getWidth() * 0.90f);
			devPanel.setPosition( (getWidth() - devPanel.getWidth()) / 2,
					getHeight() * 0.01f );
			
			addActor(devPanel);
			
			// Coins
			coins = new CoinsHudLayer(game);
			coins.setPosition(
					 scene.getViewport().getWorldWidth() * 0.07f
					,scene.getViewport().getWorldHeight() * 0.96f);
			addActor(coins);
			
			// Diamonds
			diamonds = new DiamondsHudLayer(game);
			// Diamonds sit 1.4 coin widths to the left of the coins and two coin heights lower, so
			// the coins must be placed first.
			diamonds.setPosition(
					coins.getX() - coins.getWidth() * 1.4f
					,coins.getY() - coins.getHeight() * 2
			);
			
			addActor(diamonds);
		}
		
		buildingImage = new Image(game, TextureAtlases.SETTINGS, "hud/settings/settings_thumbnail.png", 110, 110);
		addActor(getBuildingImage());
		
		// Uses the fixed 110 height: on a 720-high world y = 720 − 121 = 599, with x at 31.8% of
		// the width.
		getBuildingImage().setPosition(scene.getViewport().getWorldWidth() * 0.318f, scene.getViewport().getWorldHeight() - getBuildingImage().getHeight() * 1.1f);
		
		dialogTitleLabel = new TextLabel(game, I18nLib.SETTINGS_MENU_TITLE, Assets.instance.getHudFont(), 0.25f) {
			
			@Override
			public void initPosition() {
				// Starts 1.1 thumbnail widths (121 units) to the right of the thumbnail. It reads
				// the dialogTitleLabel field, so it only works once that field is assigned, as
				// when it is called on the next line.
				setPosition(getBuildingImage().getX() + getBuildingImage().getWidth() * 1.1f, getBuildingImage().getY() + (getBuildingImage().getHeight() + dialogTitleLabel.getHeight()) / 2);
			}
		};
		dialogTitleLabel.initPosition();
		addActor(dialogTitleLabel);
		
		closeButton = new CloseButton(game) {
			
			@Override
			public boolean tap(float x, float y, int count, int button) {
				if(isVisible() && hit(x, y, false) == this) {
					Gdx.app.log("MyGdxGame", "Close btn tapped");
					image.addAction(Actions.sequence(
							game.animationFactory
							.getMarketCategoryBounceEffect(image)
							,Actions.run(new Runnable() {
								
								@Override
								public void run() {
									// Runs only after the bounce finishes: it plays the cancel
									// sound, returns to the main gameplay scenes and turns sowing
									// mode off. Inside the Runnable, this is the Runnable itself,
									// and that is the source sendEvent receives.
									AudioManager.instance.play(Assets.instance.assetManager
											.get("data/audio/sounds/cancel.mp3", Sound.class));
									director.showMainGameplayScenes();
									director.sendEvent(GameEvent.SET_SOWING_MODE_OFF, this);
								}
							})
						)
					);
					return true;
				}
				return false;
			};
		};
		// Uses the HUD viewport rather than the scene's, which puts the button flush in the
		// top-right corner.
		float x = Director.hudViewport.getWorldWidth() - closeButton.getWidth();
		float y = Director.hudViewport.getWorldHeight() - closeButton.getHeight();
		closeButton.setPosition(x, y);
		addActor(closeButton);
		
		facebookButton = new FacebookButton(game);
		addActor(facebookButton);
		// Facebook sits three of its own widths left of the close button, near the top. YouTube is
		// then placed one of its own widths to the right of Facebook, so Facebook must be
		// positioned first.
		facebookButton.setPosition(closeButton.getX() - facebookButton.getWidth() * 3, getHeight() - facebookButton.getHeight() * 1.1f);
		
		youtubeButton = new YoutubeButton(game);
		addActor(youtubeButton);
		youtubeButton.setPosition(facebookButton.getX() + youtubeButton.getWidth(), facebookButton.getY());
		
		if(game.isDevMode) {
			Skin skin = (Skin) Assets.instance.assetManager.get("uiskin.json");
			TextButton textButton = new TextButton("TextBtn", skin);
			textButton.setPosition(300f, 300f);
			textButton.setSize(300f, 60f);
			textButton.addListener(new ClickListener() {
				@Override
				public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
					Gdx.app.log("MyGdxGame", "Text Button CLICKED !!!!");
				}
			});
			// Added to the stage root, not to this menu, so these widgets neither move with the
			// menu nor go away when it is removed.
			scene.getRoot().getStage().addActor(textButton);
			
			TextField carbs = new TextField("Carbs", skin);
			carbs.setPosition(0f, 0f);
			carbs.setSize(200f, 60f);
			carbs.addListener(new ClickListener() {
				@Override
				public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
					Gdx.app.log("MyGdxGame", "Carbs CLICKED !!!!");
				}
			});
			scene.getRoot().getStage().addActor(carbs);
			
			TextField protein = new TextField("Protein", skin);
			// Placed right after carbs: 0 + 200 gives x = 200.
			protein.setPosition(carbs.getX() + carbs.getWidth(), 0f);
			protein.setSize(300f, 60f);
			protein.addListener(new ClickListener() {
				@Override
				public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
					Gdx.app.log("MyGdxGame", "Protein CLICKED !!!!");
				}
			});
			scene.getRoot().getStage().addActor(protein);
		}
	}
	
	/**
	 * Returns four items in display order: language, sound, terms and conditions, credits. Fields
	 * are assigned as the items are added, so the menu keeps its own references to them. The terms
	 * button is given a position at 72% of the width and 30% of the height before it goes into the
	 * list.
	 */
	public List<LayerActor> initItems() {
		List<LayerActor> itemList = new ArrayList<LayerActor>();
		itemList.add(languageMenuButton = new LanguageMenuButton(game));
		itemList.add(soundOptions = new SoundOptionsButton(game));
		setTermsAndConditionsButton(new TermsAndConditionsButton(game));
		getTermsAndConditionsButton().setPosition(scene.getViewport().getWorldWidth() * 0.72f, scene.getViewport().getWorldHeight() * 0.3f);
		itemList.add(getTermsAndConditionsButton());
		helpButton = new HelpButton(game);
		itemList.add(creditsButton = new CreditsButton(game));
		return itemList;
	}
	
	/**
	 * Returns sixteen debug buttons in display order; SettingsPanel allows 100 per row, so they
	 * all share one row. Called only in dev mode.
	 */
	public List<LayerActor> initDevItems() {
		List<LayerActor> itemList = new ArrayList<LayerActor>();
		itemList.add(restartQuestsButton = new RestartQuestsButton(game));
		itemList.add(deleteSaveButton = new DeleteSaveButton(game));
		itemList.add(showTapMapButton = new ShowTapMapButton(game));
		itemList.add(showLevelsButton = new ShowLevelsButton(game));
		itemList.add(levelUpButton = new LevelUpButton(game));
		itemList.add(add1000CoinsButton = new Add1000CoinsButton(game));
		itemList.add(add50ExperienceButton = new Add50ExperienceButton(game));
		itemList.add(add1000ExperianceButton = new Add1000ExperienceButton(game));
		itemList.add(add50DiamondsButton = new Add50DiamondsButton(game));
		itemList.add(fpsVisibleButton = new FpsVisibleButton(game));
		itemList.add(dedicatedFarmerBonus1VisibleButton = new DedicatedFarmerBonus1VisibleButton(game));
		itemList.add(unlockAcre1Button = new UnlockAcre1Button(game));
		itemList.add(unlockAllAcresButton = new UnlockAllAcresButton(game));
		itemList.add(fillFertilizerBagInventoryButton = new FillFertilizerBagInventoryButton(game));
		itemList.add(fillHeartsButton = new FillHeartsButton(game));
		itemList.add(resetHeartsButton = new ResetHeartsButton(game));		
		return itemList;
	}
	
	public TermsAndConditionsButton getTermsAndConditionsButton() {
		return termsAndConditionsButton;
	}
	
	public void setTermsAndConditionsButton(TermsAndConditionsButton termsAndConditionsButton) {
		this.termsAndConditionsButton = termsAndConditionsButton;
	}
	
	public Image getBuildingImage() {
		return buildingImage;
	}
	
	public void setBuildingImage(Image buildingImage) {
		this.buildingImage = buildingImage;
	}
	
	public Image getBackground() {
		return background;
	}
	
	public void setBackground(Image background) {
		this.background = background;
	}
	
}
