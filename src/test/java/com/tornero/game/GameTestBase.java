package com.tornero.game;

import org.junit.After;

/** A test on the real game: the harness it starts, closed after each test. */
public abstract class GameTestBase {

	protected GameHarness harness;

	@After
	public void closeGame() {
		// Null when a test fails before starting a game; exit also reports loop failures.
		if (harness != null)
			harness.exit();
	}
}
