/*
 * Robolectric tests of the local and global highscore boards, the ranks on pause and game over,
 * the name dialog and score submission. Before each test a local highscore server starts, and the
 * JVM's HTTP proxy properties point at it, so the game's own requests land there. The helpers
 * query the same server directly, to seed entries or read the stored board. Local scores are
 * seeded in the shared preferences the game reads.
 */
package com.zalnovio.catchthecondomlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.EditText;

import highscores.HighscoreServer;

import java.io.IOException;
import java.io.InputStream;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.anddev.andengine.entity.text.ChangeableText;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class HighscoresTest {

	/**
	 * A new server for each test, stopped afterwards, so no board carries over from one test to
	 * the next.
	 */
	private HighscoreServer server;

	@Before
	public void startServer() throws IOException {
		// Port 0 leaves the choice of a free port to the system; getPort() reads it back.
		server = new HighscoreServer(0);
		proxyTo(server.getPort());
	}

	@After
	public void stopServer() {
		server.stop();
		// Clearing the proxy keeps later tests in the same JVM from being routed to a server that
		// has stopped.
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
	}

	/**
	 * These standard properties send plain HTTP from URL connections through this host and port.
	 * Java's default non-proxy hosts include 127.*, so server() still connects directly.
	 */
	private static void proxyTo(int port) {
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(port));
	}

	/** Asks the server directly, as the game does through the proxy. */
	private String server(String request) throws IOException {
		try (InputStream in = new URL("http://127.0.0.1:" + server.getPort() + "/" + request).openStream()) {
			return new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
		}
	}

	/**
	 * Submission runs in a background task after the tap returns, so this polls every 50 ms for up
	 * to ten seconds. It returns the last board read even when it never matched, so the caller's
	 * assertEquals shows the actual text.
	 */
	private String boardAfterSubmission(String expected) throws Exception {
		long deadline = System.currentTimeMillis() + 10000;
		String board = server("getHighscore.php?limit=0");
		while (!board.equals(expected) && System.currentTimeMillis() < deadline) {
			Thread.sleep(50);
			board = server("getHighscore.php?limit=0");
		}
		return board;
	}

	/**
	 * Mode 0 is MODE_PRIVATE; the tests check that the local scores, the language and the last
	 * name are kept in this file.
	 */
	private static SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("CTCHlite", 0);
	}

	/**
	 * On the global board the ten labels alternate rank-and-name and score, so five entries fill
	 * them.
	 */
	private static String[] board(GameHost game) {
		ChangeableText[] labels = game.get("highscoreBoardLabel");
		String[] texts = new String[labels.length];
		for (int i = 0; i < labels.length; i++) {
			texts[i] = labels[i].getText();
		}
		return texts;
	}

	private static void openHighscores(GameHost game) {
		game.tapButton(Main.BTN_HIGHSCORE_X, Main.BTN_HIGHSCORE_Y, Main.BTN_HIGHSCORE_WIDTH, Main.BTN_HIGHSCORE_HEIGHT);
	}

	private static void global(GameHost game) {
		game.tapButton(Main.BTN_HIGHSCORE_GLOBAL_X, Main.BTN_HIGHSCORE_GLOBAL_Y, Main.BTN_HIGHSCORE_GLOBAL_WIDTH, Main.BTN_HIGHSCORE_GLOBAL_HEIGHT);
	}

	private static void mainMenu(GameHost game) {
		game.tapButton(Main.BTN_GAMEOVER_MAIN_MENU_X, Main.BTN_GAMEOVER_MAIN_MENU_Y, Main.BTN_GAMEOVER_MAIN_MENU_WIDTH, Main.BTN_GAMEOVER_MAIN_MENU_HEIGHT);
	}

	/** Change name on the game-over screen, then the name typed and OK or Cancel. */
	private static void changeName(GameHost game, String name, int button) {
		game.tapButton(Main.GAMEOVER_CHANGE_NAME_X, Main.GAMEOVER_CHANGE_NAME_Y, Main.GAMEOVER_CHANGE_NAME_WIDTH, Main.GAMEOVER_CHANGE_NAME_HEIGHT);
		// The latest dialog is the one the tap just opened, and its view is the EditText the name
		// is typed into.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		((EditText) shadowOf(dialog).getView()).setText(name);
		dialog.getButton(button).performClick();
		// Runs the click's posted work, so the label shows the result before the caller checks it.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void highscoresShowTheTenStoredScoresBestFirst() {
		// Unsorted scores with zeros must come back best first, ranked 1 to 10 with the zeros
		// included.
		int[] stored = {300, 0, 500, 100, 0, 0, 200, 0, 400, 0};
		SharedPreferences.Editor editor = prefs().edit();
		for (int i = 0; i < stored.length; i++) {
			editor.putInt("score" + i, stored[i]);
		}
		editor.commit();
		GameHost game = new GameHost();
		openHighscores(game);
		assertTrue(game.screen().startsWith("gfx/highscores_en.png"));
		String[] expected = {"1. 500", "2. 400", "3. 300", "4. 200", "5. 100", "6. 0", "7. 0", "8. 0", "9. 0", "10. 0"};
		assertEquals(String.join("|", expected), String.join("|", board(game)));

		// Switching to global and back to local must rebuild the same list.
		global(game);
		game.tapButton(Main.BTN_HIGHSCORE_LOCAL_X, Main.BTN_HIGHSCORE_LOCAL_Y, Main.BTN_HIGHSCORE_LOCAL_WIDTH, Main.BTN_HIGHSCORE_LOCAL_HEIGHT);
		assertEquals(String.join("|", expected), String.join("|", board(game)));
	}

	@Test
	public void globalShowsFiveEntriesAPageWithNextAndPrev() throws IOException {
		// Six entries, 100 to 600, are saved straight to the server, so the global view needs two
		// pages.
		for (int i = 1; i <= 6; i++) {
			server("saveHighscore.php?name=p" + i + "&score=" + i * 100 + "&validation=x");
		}
		GameHost game = new GameHost();
		openHighscores(game);
		global(game);
		assertEquals("1. p6|600|2. p5|500|3. p4|400|4. p3|300|5. p2|200", String.join("|", board(game)));
		assertTrue(game.screen().contains("gfx/highscores_next_en.png"));
		assertFalse(game.screen().contains("gfx/highscores_prev_en.png"));

		game.tapButton(Main.BTN_HIGHSCORE_NEXT_X, Main.BTN_HIGHSCORE_NEXT_Y, Main.BTN_HIGHSCORE_NEXT_WIDTH, Main.BTN_HIGHSCORE_NEXT_HEIGHT);
		// Page two holds the sixth entry and leaves the other eight labels empty; prev now shows
		// instead of next.
		assertEquals("6. p1|100||||||||", String.join("|", board(game)));
		assertFalse(game.screen().contains("gfx/highscores_next_en.png"));
		assertTrue(game.screen().contains("gfx/highscores_prev_en.png"));

		game.tapButton(Main.BTN_HIGHSCORE_PREV_X, Main.BTN_HIGHSCORE_PREV_Y, Main.BTN_HIGHSCORE_PREV_WIDTH, Main.BTN_HIGHSCORE_PREV_HEIGHT);
		assertEquals("1. p6", board(game)[0]);
		assertTrue(game.screen().contains("gfx/highscores_next_en.png"));
	}

	@Test
	public void globalShowsTheErrorWhenNothingIsStoredOrNoServerAnswers() throws IOException {
		GameHost game = new GameHost();
		openHighscores(game);
		global(game);
		// With an empty server the error text goes in the seventh label, index 6, and no next
		// button appears.
		assertEquals("Error reading highscores", board(game)[6]);
		assertFalse(game.screen().contains("gfx/highscores_next_en.png"));

		// The socket closes at the end of the block, so nothing listens on its port and the game's
		// request is refused.
		try (ServerSocket closed = new ServerSocket(0)) {
			proxyTo(closed.getLocalPort());
		}
		global(game);
		assertEquals("Error reading highscores", board(game)[6]);
		assertEquals("", board(game)[0]);
	}

	@Test
	public void gameOverStoresTheScoreAndShowsPointsRankAndTheUnknownName() {
		GameHost game = new GameHost();
		game.play();
		game.gameOver(300);
		assertTrue(game.screen().startsWith("gfx/gameover_en.png"));
		assertEquals("300", game.text("gameoverPointsLabel"));
		// With no stored scores, 300 ranks first; with no name typed, the placeholder is shown and
		// drawn in the scene.
		assertEquals("1.", game.text("gameoverHighscoresLabel"));
		assertEquals("--- unknown ---", game.text("gameoverNameLabel"));
		assertTrue(game.screen().contains("\"--- unknown ---\""));
		// The local list is kept in ascending order, so the new best score lands in the last slot,
		// score9.
		assertEquals(300, prefs().getInt("score9", 0));
	}

	@Test
	public void theLocalTopTenRanksOnPauseAndGameOverOrSaysNotInTheList() {
		SharedPreferences.Editor editor = prefs().edit();
		for (int i = 0; i < 10; i++) {
			editor.putInt("score" + i, (i + 1) * 100);
		}
		editor.commit();
		GameHost game = new GameHost();
		game.play();
		game.set("points", 500);
		game.tap(160, 200);
		// Five stored scores, 600 to 1000, beat 500, so it ranks 6th; the stored 500 that equals
		// it does not push it down.
		assertEquals("6.", game.text("pauseHighscoresLabel"));
		game.tapButton(Main.BTN_GAME_PAUSE_BACK_X, Main.BTN_GAME_PAUSE_BACK_Y, Main.BTN_GAME_PAUSE_BACK_WIDTH, Main.BTN_GAME_PAUSE_BACK_HEIGHT);
		game.gameOver(500);
		assertEquals("6.", game.text("gameoverHighscoresLabel"));
		// Storing 500 drops the lowest, 100, and shifts the rest down. That leaves 200 first, the
		// two 500s in score3 and score4, and 1000 last.
		assertEquals(200, prefs().getInt("score0", 0));
		assertEquals(500, prefs().getInt("score3", 0));
		assertEquals(500, prefs().getInt("score4", 0));
		assertEquals(1000, prefs().getInt("score9", 0));

		mainMenu(game);
		game.tapButton(Main.BTN_GERMAN_X, Main.BTN_GERMAN_Y, Main.BTN_GERMAN_WIDTH, Main.BTN_GERMAN_HEIGHT);
		game.play();
		game.set("points", 150);
		game.tap(160, 200);
		// 150 is below the lowest stored score, 200, so it gets the not-ranked text and is not
		// stored.
		assertEquals("Noch nicht in der Liste", game.text("pauseHighscoresLabel"));
		game.tapButton(Main.BTN_GAME_PAUSE_BACK_X, Main.BTN_GAME_PAUSE_BACK_Y, Main.BTN_GAME_PAUSE_BACK_WIDTH, Main.BTN_GAME_PAUSE_BACK_HEIGHT);
		game.gameOver(150);
		assertTrue(game.screen().startsWith("gfx/gameover_de.png"));
		assertEquals("Noch nicht in der Liste", game.text("gameoverHighscoresLabel"));
		assertEquals(200, prefs().getInt("score0", 0));
	}

	@Test
	public void changeNameShowsTheNameOrUnknownAndCancelKeepsIt() {
		GameHost game = new GameHost();
		game.play();
		game.gameOver(300);
		changeName(game, "Anna", DialogInterface.BUTTON_POSITIVE);
		assertEquals("Anna", game.text("gameoverNameLabel"));
		ChangeableText label = game.get("gameoverNameLabel");
		// After the name changes, the label is centred again: x is half the camera width minus
		// half the label width.
		assertEquals(Main.CAMERA_WIDTH / 2 - label.getWidth() / 2, label.getX(), 0);
		changeName(game, "Bob", DialogInterface.BUTTON_NEGATIVE);
		assertEquals("Anna", game.text("gameoverNameLabel"));
		// Confirming an empty name brings the placeholder back.
		changeName(game, "", DialogInterface.BUTTON_POSITIVE);
		assertEquals("--- unknown ---", game.text("gameoverNameLabel"));
	}

	@Test
	public void mainMenuAfterTheGameSubmitsTheScoreThatGlobalThenLists() throws Exception {
		GameHost game = new GameHost();
		game.play();
		game.gameOver(300);
		changeName(game, "Anna", DialogInterface.BUTTON_POSITIVE);
		// Going from game over to the main menu saves the name as lastnick and submits the score.
		mainMenu(game);
		assertTrue(game.screen().startsWith("gfx/mainmenulite_en.png"));
		assertEquals("Anna", prefs().getString("lastnick", null));
		// The board lists each entry as ###name###score and ends with ###LAST_ELEMENT.
		assertEquals("###Anna###300###LAST_ELEMENT", boardAfterSubmission("###Anna###300###LAST_ELEMENT"));

		openHighscores(game);
		global(game);
		assertEquals("1. Anna", board(game)[0]);
		assertEquals("300", board(game)[1]);
	}

	@Test
	public void aOneLetterNameIsSubmittedToo() throws Exception {
		GameHost game = new GameHost();
		game.play();
		game.gameOver(300);
		changeName(game, "a", DialogInterface.BUTTON_POSITIVE);
		mainMenu(game);
		assertEquals("###a###300###LAST_ELEMENT", boardAfterSubmission("###a###300###LAST_ELEMENT"));
	}

	@Test
	public void anUnknownNameOrNoPointsSendNothing() throws Exception {
		GameHost game = new GameHost();
		game.play();
		game.gameOver(300);
		// The first game has points but no name, and the second has a name but 0 points; neither
		// may be submitted.
		mainMenu(game);
		game.play();
		game.gameOver(0);
		changeName(game, "Anna", DialogInterface.BUTTON_POSITIVE);
		mainMenu(game);
		// There is no entry to poll for, so a fixed wait gives any stray submission time to
		// arrive.
		Thread.sleep(500);
		assertEquals("###LAST_ELEMENT", server("getHighscore.php?limit=0"));
	}

	@Test
	public void facebookOnGameOverSubmitsAndSharesTheScore() throws Exception {
		GameHost game = new GameHost();
		game.play();
		game.gameOver(300);
		changeName(game, "Anna", DialogInterface.BUTTON_POSITIVE);
		game.tapButton(Main.BTN_GAMEOVER_FACEBOOK_X, Main.BTN_GAMEOVER_FACEBOOK_Y, Main.BTN_GAMEOVER_FACEBOOK_WIDTH, Main.BTN_GAMEOVER_FACEBOOK_HEIGHT);
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		// The share link's title carries the score in form encoding, and the same tap also submits
		// it.
		assertTrue(intent.getDataString().startsWith("http://catchthecondom.example/share_facebook.php?title=My+score%3A+300+at+Catch+The+Condom%21%21%21&description=Catch+The+Condom+is"));
		assertEquals("###Anna###300###LAST_ELEMENT", boardAfterSubmission("###Anna###300###LAST_ELEMENT"));
	}
}
