/*
 * Models a product built from ingredient pairs (item id and quantity) that takes a set number of
 * seconds to make. startMaking schedules a libGDX Timer task that counts remainingTimeToMake down
 * once per tick and calls finishMaking at zero. resumeMaking subtracts the time since the last
 * save, so work continues or completes after a reload. The sell price is derived from the
 * ingredients whenever setComposition runs. Subclasses supply the source inventory the product
 * sits in and the animation hooks for their building.
 */
package com.tornero.game.hud.menu.market.item.product;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.Timer.Task;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.assets.PicturePath;
import com.tornero.game.data.inventory.product.ProductInventory;
import com.tornero.game.hud.menu.market.MarketItem;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.util.PairOrder;
import com.tornero.game.util.TimeHelper;
import com.tornero.game.world.asset.building.InventoryStorage;
import com.tornero.game.world.grid.IsoGridObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public abstract class CompositeProduct extends Product {

	public CompositeProduct() {
		super();
		// Only this constructor sets a list; the others leave composition null until
		// setComposition is called. With no ingredients, the price set here is the flat 20.
		setComposition(new ArrayList<PairOrder>());
	}

	public static final String TAG = CompositeProduct.class.getSimpleName();

	/**
	 * Tick period in seconds; the countdown subtracts 1 per tick, so the two agree only while this
	 * stays 1.
	 */
	public static final int PREPARATION_TASK_INTERVAL = 1;
	public List<PairOrder> composition;
	public int remainingTimeToMake;
	public int timeToMake; // seconds
	/**
	 * Kept so that finishMaking and cancelMaking can cancel the countdown.
	 */
	public Task makingTask;
	public boolean isMade;

	public CompositeProduct(MyGdxGame game, PicturePath picturePath, MarketItemId marketItemId) {
		super(game, picturePath, marketItemId);
	}
	
	/**
	 * Sums quantities per ingredient id, so duplicate pairs merge: [(A,2),(B,1),(A,3)] gives {A=5,
	 * B=1}.
	 */
	public HashMap<MarketItemId, Integer> getGroupByIngredientsCount() {
		HashMap<MarketItemId, Integer> hashMap = new HashMap<MarketItemId, Integer>();
		for (PairOrder pairOrder : getComposition()) {
			MarketItemId mId =  pairOrder.getKey();
			int quantity = pairOrder.getValue();
			if (hashMap.get(mId) == null) {
				hashMap.put(mId, quantity);
			} else {
				hashMap.put(mId, hashMap.get(mId) + quantity);
			}
		}
		return hashMap;
	}
	
	/**
	 * Total ingredient units; for the example above, 5 + 1 = 6.
	 */
	public int countSize() {
		int count = 0;
		for (int quantity: getGroupByIngredientsCount().values()) {
			count += quantity;
		}
		return count;
	}

	public void startMaking() {
		setRemainingTimeToMake(getTimeToMake());
		startMaking(getTimeToMake());
	}

	public void startMaking(int passedDuration) {
		setRemainingTimeToMake(passedDuration);
		setMakingTask(new Task() {
			@Override
			public void run() {
				// The guard keeps the count from going below zero.
				if (getRemainingTimeToMake() > 0) {
					setRemainingTimeToMake(getRemainingTimeToMake() - 1);
				}

				Gdx.app.log("MyGdxGame", "CompositeProduct @@@@@@@@@ Preparing " + getName() + " remaining "
						+ getRemainingTimeToMake());
				if (getRemainingTimeToMake() == 0) {
					finishMaking();
				}
			}
		});
		// The first tick fires at once, then one per interval, passedDuration runs in all; e.g. 3
		// takes the count 3→2→1→0 and finishes on the third tick.
		Timer.schedule(getMakingTask(), 0f, PREPARATION_TASK_INTERVAL, passedDuration - 1);
		startBuildingAnimation();
	}

	public void resumeMaking() {
		// Divides the gap since the last save by 1000 and truncates it to whole units of the
		// countdown.
		int timeSinceLastSave = (int) (game.getGameFileManager().getTimeSinceLastSave() / 1000.0f);
		int currentRemainingTimeToProcess = getRemainingTimeToMake();
		Gdx.app.log("MyGdxGame", "CompositeProduct : Time since last save: " + currentRemainingTimeToProcess);

		// E.g. with 300 remaining and 120 elapsed, the countdown resumes at 180; with 100
		// remaining and 100 or more elapsed, the product finishes at once.
		if (currentRemainingTimeToProcess - timeSinceLastSave <= 0 ) {
			finishMaking();
		} else {
			setRemainingTimeToMake(getRemainingTimeToMake()-timeSinceLastSave);
			startMaking(getRemainingTimeToMake());
		}
	}
	
	/**
	 * Shows the building's status and cancels the timer; the animation is stopped later, in take
	 * or cancelMaking.
	 */
	public void finishMaking() {
		Gdx.app.log("MyGdxGame", "CompositeProduct Finished making " + getName());
		setRemainingTimeToMake(0);
		setIsMade(true);
		getSourceInventory().setBuildingStatusVisibility(true);
		cancelMakingTask();
	}

	public void cancelMaking() {
		setIsMade(false);
		cancelMakingTask();
		stopBuildingAnimation();
	}

	public void cancelMakingTask() {
		if (getMakingTask() != null) {
			getMakingTask().cancel();
		}
	}

	/**
	 * Each ingredient Product's price for its quantity plus a flat 20; e.g. 2 units at 10 and 1 at
	 * 30 give 20 + 30 + 20 = 70. Null ids and non-Product items add nothing.
	 */
	@Override
	public int calculateSellPrice() {
		int price = 0;
		for (PairOrder pairOrder : getComposition()) {
			MarketItemId mId =  pairOrder.getKey();
			int quantity = pairOrder.getValue();
			Product product;
			if (mId != null) {
				MarketItem marketItem = MarketItemManager.instance.get(mId);
				if (marketItem instanceof Product) {
					product = (Product) marketItem;
					price += product.calculateSellPrice(quantity);
				}
			}
		}
		final int INGREDIENT_RAW_PRICE = 20;
		price += INGREDIENT_RAW_PRICE;
		return price;
	}

	@Override
	public int calculateSellPrice(int quantity) {
		return calculateSellPrice() * quantity;
	}
	
	@Override
	public void moveToDestination() {
		// Removes this instance from its source, adds one unit by id to the destination, then has
		// the source recheck its building status.
		getSourceInventory().removeItem(this);
		getDestinationInventory().addItem(getId(), 1);
		getSourceInventory().checkBuildingStatus();
	}
	
	/**
	 * The removal uses the given inventory, but the status recheck still goes to
	 * getSourceInventory().
	 */
	public void moveToDestination(ProductInventory sourceInventory) {
		sourceInventory.removeItem(this);
		getDestinationInventory().addItem(getId(), 1);
		getSourceInventory().checkBuildingStatus();
	}
	
	/**
	 * Each pair is checked on its own against total master-inventory stock; an empty composition
	 * returns true.
	 */
	public boolean isCanDeliver() {
		List<PairOrder> pairOrders = getComposition();
		int coincide = 0;
		for(PairOrder pairOrder : pairOrders) {
			MarketItemId mId = pairOrder.getKey();
			int quantity = pairOrder.getValue();
			if (game.getMasterInventory().totalInStock(mId) >= quantity) {
				coincide++;
			}
		}
		return coincide >= pairOrders.size();
	}

	@Override
	public void take() {
		// Moves the item, awards experience through addStatsAction, then runs the subclass stop
		// hook.
		moveToDestination();
		addStatsAction();
		stopBuildingAnimation();
	}
	
	@Override
	public void take(ProductInventory sourceInventory) {
		moveToDestination(sourceInventory);
		addStatsAction();
		stopBuildingAnimation();
	}
	
	/**
	 * startMaking calls this hook, and take and cancelMaking call the stop hook; both are empty
	 * here.
	 */
	public void startBuildingAnimation() {
	}

	public void stopBuildingAnimation() {
	}
	
	@SuppressWarnings("rawtypes")
	public void startBuildingAnimation(Class clazz) {
		// Acts only while the source still has an item being made; the getClass check keeps
		// objects of exactly clazz, not subclasses.
		if (getSourceInventory().countStillMaking() > 0) {
			for (IsoGridObject iso : game.gridObjectFinder.findAll(clazz)) {
				if (iso.getClass() == clazz) {
					((InventoryStorage) iso).startRunningAnimation();
				}
			}
		}
	}
	
	@SuppressWarnings("rawtypes")
	public void startBuildingAnimation(Class clazz, ProductInventory sourceInventory) {
		if (sourceInventory.countStillMaking() > 0) {
			for (IsoGridObject iso : game.gridObjectFinder.findAll(clazz)) {
				if (iso.getClass() == clazz) {
					((InventoryStorage) iso).startRunningAnimation();
				}
			}
		}
	}

	/** if this was the last product in list, which is still being made*/
	@SuppressWarnings("rawtypes")
	public void stopBuildingAnimation(Class clazz) {
		// Stops every building of exactly clazz once nothing in the source is still being made.
		if (getSourceInventory().countStillMaking() == 0) {
			for (IsoGridObject iso : game.gridObjectFinder.findAll(clazz)) {
				if (iso.getClass() == clazz) {
					((InventoryStorage) iso).stopRunningAnimation();
				}
			}
		}
	}
	
	/** if this was the last product in list, which is still being made*/
	@SuppressWarnings("rawtypes")
	public void stopBuildingAnimation(Class clazz, ProductInventory sourceInventory) {
		if (sourceInventory.countStillMaking() == 0) {
			for (IsoGridObject iso : game.gridObjectFinder.findAll(clazz)) {
				if (iso.getClass() == clazz) {
					((InventoryStorage) iso).stopRunningAnimation();
				}
			}
		}
	}
	
	/**
	 * finishMaking, moveToDestination and the animation helpers all read this inventory.
	 */
	public abstract ProductInventory getSourceInventory();
	
	public String getTimeToMakeStr() {
		return TimeHelper.getRemainingTimeString(getTimeToMake()); 
	}
	
	// Getters/Setters
	public int getRemainingTimeToMake() {
		return remainingTimeToMake;
	}

	public void setRemainingTimeToMake(int remainingTimeToMake) {
		this.remainingTimeToMake = remainingTimeToMake;
	}

	public boolean isMade() {
		return isMade;
	}

	public void setIsMade(boolean isFinishedMaking) {
		this.isMade = isFinishedMaking;
	}

	public Task getMakingTask() {
		return makingTask;
	}

	public void setMakingTask(Task preparationTask) {
		this.makingTask = preparationTask;
	}

	public int getTimeToMake() {
		return timeToMake;
	}

	public void setTimeToMake(int timeToPrepare) {
		this.timeToMake = timeToPrepare;
	}

	public String getRemainingTimeToPrepareTimeStr() {
		return TimeHelper.getRemainingTimeString(getRemainingTimeToMake());
	}

	public String getTimeToPrepareStr() {
		return TimeHelper.getRemainingTimeString(getTimeToMake());
	}

	public CompositeProduct(MyGdxGame game, MarketItemId marketItemId) {
		super(game, marketItemId);
	}

	public List<PairOrder> getComposition() {
		return composition;
	}

	public void setComposition(List<PairOrder> composition) {
		this.composition = composition;
		// Recomputes the coin sell price, so replace the list through this setter rather than
		// editing it in place, or the price falls out of step.
		setCoinsSellPrice(calculateSellPrice());
	}

	/**
	 * Takes each pair's quantity out of the master inventory; isCanDeliver checks the same pairs
	 * against stock.
	 */
	public void consumeProduct() {
		for (PairOrder pairOrder : getComposition()) {
			game.getMasterInventory().removeItem(pairOrder.getKey(), pairOrder.getValue());
		}
	}

	@Override
	public CompositeProduct copy() {
		// The cast relies on the superclass copy returning the same runtime class.
		return (CompositeProduct) super.copy();
	}

	@Override
	public void write(Json json) {
		super.write(json);
		// Only the countdown and the made flag are saved here; composition and timeToMake are not
		// written by this class.
		json.writeValue("remainingTimeToMake", getRemainingTimeToMake());
		json.writeValue("isMade", isMade());
	}

	@Override
	public void read(Json json, JsonValue jsonData) {
		super.read(json, jsonData);
		// Restores the values only; no task is scheduled, so resumeMaking is needed to restart the
		// countdown.
		remainingTimeToMake = json.readValue("remainingTimeToMake", Integer.class, jsonData);
		isMade = json.readValue("isMade", Boolean.class, jsonData);
	}
}
