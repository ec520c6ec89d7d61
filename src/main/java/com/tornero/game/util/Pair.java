/*
 * Holds one key and one value in public mutable fields, also readable through getters.
 */
package com.tornero.game.util;

public class Pair<K, V> {

	public K key;
	public V value;

	/**
	 * Leaves both fields null until they are assigned.
	 */
	public Pair() {
	}

	public Pair(K key, V value) {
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
