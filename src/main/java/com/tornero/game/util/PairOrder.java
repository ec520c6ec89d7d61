package com.tornero.game.util;

import com.tornero.game.hud.menu.market.MarketItemId;

/**
 * A market item id together with a quantity (composition, reaped items, orders).
 * Saved with libGDX Json, so it keeps a no-arg constructor and public fields.
 */
public class PairOrder<K extends MarketItemId, V extends Integer> {

	public K key;
	public V value;

	public PairOrder() {
	}

	public PairOrder(K key, V value) {
		this.key = key;
		this.value = value;
	}

	public K getKey() {
		return key;
	}

	public V getValue() {
		return value;
	}
}
