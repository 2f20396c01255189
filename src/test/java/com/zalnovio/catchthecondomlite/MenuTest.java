/*
 * Robolectric tests of the menu screens: the start screen with its ad view, the language buttons
 * and their saved choice, the instructions and about screens, and the share links. Links are
 * checked through the activity starts that the shadow application records. Screens are checked
 * through the engine's scene description, whose first line names the background image.
 */
package com.zalnovio.catchthecondomlite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;

import com.inmobi.androidsdk.IMAdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	/**
	 * Each call takes the next recorded start, so intents are used up in order. It fails when no
	 * activity was started or when the action is not VIEW.
	 */
	private static String startedLink() {
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		return intent.getDataString();
	}

	@Test
	public void startShowsTheMainMenuInEnglishWithTheAdRequested() {
		GameHost game = new GameHost();

		// The first scene line gives the background image with its position and size: the English
		// main menu covering the whole 320x570 camera.
		assertTrue(game.screen().startsWith("gfx/mainmenulite_en.png [0,0 320x570]\n"));
		assertFalse(game.screen().contains("_de.png"));
		assertNotNull(game.main.findViewById(R.id.game_rendersurfaceview));
		IMAdView ad = game.main.findViewById(R.id.imAdview);
		// The ad view must ask for live ads, not test ads, and refresh every 30 seconds.
		assertFalse(ad.getIMAdRequest().isTestMode());
		assertEquals(30, ad.getRefreshInterval());
	}

	@Test
	public void languageSwitchesEveryScreenAndIsRestoredOnTheNextStart() {
		GameHost game = new GameHost();
		game.tapButton(Main.BTN_GERMAN_X, Main.BTN_GERMAN_Y, Main.BTN_GERMAN_WIDTH, Main.BTN_GERMAN_HEIGHT);
		assertTrue(game.screen().startsWith("gfx/mainmenulite_de.png"));
		SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("CTCHlite", 0);
		// A language tap saves its code at once, and the preferences outlive the activity.
		assertEquals("de", prefs.getString("language", null));
		game.tapButton(Main.BTN_ABOUT_X, Main.BTN_ABOUT_Y, Main.BTN_ABOUT_WIDTH, Main.BTN_ABOUT_HEIGHT);
		assertTrue(game.screen().startsWith("gfx/about_de.png"));
		// Tearing the first activity down lets the next GameHost launch a new one, which must come
		// back in German from the saved preference.
		game.controller.pause().stop().destroy();

		GameHost restarted = new GameHost();
		assertTrue(restarted.screen().startsWith("gfx/mainmenulite_de.png"));
		restarted.tapButton(Main.BTN_INSTRUCTIONS_X, Main.BTN_INSTRUCTIONS_Y, Main.BTN_INSTRUCTIONS_WIDTH, Main.BTN_INSTRUCTIONS_HEIGHT);
		assertTrue(restarted.screen().startsWith("gfx/instructions_de.png"));
		// Back comes first, because the language buttons are on the main menu.
		restarted.tapButton(Main.BTN_INSTRUCTIONS_BACK_X, Main.BTN_INSTRUCTIONS_BACK_Y, Main.BTN_INSTRUCTIONS_BACK_WIDTH, Main.BTN_INSTRUCTIONS_BACK_HEIGHT);
		restarted.tapButton(Main.BTN_ENGLISH_X, Main.BTN_ENGLISH_Y, Main.BTN_ENGLISH_WIDTH, Main.BTN_ENGLISH_HEIGHT);
		assertTrue(restarted.screen().startsWith("gfx/mainmenulite_en.png"));
		assertEquals("en", prefs.getString("language", null));
	}

	@Test
	public void instructionsOpenAndBackReturnsToTheMainMenu() {
		GameHost game = new GameHost();
		game.tapButton(Main.BTN_INSTRUCTIONS_X, Main.BTN_INSTRUCTIONS_Y, Main.BTN_INSTRUCTIONS_WIDTH, Main.BTN_INSTRUCTIONS_HEIGHT);
		assertTrue(game.screen().startsWith("gfx/instructions_en.png"));
		game.tapButton(Main.BTN_INSTRUCTIONS_BACK_X, Main.BTN_INSTRUCTIONS_BACK_Y, Main.BTN_INSTRUCTIONS_BACK_WIDTH, Main.BTN_INSTRUCTIONS_BACK_HEIGHT);
		assertTrue(game.screen().startsWith("gfx/mainmenulite_en.png"));
	}

	@Test
	public void aboutOpensThePublisherAreaLinksToTheMarketAndBackReturns() {
		GameHost game = new GameHost();
		game.tapButton(Main.BTN_ABOUT_X, Main.BTN_ABOUT_Y, Main.BTN_ABOUT_WIDTH, Main.BTN_ABOUT_HEIGHT);
		assertTrue(game.screen().startsWith("gfx/about_en.png"));
		game.tapButton(Main.BTN_ABOUT_KIT_X, Main.BTN_ABOUT_KIT_Y, Main.BTN_ABOUT_KIT_WIDTH, Main.BTN_ABOUT_KIT_HEIGHT);
		// The publisher button opens a market search link.
		assertEquals("market://search?q=pub:Sample Publisher", startedLink());
		game.tapButton(Main.BTN_ABOUT_BACK_X, Main.BTN_ABOUT_BACK_Y, Main.BTN_ABOUT_BACK_WIDTH, Main.BTN_ABOUT_BACK_HEIGHT);
		assertTrue(game.screen().startsWith("gfx/mainmenulite_en.png"));
	}

	@Test
	public void facebookSharesTheGameWithTheEncodedTitleOfTheLanguage() {
		GameHost game = new GameHost();
		game.tapButton(Main.BTN_FACEBOOK_X, Main.BTN_FACEBOOK_Y, Main.BTN_FACEBOOK_WIDTH, Main.BTN_FACEBOOK_HEIGHT);
		// The title is form-encoded, so spaces become plus signs and the colon becomes %3A.
		assertTrue(startedLink().startsWith("http://catchthecondom.example/share_facebook.php?title=Cool+game+for+android%3A+Catch+The+Condom&description=Catch+The+Condom+is+an+action-based+arcade+game"));

		game.tapButton(Main.BTN_GERMAN_X, Main.BTN_GERMAN_Y, Main.BTN_GERMAN_WIDTH, Main.BTN_GERMAN_HEIGHT);
		game.tapButton(Main.BTN_FACEBOOK_X, Main.BTN_FACEBOOK_Y, Main.BTN_FACEBOOK_WIDTH, Main.BTN_FACEBOOK_HEIGHT);
		// After the switch the link carries the German title, with its non-ASCII letters as UTF-8
		// percent escapes.
		assertTrue(startedLink().startsWith("http://catchthecondom.example/share_facebook.php?title=Cooles+Spiel+f%C3%BCr+Android%3A+Catch+The+Condom&description=Catch+The+Condom+ist+ein+Arcade-%C3%A4hnliches+Spiel"));
	}
}
