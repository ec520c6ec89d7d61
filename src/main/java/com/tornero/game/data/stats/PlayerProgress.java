/*
 * Holds the player's coin and diamond balances, level, experience and finished flag, and applies
 * the rules that change them. Experience gains go through setPlayerExperience, which rolls surplus
 * experience over into levelUp. levelUp pays diamonds and per-level bonus coins, refreshes market
 * item locks and notifies every mine and quarry on the grid. Json write and read cover only the
 * five balance and level fields; the game, director and bonus table come from initialize, which
 * must run before the level and experience methods can work.
 */
package com.tornero.game.data.stats;

import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.MarketItemManager;
import com.tornero.game.director.Director;
import com.tornero.game.director.SceneItem;
import com.tornero.game.event.GameEvent;
import com.tornero.game.hud.loading.LoadingScene;
import com.tornero.game.hud.menu.market.MarketItem;
import com.tornero.game.world.asset.building.mining.Mine;
import com.tornero.game.world.asset.building.mining.Quarry;
import com.tornero.game.world.grid.IsoGridObject;

import java.util.HashMap;

public class PlayerProgress implements Json.Serializable
{
	public int playerCoins = 0;
	public int playerDiamonds = 0;
	public int playerLevel = 1;
	public int playerExperience = 0;
	public boolean isFinishedTheGame = false;
	/**
	 * Maps a level to the bonus coins paid on reaching it; initialize fills it for levels 0 to 47.
	 */
	public HashMap<Integer, Integer> level2BonusCoins;

	/**
	 * Set by initialize; while it is null, setPlayerExperience ignores every call.
	 */
	public Director director;
	public MyGdxGame game;

	public PlayerProgress()
	{
	}

	public PlayerProgress(MyGdxGame game)
	{
		PlayerProgress playerProgress = new PlayerProgress();
		playerProgress.toString();
		this.game = game;

		initialize(game);
	}

	public void initialize(MyGdxGame game)
	{
		this.game = game;
		director = game.director;

		level2BonusCoins = new HashMap<>();

		// Bonus bands: levels 0-9 pay 1000, 10-19 pay 1500, 20-29 pay 2000, 30-46 pay 3000, and 47
		// pays 4000.
		for(int i = 0; i <= 9; i++)
		{
			level2BonusCoins.put(i, 1000);
		}

		for(int i = 10; i <= 19; i++)
		{
			level2BonusCoins.put(i, 1500);
		}

		for(int i = 20; i <= 29; i++)
		{
			level2BonusCoins.put(i, 2000);
		}

		for(int i = 30; i <= 46; i++)
		{
			level2BonusCoins.put(i, 3000);
		}

		level2BonusCoins.put(47, 4000);
	}

	public int getLevelBonusCoins()
	{
		int bonusCoins;
		int level = getPlayerLevel();
		// Unboxing a missing entry throws, so the level must lie between 0 and 47.
		bonusCoins = level2BonusCoins.get(level);
		return bonusCoins;
	}

	public void addDiamonds(int diamonds)
	{
		// Zero and negative amounts are ignored, so the adders never lower a balance and the
		// spenders never raise one.
		if(diamonds > 0)
		{
			setPlayerDiamonds(getPlayerDiamonds() + diamonds);
		}
	}

	public void useDiamonds(int diamonds)
	{
		if(diamonds > 0)
		{
			setPlayerDiamonds(getPlayerDiamonds() - diamonds);
		}
	}

	public void addCoins(int coins)
	{
		if(coins > 0)
		{
			setPlayerCoins(getPlayerCoins() + coins);
		}
	}

	public void useCoins(int coins)
	{
		if(coins > 0)
		{
			setPlayerCoins(getPlayerCoins() - coins);
		}
	}

	public void buyWithCoins(MarketItem marketItem)
	{
		useCoins(marketItem.getCoinsBuyPrice());
	}

	public void buyWithDiamonds(MarketItem marketItem)
	{
		useDiamonds(marketItem.getDiamondPrice());
	}

	public void sellForCoins(MarketItem marketItem)
	{
		if(marketItem.getCoinsSellPrice() > 0)
		{
			addCoins(marketItem.getCoinsSellPrice());
		}
	}

	public void sellForCoins(int price)
	{
		if(price > 0)
		{
			addCoins(price);
		}
	}

	public boolean hasEnoughCoins(int price)
	{
		// True when the balance is at least the price: with 500 coins, a price of 500 passes and
		// 501 fails.
		return playerCoins - price >= 0;
	}

	public boolean hasEnoughDiamonds(int price)
	{
		return playerDiamonds - price >= 0;
	}

	public boolean hasEnoughCoins(MarketItem marketItem)
	{
		// An item that is not sellable in the market always fails, whatever the balance.
		return marketItem.isSellableInMarket && playerCoins - marketItem.getCoinsBuyPrice() >= 0;
	}

	public boolean hasEnoughDiamonds(MarketItem marketItem)
	{
		return marketItem.isSellableInMarket && playerDiamonds - marketItem.getDiamondPrice() >= 0;
	}

	public int getPlayerDiamonds()
	{
		return playerDiamonds;
	}

	public void setPlayerDiamonds(int playerDiamonds)
	{
		this.playerDiamonds = playerDiamonds;
	}

	public int getPlayerCoins()
	{
		return playerCoins;
	}

	public void setPlayerCoins(int playerCoins)
	{
		this.playerCoins = playerCoins;
	}

	public void levelUp()
	{
		// Levels up to 46 advance, and 46 becomes 47, the last key in the bonus table; a call at
		// level 47 restarts the game instead.
		final int lastLevel = 46;
		if(getPlayerLevel() <= lastLevel)
		{
			setPlayerLevel(getPlayerLevel() + 1);
			addDiamonds(3);
			// Runs after the increment, so the bonus is the new level's: going from 9 to 10 pays
			// 1500 coins.
			addLevelBonusCoins();

	//		unlock new items in the market when the level changes
			MarketItemManager.instance.updateMarketItemsLockState();

			notifyMineLevelChange();
			notifyQuarryLevelChange();
			director.sendEvent(GameEvent.NEW_LEVEL_REACHED, null);
		}
		else if(getPlayerLevel() > lastLevel)
		{
			// past the last level the save is wiped and a new game starts
			game.getGameFileManager().deleteGameSave();
			// The grid is replaced with an empty 120 by 120 array before the loading scene starts
			// the new game.
			game.isoGrid.setActorLevelData(new IsoGridObject[120][120]);

			LoadingScene loadingScene = (LoadingScene) director.getScene(SceneItem.HUD_LOADING);
			loadingScene.startNewGame(game, true);
		}
	}

	private void addLevelBonusCoins()
	{
		int bonusCoins;
		int level = getPlayerLevel();
		bonusCoins = level2BonusCoins.get(level);
		addCoins(bonusCoins);
	}

	public int getPlayerLevel()
	{
		return playerLevel;
	}

	public void setPlayerLevel(int playerLevel)
	{
		this.playerLevel = playerLevel;

		// Every level change rechecks the horseshoe inventory's building status and the mine and
		// quarry levels, so game must already be set.
		game.getDerbyHorseshoeInventory().checkBuildingStatus();

		notifyMineLevelChange();
		notifyQuarryLevelChange();
	}

	private void notifyMineLevelChange()
	{
		for(IsoGridObject mine : game.gridObjectFinder.findAll(Mine.class))
		{
			mine.reachedNewLevel();
		}
	}

	private void notifyQuarryLevelChange()
	{
		for(IsoGridObject quarry : game.gridObjectFinder.findAll(Quarry.class))
		{
			quarry.reachedNewLevel();
		}
	}

	public void addExperience(int amount)
	{
		setPlayerExperience(getPlayerExperience() + amount);
	}

	public int getPlayerExperience()
	{
		return playerExperience;
	}

	public void setPlayerExperience(int n_playerExperience)
	{
		if(director != null) /** needed because of deserialization */
		{
			/** If the player has reached more experience than it's needed for new level ? level up : does nothing */
			if(n_playerExperience >= getNextLevelExperience())
			{
				// The threshold is read at the old level, before levelUp. For example, with 100
				// needed and 250 given, 150 is kept, the level rises, and the recursive call tests
				// 150 against the new level's threshold, so one large gain can cross several
				// levels.
				playerExperience = n_playerExperience - getNextLevelExperience();
				levelUp();
				setPlayerExperience(playerExperience);
			}
			else
			{
				playerExperience = n_playerExperience;
			}
		}
	}

	public void reset()
	{
		// Starting values for a new game: 2000 coins, 50 diamonds, level 1 and no experience.
		setPlayerCoins(2000);
		setPlayerDiamonds(50);
		setPlayerLevel(1);
		setPlayerExperience(0);
		setFinishedTheGame(false);
	}

	public int getNextLevelExperience()
	{
		int playerLevel = getPlayerLevel();
		// The level must have an entry in the market manager's experience table, since the Integer
		// is unboxed.
		return MarketItemManager.instance.level2Experience.get(playerLevel);
	}

	public boolean isFinishedTheGame()
	{
		return isFinishedTheGame;
	}

	public void setFinishedTheGame(boolean finishedTheGame)
	{
		isFinishedTheGame = finishedTheGame;
	}

	@Override
	public void write(Json json)
	{
		// Only these five values are saved, and read must use the same keys.
		json.writeValue("playerCoins", getPlayerCoins());
		json.writeValue("playerDiamonds", getPlayerDiamonds());
		json.writeValue("playerLevel", getPlayerLevel());
		json.writeValue("playerExperience", getPlayerExperience());
		json.writeValue("isFinishedTheGame", isFinishedTheGame());
	}

	@Override
	public void read(Json json, JsonValue jsonData)
	{
		// Fields are assigned directly rather than through the setters, so no level-up, building
		// or mine checks run while loading.
		playerCoins = json.readValue("playerCoins", Integer.class, jsonData);
		playerDiamonds = json.readValue("playerDiamonds", Integer.class, jsonData);
		playerLevel = json.readValue("playerLevel", Integer.class, jsonData);
		playerExperience = json.readValue("playerExperience", Integer.class, jsonData);
		isFinishedTheGame = json.readValue("isFinishedTheGame", Boolean.class, jsonData);
	}
}
