/*
 * Keeps parsed polygon point lists keyed by file path in one static map, so each file's points can
 * be read once and reused; init() swaps in an empty map, dropping every cached entry.
 */
package com.tornero.game.data.io;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PolygonMapFileCache {

	private static Map<String, List<Float>> polygonMapFileCache;

	public static PolygonMapFileCache instance = new PolygonMapFileCache();

	private PolygonMapFileCache() {
		polygonMapFileCache = new HashMap<String, List<Float>>();
	}

	public static void init() {
		polygonMapFileCache = new HashMap<String, List<Float>>();
	}

	public void add(String filePath, List<Float> polygonPoints) {
		polygonMapFileCache.put(filePath, polygonPoints);
	}
	
	public List<Float> getPolygonPoints(String filePath) {
		return polygonMapFileCache.get(filePath);
	}

}
