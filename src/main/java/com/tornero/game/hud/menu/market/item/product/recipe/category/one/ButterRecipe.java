/*
 * Defines a one-star recipe for the market. The game constructor hands its id to the parent and
 * then calls initMarketItem, which sets name, picture, making time, experience, diamond price and
 * ingredient list. Saving and loading go straight to the parent.
 */
package com.tornero.game.hud.menu.market.item.product.recipe.category.one;

import com.badlogic.gdx.utils.Json;
import com.badlogic.gdx.utils.JsonValue;
import com.tornero.game.MyGdxGame;
import com.tornero.game.assets.localisation.GameLocalisation;
import com.tornero.game.assets.localisation.I18nLib;
import com.tornero.game.hud.menu.market.MarketItemId;
import com.tornero.game.hud.menu.market.item.product.recipe.category.OneStarRecipe;
import com.tornero.game.util.PairOrder;

import java.util.ArrayList;

public class ButterRecipe extends OneStarRecipe {
	
	/**
	 * Leaves every field unset; libGDX Json reflection needs a no-argument constructor to create
	 * an instance before read fills it.
	 */
	public ButterRecipe() {
		
	}
	
	public ButterRecipe(MyGdxGame game) {
		super(game, MarketItemId.BUTTER_RECIPE);
		
		initMarketItem(game);
	}	
	
	@Override
	public ButterRecipe copy() {
		// Builds a fresh instance, so the copy's values come from initMarketItem rather than from
		// this object's fields.
		return new ButterRecipe(game);
	}
	
	@Override
	public void initMarketItem(MyGdxGame game) {
		
		marketName = I18nLib.MARKET_ITEM_BUTTER;
		setName(GameLocalisation.instance.format(marketName));		
		setMarketItemId(MarketItemId.BUTTER_RECIPE);		
		
		// Must follow setMarketItemId, because the path is looked up from the id just set.
		setPicturePath(
				this.getMarketItemId().getPicturePath());
		       				
		setTimeToMake(300);
		setExperience(6);		
		
		setDiamondPrice(2);
		
		//INITIALIZES THE INGREDIENTS OF THE RECIPE 
		ArrayList items = new ArrayList();				
		
		PairOrder ingredient1 = new PairOrder(		
				MarketItemId.FOOD_MILK, 1);
		
		PairOrder ingredient2 = new PairOrder(		
				MarketItemId.FOOD_MILK, 1);
		
		items.add(ingredient1);		
		items.add(ingredient2);
		
		setComposition(items);	
	}
	
	@Override
    public void read (Json json, JsonValue jsonData) {
		
		super.read(json, jsonData);		
    }
	
	@Override
    public void write (Json json) {		
		
		super.write(json);
    }
}
