/*
 * Info panel for a silo feed, hidden until its button shows it. Inside a MarketInfoPanel it lists
 * one ProductStat per ingredient, each showing the required count, and below that it adds a time
 * stat and an experience stat. The ingredients come from the market item cast to AnimalFeed, while
 * the time comes from the separate feed argument.
 */
package com.tornero.game.hud.inventory.silo;

import com.tornero.game.MyGdxGame;
import com.tornero.game.hud.inventory.stat.ExperienceStat;
import com.tornero.game.hud.inventory.stat.ProductStat;
import com.tornero.game.hud.inventory.stat.TimeStat;
import com.tornero.game.hud.menu.market.MarketItem;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.menu.market.info.MarketInfoPanel;
import com.tornero.game.hud.menu.market.item.product.feed.AnimalFeed;
import com.tornero.game.scene.LayerActor;
import com.tornero.game.scene.Scene;
import com.tornero.game.util.PairOrder;

import java.util.ArrayList;
import java.util.List;

public class SiloItemInfo extends LayerActor {
	
	public MarketItem marketItem;
	public Scene scene;
	public MarketInfoPanel menuItemPanel;
	public LayerActor background;
	public ProductStat productStat;
	public TimeStat timeStat;
	public ExperienceStat experienceStat;
	/**
	 * Text labels of the time and experience stats start at 25% of the panel width; e.g. 200 wide
	 * gives x = 50.
	 */
	public static final float ALIGN_X = 0.25f;
	public List<PairOrder> composition;
	public AnimalFeed animalFeed;
	
	public SiloItemInfo(MyGdxGame screen, Scene scene, MarketItem marketItem, AnimalFeed animalFeed) {
		super(screen);
		this.marketItem = marketItem;
		this.scene = scene;
		this.animalFeed = animalFeed;
		
		// The panel matches the size of its market item.
		setBounds(getX(), getY(), marketItem.getWidth(), marketItem.getHeight());
		
		menuItemPanel = new MarketInfoPanel(screen, scene, new ArrayList<LayerActor>());
		// The panel is 1.2 times as tall as the market item's image.
		menuItemPanel.setHeight(marketItem.getImage().getHeight()*1.20f);
		menuItemPanel.setWidth(getWidth());
		menuItemPanel.setPosition(0, 0);
		addActor(menuItemPanel);
		
		composition = ((AnimalFeed) marketItem).getComposition();
		// The container's own item list is filled here and then passed back to the container.
		addProductStat(menuItemPanel.getContainer().getItems());
		
		addTimeStat(animalFeed);
		addExperienceStat(marketItem.getExperience());
		// Starts hidden; SiloItemInfoButton toggles its visibility.
		setVisible(false);
	}
	
	/**
	 * If the composition is null, nothing is added and the container is left untouched.
	 */
	public void addProductStat(List<LayerActor> items) {
		if (composition != null) {
			for (PairOrder pair : composition) {
				//common
				MarketItemId id = pair.getKey();
				int count = pair.getValue();
				// E.g. an ingredient needed 3 times gets the label "x3".
				String text = "x" + count;	//required amount of the ingredient
				ProductStat productStat = new ProductStat(game, id, text);
				//change height
				productStat.setHeight(productStat.getHeight()*1.40f);
				//change image size
				productStat.getImage().setSize(productStat.getImage().getWidth()*1.9f, 
						productStat.getImage().getHeight()*1.9f);
				//change image position relatively to the stat label
				productStat.getImage().setX(productStat.getImage().getX() - productStat.getImage().getWidth()*1.0f);
				productStat.shiftLeftText();
				//update parameters
				setX(productStat.getX() + productStat.getWidth()*0.4f);
				// After the loop this field holds only the last ingredient's stat; all of them are
				// in items.
				setProductStat(productStat);
				items.add(getProductStat());
			} // next ingredient
			menuItemPanel.container.addItems(items);
		}
	}
	
	public void addTimeStat(AnimalFeed animalFeed) {
		// The time comes from the feed's time to make.
		setTimeStat(new TimeStat(game, animalFeed.getTimeToMake(), false));
		getTimeStat().getTextLabel().setX(getWidth()*ALIGN_X);
		// Raised by its own height, so it sits above the experience stat at y = 0.
		getTimeStat().setY(getTimeStat().getHeight());
		// Both stats are shifted right by 5% of the panel width.
		getTimeStat().setX(getTimeStat().getX() + getWidth()*0.05f);
		addActor(getTimeStat());
	}
	
	public void addExperienceStat(int experience) {
		setExperienceStat(new ExperienceStat(game, experience));
		// The label text is replaced with "x" followed by the experience.
		getExperienceStat().getTextLabel().setText("x" + experience);
		addActor(getExperienceStat());
		getExperienceStat().getTextLabel().setX(getWidth()*ALIGN_X);
		getExperienceStat().setY(0);
		getExperienceStat().setX(getExperienceStat().getX() + getWidth()*0.05f);
	}

	public ExperienceStat getExperienceStat() {
		return experienceStat;
	}

	public void setExperienceStat(ExperienceStat experienceStat) {
		this.experienceStat = experienceStat;
	}

	public TimeStat getTimeStat() {
		return timeStat;
	}

	public void setTimeStat(TimeStat timeStat) {
		this.timeStat = timeStat;
	}

	public ProductStat getProductStat() {
		return productStat;
	}

	public void setProductStat(ProductStat productStat) {
		this.productStat = productStat;
	}

	public MarketItem getMarketItem() {
		return marketItem;
	}

	public void setMarketItem(MarketItem marketItem) {
		this.marketItem = marketItem;
	}

	/**
	 * Leaving the scene also hides the panel.
	 */
	@Override
	public void exit() {
		super.exit();
		this.setVisible(false);
	}
}
