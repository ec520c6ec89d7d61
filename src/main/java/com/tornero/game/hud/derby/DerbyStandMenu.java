/*
 * Builds the derby stand screen as one layer that fills the scene's viewport. It holds a stand
 * image, a looping horse animation, a fixed single-column panel of three purchase buttons,
 * currency counters, and a hideable block showing the prize amounts for the first three places.
 * The constructor runs initItems before building the panel because the panel receives the items
 * list, and initPlane after the stand image because the horse is placed relative to the stand's
 * width. The info button toggles derbyInfoPlaceholder, and exit hides it again, so the prize block
 * starts closed each time the menu is entered.
 */
package com.tornero.game.hud.derby;

import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.hud.derby.button.DerbyBuyWithCoinsButton;
import com.tornero.game.hud.derby.button.DerbyBuyWithDiamondsButton;
import com.tornero.game.hud.derby.button.DerbyBuyWithHorseshoesButton;
import com.tornero.game.hud.derby.button.ShowDerbyInfoButton;
import com.tornero.game.hud.inventory.stat.CoinsStat;
import com.tornero.game.hud.score.CoinsHudLayer;
import com.tornero.game.hud.score.DiamondsHudLayer;
import com.tornero.game.hud.score.HorseshoeHudLayer;
import com.tornero.game.scene.DefaultHudScene;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.animation.AnimatedImage;
import com.tornero.game.scene.animation.AnimatedImageFrame;
import com.tornero.game.scene.animation.AnimationPlayMode;
import com.tornero.game.scene.animation.AnimationState;
import com.tornero.game.scene.widgets.CloseButton;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.scene.widgets.TextLabel;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class DerbyStandMenu extends LayerActor {
	
	private final Image derbyStand;
	
	private AnimatedImage character;
	private Image horse;

	private final CoinsHudLayer coins;
	private final DiamondsHudLayer diamonds;
	private final HorseshoeHudLayer horseshoeHudLayer;

	private DerbyStandModePanel panel;
	private CloseButton closeButton;
	
	/**
	 * Holds the prize labels and amounts; it is public, toggled by the info button, and hidden
	 * both at construction and on exit.
	 */
	public LayerActor derbyInfoPlaceholder;

	private final ShowDerbyInfoButton showDerbyInfoBtn;

	/**
	 * Purchase buttons in the order the panel shows them, filled by initItems before the panel is
	 * built.
	 */
	private ArrayList<LayerActor> items;
	private DerbyBuyWithCoinsButton derbyBuyWithCoinsButton;
	private DerbyBuyWithDiamondsButton buyWithDiamondsButton;
	private DerbyBuyWithHorseshoesButton buyWithHorseshoesButton;

	public DerbyStandMenu(MyGdxGame game, DefaultHudScene scene) {
		super(game);
		
		setScene(scene);
		
		// Keeps the current position but sizes the menu to the viewport's world size, so every
		// later size derived from getWidth and getHeight is a fraction of the screen.
		setBounds(getX(), getY(), scene.getViewport().getWorldWidth(), scene.getViewport().getWorldHeight());
		
		initItems();
		
		derbyInfoPlaceholder = new LayerActor(game);

		// The stand image is a square 27% of the menu width: for a menu 1000 units wide it is 270
		// by 270, placed 13.5 units from the left and 10 units up.
		derbyStand = new Image(game, TextureAtlases.BUILDINGS, "hud/market/buildings/derby_stand.png", getWidth() * .27f, getWidth() * .27f, true);
		derbyStand.setPosition(derbyStand.getWidth() * .05f, getWidth() * .01f);  
		addActor(derbyStand);

		initPlane(game);
		
		setPanel(new DerbyStandModePanel(game, scene, items));
		
		addActor(getPanel());
		// The panel's position is a fraction of the menu size, but its 300 by 215 size is fixed.
		getPanel().setBounds(getWidth() * .6f, getHeight() * .28f, 300, 215);
		
		panel.container.setRunCullingAlgorithm(false);
		
		coins = new CoinsHudLayer(game);
		coins.setPosition(scene.getViewport().getWorldWidth() * .07f, scene.getViewport().getWorldHeight() * .96f);
		addActor(coins);

		diamonds = new DiamondsHudLayer(game);
		// The diamonds counter sits 1.4 coin widths left of the coins counter and two coin heights
		// below it.
		diamonds.setPosition(coins.getX() - coins.getWidth() * 1.4f, coins.getY() - coins.getHeight() * 2);
		addActor(diamonds);

		horseshoeHudLayer = new HorseshoeHudLayer(game);
		// Reads the Y of the scene title label as it is when this menu is constructed, because the
		// scene shifts its title image and calls initLocation only afterwards.
		horseshoeHudLayer.setPosition(scene.getViewport().getWorldWidth() * .76f - diamonds.getWidth()  , scene.sceneTitleLocation.locationLabel.getY());
		addActor(horseshoeHudLayer);
		
		derbyInfoPlaceholder.setVisible(false);

		showDerbyInfoBtn = new ShowDerbyInfoButton(game, scene) {

			@Override
			public void action() {
				// Flips the placeholder's visibility on each press.
				if(!derbyInfoPlaceholder.isVisible()){
					derbyInfoPlaceholder.setVisible(true);
				}else{
					derbyInfoPlaceholder.setVisible(false);
				}
			}
		};
		
		// Placed to the right of the panel with a gap of half the button's own width, aligned with
		// the panel's bottom edge.
		showDerbyInfoBtn.setPosition(panel.getX() + panel.getWidth() + showDerbyInfoBtn.getWidth() * .5f, panel.getY());
		addActor(showDerbyInfoBtn);
		
		TextLabel firstLabel = new TextLabel(game, I18nLib.PLACE_FIRST, Assets.instance.getHudNoBorderFont(), .19f);
		addActor(firstLabel);

		// Prize rows hang below the panel, indented by 10% of its width, and each later label sits
		// 2.2 label heights below the previous one.
		firstLabel.setPosition(panel.getX() + panel.getWidth() * .1f, panel.getY() - firstLabel.getHeight() * 1.2f);
		
		CoinsStat firstStat = new CoinsStat(game, 6500);
		// Each amount sits 30% of the panel width to the right of its label and 0.8 of its own
		// height lower.
		firstStat.setPosition(firstLabel.getX() + panel.getWidth() * .3f, firstLabel.getY() - firstStat.getHeight() * .8f);
		addActor(firstStat);
		
		// The pair is also given to derbyInfoPlaceholder, the actor the info button shows and
		// hides.
		derbyInfoPlaceholder.addActor(firstLabel);
		derbyInfoPlaceholder.addActor(firstStat);
		
		TextLabel secondLabel = new TextLabel(game, I18nLib.PLACE_SECOND, Assets.instance.getHudNoBorderFont(), .19f);
		addActor(secondLabel);

		secondLabel.setPosition(firstLabel.getX(), firstLabel.getY() - secondLabel.getHeight() * 2.2f);

		CoinsStat secondStat = new CoinsStat(game, 3500);
		secondStat.setPosition(secondLabel.getX() + panel.getWidth() * .3f, secondLabel.getY() - secondStat.getHeight() * .8f);
		addActor(secondStat);

		derbyInfoPlaceholder.addActor(secondLabel);
		derbyInfoPlaceholder.addActor(secondStat);

		
		TextLabel thirdLabel = new TextLabel(game, I18nLib.PLACE_THIRD, Assets.instance.getHudNoBorderFont(), .19f);
		thirdLabel.setPosition(firstLabel.getX(), secondLabel.getY() - thirdLabel.getHeight() * 2.2f);
		addActor(thirdLabel);
		
		CoinsStat thirdStat = new CoinsStat(game, 2500);
		thirdStat.setPosition(thirdLabel.getX() + panel.getWidth() * .3f, thirdLabel.getY() - secondStat.getHeight() * .8f);
		addActor(thirdStat);
		
		derbyInfoPlaceholder.addActor(thirdLabel);
		derbyInfoPlaceholder.addActor(thirdStat);
		
		// Added only after the prize rows have been placed in it.
		addActor(derbyInfoPlaceholder);
		
		closeButton = new CloseButton(game);
		// Top-right corner of the HUD viewport, taken from the director rather than from the scene
		// passed in.
		closeButton.setPosition(director.hudViewport.getWorldWidth() - closeButton.getWidth(), director.hudViewport.getWorldHeight() - closeButton.getHeight());
		addActor(closeButton);
		
	}

	private void initPlane(MyGdxGame game) {

		// Keys are frame numbers; LinkedHashMap keeps them in insertion order.
		final LinkedHashMap<Integer, AnimatedImageFrame> map = new LinkedHashMap<Integer, AnimatedImageFrame>();
		
		@SuppressWarnings("unused")
		final AnimatedImageFrame frame1 = AnimatedImageFrame.createFrame(PicturePath.ANIMAL_HORSE_BLINK_ANIMATION_1);
		final AnimatedImageFrame frame2 = AnimatedImageFrame.createFrame(PicturePath.ANIMAL_HORSE_BLINK_ANIMATION_2);

		int i = 0;

		// 25 open-eye frames; the last one is then replaced by the blink frame
		for(int frameIndex = 1; frameIndex <= 25; frameIndex ++){
			
			// A new frame object is created for each key rather than sharing one.
			final AnimatedImageFrame frame1blink = AnimatedImageFrame.createFrame(PicturePath.ANIMAL_HORSE_BLINK_ANIMATION_1);
			map.put(frameIndex, frame1blink);			
			i = frameIndex;
		}

		// After the loop i is 25; overwriting an existing key keeps its LinkedHashMap position, so
		// the blink frame stays in the last of the 25 slots.
		map.put(i, frame2);


		character = new AnimatedImage(game, .1f, map) {
			@Override
			public void enter() {
				
				super.enter();
								
				// Starts only from NOT_STARTED or STOPPED, so entering again while the loop is
				// running does not restart it.
				if(getState() == AnimationState.NOT_STARTED || getState() == AnimationState.STOPPED){
					setVisible(true);

					startAnimation();	
				}
				
				
			}

			@Override
			public void exit() {
				super.exit();
				// Stopped on every exit; enter restarts it only from NOT_STARTED or STOPPED.
				stopAnimation();
			}
			
		};

		character.setPlayMode(AnimationPlayMode.LOOP);

		// The horse is a square 40% of the menu width, and it starts at 70% of the stand's width,
		// so the two images overlap.
		character.setSize(getWidth() * .4f, getWidth() * .4f);
		addActor(character);
		character.setPosition(derbyStand.getWidth() * .7f, getWidth() * .01f);
		
	}
	
	/**
	 * Prices are 3 horseshoes, 6000 coins and 6 diamonds, in that list order. This must run before
	 * the panel is built, since the constructor passes items to it.
	 */
	public void initItems(){
		
		items = new ArrayList<LayerActor>();

		buyWithHorseshoesButton = new DerbyBuyWithHorseshoesButton(game, 3);
		items.add(buyWithHorseshoesButton);
		
		derbyBuyWithCoinsButton = new DerbyBuyWithCoinsButton(game, 6000);
		items.add(derbyBuyWithCoinsButton);

		buyWithDiamondsButton = new DerbyBuyWithDiamondsButton(game, 6);
		items.add(buyWithDiamondsButton);

	}

	@Override
	public void exit() {
		super.exit();
		
		// Closes the prize block so it is hidden the next time the menu appears.
		derbyInfoPlaceholder.setVisible(false);
		
	}

	public DerbyStandModePanel getPanel() {
		return panel;
	}

	public void setPanel(DerbyStandModePanel panel) {
		this.panel = panel;
	}

}
