/*
 * Defines the silo building, which is bound to the game's silo inventory and changes that
 * inventory's capacities when a silo is bought or sold. initialize sets the HUD scene item,
 * creates the customized shape and applies it at once if the first silo customization is built.
 * placeOnGrid applies it again after placement. Once playBalloonAnimation has created the balloon
 * image, setPosition keeps it on the silo.
 */
package com.tornero.game.world.asset.building;

import com.badlogic.gdx.math.GridPoint2;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.assets.TextureAtlases;
import com.tornero.game.data.inventory.SiloInventory;
import com.tornero.game.director.SceneItem;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.scene.widgets.Image;
import com.tornero.game.world.grid.IsoGrid;
import com.tornero.game.world.grid.shape.IsoGridObjectShape;

import java.util.ArrayList;
import java.util.List;

public class Silo extends Building {
	
	public IsoGridObjectShape customizeShape1;
	
	public Image balloonGroup1;
	
	public Silo() {
	}
	
	public Silo(MyGdxGame game) {
		super(game, MarketItemManager.instance.get(MarketItemId.BUILDING_SILO), 6, 6);
	}

	@Override
	public void initialize(MyGdxGame game) {
		setMarketItem(MarketItemManager.instance.get(MarketItemId.BUILDING_SILO));
		super.initialize(game);
		
		List<SceneItem> sceneItems = new ArrayList<>();
		sceneItems.add(SceneItem.HUD_SILO_STORAGE);
		setSceneItems(sceneItems);
		
		isSellable = false;
		
		// The shape is created even when the customization is not built; updateToCustomization
		// decides whether it is used.
		customizeShape1 = IsoGridObjectShape.createShape(game.getSiloCustomization1Inventory().picturePath, this);
		updateToCustomization(game);
	}
	
	private void updateToCustomization(MyGdxGame game) {
		// The current shape is swapped and its bounds refreshed only when the customization
		// reports it is built; otherwise the shape stays as it is.
		if(game.getSiloCustomization1Inventory().isBuild()) {
			setCurrentShape(customizeShape1);
			customizeShape1.updateBounds();
		}
	}

	@Override
	public void placeOnGrid(IsoGrid grid, GridPoint2 gridPoint, boolean allowOnWater) {
		super.placeOnGrid(grid, gridPoint, allowOnWater);
		// The check is repeated after the base placement, so a built customization is the shape in
		// use on the grid.
		updateToCustomization(game);
	}
	
	public void playBalloonAnimation() {
		// Each call creates a fresh balloon image the size of the silo and replaces the earlier
		// reference before the factory plays it.
		balloonGroup1 = new Image(game, TextureAtlases.SCORE_UI, PicturePath.BALLOONS.picturePath, getWidth(), getHeight(), false);
		initImagePosition();
		game.animationFactory.playBalloonAnimation(this, balloonGroup1);
	}
	
	public void initImagePosition() {
		balloonGroup1.setPosition(getX(), getY());
	}
	
	@Override
	public void setPosition(float x, float y) {
		super.setPosition(x, y);
		
		if(balloonGroup1 != null) {
			initImagePosition();
		}
	}
	
	/**
	 * The silo inventory is read through its own getter on the game, not through
	 * findProductInventory.
	 */
	public SiloInventory getInventory() {
		return game.getSiloInventory();
	}

	@Override
	public void buy() {
		super.buy();
		// Adds one default size to the shared capacity: a maximum of 100 with a default size of 50
		// becomes 150. Animal capacity grows by its own default in the same way.
		getInventory().setMaxCapacity(getInventory().getMaxCapacity() + getInventory().defaultInventorySize);
		getInventory().animalCapacity += getInventory().defaultAnimalCapacity;
	}

	@Override
	public void sell() {
		super.sell();
		// Subtracts the same amounts that buy added, so a buy followed by a sell leaves both
		// capacities where they started.
		getInventory().setMaxCapacity(getInventory().getMaxCapacity() - getInventory().defaultInventorySize);
		getInventory().animalCapacity -= getInventory().defaultAnimalCapacity;
	}

	@Override
	public Silo copy() {
		new Silo().isVisible();
		// copyDataTo transfers this silo's data onto the new instance created on the same game.
		Silo cloneBuilding = new Silo(super.getGame());
		copyDataTo(cloneBuilding);
		return cloneBuilding;
	}
}
