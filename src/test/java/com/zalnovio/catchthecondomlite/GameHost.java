package com.zalnovio.catchthecondomlite;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.lang.reflect.Field;
import java.time.Duration;

import org.anddev.andengine.entity.text.ChangeableText;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * The host's part, as Android does it: launches Main, lets the background loading finish, runs
 * frames on the main looper and taps the render surface view at camera coordinates.
 */
class GameHost {

	final ActivityController<Main> controller;
	final Main main;

	GameHost() {
		controller = Robolectric.buildActivity(Main.class).setup();
		main = controller.get();
		long deadline = System.currentTimeMillis() + 60000;
		while (screen().contains("gfx/splash.png")) {
			if (System.currentTimeMillis() > deadline) {
				throw new AssertionError("the loading did not finish");
			}
			shadowOf(Looper.getMainLooper()).idle();
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	/** Moves time on, the engine running a frame about every 16 ms. */
	void run(double seconds) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	/** A finger down and up at a point of the 320x570 camera. */
	void tap(float x, float y) {
		View view = main.findViewById(R.id.game_rendersurfaceview);
		float viewX = x * view.getWidth() / Main.CAMERA_WIDTH;
		float viewY = y * view.getHeight() / Main.CAMERA_HEIGHT;
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, viewX, viewY, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, viewX, viewY, 0));
		shadowOf(Looper.getMainLooper()).idle();
	}

	void tapButton(int x, int y, int width, int height) {
		tap(x + width / 2f, y + height / 2f);
	}

	void play() {
		tapButton(Main.BTN_PLAY_X, Main.BTN_PLAY_Y, Main.BTN_PLAY_WIDTH, Main.BTN_PLAY_HEIGHT);
	}

	/** Lets a condom fall onto the player, where it is caught, pinned and scored. */
	void catchCondom(int slot) {
		GradientAnimatedSprite player = get("player");
		GradientAnimatedSprite condom = this.<GradientAnimatedSprite[]>get("condom")[slot];
		condom.setPosition(player.getX(), 380);
		condom.setVisible(true);
		run(1);
	}

	/** Puts the player at its start and a killer condom, moving right, onto it. */
	void killerOnPlayer(int slot) {
		GradientAnimatedSprite player = get("player");
		player.setPosition(Main.PLAYER_X, Main.PLAYER_Y);
		GradientAnimatedSprite killer = this.<GradientAnimatedSprite[]>get("killercondom")[slot];
		this.<int[]>get("killercondom_dir")[slot] = 1;
		killer.setPosition(player.getX() - 40, 407);
		killer.setVisible(true);
	}

	/** Ends the game: the last life goes to a killer condom. */
	void gameOver(int points) {
		set("points", points);
		set("lifeCnt", 1);
		killerOnPlayer(0);
		run(2);
	}

	String text(String label) {
		return this.<ChangeableText>get(label).getText();
	}

	/** What the screen shows: the engine's description of the current scene. */
	String screen() {
		return main.getEngine().describeScene();
	}

	@SuppressWarnings("unchecked")
	<T> T get(String field) {
		try {
			Field f = Main.class.getDeclaredField(field);
			f.setAccessible(true);
			return (T) f.get(main);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	void set(String field, Object value) {
		try {
			Field f = Main.class.getDeclaredField(field);
			f.setAccessible(true);
			f.set(main, value);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}
}
