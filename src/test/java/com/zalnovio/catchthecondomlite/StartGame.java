package com.zalnovio.catchthecondomlite;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: launches Main as Android would (here Robolectric hosts it), lets the loading finish
 * and the engine run, and prints the scene that shows. Run with mvn -B -q test -Dtest=StartGame
 */
@RunWith(RobolectricTestRunner.class)
public class StartGame {

	@Test
	public void start() {
		GameHost game = new GameHost();
		game.run(1);
		System.out.println(game.screen());
	}
}
