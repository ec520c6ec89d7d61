/*
 * Builds the market's tabbed buy menu: coin and diamond counters across the top, one tab button
 * and item panel per category, and a close button that returns to gameplay. The constructor
 * creates the tabs before the panels because each panel copies its tab's item list. It then hands
 * the tab-to-panel map to initialize with crops as the starting tab. While entered, the menu
 * receives events and tracks which item's info popup is open, so a newly selected one replaces the
 * old. The lookup methods return every item of one category that matches an id.
 */
package com.tornero.game.hud.menu.market;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.director.Director;
import com.tornero.game.event.ObjectEvent;
import com.tornero.game.hud.menu.market.info.MarketInfo;
import com.tornero.game.hud.menu.market.item.CropLandMarketItem;
import com.tornero.game.hud.menu.market.tab.AnimalsTabButton;
import com.tornero.game.hud.menu.market.tab.BuildingsTabButton;
import com.tornero.game.hud.menu.market.tab.CropsTabButton;
import com.tornero.game.hud.menu.market.tab.DecorationTabButton;
import com.tornero.game.hud.menu.market.tab.EnvironmentTabButton;
import com.tornero.game.hud.menu.market.tab.MarketCategoryTabButton;
import com.tornero.game.hud.menu.market.tab.TreesTabButton;
import com.tornero.game.hud.score.CoinsHudLayer;
import com.tornero.game.hud.score.DiamondsHudLayer;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.Scene;
import com.tornero.game.scene.widgets.CloseButton;
import com.tornero.game.scene.widgets.TabButton;
import com.tornero.game.scene.widgets.TabbedMenu;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class MarketMenu extends TabbedMenu {
	
	private MarketCategoryTabButton crops;
	public MenuItemPanel cropsPanel;
	
	private MarketCategoryTabButton animals;
	public MenuItemPanel animalsPanel;
	
	private MarketCategoryTabButton building;
	public MenuItemPanel buildingPanel;
	
	private MarketCategoryTabButton trees;
	public MenuItemPanel treesPanel;
	
	private DecorationTabButton decorations;
	public MenuItemPanel decorationsPanel;
	
	private CoinsHudLayer coins;
	private DiamondsHudLayer diamonds;
	private CloseButton closeButton;
	
	private EnvironmentTabButton environmentItems;
	private MenuItemPanel environmentItemsPanel;
	
	public MarketInfo selectedMarketInfo;

	
	public MarketMenu(MyGdxGame inputGame, Scene scene) {
		super(inputGame,scene);
			
		// Coins sit at 7% of the world width and 96% of its height, and the diamonds are placed
		// relative to them, 1.4 coin widths left and two coin heights lower.
		coins = new CoinsHudLayer(game);
		coins.setPosition(scene.getViewport().getWorldWidth()* 0.07f,
				scene.getViewport().getWorldHeight()* 0.96f);
		this.addActor(coins);

		diamonds = new DiamondsHudLayer(game);
		diamonds.setPosition(coins.getX()-coins.getWidth()*1.4f,
				coins.getY()-coins.getHeight() *2.0f);
		this.addActor(diamonds);

		/*
		 * 	Menu area below the coin and diamond counters
		 */
		this.setBounds(0, 0, scene.getViewport().getWorldWidth(), (scene.getViewport().getWorldHeight()* 0.96f-diamonds.getHeight()*3.5f));
		
		// Order matters: createTabPanel reads tab.getItems(), so calling initPanels first would
		// hit null tab fields.
		initTabs(game);
		initPanels();
		
		// LinkedHashMap keeps insertion order, so initialize receives the tabs as crops, trees,
		// animals, buildings, decorations.
		LinkedHashMap<TabButton, LayerActor> map = new LinkedHashMap<TabButton, LayerActor>();
		map.put(crops, cropsPanel);
		map.put(trees, treesPanel);
		map.put(animals, animalsPanel);
		map.put(building, buildingPanel);
		map.put(decorations, decorationsPanel);
		
		// The environment tab exists only in dev mode; otherwise its button and panel stay null
		// and never enter the map.
		if (game.isDevMode)
			map.put(environmentItems, environmentItemsPanel);
		
		this.initialize(map, crops);

		// The close button acts only when visible and actually hit, and returns true to consume
		// the tap. The scene switch and cancel sound run after the bounce animation finishes,
		// because they are queued last in the action sequence.
		closeButton = new CloseButton(game) {
			@Override
			public boolean tap(float x, float y, int count, int button) {
				
				if (isVisible() && hit(x, y, false) == this) {
					Gdx.app.log("MyGdxGame", "Close btn tapped");
					image.addAction((Actions.sequence(
						game.animationFactory.getMarketCategoryBounceEffect(image),
						Actions.run(
							new Runnable() {
								@Override
								public void run() {			
									director.showMainGameplayScenes();
									AudioManager.instance.play(Assets.instance.assetManager.get("data/audio/sounds/cancel.mp3", Sound.class));					
								}
							}
						))));
					return true;
				}
				return false;
			}
		};
		
		// Pinned to the top-right corner using the HUD viewport size, not the scene viewport that
		// the counters use.
		closeButton.setPosition(Director.hudViewport.getWorldWidth() - closeButton.getWidth(), 
				Director.hudViewport.getWorldHeight() - closeButton.getHeight());
		addActor(closeButton);
	}


	public MarketCategoryTabButton getCrops() {
		return crops;
	}

	public void setCrops(MarketCategoryTabButton crops) {
		this.crops = crops;
	}

	public MarketCategoryTabButton getAnimals() {
		return animals;
	}

	public void setAnimals(MarketCategoryTabButton animals) {
		this.animals = animals;
	}

	public MarketCategoryTabButton getBuilding() {
		return building;
	}

	public void setBuilding(MarketCategoryTabButton building) {
		this.building = building;
	}

	public MarketCategoryTabButton getTrees() {
		return trees;
	}

	public void setTrees(MarketCategoryTabButton trees) {
		this.trees = trees;
	}

	public DecorationTabButton getDecorations() {
		return decorations;
	}

	public void setDecorations(DecorationTabButton decorations) {
		this.decorations = decorations;
	}

	public EnvironmentTabButton getEnvironmentItems() {
		return environmentItems;
	}

	public void setEnvironmentItems(EnvironmentTabButton environmentItems) {
		this.environmentItems = environmentItems;
	}

	
	/**
	 * Compares ids with == and collects every match into a new list, so the result is empty when
	 * nothing matches and may hold several items. It reads through the getter, so a tab replaced
	 * with setTrees is searched. The four methods below apply the same filter to their own tab.
	 */
	public ArrayList<MarketItem> getTreeMarketItem(MarketItemId id) {
		
		final ArrayList<MarketItem> item = new ArrayList<MarketItem>();
		
		for (MarketItem marketitem : getTrees().getItems()) {
			if (marketitem.getId() == id)
				item.add(marketitem);
		}
		
		return item;
	}
	
	
	public ArrayList<MarketItem> getCropsMarketItem(MarketItemId id) {
		
		final ArrayList<MarketItem> item = new ArrayList<MarketItem>();
		
		for (MarketItem marketitem : getCrops().getItems()) {
			if (marketitem.getId() == id)
				item.add(marketitem);
		}
		
		return item;
	}
	
	
	public ArrayList<MarketItem> getDecorationMarketItem(MarketItemId id) {
		
		final ArrayList<MarketItem> item = new ArrayList<MarketItem>();
		
		for (MarketItem marketitem : getDecorations().getItems()) {
			if (marketitem.getId() == id)
				item.add(marketitem);
		}
		
		return item;
	}
	
	
	public ArrayList<MarketItem> getBuildingMarketItem(MarketItemId id) {
		
		final ArrayList<MarketItem> item = new ArrayList<MarketItem>();
		
		for (MarketItem marketitem : getBuilding().getItems()) {
			if (marketitem.getId() == id)
				item.add(marketitem);
		}
		
		return item;
	}
	
	
	public ArrayList<MarketItem> getAnimalMarketItem(MarketItemId id) {
		
		final ArrayList<MarketItem> item = new ArrayList<MarketItem>();
		
		for (MarketItem marketitem : getAnimals().getItems()) {
			if (marketitem.getId() == id)
				item.add(marketitem);
		}
		
		return item;
	}
	
		
	/**
	 * Requires initTabs to have run. The environment panel is made only in dev mode, matching
	 * initTabs.
	 */
	public void initPanels() {
	
		cropsPanel = createTabPanel(crops);
		treesPanel = createTabPanel(trees);
		animalsPanel = createTabPanel(animals);
		buildingPanel = createTabPanel(building);
		decorationsPanel = createTabPanel(decorations);
		if (game.isDevMode)
			environmentItemsPanel = createTabPanel(environmentItems);		
	}
	
	public void initTabs(MyGdxGame game) {
				
		crops = new CropsTabButton(game, this);		
		trees = new TreesTabButton(game, this);
		animals = new AnimalsTabButton(game, this);
		building = new BuildingsTabButton(game,this);
		decorations = new DecorationTabButton(game, this);
		if (game.isDevMode)
			environmentItems = new EnvironmentTabButton(game, this);		
	}
	
	/**
	 * The panel gets its own copy of the tab's item list. It fills the whole menu, so the
	 * centering term is 0, and it is raised by 6% of the menu height; for a menu 1000 units high,
	 * y is 60.
	 */
	public MenuItemPanel createTabPanel(MarketCategoryTabButton tab) {
		
		MenuItemPanel panel = new MenuItemPanel(game, this.getScene(), new ArrayList<MarketItem>(tab.getItems()));
        panel.setWidth(this.getWidth());
		panel.setHeight(this.getHeight());
		panel.setPosition((this.getWidth() - panel.getWidth()) / 2, this.getHeight()*0.06f);
       
		return panel;
	}
	
	/**
	 * Acts only on MARKET_ITEM_INFO_CHANGED, whose payload must be a MarketInfo or the cast fails.
	 * It returns false in every case.
	 */
	public boolean handleEvent (ObjectEvent event) {
		
		switch (event.getId()) {
			
			case MARKET_ITEM_INFO_CHANGED:
				selectItem((MarketInfo) event.getObject());
				break;
        
			default:
				break;
			} 
			return false;
	}
	
	/**
	 * Switching to a different info hides the old popup and releases its info button. Passing the
	 * same info again leaves it untouched, and passing null clears the selection after hiding the
	 * old one. This method only presses the new button; it does not change the new popup's
	 * visibility.
	 */
	public void selectItem(MarketInfo marketInfo) {

		if (selectedMarketInfo != null && selectedMarketInfo != marketInfo) {
			
			selectedMarketInfo.setVisible(false);
			selectedMarketInfo.getMarketItem().itemInfoButton.setIsPressed(false);
		}
		
		selectedMarketInfo = marketInfo;
		
		if (selectedMarketInfo != null) 
			selectedMarketInfo.getMarketItem().itemInfoButton.setIsPressed(true);
	}
	
	/**
	 * Registers for events only while the menu is entered. The cast requires the PLOT_OF_LAND
	 * entry to be a CropLandMarketItem; a missing entry or another type throws. Each building item
	 * is then given its updateIfNew check.
	 */
	public void enter() {
		super.enter();
		
        director.registerEventHandler(this);
        
		CropLandMarketItem plotOfLand = (CropLandMarketItem) MarketItemManager.instance.getAllMarketItems().get(MarketItemId.PLOT_OF_LAND);
		plotOfLand.updatePlotCapacityStat();
		
		for (MarketItem buildings : building.getItems())
			buildings.updateIfNew();
	}
	
	/**
	 * Deregistering here stops selectItem from being driven by events while the menu is closed.
	 */
	public void exit() {
		super.exit();
		
		director.deregisterEventHandler(this);
	}

}
