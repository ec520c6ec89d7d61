/*
 * One animal-feed entry in the silo storage list. It looks up the feed for the entry's id and adds
 * an info button, plus a lock badge if the feed is locked. It builds its info panel lazily when
 * SiloItemInfoButton asks for it. A tap on the item bounces its image, then opens the feed
 * ingredient scene when a feed mill exists, or a missing-feed-mill notice over the silo storage
 * otherwise.
 */
package com.tornero.game.hud.inventory.silo;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.SnapshotArray;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.Assets;
import com.tornero.game.assets.AudioManager;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.inventory.feed.ingredient.AnimalFeedIngredientScene;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.menu.market.item.product.feed.AnimalFeed;
import com.tornero.game.hud.score.LockStat;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.scene.widgets.InventoryItem;
import com.tornero.game.world.asset.building.FeedMill;

import java.util.Map;

public class SiloItem extends InventoryItem {

	public SiloItemInfo siloInfo;
	public SiloItemInfoButton itemInfoButton;
	public LockStat lockStat;
	public AnimalFeed animalFeed;
	
	public SiloItem(MyGdxGame screen, Map.Entry<MarketItemId, Integer> entry) {
		super(screen, entry);
		
		MarketItemId id = entry.getKey();
		
		// The feed is looked up by the entry's id and cast to AnimalFeed; later steps use it to
		// decide the lock and the tap action.
		animalFeed = (AnimalFeed) MarketItemManager.instance.getAllAnimalFeeds().get(id);
		addShowInfoButton();
		
		// A locked feed gets a lock badge showing its unlock level, and its count label is hidden.
		if (animalFeed.isLocked()) {
			addLock();
			getCountLabel().setVisible(false);
		} else {
			getCountLabel().setVisible(true);
		}
	}
	
	public void addLock() {
		lockStat = new LockStat(game, animalFeed.getUnlockLevel(), true, true);
		lockStat.setX(0);
		// The badge hangs half its own height below the item's bottom edge.
		lockStat.setY(-lockStat.getHeight()*0.5f);
		lockStat.setVisible(true);
		addActor(lockStat);
	}
	
	/**
	 * Called by the info button on its first tap; the panel is built against the silo storage
	 * scene.
	 */
	public void addMarketInfo() {
		siloInfo = new SiloItemInfo(game, director.getScene(SceneItem.HUD_SILO_STORAGE), 
				getMarketItem(), animalFeed);
		addActorBefore(itemInfoButton, siloInfo);	//info button stays on top of the info panel
	}
	
	public void addShowInfoButton() {
		itemInfoButton = new SiloItemInfoButton(game, this);
		addActor(itemInfoButton);
		
		// Right-aligned, with its top 1.88 button heights below the item's top edge.
		itemInfoButton.setPosition(getWidth() - itemInfoButton.getWidth(), 
				getHeight() - itemInfoButton.getHeight()*1.88f);
	}

	@Override
	public void initImage() {
		// A square image at 70% of the item's height, centred horizontally; e.g. width 200 and
		// height 100 give a 70x70 image at getX() + 65.
		setImage(new Image(game, getMarketItem().picture, 
				getHeight()*0.7f, 
				getHeight()*0.7f));
		getImage().setBounds(getX() + (getWidth() - getImage().getWidth())/2f,
				getY(), 
				getImage().getWidth(), 
				getImage().getHeight());
		addActor(getImage());
	}

	@Override
	public void initSize() {
		// The item takes its size from its market item.
		setBounds(getX(), getY(),
			getMarketItem().getWidth(),
			getMarketItem().getHeight());
	}
	
	@Override
	public boolean tap(float x, float y, int count, int button) {
		// Nested actors, such as the info button, get the tap first.
		if (isVisible()) {	
			if (super.tap(x, y, count, button)) 
				return true;	//don't go deeper if any nested actor has been clicked
			
			if (this.hit(x, y, false) == this) {
				Gdx.app.log("MyGdxGame", "Silo item clicked");
				
				AudioManager.instance.play(Assets.instance.assetManager
						.get("data/audio/sounds/menu-click.mp3", Sound.class));
				
				// The action depends on whether at least one feed mill is on the grid.
				if (game.gridObjectFinder.count(FeedMill.class) >= 1) {
					Gdx.app.log("MyGdxGame", "Open the Feed Mill Scene");
					
					getImage().addAction(Actions.sequence(
							game.animationFactory.getMarketCategoryBounceEffect(getImage()),
							Actions.run(new Runnable() {
								@Override
								public void run() {
									((AnimalFeedIngredientScene) director.getScene(SceneItem.HUD_ANIMAL_FEED_INGREDIENTS))
										.getIngredientMenu().setCompositeProduct(animalFeed);
									
									if (!animalFeed.isLocked())
										director.showOnly(SceneItem.HUD_ANIMAL_FEED_INGREDIENTS);
								}
							})));
				} else {
					Gdx.app.log("MyGdxGame", "Open the Attention Missing Feed Mill");
					
					getImage().addAction(Actions.sequence(
							game.animationFactory.getMarketCategoryBounceEffect(getImage()),
							Actions.run(new Runnable() {
								@Override
								public void run() {
									// Both scenes are passed together, so the silo storage stays
									// shown behind the notice.
									SnapshotArray scene = new SnapshotArray();
									scene.add(director.getScene(SceneItem.HUD_SILO_STORAGE));
									scene.add(director.getScene(SceneItem.HUD_MISSING_FEED_MILL));
									director.show(scene);		
								}
							})));
				}
			}
		}
		// This path returns false even after the item handled its own tap.
		return false;
	}

}
