/*
 * Robolectric tests of the game field: walking, catching and combos, levels, shots, killer
 * condoms, lightning, the bow, the golden condom, night and pause. Each test builds its situation
 * directly, placing sprites and setting counters through GameHost's reflective access. It then
 * runs frames and checks the scene description, the labels or the fields. A frame runs about every
 * 16 ms, and the helpers use the fixed per-frame steps to aim collisions exactly.
 */
package com.zalnovio.catchthecondomlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayTest {

	/**
	 * JUnit makes a new instance for each test, so every test starts from a freshly launched and
	 * loaded game.
	 */
	private final GameHost game = new GameHost();

	private static int count(String screen, String image) {
		// Splitting with limit -1 keeps trailing empty pieces, so pieces minus one counts the
		// occurrences. For example, "a x b x" split at "x" gives three pieces, so 2.
		return screen.split(image, -1).length - 1;
	}

	private GradientAnimatedSprite sprite(String field) {
		return game.get(field);
	}

	private GradientAnimatedSprite sprite(String array, int slot) {
		return game.<GradientAnimatedSprite[]>get(array)[slot];
	}

	/** Hidden, or already brought back above the screen. */
	private static void assertGone(GradientAnimatedSprite sprite) {
		// A spent sprite is either hidden or sent back above the top with a negative y; both count
		// as removed.
		assertTrue(!sprite.isVisible() || sprite.getY() < 0);
	}

	/** Fires a shot and puts it in place. */
	private GradientAnimatedSprite shotAt(float x, float y) {
		// The new shot is the visible one still at its start just above the player, because no
		// frame has moved it yet. With all three shots already out, none is found.
		game.tapButton(Main.BTN_PLAYER_SHOOT_X, Main.BTN_PLAYER_SHOOT_Y, Main.BTN_PLAYER_SHOOT_WIDTH, Main.BTN_PLAYER_SHOOT_HEIGHT);
		for (GradientAnimatedSprite shot : game.<GradientAnimatedSprite[]>get("sperma")) {
			if (shot.isVisible() && shot.getY() == Main.PLAYER_Y - Main.SPERMA_HEIGHT) {
				shot.setPosition(x, y);
				return shot;
			}
		}
		throw new AssertionError("no shot fired");
	}

	/**
	 * Puts a killer condom moving in a direction so that, after the next frame (shot up 1.8, killer
	 * down 1.4 and sideways 1.3), the shot's left edge is at the given offset into the killer and
	 * its top 40 below the killer's top.
	 */
	private GradientAnimatedSprite killerAroundShot(int slot, int direction, GradientAnimatedSprite shot, float offsetX) {
		GradientAnimatedSprite killer = sprite("killercondom", slot);
		game.<int[]>get("killercondom_dir")[slot] = direction;
		// Worked for a shot at (150, 250), direction 1 and offset 50: the killer starts at (98.7,
		// 206.8). One frame moves it to (100, 208.2) and the shot to (150, 248.2), giving offset
		// 50 and gap 40.
		killer.setPosition(shot.getX() - offsetX - 1.3f * direction, shot.getY() - 1.8f - 40 - 1.4f);
		killer.setVisible(true);
		return killer;
	}

	@Test
	public void playStartsANewGameWhereThePlayerWalksTurnsAndScoresACaughtCondom() {
		game.play();
		String screen = game.screen();
		assertTrue(screen.startsWith("gfx/game.png"));
		// A new game shows three lives and three shots in the status bar.
		assertEquals(3, count(screen, "gfx/statusbar_life.png"));
		assertEquals(3, count(screen, "gfx/statusbar_sperma.png"));
		assertEquals("0", game.text("pointsLabel"));
		assertEquals("Level: 1", game.text("speedStepLabel"));

		GradientAnimatedSprite player = sprite("player");
		game.run(2.5);
		// After 2.5 s of walking the player is heading left, short of the right edge; the right
		// button turns it around.
		assertTrue(player.getX() < Main.CAMERA_WIDTH - Main.PLAYER_WIDTH);
		float x = player.getX();
		game.run(0.2);
		assertTrue(player.getX() < x);
		game.tapButton(Main.BTN_PLAYER_RIGHT_X, Main.BTN_PLAYER_RIGHT_Y, Main.BTN_PLAYER_RIGHT_WIDTH, Main.BTN_PLAYER_RIGHT_HEIGHT);
		x = player.getX();
		game.run(0.2);
		assertTrue(player.getX() > x);

		game.catchCondom(0);
		assertEquals("100", game.text("pointsLabel"));
		assertEquals("+ 100", game.text("messageLabel"));
	}

	@Test
	public void aComboPaysFromTheSecondCatchInARowAndAMissedCondomLosesIt() {
		game.play();
		game.catchCondom(0);
		game.catchCondom(1);
		// The second catch in a row is worth 150, so the total is 250.
		assertEquals("250", game.text("pointsLabel"));
		assertEquals("Combo * 2", game.text("messageLabel"));

		GradientAnimatedSprite missed = sprite("condom", 2);
		// The condom is dropped near the bottom on the side away from the player, so it is missed
		// and the combo breaks; the next catch pays a plain 100.
		missed.setPosition(sprite("player").getX() > 150 ? 0 : 287, 506);
		missed.setVisible(true);
		game.run(0.05);
		assertEquals("Combo lost", game.text("messageLabel"));
		game.catchCondom(3);
		assertEquals("350", game.text("pointsLabel"));
		assertEquals("+ 100", game.text("messageLabel"));
	}

	@Test
	public void theFourthCaughtCondomRaisesTheLevelAndTheSpeed() {
		game.play();
		// Three condoms already count as caught, so this catch is the fourth.
		game.set("condom_count", 3);
		game.catchCondom(0);
		assertEquals("Level: 2", game.text("speedStepLabel"));
		assertEquals("Level 2", game.text("levelLabel"));
		assertEquals(1.5f, (float) game.get("speed"), 0);
	}

	@Test
	public void shootFiresAtMostThreeShotsWhoseIconsGoOutAndComeBack() {
		game.play();
		for (int i = 0; i < 4; i++) {
			game.tapButton(Main.BTN_PLAYER_SHOOT_X, Main.BTN_PLAYER_SHOOT_Y, Main.BTN_PLAYER_SHOOT_WIDTH, Main.BTN_PLAYER_SHOOT_HEIGHT);
		}
		String screen = game.screen();
		// Each shot in flight takes one status icon away, and the player shows its shooting image.
		assertEquals(3, count(screen, "gfx/sperma.png"));
		assertEquals(0, count(screen, "gfx/statusbar_sperma.png"));
		assertTrue(screen.contains("gfx/player_shoot.png"));
		game.run(3.5);
		screen = game.screen();
		assertEquals(0, count(screen, "gfx/sperma.png"));
		assertEquals(3, count(screen, "gfx/statusbar_sperma.png"));
		assertTrue(screen.contains("gfx/player.png"));
	}

	@Test
	public void aShotCondomCostsFiftyPointsButTheScoreStopsAtZeroWithoutTheMessage() {
		game.play();
		// 30 - 50 would be -20, so the score stops at 0 and no message is shown.
		game.set("points", 30);
		shotAt(150, 250);
		GradientAnimatedSprite condom = sprite("condom", 1);
		// The falling condom and the rising shot meet within 0.1 s.
		condom.setPosition(140, 175);
		condom.setVisible(true);
		game.run(0.1);
		assertTrue(game.screen().contains("gfx/bam.png"));
		assertEquals("0", game.text("pointsLabel"));
		assertNotEquals("- 50", game.text("messageLabel"));

		game.set("points", 100);
		shotAt(150, 250);
		condom.setPosition(140, 175);
		condom.setVisible(true);
		game.run(0.1);
		assertEquals("50", game.text("pointsLabel"));
		assertEquals("- 50", game.text("messageLabel"));
	}

	@Test
	public void aShotDestroysAKillerCondomOnlyThroughTheHitBoxesOfItsDirection() {
		game.play();
		for (int direction : new int[] {1, -1}) {
			// Right of every box: the shot only touches the killer condom's rectangle.
			GradientAnimatedSprite shot = shotAt(150, 250);
			// Offsets 69 for moving right and 67 for moving left fall inside the killer's
			// rectangle but past every hit box.
			GradientAnimatedSprite killer = killerAroundShot(0, direction, shot, direction == 1 ? 69 : 67);
			game.run(0.016);
			assertTrue(killer.isVisible());
			assertTrue(shot.isVisible());
			killer.setVisible(false);
			// The killer is hidden, and the shot gets a second to leave before the next case.
			game.run(1);

			// In box 4: x 38 to 67 moving right, x 0 to 29 moving left.
			shot = shotAt(150, 250);
			// Offsets 50 for moving right and 10 for moving left fall inside box 4, so the killer
			// is removed, the shot hidden and a hit effect shown.
			killer = killerAroundShot(1, direction, shot, direction == 1 ? 50 : 10);
			game.run(0.016);
			assertGone(killer);
			assertFalse(shot.isVisible());
			assertTrue(game.screen().contains("gfx/bam.png"));
		}
	}

	@Test
	public void killerCondomAndLightningEachCostALifeAndTheLastOneEndsTheGame() {
		game.play();
		game.killerOnPlayer(0);
		game.run(0.1);
		assertTrue(game.screen().contains("gfx/kill_right.png"));
		assertFalse(game.screen().contains("gfx/player.png"));
		// Two seconds later one life is gone and the player image is back.
		game.run(2);
		assertEquals(2, count(game.screen(), "gfx/statusbar_life.png"));
		assertTrue(game.screen().contains("gfx/player.png"));

		GradientAnimatedSprite lightning = sprite("wolkeBlitz");
		lightning.setPosition(sprite("player").getX() - 60, 0);
		lightning.setVisible(true);
		// The lightning is started by hand, with 40 ms frames and no looping.
		lightning.animate(40, false);
		game.run(0.1);
		assertTrue(game.screen().contains("gfx/player_blitz.png"));
		game.run(1.5);
		assertEquals(1, count(game.screen(), "gfx/statusbar_life.png"));

		game.killerOnPlayer(1);
		// The third loss, with one life left, ends the game.
		game.run(2);
		assertTrue(game.screen().startsWith("gfx/gameover_en.png"));
	}

	@Test
	public void aBowProtectsOnceAndTheGoldenCondomForThirtySeconds() {
		game.play();
		GradientAnimatedSprite player = sprite("player");
		GradientSprite bow = game.get("schleife");
		bow.setPosition(player.getX() + Main.SCHLEIFE_DIFF_X, Main.PLAYER_Y + Main.SCHLEIFE_DIFF_Y);
		bow.setVisible(true);
		game.run(0.05);
		float x = player.getX();
		game.run(0.16);
		// 0.16 s is ten 16 ms frames, and with the bow the player moves 1.8 per frame: 18 in all.
		assertEquals(10 * 1.8f, Math.abs(player.getX() - x), 0.01f);
		game.killerOnPlayer(0);
		game.run(0.1);
		// The bow takes the first killer in place of a life and is then moved above the screen as
		// used up.
		assertGone(sprite("killercondom", 0));
		assertTrue(bow.getY() < 0);
		assertFalse(game.screen().contains("gfx/kill_"));
		game.killerOnPlayer(1);
		game.run(0.1);
		assertTrue(game.screen().contains("gfx/kill_right.png"));
		game.run(2);
		assertEquals(2, count(game.screen(), "gfx/statusbar_life.png"));

		GradientAnimatedSprite golden = sprite("golden_condom");
		golden.setPosition(player.getX(), 380);
		golden.setVisible(true);
		// Once caught, the golden condom shields against both killers.
		game.run(1);
		for (int slot = 0; slot < 2; slot++) {
			game.killerOnPlayer(slot);
			game.run(0.1);
			assertGone(sprite("killercondom", slot));
			assertFalse(game.screen().contains("gfx/kill_"));
		}
		GradientAnimatedSprite condom = sprite("condom", 2);
		// A regular condom dropped just above the golden one is still caught and scores 100.
		condom.setPosition(golden.getX(), golden.getY() - 30);
		condom.setVisible(true);
		game.run(0.05);
		assertEquals("100", game.text("pointsLabel"));

		// After 30 s the golden condom blinks, so its visibility differs between two frames; 5 s
		// later it is gone and killers kill again.
		game.run(30);
		boolean shown = golden.isVisible();
		game.run(0.016);
		assertNotEquals(shown, golden.isVisible());
		game.run(5);
		assertGone(golden);
		game.killerOnPlayer(0);
		game.run(0.1);
		assertTrue(game.screen().contains("gfx/kill_"));
	}

	@Test
	public void nightFallsAfterSixtySecondsOfDayWithSparksAndLightningFromTheClouds() {
		game.play();
		// Enough lives that lightning during the long run cannot end the game.
		game.set("lifeCnt", 1000);
		GradientSprite night = game.get("night");
		game.run(59);
		assertFalse(night.isVisible());
		game.run(4);
		assertTrue(night.isVisible());
		assertTrue(night.getAlpha() >= 0.8f);

		boolean sparks = false;
		boolean lightning = false;
		// Runs up to 340 s in 0.1 s steps and stops once lightning has been seen and night has
		// ended.
		for (int step = 0; step < 3400 && !(lightning && !night.isVisible()); step++) {
			game.run(0.1);
			sparks |= game.screen().contains("gfx/wolke_funke.png");
			lightning |= game.screen().contains("gfx/wolke_blitz.png");
		}
		assertTrue(sparks);
		assertTrue(lightning);
		assertFalse(night.isVisible());
	}

	@Test
	public void aTapOnTheFieldPausesWithPointsAndRankUntilBackOrMainMenu() {
		game.play();
		// A tap on the open field, away from every button, pauses the game.
		game.tap(160, 200);
		assertTrue(game.screen().contains("gfx/game_pause_en.png"));
		assertEquals("0", game.text("pausePointsLabel"));
		assertEquals("Not in highscores yet", game.text("pauseHighscoresLabel"));
		GradientAnimatedSprite player = sprite("player");
		float x = player.getX();
		game.run(0.5);
		// While paused, the player does not move at all.
		assertEquals(x, player.getX(), 0);

		game.tapButton(Main.BTN_GAME_PAUSE_BACK_X, Main.BTN_GAME_PAUSE_BACK_Y, Main.BTN_GAME_PAUSE_BACK_WIDTH, Main.BTN_GAME_PAUSE_BACK_HEIGHT);
		assertFalse(game.screen().contains("gfx/game_pause_en.png"));
		game.run(0.5);
		assertNotEquals(x, player.getX(), 0);

		game.tap(160, 200);
		game.tapButton(Main.BTN_GAME_PAUSE_MAIN_MENU_X, Main.BTN_GAME_PAUSE_MAIN_MENU_Y, Main.BTN_GAME_PAUSE_MAIN_MENU_WIDTH, Main.BTN_GAME_PAUSE_MAIN_MENU_HEIGHT);
		assertTrue(game.screen().startsWith("gfx/mainmenulite_en.png"));
	}
}
