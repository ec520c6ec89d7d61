/*
 * Builds and runs the modal dialog in which a farm visitor asks to buy one product. The
 * constructor lays out the fixed widgets, each placed relative to orderBubble. setVisitorsTimer
 * must be called before either button is tapped, because it stores the timer that yesAction,
 * getPrice and noAction read. It also rebuilds the order-specific actors (character, title, order
 * image and count, coin price, stock count). A yes tap either pays out and removes the visitor's
 * timer, or opens the missing-resources dialog. A no tap just removes the timer, and both paths
 * hand control back to the director's scenes.
 */
package com.tornero.game.hud.menu.single.order;

import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.SnapshotArray;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.data.VisitorCharacter;
import com.tornero.game.data.VisitorsTimer;
import com.tornero.game.director.Director;
import com.tornero.game.director.SceneItem;
import com.tornero.game.event.GameEvent;
import com.tornero.game.hud.GamePlayHudScene;
import com.tornero.game.hud.menu.market.MarketItem;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.menu.market.dialogs.NotEnoughResourcesScene;
import com.tornero.game.hud.menu.market.item.product.Product;
import com.tornero.game.hud.settings.exit.button.NoButton;
import com.tornero.game.hud.settings.exit.button.YesButton;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.CloseButton;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.scene.widgets.ModalMenu;
import com.tornero.game.scene.widgets.TextLabel;

public class VisitorsOrderMenu extends ModalMenu {
	
	/**
	 * Fraction of the bubble's height used for both the width and the height of the character
	 * portrait.
	 */
	public static final float CHARACTER_SIZE = 0.7f;
    /**
     * Gap below the bubble's bottom edge for the yes/no row, measured in multiples of the yes
     * button's height.
     */
    public static final float YES_NO_OFFSET_Y = 1.3f;

    public Image backgroundImage;
    public I18nLib dialogTitle;
    public TextLabel dialogTitleLabel;
    private TextLabel visitorsTitle;

	private NoButton noButton;
	public YesButton yesButton;

	/**
	 * Null until setVisitorsTimer runs; its getProducts pair holds the ordered item id as key and
	 * the quantity as value.
	 */
	private VisitorsTimer visitorsTimer;

	public TextLabel singleOrderCountLabel;
	public Image singleOrderImage;
	public TextLabel youHaveLabel;
	public Image inStockImage;
	public TextLabel inStockLabel;

	public Image arrow;
	public Image coinsImage;
	private Image xpImage;
	public TextLabel coinsLabel;
	public TextLabel experienceStat;

	public Image character;
	public Image orderBubble;

	private CloseButton closeButton;

	public VisitorsOrderMenu(MyGdxGame game, Scene scene) {
		super(game);

		setScene(scene);
		// The menu covers the whole viewport so the background image created next fills the
		// screen.
		setSize(scene.getViewport().getWorldWidth(), scene.getViewport().getWorldHeight());

		initBackground(game);

		// The bubble is a square 60% of the menu width, and nearly every later widget is
		// positioned from its bounds, so it must exist first.
		orderBubble = new Image(game, TextureAtlases.MENU,
				"hud/market/menu/single_order_bubble.png",
				getWidth()* 0.6f, getWidth()*0.6f, true);
		addActor(orderBubble);

		// Places the bubble 65% of the way across the free horizontal space: with a width of 1000
		// the bubble is 600 wide and x = (1000 - 600) * 0.65 = 260.
		orderBubble.setPosition((getWidth() - orderBubble.getWidth()) * 0.65f, getHeight() * 0.36f);
		
		arrow = new Image(game, TextureAtlases.MENU, 
				"hud/market/menu/arrow.png", 
			
				getWidth()* 0.1f, getWidth()*0.1f, true);
		addActor(arrow);

		// Centres the arrow in the bubble, nudged right (0.53 of the leftover width) and down (0.4
		// of the leftover height).
		arrow.setPosition(orderBubble.getX() + (orderBubble.getWidth() - arrow.getWidth()) * 0.53f, 
				orderBubble.getY() + (orderBubble.getHeight() - arrow.getHeight()) * 0.4f);

		coinsImage = new Image(game, PicturePath.COIN_ICON, getWidth() * 0.06f, getWidth() * 0.06f);
		addActor(coinsImage);
		// Coin icon sits just right of the arrow, raised by half its own height, with the XP icon
		// stacked directly beneath it.
		coinsImage.setPosition(arrow.getX() + arrow.getWidth() * 1.1f, arrow.getY() + coinsImage.getHeight() * 0.5f);

		xpImage = new Image(game, PicturePath.SCORE_XP, getWidth() * 0.06f, getWidth() * 0.06f);
		addActor(xpImage);
		xpImage.setPosition(coinsImage.getX(), coinsImage.getY() - xpImage.getHeight());

		// Shows the player level because yesAction grants XP equal to that level.
		experienceStat = new TextLabel(game, "" + game.playerProgress.getPlayerLevel(), Assets.instance.getHudNoBorderFont(), 0.266f);
		addActor(experienceStat);
		experienceStat.setPosition(coinsImage.getX() + coinsImage.getWidth() * 1.1f,
				coinsImage.getY() - experienceStat.getHeight() * 0.6f);
		
		initTitleLabel(game, I18nLib.CAN_I_BUY_THIS);

		initYouHaveLabel(game, I18nLib.YOU_HAVE);

		updateSingleOrderXp(game.playerProgress.getPlayerLevel());

		
		initCharacter(game);
		
		 // Yes must be added before no, since addNoButton positions the no button from the yes
		 // button's bounds.
		 addYesButton();
		 addNoButton();
		addCloseButton();

	}

	private void updateSingleOrderXp(int playerLevel) {
		experienceStat.setText("" + playerLevel);
	}

	private void addCloseButton() {
		closeButton = new CloseButton(game);
		
		// Pins the close button to the top-right corner of the shared HUD viewport rather than to
		// this menu's own size.
		float x = Director.hudViewport.getWorldWidth() - closeButton.getWidth();
		float y = Director.hudViewport.getWorldHeight() - closeButton.getHeight();

		closeButton.setPosition(x, y);
		addActor(closeButton);
	}
	
	/**
	 * Replaces the portrait and the visitor title, then positions the new title under the new
	 * portrait; the old actors are removed first so repeated calls do not stack duplicates.
	 */
	public void updateCharacter(PicturePath picturePath) {
		removeActor(character);
		
		character = new Image(game, picturePath, 
				orderBubble.getHeight() * CHARACTER_SIZE,
				orderBubble.getHeight() * CHARACTER_SIZE);
		
		addActor(character);
		
		positionCharacter();
		
		removeActor(visitorsTitle);
		
	

		visitorsTitle = new TextLabel(game, I18nLib.VISITOR_MENU_TITLE, Assets.instance.getHudFont(), 0.25f);
		addActor(visitorsTitle);
		
		// Centres the title horizontally under the character (0.4 of the width difference) and
		// drops it 1.1 label heights below.
		visitorsTitle.setPosition(
				character.getX() + (character.getWidth() - visitorsTitle.getWidth()) * 0.4f,
				character.getY() - visitorsTitle.getHeight() * 1.1f);
	}
	
	private void initBackground(MyGdxGame game) {
		setBackgroundImage(new Image(game, TextureAtlases.ACHIEVEMENTS.getPath(),
				"hud/score/achievements/achievements_bg.png", getWidth(), getHeight(), false));
		addActor(getBackgroundImage());
		
		Image background = getBackgroundImage();
		// Nearest filtering keeps the background sampled without interpolation when it is
		// stretched to the full menu size.
		background.getImageSprite().getTexture().setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);
	}
	
	protected void initTitleLabel(MyGdxGame game, I18nLib i18n) {
		dialogTitle = i18n;

		// The anonymous subclass re-centres the title in the bubble whenever the language changes,
		// because a new translation changes the label width.
		dialogTitleLabel = new TextLabel(game, i18n, Assets.instance.getHudNoBorderFont(), 0.225f) {
			@Override
			public void localizationChanged() {
				super.localizationChanged();

				setPosition((orderBubble.getX() + (orderBubble.getWidth() - getWidth()) * 0.5f), 
						orderBubble.getY() + orderBubble.getHeight() * 0.82f);
			}
		};
		addActor(dialogTitleLabel);
		dialogTitleLabel.setPosition((orderBubble.getX() + (orderBubble.getWidth() - dialogTitleLabel.getWidth()) * 0.5f), 
				orderBubble.getY() + orderBubble.getHeight() * 0.82f);
	}
	
	private void initYouHaveLabel(MyGdxGame game, I18nLib i18n) {
		// Re-applies the same left-aligned spot on language change; the stock count and image
		// placed later are positioned from this label's width.
		youHaveLabel = new TextLabel(game, i18n, Assets.instance.getHudNoBorderFont(), 0.19f) {
			@Override
			public void localizationChanged() {
				super.localizationChanged();

				setPosition(orderBubble.getX() + (orderBubble.getWidth()) * 0.2f, 
						orderBubble.getY() + orderBubble.getHeight() * 0.13f);
			}
		};
		addActor(youHaveLabel);
		youHaveLabel.setPosition(orderBubble.getX() + (orderBubble.getWidth()) * 0.2f, 
				orderBubble.getY() + orderBubble.getHeight() * 0.13f);
	}
	
	
	private void initCharacter(MyGdxGame game) {
		
		character = new Image(game, PicturePath.NPC_CHARACTER_BIRD, 
				orderBubble.getHeight() * CHARACTER_SIZE,
				orderBubble.getHeight() * CHARACTER_SIZE);
		
		addActor(character);
		
		positionCharacter();
	}
	
	private void positionCharacter() {
		// Puts the portrait's right edge flush against the bubble's left edge, 32% up the bubble.
		character.setPosition(orderBubble.getX() - character.getWidth(),
				orderBubble.getY() + orderBubble.getHeight() * 0.32f);
	}

	public void addYesButton() {
		
		yesButton = new YesButton(
				game, 
				TextureAtlases.MENU.getPath(), 
				"hud/market/menu/ok_cancel_button.png") {

			@Override
			public boolean tap(float x, float y, int count, int button) {

				// Handles only taps that land on the visible button; beforeYesAction fires at
				// once, while yesAction waits until the bounce animation finishes.
				if (isVisible() && hit(x, y, false) == this) {

					 VisitorsOrderMenu.this.beforeYesAction();
						
					getImage().addAction(Actions.sequence(game.animationFactory.getMarketCategoryBounceEffect(getImage()),
							Actions.run(new Runnable() {
								@Override
								public void run() {
								
									VisitorsOrderMenu.this.yesAction();
								}
							})));


					return true;

				}
				return false;
			}
		};
		yesButton.setPosition((getWidth() - yesButton.getWidth()) / 2f, orderBubble.getY() - yesButton.getHeight() * YES_NO_OFFSET_Y);
		addActor(yesButton);
	}

	public void addNoButton() {
		noButton = new NoButton(
				game, 
				TextureAtlases.MENU.getPath(), 
				"hud/market/menu/ok_cancel_button.png") {

			@Override
			public boolean tap(float x, float y, int count, int button) {

				if (isVisible() && hit(x, y, false) == this) {
					
					 
					 // The no button plays its click sound immediately, before the bounce
					 // animation and noAction.
					 AudioManager.instance.play(
							  Assets.instance.assetManager.get(
									  "data/audio/sounds/ok-cancel.mp3", Sound.class));

						getImage().addAction(Actions.sequence(game.animationFactory.getMarketCategoryBounceEffect(getImage()),
								Actions.run(new Runnable() {
									@Override
									public void run() {
										
										VisitorsOrderMenu.this.noAction();
									}
								})));

					return true;

				}
				return false;
			}
		};
		noButton.setPosition(yesButton.getX() + yesButton.getWidth() * 1.2f, yesButton.getY());
		addActor(noButton);
	}

	public void yesAction() {
		
		int orderCount =  visitorsTimer.getProducts().getValue();
		
		MarketItemId marketItemId = visitorsTimer.getProducts().getKey();
		
		// Player has enough resources to present
		if (game.getBarnInventory().contains(marketItemId, orderCount)) {
		
			int itemSellPrice = getPrice(marketItemId);
			
			// XP reward equals the current player level, e.g. level 5 yields 5 XP.
			int xp = game.playerProgress.getPlayerLevel();
			
			game.playerProgress.addCoins(itemSellPrice);
			game.playerProgress.addExperience(xp);
			game.getBarnInventory().removeItem(marketItemId, orderCount);
			
			game.getVisitorsManager().removeTimer(getVisitorsTimer());
			
			AudioManager.instance.play(
					  Assets.instance.assetManager.get(
							  "data/audio/sounds/prodajba.mp3", Sound.class));
			
			// Gameplay scenes are shown before the HUD's reap animation is played with the same
			// coin and XP amounts.
			director.showMainGameplayScenes();		
			
			((GamePlayHudScene) director.getScene(SceneItem.HUD_GAME_PLAY)).gamePlayStatsHud.playReapAnimation(itemSellPrice, xp);		
			
			director.sendEvent(GameEvent.SELL_GOODS_TO_VISITOR, marketItemId);
		} else {
			
			((NotEnoughResourcesScene) director.getScene(SceneItem.HUD_MISSING_RESOURCES)).getMenu().setMissingResources(visitorsTimer.getProducts());
			
			// Passes the order pair to the missing-resources menu, then shows the farm, the
			// gameplay HUD and that dialog together. The visitor's timer is not removed on this
			// path.
			SnapshotArray<Scene> scenesToShow = new SnapshotArray<Scene>();
			scenesToShow.add(director.getScene(SceneItem.WORLD_FARM));
			scenesToShow.add(director.getScene(SceneItem.HUD_GAME_PLAY));
			scenesToShow.add(director.getScene(SceneItem.HUD_MISSING_RESOURCES));
			
			director.show(scenesToShow);
		}

	}

	/**
	 * Prices the whole order quantity through the Product's calculateSellPrice plus a flat 40; for
	 * example, a result of 60 gives 100. Items that are not Products price at 0.
	 */
	private int getPrice(MarketItemId marketItemId) {
		
		int orderCount =  visitorsTimer.getProducts().getValue();
		
		MarketItem marketItem = (MarketItem) MarketItemManager.instance.getAllMarketItems().get(marketItemId);
		
		// Price
		int itemSellPrice = 0;
		
		if (marketItem instanceof Product) {
			itemSellPrice = ((Product) marketItem).calculateSellPrice(orderCount) + 40;
		}
		
		return itemSellPrice;
	}

	/**
	 * Declining discards the visitor's timer without touching the inventory or the player's
	 * progress.
	 */
	public void noAction() {
		game.getVisitorsManager().removeTimer(getVisitorsTimer());
		
		director.showMainGameplayScenes();
		
	}

	/**
	 * Empty hook that subclasses may override; it runs on a yes tap before the animation and
	 * before yesAction.
	 */
	public void beforeYesAction() {

	}

	@Override
	public void enter() {
		super.enter();
		
		// Clears the grid's flinging flag on entry so the map behind the modal is not left in a
		// fling state.
		game.isoGrid.setIsFlinging(false);
	}

	public VisitorsTimer getVisitorsTimer() {
		return visitorsTimer;
	}

	/**
	 * Stores the timer and rebuilds the order widgets. Order matters: the count is placed from the
	 * order image, and the stock image from the stock label.
	 */
	public void setVisitorsTimer(VisitorsTimer visitorsTimer) {
		this.visitorsTimer = visitorsTimer;
		
		updateCharacter(visitorsTimer.getVisitorOrderCharacter().getProfileSmall());
		
		// Only these two characters play a greeting sound; any other visitor opens silently.
		if (visitorsTimer.getVisitorOrderCharacter().equals(VisitorCharacter.JOHN)) {
			  AudioManager.instance.play(
					  Assets.instance.assetManager.get(
							  "data/audio/sounds/alom.mp3", Sound.class));
			
		} else if (visitorsTimer.getVisitorOrderCharacter().equals(VisitorCharacter.ALICE)) {
			  AudioManager.instance.play(
					  Assets.instance.assetManager.get(
							  "data/audio/sounds/alof.mp3", Sound.class));
		}
		
		updateSingleOrderImage(visitorsTimer);
		updateSingleOrderCount(visitorsTimer);
		updateSingleOrderCoins(visitorsTimer);
		updateInStockLabel(visitorsTimer);
		updateInStockImage(visitorsTimer);
		
		updateSingleOrderXp(game.playerProgress.getPlayerLevel());

	}

	/**
	 * Rebuilt on each call so the label reflects the barn's current count of the ordered item.
	 */
	private void updateInStockLabel(VisitorsTimer timer) {
		removeActor(inStockLabel);

		
		MarketItemId marketItemId = timer.getProducts().getKey();
		
		int itemCount = game.getBarnInventory().getCount(marketItemId);
		
		inStockLabel = new TextLabel(game, itemCount + "", Assets.instance.getHudNoBorderFont(), 0.228f);
		addActor(inStockLabel);
		inStockLabel.setPosition(youHaveLabel.getX() + youHaveLabel.getWidth() * 1.1f, youHaveLabel.getY());
		
	}

	private void updateInStockImage(VisitorsTimer timer) {
		removeActor(inStockImage);
		inStockImage = new Image(game, timer.getProducts().getKey().getPicturePath(), getWidth() * 0.06f, getWidth() * 0.06f);
		addActor(inStockImage);
		inStockImage.setPosition(inStockLabel.getX() + inStockLabel.getWidth(), 
				youHaveLabel.getY() - inStockImage.getHeight() * 0.5f);
	}

	/**
	 * Shows the same getPrice value that yesAction pays, vertically aligned with the coin icon.
	 */
	private void updateSingleOrderCoins(VisitorsTimer timer) {
		removeActor(coinsLabel);

		MarketItemId marketItemId = timer.getProducts().getKey();
		
		int itemSellPrice = getPrice(marketItemId);

		coinsLabel = new TextLabel(game, itemSellPrice + "", Assets.instance.getHudNoBorderFont(), 0.266f);
		
		addActor(coinsLabel);
		
		coinsLabel.setPosition(coinsImage.getX() + coinsImage.getWidth() * 1.1f, 
				coinsImage.getY() + (coinsImage.getHeight() + coinsLabel.getHeight()) * 0.5f);
		
	}

	/**
	 * The order image sits immediately left of the arrow and is vertically centred on it.
	 */
	private void updateSingleOrderImage(VisitorsTimer timer) {
		removeActor(singleOrderImage);

		singleOrderImage = new Image(game, timer.getProducts().getKey().getPicturePath(),
				getWidth() * 0.1f, getWidth() * 0.1f);
		addActor(singleOrderImage);
		
		singleOrderImage.setPosition(arrow.getX() - singleOrderImage.getWidth(), 
				arrow.getY() - (singleOrderImage.getHeight() - arrow.getHeight()) * 0.5f);

	}

	private void updateSingleOrderCount(VisitorsTimer timer) {
		
		removeActor(singleOrderCountLabel);

		singleOrderCountLabel = new TextLabel(game, timer.getProducts().getValue() + "",
				Assets.instance.getHudNoBorderFont(), 0.266f);
		addActor(singleOrderCountLabel);
		
		// The quantity label's right edge meets the order image's left edge.
		singleOrderCountLabel.setPosition(singleOrderImage.getX() - singleOrderCountLabel.getWidth(), 
				arrow.getY() + (arrow.getHeight() + singleOrderCountLabel.getHeight())* 0.5f);
	}

	public Image getBackgroundImage() {
		return backgroundImage;
	}

	public void setBackgroundImage(Image backgroundImage) {
		this.backgroundImage = backgroundImage;
	}

	public TextLabel getYouHaveLabel() {
		return youHaveLabel;
	}

	public void setYouHaveLabel(TextLabel youHaveLabel) {
		this.youHaveLabel = youHaveLabel;
	}
	
}
