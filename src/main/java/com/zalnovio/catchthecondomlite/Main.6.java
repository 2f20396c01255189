package com.zalnovio.catchthecondomlite;
import org.anddev.andengine.ui.activity.BaseGameActivity;

/**
 * All sizes and offsets are in pixels for a 320 by 570 camera. The player button row fills y 507
 * to 570.
 */
public class Main extends BaseGameActivity {
	private static GradientAnimatedSprite killLeft, killRight;
	static int CAMERA_WIDTH = 320;
	static int CAMERA_HEIGHT = 570;
	/**
	 * STATUSBAR_Y equals this value, so the shot cut-off line counts this value twice.
	 */
	static int COMMERCIAL_DIFF = 50;
	static int BTN_PLAYER_LEFT_Y = 507;
	static int BTN_PLAYER_LEFT_HEIGHT = 63;
	static int STATUSBAR_HEIGHT = 26;
	static int STATUSBAR_Y = Main.COMMERCIAL_DIFF;

	//PLAYER
	static int PLAYER_WIDTH = 31;
	static int PLAYER_HEIGHT = 60;

	//SPERMA
	static int SPERMA_WIDTH = 6;
	static int SPERMA_HEIGHT = 22;

	static int BACKGROUND_WOLKEN_X_RETURN = -640;

	//CONDOM
	static int CONDOM_WIDTH = 33;
	static int CONDOM_HEIGHT = 69;
	/**
	 * A pinned condom's bottom sits this many pixels above the button row.
	 */
	static int CONDOM_Y_CATCHED = 22;
	static int GOLDEN_CONDOM_WIDTH = 33;

	//KILLERCONDOM
	static int KILLERCONDOM_WIDTH = 72;
	static int KILLERCONDOM_HEIGHT = 67;
	/**
	 * Box offsets are relative to the killer condom's top-left corner, in CollisionBoxCheck's
	 * order: top, right, bottom, left. For example, box 1 for direction -1 covers x 44 to 65 and y
	 * 2 to 18.
	 */
	static int KILLERCONDOM_COLLISION_LEFT_Y = 2;
	static int KILLERCONDOM_COLLISION_LEFT_X = 65;
	static int KILLERCONDOM_COLLISION_LEFT_Y2 = 18;
	static int KILLERCONDOM_COLLISION_LEFT_X2 = 44;
	/**
	 * The RIGHT boxes are used while killercondom_dir is 1 and the texture is flipped. Box 1 here
	 * covers x 2 to 23 and y 2 to 18.
	 */
	static int KILLERCONDOM_COLLISION_RIGHT_Y = 2;
	static int KILLERCONDOM_COLLISION_RIGHT_X = 23;
	static int KILLERCONDOM_COLLISION_RIGHT_Y2 = 18;
	static int KILLERCONDOM_COLLISION_RIGHT_X2 = 2;
	
	static int KILLERCONDOM_COLLISION_LEFT_Y_2 = 10;
	static int KILLERCONDOM_COLLISION_LEFT_X_2 = 49;
	static int KILLERCONDOM_COLLISION_LEFT_Y2_2 = 26;
	static int KILLERCONDOM_COLLISION_LEFT_X2_2 = 28;
	static int KILLERCONDOM_COLLISION_RIGHT_Y_2 = 10;
	static int KILLERCONDOM_COLLISION_RIGHT_X_2 = 37;
	static int KILLERCONDOM_COLLISION_RIGHT_Y2_2 = 26;
	static int KILLERCONDOM_COLLISION_RIGHT_X2_2 = 16;
	
	static int KILLERCONDOM_COLLISION_LEFT_Y_3 = 16;
	static int KILLERCONDOM_COLLISION_LEFT_X_3 = 42;
	static int KILLERCONDOM_COLLISION_LEFT_Y2_3 = 38;
	static int KILLERCONDOM_COLLISION_LEFT_X2_3 = 17;
	static int KILLERCONDOM_COLLISION_RIGHT_Y_3 = 16;
	static int KILLERCONDOM_COLLISION_RIGHT_X_3 = 50;
	static int KILLERCONDOM_COLLISION_RIGHT_Y2_3 = 38;
	static int KILLERCONDOM_COLLISION_RIGHT_X2_3 = 25;
	
	/**
	 * Box 4 is the largest. For direction -1 it covers x 0 to 29 and y 28 to 63.
	 */
	static int KILLERCONDOM_COLLISION_LEFT_Y_4 = 28;
	static int KILLERCONDOM_COLLISION_LEFT_X_4 = 29;
	static int KILLERCONDOM_COLLISION_LEFT_Y2_4 = 63;
	static int KILLERCONDOM_COLLISION_LEFT_X2_4 = 0;
	static int KILLERCONDOM_COLLISION_RIGHT_Y_4 = 28;
	static int KILLERCONDOM_COLLISION_RIGHT_X_4 = 67;
	static int KILLERCONDOM_COLLISION_RIGHT_Y2_4 = 63;
	static int KILLERCONDOM_COLLISION_RIGHT_X2_4 = 38;
	
	/**
	 * Killer condoms can hurt the player only while their top is above y 460. The player's top is
	 * at 447 (570 - 63 - 60).
	 */
	static int KILLERCONDOM_COLLISION_PENIS_HEIGHT = 460;
	
	//BAM
	static int BAM_WIDTH = 67;
	static int BAM_HEIGHT = 55;
	
	//KILL-ANIMATION
	static int KILL_LEFT_DIFF_X = 22;
	static int KILL_LEFT_DIFF_Y = 46;
	static int KILL_RIGHT_DIFF_X = 48;
	static int KILL_RIGHT_DIFF_Y = 46;
	
	//SCHLEIFE
	static int SCHLEIFE_WIDTH = 12;
	static int SCHLEIFE_HEIGHT = 21;
	/**
	 * These offsets place an active bow relative to the player's top-left corner.
	 */
	static int SCHLEIFE_DIFF_X = 11;
	static int SCHLEIFE_DIFF_Y = 24;
	
	//WOLKEN
	static int WOLKE_POSSIBLE_X1 = 108;
	static int WOLKE_POSSIBLE_Y1 = 187;
	static int WOLKE_POSSIBLE_X2 = 239;
	static int WOLKE_POSSIBLE_Y2 = 112;
	static int WOLKE_POSSIBLE_X3 = 362;
	static int WOLKE_POSSIBLE_Y3 = 68;
	static int WOLKE_POSSIBLE_X4 = 448;
	static int WOLKE_WIDTH = 86;

	/**
	 * Runs once per frame. Spawning, movement, pinning, collisions and catching run in this order,
	 * and later steps rely on positions set by earlier ones. Objects out of play are hidden and
	 * parked at -666.
	 */
	private void onGameUpdate(float pSecondsElapsed) {
		
		if (pause) {
			return;
		}
		int k, i;
		// An active bow speeds up everything that uses game_speed by 0.5 px per update.
		float game_speed = (speed + (schleife_active ? 0.5f : 0f));
		// The background moves 0.5 px per update, not scaled by elapsed time.
		float background_x = this.mBackgroundWolken1.getX() - 0.5f;
		
		// BLIZT WOLKE
		// FUNKEN ODER BLITZ
		if (this.wolkeFunke.isVisible()) {
			// Sparks and lightning drift 0.5 px per update, the same as the background, so they
			// stay over their cloud.
			this.wolkeFunke.setPosition(this.wolkeFunke.getX() - 0.5f, this.wolkeFunke.getY());
		}
		if (this.wolkeBlitz.isVisible()) {
			this.wolkeBlitz.setPosition(this.wolkeBlitz.getX() - 0.5f, this.wolkeBlitz.getY());
		}
		
		// Zufällig NEU ?
		this.wolke_funke_wait = this.wolke_funke_wait + pSecondsElapsed;
		// Sparks appear only at full night (alpha 0.8). A negative wolke_funke_x, set to -666 on
		// hiding, marks that no spark is active.
		if (this.is_night && this.night.getAlpha() >= 0.8f && this.wolke_funke_x < 0 && !this.wolkeFunke.isVisible() && this.wolke_funke_wait > 2.0f) {
			int possible_x = -1;
			int possible_y = -1;
			int zufall;
			// The wait restarts even if no spot qualifies, so the next attempt comes after another
			// 2 seconds.
			this.wolke_funke_wait = 0.0f;
			final float t_background_x = background_x;
			zufall = generator.nextInt(3);
			// Each spot is tried with a 1 in 3 chance and only when the whole cloud (86 px) is on
			// screen. Earlier spots win ties. With background_x -200, spot 1 is at -92 and
			// rejected, while spot 2 at 39 fits (39 + 86 ≤ 320).
			if (possible_x == -1 && zufall == 0 && t_background_x + this.WOLKE_POSSIBLE_X1 >= 0 && t_background_x + this.WOLKE_POSSIBLE_X1 + this.WOLKE_WIDTH <= this.CAMERA_WIDTH) {
				possible_x = (int)(t_background_x + this.WOLKE_POSSIBLE_X1);
				possible_y = this.WOLKE_POSSIBLE_Y1;
			}
			zufall = generator.nextInt(3);
			if (possible_x == -1 && zufall == 0 && t_background_x + this.WOLKE_POSSIBLE_X2 >= 0 && t_background_x + this.WOLKE_POSSIBLE_X2 + this.WOLKE_WIDTH <= this.CAMERA_WIDTH) {
				possible_x = (int)(t_background_x + this.WOLKE_POSSIBLE_X2);
				possible_y = this.WOLKE_POSSIBLE_Y2;
			}
			zufall = generator.nextInt(3);
			if (possible_x == -1 && zufall == 0 && t_background_x + this.WOLKE_POSSIBLE_X3 >= 0 && t_background_x + this.WOLKE_POSSIBLE_X3 + this.WOLKE_WIDTH <= this.CAMERA_WIDTH) {
				possible_x = (int)(t_background_x + this.WOLKE_POSSIBLE_X3);
				possible_y = this.WOLKE_POSSIBLE_Y3;
			}
			zufall = generator.nextInt(3);
			if (possible_x == -1 && zufall == 0 && t_background_x + this.WOLKE_POSSIBLE_X4 >= 0 && t_background_x + this.WOLKE_POSSIBLE_X4 + this.WOLKE_WIDTH <= this.CAMERA_WIDTH) {
				possible_x = (int)(t_background_x + this.WOLKE_POSSIBLE_X4);
				possible_y = this.WOLKE_POSSIBLE_Y4;
			}
			zufall = generator.nextInt(3);
			if (possible_x == -1 && zufall == 0 && t_background_x + this.WOLKE_POSSIBLE_X5 >= 0 && t_background_x + this.WOLKE_POSSIBLE_X5 + this.WOLKE_WIDTH <= this.CAMERA_WIDTH) {
				possible_x = (int)(t_background_x + this.WOLKE_POSSIBLE_X5);
				possible_y = this.WOLKE_POSSIBLE_Y5;
			}
			zufall = generator.nextInt(3);
			if (possible_x == -1 && zufall == 0 && t_background_x + this.WOLKE_POSSIBLE_X6 >= 0 && t_background_x + this.WOLKE_POSSIBLE_X6 + this.WOLKE_WIDTH <= this.CAMERA_WIDTH) {
				possible_x = (int)(t_background_x + this.WOLKE_POSSIBLE_X6);
				possible_y = this.WOLKE_POSSIBLE_Y6;
			}
			zufall = generator.nextInt(3);
			if (possible_x == -1 && zufall == 0 && t_background_x + this.WOLKE_POSSIBLE_X7 >= 0 && t_background_x + this.WOLKE_POSSIBLE_X7 + this.WOLKE_WIDTH <= this.CAMERA_WIDTH) {
				possible_x = (int)(t_background_x + this.WOLKE_POSSIBLE_X7);
				possible_y = this.WOLKE_POSSIBLE_Y7;
			}
			zufall = generator.nextInt(3);
			if (possible_x == -1 && zufall == 0 && t_background_x + this.WOLKE_POSSIBLE_X8 >= 0 && t_background_x + this.WOLKE_POSSIBLE_X8 + this.WOLKE_WIDTH <= this.CAMERA_WIDTH) {
				possible_x = (int)(t_background_x + this.WOLKE_POSSIBLE_X8);
				possible_y = this.WOLKE_POSSIBLE_Y8;
			}
			zufall = generator.nextInt(3);
			if (possible_x == -1 && zufall == 0 && t_background_x + this.WOLKE_POSSIBLE_X9 >= 0 && t_background_x + this.WOLKE_POSSIBLE_X9 + this.WOLKE_WIDTH <= this.CAMERA_WIDTH) {
				possible_x = (int)(t_background_x + this.WOLKE_POSSIBLE_X9);
				possible_y = this.WOLKE_POSSIBLE_Y9;
			}
			if (possible_x >= 0) {
				this.wolke_funke_x = this.WOLKE_ABSTAND_X + possible_x;
				this.wolke_funke_y = this.WOLKE_ABSTAND_Y + possible_y;
				this.wolkeFunke.setPosition(this.wolke_funke_x, this.wolke_funke_y);
				this.wolkeFunke.setVisible(true);
				this.wolkeFunke.animate(40L, false);
			}
		}

		if (this.wolkeFunke.isVisible() && this.wolkeFunke.getCurrentTileIndex() == 19) {
			// 1/2 Chance Blitz
			int zufall = generator.nextInt(999999);
			// Of the 999999 possible values, 500000 are even, so this is almost exactly a 1 in 2
			// chance.
			if (zufall % 2 == 0) {
				this.wolke_blitz_x = this.wolke_funke_x + WOLKE_BLITZ_ABSTAND_X;
				this.wolke_blitz_y = this.wolke_funke_y + WOLKE_BLITZ_ABSTAND_Y;
				this.wolkeBlitz.setPosition(this.wolke_blitz_x, this.wolke_blitz_y);
				this.wolkeBlitz.setVisible(true);
				this.wolkeBlitz.animate(40L, false);
			}
			
			// Funken verstecken
			this.wolke_funke_x = -666;
			this.wolke_funke_y = -666;
			this.wolkeFunke.setPosition(this.wolke_funke_x, this.wolke_funke_y);
			this.wolkeFunke.stopAnimation();
			this.wolkeFunke.setCurrentTileIndex(0);
			this.wolkeFunke.setVisible(false);
			this.wolke_funke_wait = 0.0f;
		}

		if (this.wolkeBlitz.isVisible() && this.wolkeBlitz.getCurrentTileIndex() == 9) {
			this.wolke_blitz_x = -666;
			this.wolke_blitz_y = -666;
			this.wolkeBlitz.setPosition(this.wolke_blitz_x, this.wolke_blitz_y);
			this.wolkeBlitz.stopAnimation();
			this.wolkeBlitz.setCurrentTileIndex(0);
			this.wolkeBlitz.setVisible(false);
		}
		
		// After passing -640 the background snaps back to 0, which takes 1281 updates from 0.
		if (background_x < this.BACKGROUND_WOLKEN_X_RETURN) {
			background_x = 0;
		}
		
		this.mBackgroundWolken1.setPosition(background_x, this.mBackgroundWolken1.getY());
		// The second tile is placed using the already updated first tile and overlaps it by 1 px.
		this.mBackgroundWolken2.setPosition(this.mBackgroundWolken1.getX() + this.mBackgroundWolken1.getWidth() - 1f, this.mBackgroundWolken2.getY());
		
		// NIGHT
		if (!this.is_night) {
			// During the day nightCounter counts up from a negative value, and the fade to night
			// starts at 0. The fade-in adds 0.005 alpha per update, about 160 updates to reach
			// 0.8.
			this.nightCounter = this.nightCounter + pSecondsElapsed;
			if (this.nightCounter >= 0.0f) {
				final float night_alpha = this.night.getAlpha();
				if (night_alpha < 0.8f) {
					this.night.setVisible(true);  
					this.night.setAlpha(night_alpha + 0.005f);
				} else {
					this.is_night = true;
					// Night then holds for 60 seconds before fading out at the same rate.
					this.nightCounter = 60.0f;
				}
			}
		}
		else {
			this.nightCounter = this.nightCounter - pSecondsElapsed;
			if (this.nightCounter <= 0.0f) {
				final float night_alpha = this.night.getAlpha();
				if (night_alpha > 0.0f) {
					this.night.setAlpha(night_alpha - 0.005f);
				} else {
					this.night.setVisible(false);
					this.is_night = false;
					// Day lasts 60 seconds before the next fade-in.
					this.nightCounter = -60.0f;
				}
			}
		}
	
		// LEVEL LABEL
		if (messageLabel.getAlpha() > 0.0f) {
			// Labels fade by 0.005 per update, so a fully opaque label takes 200 updates to
			// vanish.
			messageLabel.setAlpha(messageLabel.getAlpha() - 0.005f);
		}
		if (levelLabel.getAlpha() > 0.0f) {
			levelLabel.setAlpha(levelLabel.getAlpha() - 0.005f);
		}
		
		// BAM VERSTECKEN
		for (k = 0; k < this.bam.length; k++) {
			// An explosion is hidden at tile 9 or as soon as its animation stops, whichever comes
			// first.
			if (this.bam[k].isVisible() && (this.bam[k].getCurrentTileIndex() == 9 || !this.bam[k].isAnimationRunning())) {
				this.bam[k].setPosition(-666.0f, -666.0f);
				this.bam[k].setVisible(false);
			}
		}

		// GOLDEN CONDOM GETRAGEN
		if (golden_condom_active) {
			golden_condom_carried += pSecondsElapsed;
			// After 30 seconds of carrying, visibility toggles every update to make the golden
			// condom blink. After 35 seconds it is parked and hidden.
			if (golden_condom_carried > 30) {
				if (this.golden_condom.isVisible()) {
					golden_condom.setVisible(false);
				} else {
					golden_condom.setVisible(true);
				}
				if (golden_condom_carried > 35) {
					golden_condom.setPosition(-666.0f, -666.0f);
					golden_condom.setVisible(false);
					golden_condom_active = false;
				}
			}
		}
		
		// KILL - ANIMATION
		if (killLeft.isVisible() && killLeft.getCurrentTileIndex() == 15) {
			// lastKillFrame is shared by both kill sprites; only one of them is made visible per
			// hit. The last tile is held for one second before dead() runs.
			lastKillFrame += pSecondsElapsed;
			if (lastKillFrame >= 1.0f) {
				// This adds back the offsets subtracted when the kill started, so the player
				// reappears exactly where it was hit.
				player.setPosition(killLeft.getX() + KILL_LEFT_DIFF_X, killLeft.getY() + KILL_LEFT_DIFF_Y);
				killLeft.setPosition(-666.0f, -666.0f);
				killLeft.setVisible(false);
				player.setVisible(true);
				dead();
				lastKillFrame = 0.0f;
			}
		}

		if (killRight.isVisible() && killRight.getCurrentTileIndex() == 15) {
			lastKillFrame += pSecondsElapsed;
			if (lastKillFrame >= 1.0f) {
				player.setPosition(killRight.getX() + KILL_RIGHT_DIFF_X, killRight.getY() + KILL_RIGHT_DIFF_Y);
				killRight.setPosition(-666.0f, -666.0f);
				killRight.setVisible(false);
				player.setVisible(true);
				dead();
				lastKillFrame = 0.0f;
			}
		}
		
		//BLITZ
		if (playerBlitz.isVisible() && playerBlitz.getCurrentTileIndex() == 29) {
			playerBlitz.setVisible(false);
			player.setVisible(true);
			playerBlitz.setCurrentTileIndex(0);
			dead();
		}
		
		// CONDOM
		boolean found_condom = false;
		for (k = 0; k < this.condom.length; k++) {
			if (this.condom[k].isVisible()) {
				found_condom = true;
			}
		}
		if (found_condom) {
			// neues Condom oberhalb des höchsten sichtbaren Condoms
			float condom_top = 0;
			// condom_top starts at 0, so it becomes the smaller of 0 and the highest visible top.
			for (k = 0; k < this.condom.length; k++) {
				if (this.condom[k].isVisible() && this.condom[k].getY() < condom_top)
					condom_top = this.condom[k].getY();
			}
			for (k = 0; k < this.condom.length; k++) {
				if (!this.condom[k].isVisible()) {
					// nextInt needs a positive bound, so CAMERA_WIDTH must stay larger than
					// CONDOM_WIDTH. Here x ranges over 0 to 286.
					final int random_x = generator.nextInt(this.CAMERA_WIDTH - this.CONDOM_WIDTH);
					// The new condom lands 100 to 299 px above condom_top. With the highest condom
					// at y -40, it gets a y between -339 and -140. At most one hidden slot is
					// refilled per update.
					final int random_y = (int)condom_top - 100 - generator.nextInt(200);
					this.condom[k].setPosition(random_x, random_y);
					this.condom[k].animate(40L);
					this.condom[k].setVisible(true);
					break;
				}
			}
		} else {
			final int random_x = generator.nextInt(this.CAMERA_WIDTH - this.CONDOM_WIDTH);
			// With no condom visible, slot 0 restarts just above the screen, at y -10 to -99.
			final int random_y = -10 - generator.nextInt(90);
			this.condom[0].setPosition(random_x, random_y);
			this.condom[0].animate(40L);
			this.condom[0].setVisible(true);
		}

		// KILLERCONDOM
		float killercondom_top = 0;
		for (i = 0; i < this.killercondom.length; i++) {
			if (this.killercondom[i].isVisible() && this.killercondom[i].getY() < killercondom_top)
				killercondom_top = this.killercondom[i].getY();
		}
		// die ersten zwei immer, das dritte erst ab speed_step 4
		for (i = 0; i < this.killercondom.length; i++) {
			// Slots 0 and 1 always refill, slot 2 only once speed_step is 4 or more, and slots 3
			// and above are never refilled here.
			if (!this.killercondom[i].isVisible() && !(i >= 2 && !(i == 2 && speed_step >= 4))) {
				final int random_x = generator.nextInt(this.CAMERA_WIDTH - this.KILLERCONDOM_WIDTH);
				// The new killer condom is placed 100 to 1099 px above the highest visible one, or
				// above 0 when none is higher. It always starts with direction 1 and a flipped
				// texture, matching the RIGHT box set.
				final int random_y = (int)killercondom_top - 100 - generator.nextInt(1000);
				this.killercondom[i].setPosition(random_x, random_y);
				this.killercondom[i].animate(40L);
				this.killercondom[i].setVisible(true);
				this.killercondom_dir[i] = 1;
				this.killercondom[i].getTextureRegion().setFlippedHorizontal(true);
				break;
			}
		}
		
		// SCHLEIFE
		if (!schleife.isVisible()) {
			final int random_x = generator.nextInt(this.CAMERA_WIDTH - this.SCHLEIFE_WIDTH);
			// The bow is only respawned when hidden, 1000 to 10999 px above the screen. An active
			// bow stays visible on the player and never respawns.
			final int random_y = -1000 -generator.nextInt(10000);
			this.schleife.setPosition(random_x, random_y);
			this.schleife.setVisible(true);
		}

		// GOLDEN CONDOM
		if (!this.golden_condom.isVisible() && this.golden_condom.getX() == -666.0f) {
			final int random_x = generator.nextInt(this.CAMERA_WIDTH - this.GOLDEN_CONDOM_WIDTH);
			final int random_y = -2500 -generator.nextInt(3000);
			this.golden_condom.setPosition(random_x, random_y);
			this.golden_condom.animate(new long[]{40,40,40,40,40,40,40,40}, new int[]{0,1,2,3,4,5,6,7}, 999999999);
			this.golden_condom.setVisible(true);
		}
		else if (this.golden_condom.isVisible() && !this.golden_condom.isAnimationRunning() && this.golden_condom.getX() > -666.0f && !this.golden_condom_fetch_active && !this.golden_condom_active) {
			// A free-falling golden condom whose animation has stopped is restarted, but never
			// while it is fetched or carried.
			this.golden_condom.animate(new long[]{40,40,40,40,40,40,40,40}, new int[]{0,1,2,3,4,5,6,7}, 999999999);
		}
		
		// SCHLEIFE FLIEGEN LASSEN
		if (!schleife_active && this.schleife.isVisible()) {
			final float new_schleife_y = schleife.getY() + game_speed;
			// A missed bow disappears once it passes y 507.
			if (new_schleife_y > this.BTN_PLAYER_LEFT_Y) {
				schleife.setPosition(-666.0f, -666.0f);
				schleife.setVisible(false);
			}
			else {
				schleife.setPosition(schleife.getX(), new_schleife_y);
			}
		}
		
		// PLAYER
		float new_player_x = player.getX() + (this.player_direction * game_speed);
		// Clamping to 0 and 289 (320 - 31) makes the exact equality tests below reliable for
		// reversing direction at the edges.
		if (new_player_x < 0) {
			new_player_x = 0;
		}
		else if (new_player_x >= this.CAMERA_WIDTH - this.PLAYER_WIDTH) {
			new_player_x = this.CAMERA_WIDTH - this.PLAYER_WIDTH;
		}
		// The player freezes while a condom or the golden condom is being lowered onto it, and
		// during the kill and lightning animations.
		if ((!condom_active[0] && !condom_active[1] && !condom_active[2] && !condom_active[3]) && !this.golden_condom_fetch_active && !this.killLeft.isVisible() && !this.killRight.isVisible() && !this.playerBlitz.isVisible()) {
			this.player.setPosition(new_player_x, this.player.getY());
			this.playerShoot.setPosition(new_player_x, this.player.getY());
			// playerBlitz follows the player even while hidden, so the lightning animation starts
			// at the player's current spot.
			this.playerBlitz.setPosition(this.player.getX() + PLAYER_BLITZ_ABSTAND_X, this.CAMERA_HEIGHT - this.BTN_PLAYER_LEFT_HEIGHT - this.PLAYER_HEIGHT + PLAYER_BLITZ_ABSTAND_Y);
			if (schleife_active) {
				this.schleife.setPosition(this.SCHLEIFE_DIFF_X + new_player_x, this.player.getY() + this.SCHLEIFE_DIFF_Y);
			}
			if (golden_condom_active) {
				// A carried golden condom rides on the player at the same x - 3 offset used for
				// caught condoms.
				this.golden_condom.setPosition(this.player.getX() + (this.PLAYER_WIDTH / 2) - (this.CONDOM_WIDTH / 2) - 2, this.golden_condom.getY());
			}
		}
		
		//player richtung ändern
		if (this.player.getX() == this.CAMERA_WIDTH - this.PLAYER_WIDTH) {
			// The player walks on its own and only reverses at the edges. Input handling
			// presumably sets player_direction elsewhere.
			this.player_direction = -1;
		}
		else if (this.player.getX() == 0) {
			this.player_direction = 1;
		}
		
		//player shoot enden
		if (this.playerShoot.isVisible() && !this.playerShoot.isAnimationRunning()) {
			this.playerShoot.setVisible(false);
			this.player.setVisible(true);
		}
		
		// Spermic
		for (k = 0; k < this.sperma.length; k++) {
			if (this.sperma[k].isVisible()) {
				this.sperma[k].setPosition(this.sperma[k].getX(), this.sperma[k].getY() - (this.sperm_speed_diff + game_speed));
				// Shots vanish once their bottom reaches y 126 (50 + 50 + 26).
				if (this.sperma[k].getY() + this.SPERMA_HEIGHT <= this.STATUSBAR_Y + this.COMMERCIAL_DIFF + this.STATUSBAR_HEIGHT) {
					removeShot(k);
				}
			}
		}
		
		// Condom
		for (k = 0; k < this.condom.length; k++) {
			if (this.condom[k].isVisible()) {
				this.condom[k].setPosition(this.condom[k].getX(), this.condom[k].getY() + game_speed);
				// Condoms reaching y 507 count as missed and break the combo. Condoms caught and
				// pinned at 416 never reach that line.
				if (this.condom[k].getY() >= this.BTN_PLAYER_LEFT_Y) {
					this.condom[k].setPosition(-666.0f, -666.0f);
					this.condom[k].setVisible(false);
					comboLost();
				}
			}
		}
		
		// GOLDEN CONDOM
		if (this.golden_condom.isVisible() && !golden_condom_active) {
			this.golden_condom.setPosition(this.golden_condom.getX(), this.golden_condom.getY() + game_speed);
			if (this.golden_condom.getY() >= this.BTN_PLAYER_LEFT_Y) {
				this.golden_condom.setPosition(-666.0f, -666.0f);
				this.golden_condom.setVisible(false);
			}
		}

		// Killercondom
		for (k = 0; k < this.killercondom.length; k++) {
			if (this.killercondom[k].isVisible()) {
				/* killercondom_dir 1 = rechts, -1 = links */
				float new_killer_x = this.killercondom[k].getX() + (this.killercondom_dir[k] * game_speed);
				if (new_killer_x < 0) {
					new_killer_x = 0;
				}
				else if (new_killer_x >= this.CAMERA_WIDTH - this.KILLERCONDOM_WIDTH) {
					new_killer_x = this.CAMERA_WIDTH - this.KILLERCONDOM_WIDTH;
				}
				// The extra 0.1 makes killer condoms fall slightly faster than condoms.
				this.killercondom[k].setPosition(new_killer_x, this.killercondom[k].getY() + game_speed + 0.1f);
				// The texture flip follows the direction, which also selects the LEFT or RIGHT
				// collision boxes.
				if (this.killercondom[k].getX() == this.CAMERA_WIDTH - this.KILLERCONDOM_WIDTH) {
					this.killercondom_dir[k] = -1;
					this.killercondom[k].getTextureRegion().setFlippedHorizontal(false);
				}
				else if (this.killercondom[k].getX() == 0) {
					this.killercondom_dir[k] = 1;
					this.killercondom[k].getTextureRegion().setFlippedHorizontal(true);
				}
				// A killer condom that leaves the field is reset to direction 1 so the spawn state
				// stays consistent.
				if (this.killercondom[k].getY() >= this.BTN_PLAYER_LEFT_Y) {
					this.killercondom[k].setPosition(-666.0f, -666.0f);
					this.killercondom[k].setVisible(false);
					this.killercondom_dir[k] = 1;
					this.killercondom[k].getTextureRegion().setFlippedHorizontal(true);
				}
			}
		}

		float new_birne_y;

		// Condom auf Stab
		for (k = 0; k < this.condom.length; k++) {
			// A held condom keeps falling with game_speed until its bottom reaches 485 (570 - 63 -
			// 22). It is then pinned at y 416 (485 - 69), so the collect check further down sees
			// an exact bottom edge and scores it.
			if (!this.killLeft.isVisible() && !this.killRight.isVisible() && !this.playerBlitz.isVisible() && this.condom_active[k] && this.condom[k].getY() + this.CONDOM_HEIGHT >= this.CAMERA_HEIGHT - this.BTN_PLAYER_LEFT_HEIGHT - CONDOM_Y_CATCHED) {
				new_birne_y = this.CAMERA_HEIGHT - this.BTN_PLAYER_LEFT_HEIGHT - CONDOM_HEIGHT - CONDOM_Y_CATCHED;
				this.condom[k].setPosition(this.condom[k].getX(), new_birne_y);
			}
		}
		
		if (!this.killLeft.isVisible() && !this.killRight.isVisible() && !this.playerBlitz.isVisible() && this.golden_condom_fetch_active && this.golden_condom.getY() + this.CONDOM_HEIGHT >= this.CAMERA_HEIGHT - this.BTN_PLAYER_LEFT_HEIGHT - CONDOM_Y_CATCHED) {
			// Same pinning for a golden condom being fetched. The activation check near the end
			// compares against the same bottom of 485.
			new_birne_y = this.CAMERA_HEIGHT - this.BTN_PLAYER_LEFT_HEIGHT - CONDOM_HEIGHT - CONDOM_Y_CATCHED;
			this.golden_condom.setPosition(this.golden_condom.getX(), new_birne_y);
		}
		
		
		/* 1.Für jede Sperma möglich
		 *  2.Für jedes condom
		 *   3. Wenn condom und sperma sichtbar
		 *    4. Wenn kollision
		 */
		for (i = 0; i < this.sperma.length; i++) {
			for (k = 0; k < this.condom.length; k++) {
				// Shooting an ordinary or golden condom removes both objects and costs points.
				if (this.condom[k].isVisible() && this.sperma[i].isVisible() && this.sperma[i].collidesWith(this.condom[k])) {
					newBam(this.condom[k].getX() + this.CONDOM_WIDTH / 2 - this.BAM_WIDTH / 2, this.condom[k].getY() + this.CONDOM_HEIGHT / 2 - this.BAM_HEIGHT / 2);
					// Condom verschwinden lassen
					this.condom[k].setPosition(-666.0f, -666.0f);
					this.condom[k].setVisible(false);
					this.condom_active[k] = false;
					
					// Sperma verschwinden lassen
					removeShot(i);
					
					// Punkte verringern
					lowerPoints();
				}
			}
			if (this.golden_condom.isVisible() && this.sperma[i].isVisible() && this.sperma[i].collidesWith(this.golden_condom)) {
				newBam(this.golden_condom.getX() + this.CONDOM_WIDTH / 2 - this.BAM_WIDTH / 2, this.golden_condom.getY() + this.CONDOM_HEIGHT / 2 - this.BAM_HEIGHT / 2);
				// Condom verschwinden lassen
				this.golden_condom.setPosition(-666.0f, -666.0f);
				this.golden_condom.setVisible(false);
				this.golden_condom_fetch_active = false;
				
				// Sperma verschwinden lassen
				removeShot(i);
				
				// Punkte verringern
				lowerPoints();
			}
		}
		
		// Killerkondom und Sperma
		for (k = 0; k < this.killercondom.length; k++) {
			for (i = 0; i < this.sperma.length; i++) {
				// A shot killer condom is removed together with the shot, and no points change
				// here.
				if (this.killercondom[k].isVisible() && this.sperma[i].isVisible() && this.killercondom[k].collidesWith(this.sperma[i])) {
					boolean collision = false;
					// collidesWith is only a coarse pre-check. A hit counts only if one of the
					// four boxes for the current direction overlaps, and a direction other than 1
					// or -1 never collides.
					if (this.killercondom_dir[k] == -1) {
						if (	CollisionBoxCheck(
								(int)this.sperma[i].getY(), (int)this.sperma[i].getX() + this.SPERMA_WIDTH, (int)this.sperma[i].getY() + this.SPERMA_HEIGHT, (int)this.sperma[i].getX(),
								(int)this.killercondom[k].getY() + this.KILLERCONDOM_COLLISION_LEFT_Y,
								(int)this.killercondom[k].getX() + this.KILLERCONDOM_COLLISION_LEFT_X,
								(int)this.killercondom[k].getY() + this.KILLERCONDOM_COLLISION_LEFT_Y2,
								(int)this.killercondom[k].getX() + this.KILLERCONDOM_COLLISION_LEFT_X2)
									) {
							collision = true;
						} else if (	CollisionBoxCheck(
									(int)this.sperma[i].getY(), (int)this.sperma[i].getX() + this.SPERMA_WIDTH, (int)this.sperma[i].getY() + this.SPERMA_HEIGHT, (int)this.sperma[i].getX(),
									(int)this.killercondom[k].getY() + this.KILLERCONDOM_COLLISION_LEFT_Y_2,
									(int)this.killercondom[k].getX() + this.KILLERCONDOM_COLLISION_LEFT_X_2,
									(int)this.killercondom[k].getY() + this.KILLERCONDOM_COLLISION_LEFT_Y2_2,
									(int)this.killercondom[k].getX() + this.KILLERCONDOM_COLLISION_LEFT_X2_2)
										) {
								collision = true;
						} else if (	CollisionBoxCheck(
											(int)this.sperma[i].getY(), (int)this.sperma[i].getX() + this.SPERMA_WIDTH, (int)this.sperma[i].getY() + this.SPERMA_HEIGHT, (int)this.sperma[i].getX(),
											(int)this.killercondom[k].getY() + this.KILLERCONDOM_COLLISION_LEFT_Y_3,
											(int)this.killercondom[k].getX() + this.KILLERCONDOM_COLLISION_LEFT_X_3,
											(int)this.killercondom[k].getY() + this.KILLERCONDOM_COLLISION_LEFT_Y2_3,
											(int)this.killercondom[k].getX() + this.KILLERCONDOM_COLLISION_LEFT_X2_3)
												) {
									collision = true;
						} else if (	CollisionBoxCheck(
											(int)this.sperma[i].getY(), (int)this.sperma[i].getX() + this.SPERMA_WIDTH, (int)this.sperma[i].getY() + this.SPERMA_HEIGHT, (int)this.sperma[i].getX(),
											(int)this.killercondom[k].getY() + this.KILLERCONDOM_COLLISION_LEFT_Y_4,
											(int)this.killercondom[k].getX() + this.KILLERCONDOM_COLLISION_LEFT_X_4,
											(int)this.killercondom[k].getY() + this.KILLERCONDOM_COLLISION_LEFT_Y2_4,
											(int)this.killercondom[k].getX() + this.KILLERCONDOM_COLLISION_LEFT_X2_4)
												) {
									collision = true;
						}
					} else if (this.killercondom_dir[k] == 1) {
						if (	CollisionBoxCheck(
								(int)this.sperma[i].getY(), (int)this.sperma[i].getX() + this.SPERMA_WIDTH, (int)this.sperma[i].getY() + this.SPERMA_HEIGHT, (int)this.sperma[i].getX(),
								(int)this.killercondom[k].getY() + this.KILLERCONDOM_COLLISION_RIGHT_Y,
								(int)this.killercondom[k].getX() + this.KILLERCONDOM_COLLISION_RIGHT_X,
								(int)this.killercondom[k].getY() + this.KILLERCONDOM_COLLISION_RIGHT_Y2,
								(int)this.killercondom[k].getX() + this.KILLERCONDOM_COLLISION_RIGHT_X2)
									) {
							collision = true;
						} else if (	CollisionBoxCheck(
									(int)this.sperma[i].getY(), (int)this.sperma[i].getX() + this.SPERMA_WIDTH, (int)this.sperma[i].getY() + this.SPERMA_HEIGHT, (int)this.sperma[i].getX(),
									(int)this.killercondom[k].getY() + this.KILLERCONDOM_COLLISION_RIGHT_Y_2,
									(int)this.killercondom[k].getX() + this.KILLERCONDOM_COLLISION_RIGHT_X_2,
									(int)this.killercondom[k].getY() + this.KILLERCONDOM_COLLISION_RIGHT_Y2_2,
									(int)this.killercondom[k].getX() + this.KILLERCONDOM_COLLISION_RIGHT_X2_2)
										) {
								collision = true;
						} else if (	CollisionBoxCheck(
											(int)this.sperma[i].getY(), (int)this.sperma[i].getX() + this.SPERMA_WIDTH, (int)this.sperma[i].getY() + this.SPERMA_HEIGHT, (int)this.sperma[i].getX(),
											(int)this.killercondom[k].getY() + this.KILLERCONDOM_COLLISION_RIGHT_Y_3,
											(int)this.killercondom[k].getX() + this.KILLERCONDOM_COLLISION_RIGHT_X_3,
											(int)this.killercondom[k].getY() + this.KILLERCONDOM_COLLISION_RIGHT_Y2_3,
											(int)this.killercondom[k].getX() + this.KILLERCONDOM_COLLISION_RIGHT_X2_3)
												) {
									collision = true;
						} else if (	CollisionBoxCheck(
											(int)this.sperma[i].getY(), (int)this.sperma[i].getX() + this.SPERMA_WIDTH, (int)this.sperma[i].getY() + this.SPERMA_HEIGHT, (int)this.sperma[i].getX(),
											(int)this.killercondom[k].getY() + this.KILLERCONDOM_COLLISION_RIGHT_Y_4,
											(int)this.killercondom[k].getX() + this.KILLERCONDOM_COLLISION_RIGHT_X_4,
											(int)this.killercondom[k].getY() + this.KILLERCONDOM_COLLISION_RIGHT_Y2_4,
											(int)this.killercondom[k].getX() + this.KILLERCONDOM_COLLISION_RIGHT_X2_4)
												) {
									collision = true;
						}
					}
					if (collision) {
						newBam(this.killercondom[k].getX() + this.KILLERCONDOM_WIDTH / 2 - this.BAM_WIDTH / 2, this.killercondom[k].getY() + this.KILLERCONDOM_HEIGHT / 2 - this.BAM_HEIGHT / 2);
						this.killercondom[k].setPosition(-666.0f, -666.0f);
						this.killercondom[k].setVisible(false);
						removeShot(i);
					}
				}
			}
		}
		
		// Killercondom und Condom
		for (k = 0; k < this.killercondom.length; k++) {
			for (i = 0; i < this.condom.length; i++) {
				// Erst Condoms ab einer gewissen Höhe gefährlich werden lassen
				if (this.condom[i].isVisible() && this.condom[i].getY() > this.STATUSBAR_HEIGHT + this.COMMERCIAL_DIFF && this.killercondom[k].isVisible() && this.killercondom[k].collidesWith(this.condom[i])) {
					boolean collision = false;
					if (this.killercondom_dir[k] == -1) {
						if (	CollisionBoxCheck(
								(int)this.condom[i].getY(), (int)this.condom[i].getX() + this.CONDOM_WIDTH, (int)this.condom[i].getY() + this.CONDOM_HEIGHT, (int)this.condom[i].getX(),
								(int)this.killercondom[k].getY() + this.KILLERCONDOM_COLLISION_LEFT_Y,
								(int)this.killercondom[k].getX() + this.KILLERCONDOM_COLLISION_LEFT_X,
								(int)this.killercondom[k].getY() + this.KILLERCONDOM_COLLISION_LEFT_Y2,
								(int)this.killercondom[k].getX() + this.KILLERCONDOM_COLLISION_LEFT_X2)
									) {
							collision = true;
						} else if (	CollisionBoxCheck(
									(int)this.condom[i].getY(), (int)this.condom[i].getX() + this.CONDOM_WIDTH, (int)this.condom[i].getY() + this.CONDOM_HEIGHT, (int)this.condom[i].getX(),
									(int)this.killercondom[k].getY() + this.KILLERCONDOM_COLLISION_LEFT_Y_2,
									(int)this.killercondom[k].getX() + this.KILLERCONDOM_COLLISION_LEFT_X_2,
									(int)this.killercondom[k].getY() + this.KILLERCONDOM_COLLISION_LEFT_Y2_2,
									(int)this.killercondom[k].getX() + this.KILLERCONDOM_COLLISION_LEFT_X2_2)
										) {
								collision = true;
						} else if (	CollisionBoxCheck(
											(int)this.condom[i].getY(), (int)this.condom[i].getX() + this.CONDOM_WIDTH, (int)this.condom[i].getY() + this.CONDOM_HEIGHT, (int)this.condom[i].getX(),
											(int)this.killercondom[k].getY() + this.KILLERCONDOM_COLLISION_LEFT_Y_3,
											(int)this.killercondom[k].getX() + this.KILLERCONDOM_COLLISION_LEFT_X_3,
											(int)this.killercondom[k].getY() + this.KILLERCONDOM_COLLISION_LEFT_Y2_3,
											(int)this.killercondom[k].getX() + this.KILLERCONDOM_COLLISION_LEFT_X2_3)
												) {
									collision = true;
						} else if (	CollisionBoxCheck(
											(int)this.condom[i].getY(), (int)this.condom[i].getX() + this.CONDOM_WIDTH, (int)this.condom[i].getY() + this.CONDOM_HEIGHT, (int)this.condom[i].getX(),
											(int)this.killercondom[k].getY() + this.KILLERCONDOM_COLLISION_LEFT_Y_4,
											(int)this.killercondom[k].getX() + this.KILLERCONDOM_COLLISION_LEFT_X_4,
											(int)this.killercondom[k].getY() + this.KILLERCONDOM_COLLISION_LEFT_Y2_4,
											(int)this.killercondom[k].getX() + this.KILLERCONDOM_COLLISION_LEFT_X2_4)
												) {
									collision = true;
						}
					} else if (this.killercondom_dir[k] == 1) {
						if (	CollisionBoxCheck(
								(int)this.condom[i].getY(), (int)this.condom[i].getX() + this.CONDOM_WIDTH, (int)this.condom[i].getY() + this.CONDOM_HEIGHT, (int)this.condom[i].getX(),
								(int)this.killercondom[k].getY() + this.KILLERCONDOM_COLLISION_RIGHT_Y,
								(int)this.killercondom[k].getX() + this.KILLERCONDOM_COLLISION_RIGHT_X,
								(int)this.killercondom[k].getY() + this.KILLERCONDOM_COLLISION_RIGHT_Y2,
								(int)this.killercondom[k].getX() + this.KILLERCONDOM_COLLISION_RIGHT_X2)
									) {
							collision = true;
						} else if (	CollisionBoxCheck(
									(int)this.condom[i].getY(), (int)this.condom[i].getX() + this.CONDOM_WIDTH, (int)this.condom[i].getY() + this.CONDOM_HEIGHT, (int)this.condom[i].getX(),
									(int)this.killercondom[k].getY() + this.KILLERCONDOM_COLLISION_RIGHT_Y_2,
									(int)this.killercondom[k].getX() + this.KILLERCONDOM_COLLISION_RIGHT_X_2,
									(int)this.killercondom[k].getY() + this.KILLERCONDOM_COLLISION_RIGHT_Y2_2,
									(int)this.killercondom[k].getX() + this.KILLERCONDOM_COLLISION_RIGHT_X2_2)
										) {
								collision = true;
						} else if (	CollisionBoxCheck(
											(int)this.condom[i].getY(), (int)this.condom[i].getX() + this.CONDOM_WIDTH, (int)this.condom[i].getY() + this.CONDOM_HEIGHT, (int)this.condom[i].getX(),
											(int)this.killercondom[k].getY() + this.KILLERCONDOM_COLLISION_RIGHT_Y_3,
											(int)this.killercondom[k].getX() + this.KILLERCONDOM_COLLISION_RIGHT_X_3,
											(int)this.killercondom[k].getY() + this.KILLERCONDOM_COLLISION_RIGHT_Y2_3,
											(int)this.killercondom[k].getX() + this.KILLERCONDOM_COLLISION_RIGHT_X2_3)
												) {
									collision = true;
						} else if (	CollisionBoxCheck(
											(int)this.condom[i].getY(), (int)this.condom[i].getX() + this.CONDOM_WIDTH, (int)this.condom[i].getY() + this.CONDOM_HEIGHT, (int)this.condom[i].getX(),
											(int)this.killercondom[k].getY() + this.KILLERCONDOM_COLLISION_RIGHT_Y_4,
											(int)this.killercondom[k].getX() + this.KILLERCONDOM_COLLISION_RIGHT_X_4,
											(int)this.killercondom[k].getY() + this.KILLERCONDOM_COLLISION_RIGHT_Y2_4,
											(int)this.killercondom[k].getX() + this.KILLERCONDOM_COLLISION_RIGHT_X2_4)
												) {
									collision = true;
						}
					}
					if (collision) {
						newBam(this.condom[i].getX() + this.CONDOM_WIDTH / 2 - this.BAM_WIDTH / 2, this.condom[i].getY() + this.CONDOM_HEIGHT / 2 - this.BAM_HEIGHT / 2);
						this.condom[i].setPosition(-666.0f, -666.0f);
						this.condom[i].setVisible(false);
						this.condom_active[i] = false;
						}
				}
			}
			if (this.golden_condom.isVisible() && !golden_condom_active) {
				// Erst Condoms ab einer gewissen Höhe gefährlich werden lassen
				if (this.golden_condom.getY() > this.STATUSBAR_HEIGHT + this.COMMERCIAL_DIFF && this.killercondom[k].isVisible() && this.killercondom[k].collidesWith(this.golden_condom)) {
					boolean collision = false;
					if (this.killercondom_dir[k] == -1) {
						if (	CollisionBoxCheck(
								(int)this.golden_condom.getY(), (int)this.golden_condom.getX() + this.CONDOM_WIDTH, (int)this.golden_condom.getY() + this.CONDOM_HEIGHT, (int)this.golden_condom.getX(),
								(int)this.killercondom[k].getY() + this.KILLERCONDOM_COLLISION_LEFT_Y,
								(int)this.killercondom[k].getX() + this.KILLERCONDOM_COLLISION_LEFT_X,
								(int)this.killercondom[k].getY() + this.KILLERCONDOM_COLLISION_LEFT_Y2,
								(int)this.killercondom[k].getX() + this.KILLERCONDOM_COLLISION_LEFT_X2)
									) {
							collision = true;
						} else if (	CollisionBoxCheck(
									(int)this.golden_condom.getY(), (int)this.golden_condom.getX() + this.CONDOM_WIDTH, (int)this.golden_condom.getY() + this.CONDOM_HEIGHT, (int)this.golden_condom.getX(),
									(int)this.killercondom[k].getY() + this.KILLERCONDOM_COLLISION_LEFT_Y_2,
									(int)this.killercondom[k].getX() + this.KILLERCONDOM_COLLISION_LEFT_X_2,
									(int)this.killercondom[k].getY() + this.KILLERCONDOM_COLLISION_LEFT_Y2_2,
									(int)this.killercondom[k].getX() + this.KILLERCONDOM_COLLISION_LEFT_X2_2)
										) {
								collision = true;
						} else if (	CollisionBoxCheck(
											(int)this.golden_condom.getY(), (int)this.golden_condom.getX() + this.CONDOM_WIDTH, (int)this.golden_condom.getY() + this.CONDOM_HEIGHT, (int)this.golden_condom.getX(),
											(int)this.killercondom[k].getY() + this.KILLERCONDOM_COLLISION_LEFT_Y_3,
											(int)this.killercondom[k].getX() + this.KILLERCONDOM_COLLISION_LEFT_X_3,
											(int)this.killercondom[k].getY() + this.KILLERCONDOM_COLLISION_LEFT_Y2_3,
											(int)this.killercondom[k].getX() + this.KILLERCONDOM_COLLISION_LEFT_X2_3)
												) {
									collision = true;
						} else if (	CollisionBoxCheck(
											(int)this.golden_condom.getY(), (int)this.golden_condom.getX() + this.CONDOM_WIDTH, (int)this.golden_condom.getY() + this.CONDOM_HEIGHT, (int)this.golden_condom.getX(),
											(int)this.killercondom[k].getY() + this.KILLERCONDOM_COLLISION_LEFT_Y_4,
											(int)this.killercondom[k].getX() + this.KILLERCONDOM_COLLISION_LEFT_X_4,
											(int)this.killercondom[k].getY() + this.KILLERCONDOM_COLLISION_LEFT_Y2_4,
											(int)this.killercondom[k].getX() + this.KILLERCONDOM_COLLISION_LEFT_X2_4)
												) {
									collision = true;
						}
					} else if (this.killercondom_dir[k] == 1) {
						if (	CollisionBoxCheck(
								(int)this.golden_condom.getY(), (int)this.golden_condom.getX() + this.CONDOM_WIDTH, (int)this.golden_condom.getY() + this.CONDOM_HEIGHT, (int)this.golden_condom.getX(),
								(int)this.killercondom[k].getY() + this.KILLERCONDOM_COLLISION_RIGHT_Y,
								(int)this.killercondom[k].getX() + this.KILLERCONDOM_COLLISION_RIGHT_X,
								(int)this.killercondom[k].getY() + this.KILLERCONDOM_COLLISION_RIGHT_Y2,
								(int)this.killercondom[k].getX() + this.KILLERCONDOM_COLLISION_RIGHT_X2)
									) {
							collision = true;
						} else if (	CollisionBoxCheck(
									(int)this.golden_condom.getY(), (int)this.golden_condom.getX() + this.CONDOM_WIDTH, (int)this.golden_condom.getY() + this.CONDOM_HEIGHT, (int)this.golden_condom.getX(),
									(int)this.killercondom[k].getY() + this.KILLERCONDOM_COLLISION_RIGHT_Y_2,
									(int)this.killercondom[k].getX() + this.KILLERCONDOM_COLLISION_RIGHT_X_2,
									(int)this.killercondom[k].getY() + this.KILLERCONDOM_COLLISION_RIGHT_Y2_2,
									(int)this.killercondom[k].getX() + this.KILLERCONDOM_COLLISION_RIGHT_X2_2)
										) {
								collision = true;
						} else if (	CollisionBoxCheck(
											(int)this.golden_condom.getY(), (int)this.golden_condom.getX() + this.CONDOM_WIDTH, (int)this.golden_condom.getY() + this.CONDOM_HEIGHT, (int)this.golden_condom.getX(),
											(int)this.killercondom[k].getY() + this.KILLERCONDOM_COLLISION_RIGHT_Y_3,
											(int)this.killercondom[k].getX() + this.KILLERCONDOM_COLLISION_RIGHT_X_3,
											(int)this.killercondom[k].getY() + this.KILLERCONDOM_COLLISION_RIGHT_Y2_3,
											(int)this.killercondom[k].getX() + this.KILLERCONDOM_COLLISION_RIGHT_X2_3)
												) {
									collision = true;
						} else if (	CollisionBoxCheck(
											(int)this.golden_condom.getY(), (int)this.golden_condom.getX() + this.CONDOM_WIDTH, (int)this.golden_condom.getY() + this.CONDOM_HEIGHT, (int)this.golden_condom.getX(),
											(int)this.killercondom[k].getY() + this.KILLERCONDOM_COLLISION_RIGHT_Y_4,
											(int)this.killercondom[k].getX() + this.KILLERCONDOM_COLLISION_RIGHT_X_4,
											(int)this.killercondom[k].getY() + this.KILLERCONDOM_COLLISION_RIGHT_Y2_4,
											(int)this.killercondom[k].getX() + this.KILLERCONDOM_COLLISION_RIGHT_X2_4)
												) {
									collision = true;
						}
					}
					if (collision) {
						newBam(this.golden_condom.getX() + this.CONDOM_WIDTH / 2 - this.BAM_WIDTH / 2, this.golden_condom.getY() + this.CONDOM_HEIGHT / 2 - this.BAM_HEIGHT / 2);
						this.golden_condom.setPosition(-666.0f, -666.0f);
						this.golden_condom.setVisible(false);
						this.golden_condom_fetch_active = false;
						}
				}
			} else if (golden_condom_active && this.killercondom[k].isVisible() && this.killercondom[k].collidesWith(this.golden_condom)) {
				// A carried golden condom destroys any killer condom that touches it.
				newBam(this.killercondom[k].getX() + this.KILLERCONDOM_WIDTH / 2 - this.BAM_WIDTH / 2, this.killercondom[k].getY() + this.KILLERCONDOM_HEIGHT / 2 - this.BAM_HEIGHT / 2);
				this.killercondom[k].setPosition(-666.0f, -666.0f);
				this.killercondom[k].setVisible(false);
			}
		}

		//BLITZ
		if (this.wolkeBlitz.isVisible() && !this.killLeft.isVisible() && !this.killRight.isVisible() && !this.playerBlitz.isVisible()) {
			// The player is struck only when its whole width lies between the two death zone
			// offsets, measured from the lightning's x.
			if (this.player.getX() >= this.wolkeBlitz.getX() + PLAYER_BLITZ_DEATHZONE1 && this.player.getX() + PLAYER_WIDTH <= this.wolkeBlitz.getX() + PLAYER_BLITZ_DEATHZONE2) {
				if (golden_condom_active) {
					golden_condom_active = false;
					golden_condom.setPosition(-666.0f, -666.0f);
					golden_condom.setVisible(false);
				}
				if (schleife_active) {
					schleife_active = false;
					schleife.setPosition(-666.0f, -666.0f);
					schleife.setVisible(false);
				}
				// A strike drops the golden condom, the bow and any condom being caught. dead()
				// follows only when playerBlitz reaches tile 29.
				this.playerShoot.setVisible(false);
				for (k = 0; k < this.condom_active.length; k++) {
					this.condom_active[k] = false;
				}
				this.condom_active[0] = false;
				this.condom_active[1] = false;
				this.condom_active[2] = false;
				this.condom_active[3] = false;
				this.golden_condom_fetch_active = false;
				this.killLeft.setVisible(false);
				this.killRight.setVisible(false);
				this.playerBlitz.setVisible(true);
				this.player.setVisible(false);
				this.playerBlitz.setPosition(this.player.getX() + this.PLAYER_BLITZ_ABSTAND_X, this.CAMERA_HEIGHT - this.BTN_PLAYER_LEFT_HEIGHT - this.PLAYER_HEIGHT + PLAYER_BLITZ_ABSTAND_Y);
				this.playerBlitz.animate(40L, false);
			}
		}

		// Killercondom und Spieler
		for (k = 0; k < this.killercondom.length; k++) {
			// The y limit lets a killer condom that has slipped low pass the player harmlessly. No
			// new hit is checked while a kill or lightning animation is running.
			if (!this.killLeft.isVisible() && !this.killRight.isVisible() && !this.playerBlitz.isVisible() && this.killercondom[k].isVisible() && this.killercondom[k].collidesWith(this.player) && this.killercondom[k].getY() < this.KILLERCONDOM_COLLISION_PENIS_HEIGHT) {
				boolean collision = false;
				if (this.killercondom_dir[k] == -1) {
					if (	CollisionBoxCheck(
							(int)this.player.getY(), (int)this.player.getX() + this.PLAYER_WIDTH, (int)this.player.getY() + this.PLAYER_HEIGHT, (int)this.player.getX(),
							(int)this.killercondom[k].getY() + this.KILLERCONDOM_COLLISION_LEFT_Y,
							(int)this.killercondom[k].getX() + this.KILLERCONDOM_COLLISION_LEFT_X,
							(int)this.killercondom[k].getY() + this.KILLERCONDOM_COLLISION_LEFT_Y2,
							(int)this.killercondom[k].getX() + this.KILLERCONDOM_COLLISION_LEFT_X2)
								) {
						collision = true;
					} else if (	CollisionBoxCheck(
								(int)this.player.getY(), (int)this.player.getX() + this.PLAYER_WIDTH, (int)this.player.getY() + this.PLAYER_HEIGHT, (int)this.player.getX(),
								(int)this.killercondom[k].getY() + this.KILLERCONDOM_COLLISION_LEFT_Y_2,
								(int)this.killercondom[k].getX() + this.KILLERCONDOM_COLLISION_LEFT_X_2,
								(int)this.killercondom[k].getY() + this.KILLERCONDOM_COLLISION_LEFT_Y2_2,
								(int)this.killercondom[k].getX() + this.KILLERCONDOM_COLLISION_LEFT_X2_2)
									) {
							collision = true;
					} else if (	CollisionBoxCheck(
										(int)this.player.getY(), (int)this.player.getX() + this.PLAYER_WIDTH, (int)this.player.getY() + this.PLAYER_HEIGHT, (int)this.player.getX(),
										(int)this.killercondom[k].getY() + this.KILLERCONDOM_COLLISION_LEFT_Y_3,
										(int)this.killercondom[k].getX() + this.KILLERCONDOM_COLLISION_LEFT_X_3,
										(int)this.killercondom[k].getY() + this.KILLERCONDOM_COLLISION_LEFT_Y2_3,
										(int)this.killercondom[k].getX() + this.KILLERCONDOM_COLLISION_LEFT_X2_3)
											) {
								collision = true;
					} else if (	CollisionBoxCheck(
										(int)this.player.getY(), (int)this.player.getX() + this.PLAYER_WIDTH, (int)this.player.getY() + this.PLAYER_HEIGHT, (int)this.player.getX(),
										(int)this.killercondom[k].getY() + this.KILLERCONDOM_COLLISION_LEFT_Y_4,
										(int)this.killercondom[k].getX() + this.KILLERCONDOM_COLLISION_LEFT_X_4,
										(int)this.killercondom[k].getY() + this.KILLERCONDOM_COLLISION_LEFT_Y2_4,
										(int)this.killercondom[k].getX() + this.KILLERCONDOM_COLLISION_LEFT_X2_4)
											) {
								collision = true;
					}
				} else if (this.killercondom_dir[k] == 1) {
					if (	CollisionBoxCheck(
							(int)this.player.getY(), (int)this.player.getX() + this.PLAYER_WIDTH, (int)this.player.getY() + this.PLAYER_HEIGHT, (int)this.player.getX(),
							(int)this.killercondom[k].getY() + this.KILLERCONDOM_COLLISION_RIGHT_Y,
							(int)this.killercondom[k].getX() + this.KILLERCONDOM_COLLISION_RIGHT_X,
							(int)this.killercondom[k].getY() + this.KILLERCONDOM_COLLISION_RIGHT_Y2,
							(int)this.killercondom[k].getX() + this.KILLERCONDOM_COLLISION_RIGHT_X2)
								) {
						collision = true;
					} else if (	CollisionBoxCheck(
								(int)this.player.getY(), (int)this.player.getX() + this.PLAYER_WIDTH, (int)this.player.getY() + this.PLAYER_HEIGHT, (int)this.player.getX(),
								(int)this.killercondom[k].getY() + this.KILLERCONDOM_COLLISION_RIGHT_Y_2,
								(int)this.killercondom[k].getX() + this.KILLERCONDOM_COLLISION_RIGHT_X_2,
								(int)this.killercondom[k].getY() + this.KILLERCONDOM_COLLISION_RIGHT_Y2_2,
								(int)this.killercondom[k].getX() + this.KILLERCONDOM_COLLISION_RIGHT_X2_2)
									) {
							collision = true;
					} else if (	CollisionBoxCheck(
										(int)this.player.getY(), (int)this.player.getX() + this.PLAYER_WIDTH, (int)this.player.getY() + this.PLAYER_HEIGHT, (int)this.player.getX(),
										(int)this.killercondom[k].getY() + this.KILLERCONDOM_COLLISION_RIGHT_Y_3,
										(int)this.killercondom[k].getX() + this.KILLERCONDOM_COLLISION_RIGHT_X_3,
										(int)this.killercondom[k].getY() + this.KILLERCONDOM_COLLISION_RIGHT_Y2_3,
										(int)this.killercondom[k].getX() + this.KILLERCONDOM_COLLISION_RIGHT_X2_3)
											) {
								collision = true;
					} else if (	CollisionBoxCheck(
										(int)this.player.getY(), (int)this.player.getX() + this.PLAYER_WIDTH, (int)this.player.getY() + this.PLAYER_HEIGHT, (int)this.player.getX(),
										(int)this.killercondom[k].getY() + this.KILLERCONDOM_COLLISION_RIGHT_Y_4,
										(int)this.killercondom[k].getX() + this.KILLERCONDOM_COLLISION_RIGHT_X_4,
										(int)this.killercondom[k].getY() + this.KILLERCONDOM_COLLISION_RIGHT_Y2_4,
										(int)this.killercondom[k].getX() + this.KILLERCONDOM_COLLISION_RIGHT_X2_4)
											) {
								collision = true;
					}
				}
				if (collision) {
					// A carried golden condom absorbs any number of hits. The bow protects once
					// and is then dropped, and without either the player dies through the kill
					// animation for the killer's direction.
					if (golden_condom_active) {
						// goldenes Condom schützt den Spieler
						newBam(this.killercondom[k].getX() + this.KILLERCONDOM_WIDTH / 2 - this.BAM_WIDTH / 2, this.killercondom[k].getY() + this.KILLERCONDOM_HEIGHT / 2 - this.BAM_HEIGHT / 2);
						this.killercondom[k].setPosition(-666.0f, -666.0f);
						this.killercondom[k].setVisible(false);
					} else if (schleife_active) {
						// Schleife schützt einmal
						newBam(this.killercondom[k].getX() + this.KILLERCONDOM_WIDTH / 2 - this.BAM_WIDTH / 2, this.killercondom[k].getY() + this.KILLERCONDOM_HEIGHT / 2 - this.BAM_HEIGHT / 2);
						this.killercondom[k].setPosition(-666.0f, -666.0f);
						this.killercondom[k].setVisible(false);
						this.schleife.setPosition(-666.0f, -666.0f);
						this.schleife.setVisible(false);
						schleife_active = false;
					} else {
						this.killercondom[k].setPosition(-666.0f, -666.0f);
						this.killercondom[k].setVisible(false);
						this.player.setVisible(false);
						if (this.killercondom_dir[k] == 1) {
							// The kill sprite is offset by KILL_RIGHT_DIFF_X and
							// KILL_RIGHT_DIFF_Y, and the same values are added back when the
							// animation ends. A player at x 100 gives killRight at x 52, and the
							// player returns to x 100.
							this.killRight.setPosition(this.player.getX() - KILL_RIGHT_DIFF_X, this.player.getY() - KILL_RIGHT_DIFF_Y);
							this.killRight.setVisible(true);
							this.killRight.animate(40L, false);
						} else if (this.killercondom_dir[k] == -1) {
							this.killLeft.setPosition(this.player.getX() - KILL_LEFT_DIFF_X, this.player.getY() - KILL_LEFT_DIFF_Y);
							this.killLeft.setVisible(true);
							this.killLeft.animate(40L, false);
						}
					}
				}
			}
		}

		// Schleife
		if (!this.killLeft.isVisible() && !this.killRight.isVisible() && !this.playerBlitz.isVisible()) {
			// The bow is picked up when it overlaps the player's fixed box from y 447 to 507.
			if (CollisionBoxCheck(this.CAMERA_HEIGHT - this.BTN_PLAYER_LEFT_HEIGHT - this.PLAYER_HEIGHT,
					(int) this.player.getX() + this.PLAYER_WIDTH,
					this.CAMERA_HEIGHT - this.BTN_PLAYER_LEFT_HEIGHT,
					(int) this.player.getX(), (int) this.schleife.getY(),
					(int) this.schleife.getX() + this.SCHLEIFE_WIDTH,
					(int) this.schleife.getY() + this.SCHLEIFE_HEIGHT,
					(int) this.schleife.getX())) {
				schleife_active = true;
			}
		}
		

		// Condoms
		int toleranz_y, toleranz_x = 10;

		// The catch window is 10 px to each side and 10 px of bottom depth below the player's top,
		// or 15 px above speed_step 7. A condom falling more than the window per update can pass
		// straight through without being caught.
		if (this.speed_step > 7)
			toleranz_y = 15;
		else
			toleranz_y = 10;

		for (k = 0; k < this.condom.length; k++) {
			if (this.condom[k].isVisible()) {
				// While the golden condom is carried, ordinary condoms cannot be caught by the
				// player. They are collected on touching the golden condom instead.
				if (!golden_condom_active && player.collidesWith(this.condom[k])) {
					// Only one condom can be held at a time. condom_active is assumed to have at
					// least four entries running parallel to condom.
					if (!this.condom_active[0] && !this.condom_active[1] && !this.condom_active[2] && !this.condom_active[3] && !this.killLeft.isVisible() && !this.killRight.isVisible() && !this.playerBlitz.isVisible()) {
						// The condom must lie horizontally within the player's edges plus 10 px,
						// with its bottom between 447 and 447 + toleranz_y.
						if ((this.condom[k].getX() >= this.player.getX() - toleranz_x)
								&& (this.condom[k].getX()
										+ this.CONDOM_WIDTH <= this.player
										.getX()
										+ this.PLAYER_WIDTH + toleranz_x)
								&& (this.condom[k].getY()
										+ this.CONDOM_HEIGHT > (this.CAMERA_HEIGHT
										- this.BTN_PLAYER_LEFT_HEIGHT - this.PLAYER_HEIGHT))
								&& (this.condom[k].getY()
										+ this.CONDOM_HEIGHT < (this.CAMERA_HEIGHT
										- this.BTN_PLAYER_LEFT_HEIGHT - this.PLAYER_HEIGHT + toleranz_y))) {
							// The caught condom is centred on the player at x = player x + 15 - 16
							// - 2, which is player x - 3. Its animation stops on tile 5.
							this.condom_active[k] = true;
							this.condom[k]
									.setPosition(this.player.getX()
											+ (this.PLAYER_WIDTH / 2)
											- (this.CONDOM_WIDTH / 2) - 2, this.condom[k].getY());
							this.condom[k].stopAnimation();
							this.condom[k].setCurrentTileIndex(5);
						}
					} else {
						if (!this.killLeft.isVisible() && !this.killRight.isVisible() && !this.playerBlitz.isVisible()) {
							// The exact float comparison only works because the pinning step above
							// snaps a held condom to y 416. That makes its bottom exactly 570 - 63
							// - 22 = 485, so the pinning must run earlier in the same update.
							if (this.condom_active[k]
									&& this.condom[k].getY()
											+ this.CONDOM_HEIGHT == this.CAMERA_HEIGHT
									- this.BTN_PLAYER_LEFT_HEIGHT
									- CONDOM_Y_CATCHED) {
								this.condom[k].setPosition(-666.0f, -666.0f);
								this.condom[k].setVisible(false);
								this.condom_active[k] = false;
								raisePoints();
							}
						}
					}
				} else if (golden_condom_active && this.golden_condom.collidesWith(this.condom[k])) {
					// Touching the carried golden condom scores an ordinary condom immediately,
					// without the catch and pin steps.
					this.condom[k].setPosition(-666.0f, -666.0f);
					this.condom[k].setVisible(false);
					this.condom_active[k] = false;
					raisePoints();					
				}
			}
		}

		// Golden condom auf Spieler
		if (this.golden_condom.isVisible() && player.collidesWith(this.golden_condom)) {
			if (!this.golden_condom_fetch_active && !this.golden_condom_active && !this.killLeft.isVisible() && !this.killRight.isVisible() && !this.playerBlitz.isVisible()) {
				if ((this.golden_condom.getX() >= this.player.getX() - toleranz_x)
						&& (this.golden_condom.getX()
								+ this.CONDOM_WIDTH <= this.player
								.getX()
								+ this.PLAYER_WIDTH + toleranz_x)
						&& (this.golden_condom.getY()
								+ this.CONDOM_HEIGHT > (this.CAMERA_HEIGHT
								- this.BTN_PLAYER_LEFT_HEIGHT - this.PLAYER_HEIGHT))
						&& (this.golden_condom.getY()
								+ this.CONDOM_HEIGHT < (this.CAMERA_HEIGHT
								- this.BTN_PLAYER_LEFT_HEIGHT - this.PLAYER_HEIGHT + toleranz_y))) {
					this.golden_condom_fetch_active = true;
					this.golden_condom
							.setPosition(this.player.getX()
									+ (this.PLAYER_WIDTH / 2)
									- (this.CONDOM_WIDTH / 2) - 2, this.golden_condom.getY());
					this.golden_condom.stopAnimation();
					this.golden_condom.setCurrentTileIndex(5);
				}
			}
			else {
				if (!this.killLeft.isVisible() && !this.killRight.isVisible() && !this.playerBlitz.isVisible()) {
					// Fetching turns into carrying only once the golden condom sits pinned with
					// its bottom at 485. The carry timer restarts at 0, and the blink and expiry
					// rules near the top of this method then apply.
					if (this.golden_condom_fetch_active && !this.golden_condom_active
							&& this.golden_condom.getY()
									+ this.CONDOM_HEIGHT == this.CAMERA_HEIGHT
							- this.BTN_PLAYER_LEFT_HEIGHT
							- CONDOM_Y_CATCHED) {
						this.golden_condom_fetch_active = false;
						this.golden_condom_active = true;
						this.golden_condom.stopAnimation();
						this.golden_condom.setCurrentTileIndex(8);
						this.golden_condom_carried = 0.0f;
					}
				}
			}
		}
	}
}
