/*
 * Shared base for the fruit tree offers in the market. It holds the growth time in seconds,
 * registers each item in the manager's tree collection, and builds a tree info panel with a time
 * stat. On purchase it starts dragging a copy of the tree in its unharvested shape. Buying is
 * blocked once trees reach seven per barn, and the blocked case shows the too-many-trees scene
 * with the HUD and farm world.
 */
package com.tornero.game.hud.menu.market.item.tree;

import com.badlogic.gdx.utils.SnapshotArray;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.menu.market.MarketItem;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.menu.market.info.TreeMarketInfo;
import com.tornero.game.scene.Scene;
import com.tornero.game.world.asset.building.Barn;
import com.tornero.game.world.asset.tree.Tree;

public class TreeMarketItem extends MarketItem {

	/**
	 * Time it takes for the tree to produce its fruit to be ready for harvesting in seconds.
	 */
	public int timeToProduce;

	
	
	public TreeMarketItem(MyGdxGame game, PicturePath picturePath, MarketItemId id) {
		super(game, picturePath, id);
		
		// Both constructors add the info button after the base setup, and addMarketInfo later
		// places the info panel next to this itemInfoButton.
		addShowInfoButton();
	}


	public TreeMarketItem(MyGdxGame game, MarketItemId id) {
		super(game, id);
		
		addShowInfoButton();
	}

	
	@Override
	public void register(MarketItemManager map) {
		// Stores this item in the manager's tree collection under its own id.
		map.getAllTreeMarketItems().put(this.getId(), this);
	}

	

	@Override
	public void addMarketInfo() {
		// The panel belongs to the market buy scene. initPanelItems runs first, then addTimeStat
		// adds the growth time to the panel container's item list.
		marketInfo = new TreeMarketInfo(game, director.getScene(SceneItem.HUD_MARKET_BUY), this);
		((TreeMarketInfo)marketInfo).initPanelItems();
		((TreeMarketInfo)marketInfo).addTimeStat(((TreeMarketInfo)marketInfo).menuItemPanel.getContainer().getItems());
		
		// Inserted just before the info button in the group's child order, so the button is drawn
		// over the panel.
		addActorBefore(itemInfoButton, marketInfo);
	}


	public void beforeBuy() {
		// A copy is dragged, so the template grid object kept by this item is never placed itself.
		// The cast below needs that object to be a Tree.
		game.setDraggedItem(getIsoGridObject().copy());
		
		// SHOW THE SHAPE FOR PLACING THE TREE
		Tree tree = (Tree)game.draggedItem;
		// The dragged tree and its highlight both take the unharvested shape, so the placement
		// preview shows the tree as freshly planted.
		game.draggedItem.setCurrentShape(tree.unharvestedShape);
		game.draggedItemHighLight.setCurrentShape(tree.unharvestedShape);
		
		addNewItemStart();
	}

	
	@Override
	public boolean hasBuyingConstraints() {
		// Seven trees per barn. With 2 barns the limit is 14, so 14 trees returns true and blocks
		// buying while 13 allows it. With no barn the limit is 0, and any non-negative tree count
		// blocks buying.
		int maxTrees = game.gridObjectFinder.count(Barn.class) * 7;
		return game.gridObjectFinder.count(Tree.class) >= maxTrees;
	}
	
	
	@Override
	public void showBuyingConstraints() {
		super.showBuyingConstraints();
		
		// SHOW THE TOO MANY TREES MESSAGE
		SnapshotArray<Scene> scenes = new SnapshotArray<Scene>();
		scenes.add(director.getScene(SceneItem.HUD_GAME_PLAY));
		scenes.add(director.getScene(SceneItem.TOO_MANY_TREES));
		scenes.add(director.getScene(SceneItem.WORLD_FARM));
		
		director.show(scenes);
	}
	
	
	/**
	 * Returns the same value as getTimeToProduce, in seconds.
	 */
	public int getGrowDuration() {
		return timeToProduce;
	}

	
	public int getTimeToProduce() {
		return timeToProduce;
	}


	public void setTimeToProduce(int timeToProduce) {
		this.timeToProduce = timeToProduce;
	}

}
