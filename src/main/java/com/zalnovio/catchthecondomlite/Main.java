/*
 * Runs a portrait AndEngine arcade game. The player moves along the bottom of the screen, catches
 * falling condoms for points, and shoots or dodges killer condoms while a night cycle brings
 * lightning. onLoadResources loads only the splash texture, and onLoadScene shows the splash while
 * AsyncTaskLoader runs assetsToLoad. Its completion callback then calls onAssetsLoaded, which
 * builds every scene. That order matters because scene building reads the fonts and regions that
 * assetsToLoad fills. During play the game scene's update handler calls onGameUpdate, which moves
 * sprites by fixed steps per update and resolves collisions, while touch handlers change shared
 * fields such as pause and player_direction. Local scores live in a SharedPreferences file as ten
 * sorted entries, and the global board is fetched over HTTP five entries per page.
 */
package com.zalnovio.catchthecondomlite;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.widget.EditText;
import com.inmobi.androidsdk.IMAdRequest;
import com.inmobi.androidsdk.IMAdView;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.Random;
import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.background.ColorBackground;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.entity.util.FPSLogger;
import org.anddev.andengine.extension.input.touch.controller.MultiTouch;
import org.anddev.andengine.extension.input.touch.controller.MultiTouchController;
import org.anddev.andengine.extension.input.touch.controller.MultiTouchException;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.texture.Texture;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.HorizontalAlign;

/**
* Main activity of the game. Sets up the render surface and ad view,
* builds the name-entry dialog, creates the game engine, loads the splash resources,
* and switches the menu and screen graphics between English and German.
 *
 * The game's activity. It builds every scene in onAssetsLoaded and keeps the layout as coordinates
 * in a 320x570 camera.
 *
 * Activity that creates every font, texture and texture region used by the game. Fields stay null
 * until assetsToLoad has run.
 *
 * All sizes and offsets are in pixels for a 320 by 570 camera. The player button row fills y 507
 * to 570.
 */
public class Main extends BaseGameActivity {
	// ===========================================================
	// Constants
	// ===========================================================

	private static final String TAG = "CatchTheCondom";

	// CAMERA
	static int CAMERA_WIDTH = 320;
	/**
	 * These are logical camera units, not device pixels; the resolution policy scales them to the
	 * screen.
	 *
	 * All positions below are in this 320x570 camera space, with the origin at the top left and y
	 * growing downward.
	 */
	static int CAMERA_HEIGHT = 570;

	/**
	 * Height of the strip kept free at the top for the ad banner. It equals
	 * COMMERCIAL_UNDERLAY_HEIGHT, and the status bar, its icons and the score and level labels are
	 * shifted down by it: STATUSBAR_Y is 50 and the life icons sit at 50 + 3 = 53.
	 */
	static int COMMERCIAL_DIFF = 50;
	/**
	 * Joined into the preferences file name and into the main menu asset paths in assetsToLoad.
	 * With "lite" the menu loads gfx/mainmenulite_en.png and gfx/mainmenulite_de.png, so a new
	 * suffix needs matching image files and starts a fresh score file.
	 */
	static String COMMERCIAL_SUFFIX = "lite";

	// Menu Buttons
	static int BTN_GERMAN_X = 185;
	/**
	 * The two language zones are 48 by 29 and share the row y 230 to 259. German covers x 185 to
	 * 233 and English covers x 252 to 300, which leaves a 19 pixel gap between them.
	 */
	static int BTN_GERMAN_Y = 230;
	static int BTN_GERMAN_WIDTH = 48;
	static int BTN_GERMAN_HEIGHT = 29;

	static int BTN_ENGLISH_X = 252;
	static int BTN_ENGLISH_Y = 230;
	static int BTN_ENGLISH_WIDTH = 48;
	static int BTN_ENGLISH_HEIGHT = 29;

	/**
	 * Main menu zone for the share link, x 260 to 303 and y 278 to 319. Like the other menu
	 * buttons it is an invisible touch area over the menu artwork.
	 */
	static int BTN_FACEBOOK_X = 260;
	static int BTN_FACEBOOK_Y = 278;
	static int BTN_FACEBOOK_WIDTH = 43;
	static int BTN_FACEBOOK_HEIGHT = 41;

	/**
	 * The play, instructions, highscore and about entries form one 116 wide column at x 16. Play
	 * covers y 381 to 418, instructions 428 to 457, highscore 471 to 503 and about 517 to 540.
	 * They have no picture of their own, so moving one means moving the matching spot in the menu
	 * image.
	 */
	static int BTN_PLAY_X = 16;
	static int BTN_PLAY_Y = 381;
	static int BTN_PLAY_WIDTH = 116;
	static int BTN_PLAY_HEIGHT = 37;

	static int BTN_INSTRUCTIONS_X = 16;
	static int BTN_INSTRUCTIONS_Y = 428;
	static int BTN_INSTRUCTIONS_WIDTH = 116;
	static int BTN_INSTRUCTIONS_HEIGHT = 29;

	/**
	 * Back zone on the instructions screen, x 41 to 130 and y 516 to 543.
	 */
	static int BTN_INSTRUCTIONS_BACK_X = 41;
	static int BTN_INSTRUCTIONS_BACK_Y = 516;
	static int BTN_INSTRUCTIONS_BACK_WIDTH = 89;
	static int BTN_INSTRUCTIONS_BACK_HEIGHT = 27;

	static int BTN_HIGHSCORE_X = 16;
	static int BTN_HIGHSCORE_Y = 471;
	static int BTN_HIGHSCORE_WIDTH = 116;
	static int BTN_HIGHSCORE_HEIGHT = 32;

	/**
	 * Local, global and back on the highscore screen share one column at x 153 to 250 and are
	 * stacked without gaps: y 384 to 419, 419 to 461 and 461 to 500. They sit to the right of the
	 * board labels, which start at x 51.
	 */
	static int BTN_HIGHSCORE_LOCAL_X = 153;
	static int BTN_HIGHSCORE_LOCAL_Y = 384;
	static int BTN_HIGHSCORE_LOCAL_WIDTH = 97;
	static int BTN_HIGHSCORE_LOCAL_HEIGHT = 35;

	static int BTN_HIGHSCORE_GLOBAL_X = 153;
	static int BTN_HIGHSCORE_GLOBAL_Y = 419;
	static int BTN_HIGHSCORE_GLOBAL_WIDTH = 97;
	static int BTN_HIGHSCORE_GLOBAL_HEIGHT = 42;

	static int BTN_HIGHSCORE_BACK_X = 153;
	static int BTN_HIGHSCORE_BACK_Y = 461;
	static int BTN_HIGHSCORE_BACK_WIDTH = 97;
	static int BTN_HIGHSCORE_BACK_HEIGHT = 39;

	/**
	 * The previous arrow is a 31 by 150 strip on the left edge, y 224 to 374. Unlike the menu
	 * buttons it draws its own language-specific texture.
	 */
	static int BTN_HIGHSCORE_PREV_X = 0;
	static int BTN_HIGHSCORE_PREV_Y = 224;
	static int BTN_HIGHSCORE_PREV_WIDTH = 31;
	static int BTN_HIGHSCORE_PREV_HEIGHT = 150;

	/**
	 * 289 = 320 - 31, so this button sits flush with the right edge, mirroring the previous button
	 * at x = 0.
	 *
	 * 289 + 31 = 320, so the next arrow touches the right edge just as prev touches the left.
	 */
	static int BTN_HIGHSCORE_NEXT_X = 289;
	static int BTN_HIGHSCORE_NEXT_Y = 224;
	static int BTN_HIGHSCORE_NEXT_WIDTH = 31;
	static int BTN_HIGHSCORE_NEXT_HEIGHT = 150;

	/**
	 * About entry, last in the menu column. Its bottom at 517 + 23 = 540 stays above the camera
	 * bottom at 570.
	 */
	static int BTN_ABOUT_X = 16;
	static int BTN_ABOUT_Y = 517;
	static int BTN_ABOUT_WIDTH = 116;
	static int BTN_ABOUT_HEIGHT = 23;

	/**
	 * Back zone on the about screen, x 41 to 130 and y 496 to 523.
	 */
	static int BTN_ABOUT_BACK_X = 41;
	static int BTN_ABOUT_BACK_Y = 496;
	static int BTN_ABOUT_BACK_WIDTH = 89;
	static int BTN_ABOUT_BACK_HEIGHT = 27;

	/**
	 * A full-width band of the about screen, y 76 to 278. A tap anywhere in it opens the store
	 * search in mBtnAboutKit's handler.
	 */
	static int BTN_ABOUT_KIT_X = 0;
	static int BTN_ABOUT_KIT_Y = 76;
	static int BTN_ABOUT_KIT_WIDTH = CAMERA_WIDTH;
	static int BTN_ABOUT_KIT_HEIGHT = 202;

	// Commercial underlay
	static int COMMERCIAL_UNDERLAY_X = 0;
	/**
	 * The underlay covers the same 50 rows as COMMERCIAL_DIFF across the top of the game scene. It
	 * is attached after the play objects, so falling items pass behind it.
	 */
	static int COMMERCIAL_UNDERLAY_Y = 0;
	static int COMMERCIAL_UNDERLAY_WIDTH = 320;
	static int COMMERCIAL_UNDERLAY_HEIGHT = 50;

	// Player Buttons
	static int BTN_PLAYER_LEFT_X = 0;
	/**
	 * The three control zones split the bottom 63 rows without gaps: left x 0 to 102, shoot 102 to
	 * 218 and right 218 to 320. BTN_PLAYER_LEFT_Y, 507, also serves onGameUpdate as the line at
	 * which falling objects are removed, and BTN_PLAYER_LEFT_HEIGHT is the floor the player stands
	 * on.
	 */
	static int BTN_PLAYER_LEFT_Y = 507;
	static int BTN_PLAYER_LEFT_WIDTH = 102;
	static int BTN_PLAYER_LEFT_HEIGHT = 63;

	static int BTN_PLAYER_SHOOT_X = 102;
	static int BTN_PLAYER_SHOOT_Y = 507;
	static int BTN_PLAYER_SHOOT_WIDTH = 116;
	static int BTN_PLAYER_SHOOT_HEIGHT = 63;

	static int BTN_PLAYER_RIGHT_X = 218;
	static int BTN_PLAYER_RIGHT_Y = 507;
	static int BTN_PLAYER_RIGHT_WIDTH = 102;
	static int BTN_PLAYER_RIGHT_HEIGHT = 63;

	/**
	 * The pause zone spans the full camera width from y 65 to 365. A tap on most of the upper play
	 * field therefore pauses the game, and it never overlaps the control row at 507.
	 */
	static int BTN_GAME_PAUSE_Y = 65;
	static int BTN_GAME_PAUSE_HEIGHT = 300;

	/**
	 * The resume and main menu zones on the pause overlay both span x 85 to 231. Resume covers y
	 * 349 to 388 and main menu y 403 to 435, and both handlers act only while pause is set.
	 */
	static int BTN_GAME_PAUSE_BACK_X = 85;
	static int BTN_GAME_PAUSE_BACK_Y = 349;
	static int BTN_GAME_PAUSE_BACK_WIDTH = 146;
	static int BTN_GAME_PAUSE_BACK_HEIGHT = 39;

	static int BTN_GAME_PAUSE_MAIN_MENU_X = 85;
	static int BTN_GAME_PAUSE_MAIN_MENU_Y = 403;
	static int BTN_GAME_PAUSE_MAIN_MENU_WIDTH = 146;
	static int BTN_GAME_PAUSE_MAIN_MENU_HEIGHT = 32;

	/**
	 * The status bar is a 26 tall strip right under the ad strip, y 50 to 76. The sum
	 * STATUSBAR_HEIGHT + COMMERCIAL_DIFF = 76 reappears in onGameUpdate as the depth below which
	 * condoms can be destroyed by killer condoms.
	 */
	static int STATUSBAR_WIDTH = CAMERA_WIDTH;
	static int STATUSBAR_HEIGHT = 26;
	static int STATUSBAR_X = 0;
	static int STATUSBAR_Y = COMMERCIAL_DIFF;

	/**
	 * The life icons are 10 wide at x 3, 15 and 27, a 12 pixel step that leaves 2 pixel gaps. dead
	 * hides them from the right, and newGame shows all three again.
	 */
	static int STATUSBAR_LIFE_WIDTH = 10;
	static int STATUSBAR_LIFE_HEIGHT = 19;
	static int STATUSBAR_LIFE1_X = 3;
	static int STATUSBAR_LIFE1_Y = COMMERCIAL_DIFF + 3;

	static int STATUSBAR_LIFE2_X = 15;
	static int STATUSBAR_LIFE2_Y = COMMERCIAL_DIFF + 3;

	static int STATUSBAR_LIFE3_X = 27;
	static int STATUSBAR_LIFE3_Y = COMMERCIAL_DIFF + 3;

	/**
	 * The ammo icons are 16 wide at x 45, 56 and 67. The 11 pixel step is smaller than their
	 * width, so neighbouring icons overlap by 5 pixels.
	 */
	static int STATUSBAR_SPERMA_WIDTH = 16;
	static int STATUSBAR_SPERMA_HEIGHT = 19;
	static int STATUSBAR_SPERMA1_X = 45;
	static int STATUSBAR_SPERMA1_Y = COMMERCIAL_DIFF + 3;

	static int STATUSBAR_SPERMA2_X = 56;
	static int STATUSBAR_SPERMA2_Y = COMMERCIAL_DIFF + 3;

	static int STATUSBAR_SPERMA3_X = 67;
	static int STATUSBAR_SPERMA3_Y = COMMERCIAL_DIFF + 3;

	//PLAYER
	static int PLAYER_WIDTH = 31;
	/**
	 * The player sprite size. The player stands on the control row, so its top is at 570 - 63 - 60
	 * = 447, and the catch and strike checks in onGameUpdate repeat that sum.
	 */
	static int PLAYER_HEIGHT = 60;
	// Player position
	static int PLAYER_X = CAMERA_WIDTH / 2 - PLAYER_WIDTH / 2;
	/**
	 * The start position is centred with integer division: 320 / 2 - 31 / 2 = 160 - 15 = 145.
	 * Static fields initialise in textual order, so CAMERA_WIDTH, PLAYER_WIDTH and
	 * BTN_PLAYER_SHOOT_HEIGHT must stay declared above these lines or the sums would read 0.
	 */
	static int PLAYER_Y = CAMERA_HEIGHT - BTN_PLAYER_SHOOT_HEIGHT
			- PLAYER_HEIGHT;

	//SPERMA
	static int SPERMA_WIDTH = 6;
	/**
	 * The shot size. setSperm centres a shot over the player at player x + 15 - 3 and puts its
	 * bottom on the player's top.
	 */
	static int SPERMA_HEIGHT = 22;

	/**
	 * The shooting sprite has the player's size and start point, so swapping visibility between
	 * the two shows no jump. onGameUpdate keeps both at the same x each update.
	 */
	static int PLAYER_SHOOT_WIDTH = 31;
	static int PLAYER_SHOOT_HEIGHT = 60;
	static int PLAYER_SHOOT_X = PLAYER_X;
	static int PLAYER_SHOOT_Y = PLAYER_Y;

	/**
	 * The cloud strip is 640 wide, twice the camera. Two copies sit side by side; when the first
	 * passes x -640 it jumps back to 0. The second is always redrawn 1 pixel left of the first's
	 * right edge, so no seam opens between them.
	 */
	static int BACKGROUND_WOLKEN_Y = 50;
	static int BACKGROUND_WOLKEN_X = 0;
	static int BACKGROUND_WOLKEN_X_RETURN = -640;
	static int BACKGROUND_WOLKEN_WIDTH = 640;
	static int BACKGROUND_WOLKEN_HEIGHT = 178;

	//CONDOM
	static int CONDOM_WIDTH = 33;
	/**
	 * Size of the falling condoms. The golden condom's collision and placement math in
	 * onGameUpdate also uses these CONDOM values.
	 */
	static int CONDOM_HEIGHT = 69;
	/**
	 * Gap between a caught condom's bottom and the top of the control row. A caught condom stops
	 * with its bottom at 570 - 63 - 22 = 485, which is y 416, and onGameUpdate scores it only when
	 * the bottom equals 485 exactly.
	 */
	static int CONDOM_Y_CATCHED = 22;

	/**
	 * Kept equal to the plain condom size because onGameUpdate places and tests the golden condom
	 * with CONDOM_WIDTH, CONDOM_HEIGHT and CONDOM_Y_CATCHED.
	 */
	static int GOLDEN_CONDOM_WIDTH = 33;
	static int GOLDEN_CONDOM_HEIGHT = 69;
	static int GOLDEN_CONDOM_Y_CATCHED = 22;

	//KILLERCONDOM
	static int KILLERCONDOM_WIDTH = 72;
	/**
	 * Killer condom size. Spawn x is drawn from 0 to 320 - 72 - 1 = 247, and movement clamps x to
	 * 0 through 248.
	 */
	static int KILLERCONDOM_HEIGHT = 67;
	/**
	 * Each side of the killer condom has four collision pairs, one per suffix (none, _2, _3, _4),
	 * and each pair has a y, x, y2 and x2 value. The left and right sets share the same y values,
	 * so keep them matched row by row when changing either side.
	 *
	 * Box offsets are relative to the killer condom's top-left corner, in CollisionBoxCheck's
	 * order: top, right, bottom, left. For example, box 1 for direction -1 covers x 44 to 65 and y
	 * 2 to 18.
	 */
	static int KILLERCONDOM_COLLISION_LEFT_Y = 2;
	static int KILLERCONDOM_COLLISION_LEFT_X = 65;
	static int KILLERCONDOM_COLLISION_LEFT_Y2 = 18;
	static int KILLERCONDOM_COLLISION_LEFT_X2 = 44;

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

	static int KILLERCONDOM_COLLISION_LEFT_Y_4 = 28;
	static int KILLERCONDOM_COLLISION_LEFT_X_4 = 29;
	static int KILLERCONDOM_COLLISION_LEFT_Y2_4 = 63;
	static int KILLERCONDOM_COLLISION_LEFT_X2_4 = 0;

	static int KILLERCONDOM_COLLISION_RIGHT_Y_4 = 28;
	static int KILLERCONDOM_COLLISION_RIGHT_X_4 = 67;
	static int KILLERCONDOM_COLLISION_RIGHT_Y2_4 = 63;
	static int KILLERCONDOM_COLLISION_RIGHT_X2_4 = 38;

	/**
	 * Killer condoms whose y is 460 or more no longer hit the player in onGameUpdate. Ones that
	 * have sunk close to the control row at 507 therefore pass without a kill.
	 */
	static int KILLERCONDOM_COLLISION_PENIS_HEIGHT = 460;

	//BAM
	static int BAM_WIDTH = 67;
	/**
	 * Explosion size. Callers of newBam centre it on the destroyed object; for a condom at x that
	 * is x + 16 - 33 = x - 17.
	 */
	static int BAM_HEIGHT = 55;

	// Score
	static int POINTS_X = 315;
	/**
	 * POINTS_X is the right edge of the score text. showPoints places the label at 315 minus its
	 * width, so the score grows to the left as digits are added.
	 */
	static int POINTS_Y = COMMERCIAL_DIFF + 6;
	// Font character sizes
	static int POINTS_SIZE = 12;

	/**
	 * The level text sits at x 95 on the same row as the score, 6 pixels below the top of the
	 * status bar.
	 */
	static int SPEED_X = 95;
	static int SPEED_Y = COMMERCIAL_DIFF + 6;

	/**
	 * Vertical position and font size of the fading message text, such as points and combo notes.
	 * The label is centred horizontally each time its text changes.
	 */
	static int MESSAGE_Y = 125;
	static int MESSAGE_SIZE = 20;

	/**
	 * The large level banner shown at the start of a game and on each level change, then faded out
	 * by onGameUpdate.
	 */
	static int LEVEL_Y = 225;
	static int LEVEL_SIZE = 50;

	/**
	 * Size of the kill animation, a 4 by 4 sheet of 16 frames.
	 */
	static int KILL_WIDTH = 101;
	static int KILL_HEIGHT = 106;
	//KILL-ANIMATION
	static int KILL_LEFT_DIFF_X = 22;
	/**
	 * Offsets between the player and the kill animation. The animation is placed at player x -
	 * diff and player y - 46. When it ends the player is put back at animation x + diff and y +
	 * 46, so it lands where it stood. Right uses 48 and left uses 22 to match the two drawings.
	 */
	static int KILL_LEFT_DIFF_Y = 46;
	static int KILL_RIGHT_DIFF_X = 48;
	static int KILL_RIGHT_DIFF_Y = 46;

	/**
	 * Zone on the game over screen that uploads the score and returns to the main menu.
	 */
	static int BTN_GAMEOVER_MAIN_MENU_X = 98;
	static int BTN_GAMEOVER_MAIN_MENU_Y = 426;
	static int BTN_GAMEOVER_MAIN_MENU_WIDTH = 131;
	static int BTN_GAMEOVER_MAIN_MENU_HEIGHT = 38;

	//SCHLEIFE
	static int SCHLEIFE_WIDTH = 12;
	/**
	 * The item is 12 by 21.
	 */
	static int SCHLEIFE_HEIGHT = 21;
	/**
	 * While carried, the item rides at player x + 11 and player y + 24 in onGameUpdate.
	 */
	static int SCHLEIFE_DIFF_X = 11;
	static int SCHLEIFE_DIFF_Y = 24;

	//WOLKEN
	static int WOLKE_POSSIBLE_X1 = 108;
	/**
	 * Candidate spark spots measured on the 640 wide cloud strip; onGameUpdate adds the strip's
	 * current x. Spots 6 to 9 equal spots 1 to 4 plus 640, so the same clouds on the second strip
	 * copy are covered too.
	 */
	static int WOLKE_POSSIBLE_Y1 = 187;
	static int WOLKE_POSSIBLE_X2 = 239;
	static int WOLKE_POSSIBLE_Y2 = 112;
	static int WOLKE_POSSIBLE_X3 = 362;
	static int WOLKE_POSSIBLE_Y3 = 68;
	static int WOLKE_POSSIBLE_X4 = 448;
	static int WOLKE_POSSIBLE_Y4 = 175;
	static int WOLKE_POSSIBLE_X5 = 625;
	static int WOLKE_POSSIBLE_Y5 = 138;

	static int WOLKE_POSSIBLE_X6 = 748;
	static int WOLKE_POSSIBLE_Y6 = 187;
	static int WOLKE_POSSIBLE_X7 = 879;
	static int WOLKE_POSSIBLE_Y7 = 112;
	static int WOLKE_POSSIBLE_X8 = 1002;
	static int WOLKE_POSSIBLE_Y8 = 68;
	static int WOLKE_POSSIBLE_X9 = 1088;
	static int WOLKE_POSSIBLE_Y9 = 175;

	/**
	 * The cloud width keeps a chosen spot fully on screen. The ABSTAND values move the spark 23
	 * right and 24 down from the spot.
	 */
	static int WOLKE_WIDTH = 86;
	static int WOLKE_FUNKE_WIDTH = 54;
	static int WOLKE_FUNKE_HEIGHT = 24;
	static int WOLKE_ABSTAND_X = 23;
	static int WOLKE_ABSTAND_Y = 24;

	/**
	 * The lightning sprite is 200 by 452 and starts 83 pixels left of the spark's x at the spark's
	 * y.
	 */
	static int WOLKE_BLITZ_WIDTH = 200;
	static int WOLKE_BLITZ_HEIGHT = 452;
	static int WOLKE_BLITZ_ABSTAND_X = -83;
	static int WOLKE_BLITZ_ABSTAND_Y = 0;

	/**
	 * The 45 by 68 strike sprite is offset by -7 and -8 from the player. (31 - 45) / 2 = -7
	 * centres it, and 447 - 8 + 68 = 507 keeps its bottom on the control row.
	 */
	static int PLAYER_BLITZ_WIDTH = 45;
	static int PLAYER_BLITZ_HEIGHT = 68;
	static int PLAYER_BLITZ_ABSTAND_X = -7;
	static int PLAYER_BLITZ_ABSTAND_Y = -8;

	/**
	 * The span, relative to the bolt's x, in which the player is struck. The player must lie
	 * wholly between x + 50 and x + 125; with the bolt at x 100, a player whose x is 150 to 194 is
	 * hit.
	 */
	static int PLAYER_BLITZ_DEATHZONE1 = 50;
	static int PLAYER_BLITZ_DEATHZONE2 = 125;

	/**
	 * Point size of the white menu font used by the board, pause and game over labels.
	 */
	static int MENU_FONT_SIZE = 18;

	/**
	 * Rows of the score and rank labels on the pause overlay; setPause centres both horizontally.
	 */
	static int PAUSE_POINTS_Y = 195;
	static int PAUSE_HIGHSCORES_Y = 275;

	/**
	 * Rows of the score and rank labels on the game over screen; dead centres both horizontally.
	 */
	static int GAMEOVER_POINTS_Y = 173;
	static int GAMEOVER_HIGHSCORES_Y = 233;

	/**
	 * Zone on the game over screen that uploads the score and then opens the share link.
	 */
	static int BTN_GAMEOVER_FACEBOOK_X = 67;
	static int BTN_GAMEOVER_FACEBOOK_Y = 344;
	static int BTN_GAMEOVER_FACEBOOK_WIDTH = 185;
	static int BTN_GAMEOVER_FACEBOOK_HEIGHT = 57;

	/**
	 * COMMERCIAL_SUFFIX is not final, so this name is built once at class initialization rather
	 * than at compile time. It evaluates to "CTCHlite", and changing the suffix changes the
	 * database name, so scores stored under the old name are no longer the ones opened.
	 *
	 * Name of the SharedPreferences file that holds both the high scores and the language setting.
	 * Changing the suffix points the app at a different file.
	 */
	private static final String HIGHSCORE_DB_NAME = "CTCH" + COMMERCIAL_SUFFIX;

	/**
	 * The ten board labels start at y 80 and step 29, so the last one sits at 80 + 9 * 29 = 341.
	 */
	static int HIGHSCORES_BOARD_X = 51;
	static int HIGHSCORES_BOARD_Y = 80;
	static int HIGHSCORES_BOARD_HEIGHT = 29;

	/**
	 * Tap zone that opens the name dialog, x 50 to 270 and y 269 to 341. The name label at y 288
	 * lies inside it.
	 */
	static int GAMEOVER_CHANGE_NAME_X = 50;
	static int GAMEOVER_CHANGE_NAME_Y = 269;
	static int GAMEOVER_CHANGE_NAME_WIDTH = 220;
	static int GAMEOVER_CHANGE_NAME_HEIGHT = 72;

	static int GAMEOVER_SHOW_NAME_Y = 288;

	// ===========================================================
	// Fields
	// ===========================================================

	private GradientSprite about_de;
	/**
	 * Each screen has an English and a German background sprite stacked at 0,0. setLanguage shows
	 * one of each pair and hides the other.
	 */
	private GradientSprite about_en;
	private ChangeableText gameoverHighscoresLabel;
	private ChangeableText gameoverNameLabel;
	private ChangeableText gameoverPointsLabel;
	private GradientSprite gameover_de;
	private GradientSprite gameover_en;

	/**
	 * Created in onLoadResources. onGameUpdate draws every spawn spot, spark chance and lightning
	 * chance from it.
	 */
	private Random generator;
	/**
	 * Carries three states: falling, being fetched (sliding onto the player), and carried as a
	 * shield. The two golden flags below tell them apart.
	 */
	private GradientAnimatedSprite golden_condom;
	private GradientSprite highscores_de;
	private GradientSprite highscores_en;
	private GradientSprite instructions_de;
	private GradientSprite instructions_en;

	// Fonts
	private Font levelFont;
	private Texture levelFontTexture;
	private ChangeableText levelLabel;
	/**
	 * First of the two cloud strips. onGameUpdate reads its x as the scroll position for both
	 * strips and for the spark spots.
	 */
	private GradientSprite mBackgroundWolken1;
	private GradientSprite mBackgroundWolken2;
	private GradientSprite mBtnAbout;
	private GradientSprite mBtnAboutBack;
	/**
	 * Large zone on the about screen that opens the store search.
	 */
	private GradientSprite mBtnAboutKit;
	private GradientSprite mBtnEnglish;

	private GradientSprite mBtnFacebook;
	private GradientSprite mBtnGameChangeName;
	private GradientSprite mBtnGameOverBack;

	private GradientSprite mBtnGameOverFacebook;
	private GradientSprite mBtnGamePause;
	private GradientSprite mBtnGamePauseBack;
	private GradientSprite mBtnGamePauseMainMenu;

	private GradientSprite mBtnGerman;
	private GradientSprite mBtnHighscore;
	private GradientSprite mBtnHighscoreBack;
	private GradientSprite mBtnHighscoreGlobal;
	private GradientSprite mBtnHighscoreLocal;
	private GradientSprite mBtnHighscoreNext_de;
	// Highscore board paging buttons
	private GradientSprite mBtnHighscoreNext_en;
	private GradientSprite mBtnHighscorePrev_de;
	private GradientSprite mBtnHighscorePrev_en;
	private GradientSprite mBtnInstructions;
	private GradientSprite mBtnInstructionsBack;
	private GradientSprite mBtnPlay;
	private GradientSprite mBtnPlayerLeft;
	private GradientSprite mBtnPlayerRight;
	private GradientSprite mBtnPlayerShoot;
	private GradientSprite mCommercialUnderlay;
	private TextureRegion mFaceTextureRegionAbout_de;

	private TextureRegion mFaceTextureRegionAbout_en;
	private TextureRegion mFaceTextureRegionBackgroundWolken;
	/**
	 * Region from a 2 by 2 texture holding gfx/empty.png, shared by every menu button. Those
	 * buttons therefore draw nothing and act as touch zones over the screen art.
	 */
	private TextureRegion mFaceTextureRegionButtons;
	// Texture Regions
	private TextureRegion mFaceTextureRegionCommercialUnderlay;
	private TextureRegion mFaceTextureRegionGame;

	// Kill animations
	// Collision kills
	private static GradientAnimatedSprite killLeft;

	/**
	 * killLeft and killRight are static, so they belong to the class rather than to one activity
	 * object; onAssetsLoaded assigns both.
	 */
	private static GradientAnimatedSprite killRight;


	/**
	 * Keys used: score0 to score9 in ascending order, language and lastnick.
	 */
	private SharedPreferences mScoreDb; // Highscore db
	/**
	 * The one editor for all writes; every writer calls commit right after its puts.
	 */
	private SharedPreferences.Editor mScoreDbEditor; // Highscore db editor

	// Status whether player is in pause mode or not
	private boolean pause;

	// Textures
	private Texture mTextureSplash;
	private Texture mTextureMainMenu_de;
	private Texture mTextureMainMenu_en;
	private Texture mTextureInstructions_de;
	private Texture mTextureInstructions_en;
	private Texture mTextureAbout_de;
	private Texture mTextureAbout_en;
	private Texture mTextureHighscores_de;
	private Texture mTextureHighscores_en;
	private Texture mTextureHighscorePrev_de;
	private Texture mTextureHighscorePrev_en;
	private Texture mTextureHighscoreNext_de;
	private Texture mTextureHighscoreNext_en;
	private Texture mTextureGame;
	private Texture mTextureGameOver_de;
	private Texture mTextureGameOver_en;
	private Texture mTextureGamePause_de;
	private Texture mTextureGamePause_en;
	private Texture mTextureButtons;
	private Texture mTextureStatusbar;
	private Texture mTextureStatusbarLife;
	/**
	 * Textures below are created in assetsToLoad, and all of them except the font textures are
	 * loaded by its single loadTextures call.
	 */
	private Texture mTextureStatusbarSperma;
	private Texture mTextureBackgroundWolken;
	private Texture mTextureNight;
	private Texture mTextureWolkeFunke;
	private Texture mTextureWolkeBlitz;
	private Texture mTexturePlayer;
	private Texture mTexturePlayerLeft;
	private Texture mTexturePlayerRight;
	private Texture mTexturePlayerShoot;
	private Texture mTexturePlayerShot;
	private Texture mTexturePlayerBlitz;
	private Texture mTextureCommercialUnderlay;
	private Texture mTextureSchleife;
	private Texture mTextureSperma;
	private Texture mTextureKillLeft;
	private Texture mTextureKillRight;
	private Texture mTextureGoldenCondom;

	// Geometries
	private TextureRegion mFaceTextureRegionSchleife;
	private TextureRegion mFaceTextureRegionSplash; // Splash screen texture
	private TextureRegion mFaceTextureRegionMainMenu_de;
	private TextureRegion mFaceTextureRegionMainMenu_en;
	private TextureRegion mFaceTextureRegionInstructions_de;
	private TextureRegion mFaceTextureRegionInstructions_en;
	private TextureRegion mFaceTextureRegionHighscores_de;
	private TextureRegion mFaceTextureRegionHighscores_en;
	private TextureRegion mFaceTextureRegionHighscorePrev_de;
	private TextureRegion mFaceTextureRegionHighscorePrev_en;
	private TextureRegion mFaceTextureRegionHighscoreNext_de;
	private TextureRegion mFaceTextureRegionHighscoreNext_en;
	private TextureRegion mFaceTextureRegionGameOver_de;
	private TextureRegion mFaceTextureRegionGameOver_en;
	private TextureRegion mFaceTextureRegionGamePause_de;
	private TextureRegion mFaceTextureRegionGamePause_en;
	// Tiled Texture Regions
	private TiledTextureRegion mTextureRegionPlayer;
	private TiledTextureRegion mTextureRegionKillLeft;
	private TiledTextureRegion mTextureRegionKillRight;
	private TiledTextureRegion mTextureRegionPlayerShoot;
	private TextureRegion mFaceTextureRegionStatusbar;
	private TextureRegion mFaceTextureRegionStatusbarLife;
	private TextureRegion mFaceTextureRegionStatusbarSperma;
	private TextureRegion mFaceTextureRegionNight;
	private TextureRegion mFaceTextureRegionPlayerLeft;
	private TextureRegion mFaceTextureRegionPlayerRight;
	private TextureRegion mFaceTextureRegionPlayerShoot;
	private TiledTextureRegion mFaceTextureRegionPlayerBlitz;
	private TiledTextureRegion mFaceTextureRegionWolkeBlitz;
	private TiledTextureRegion mFaceTextureRegionWolkeFunke;
	/**
	 * The golden condom sheet has 9 tiles: tiles 0 to 7 are the falling animation and tile 8 is
	 * the carried frame.
	 */
	private TiledTextureRegion mTextureRegionGoldenCondom;

	// Sprites
	private GradientSprite mainmenu_de;
	private GradientSprite mainmenu_en;
	private GradientSprite mPause_de;
	// Pause menu
	private GradientSprite mPause_en;
	/**
	 * The bonus item that protects against one killer condom hit; it is parked at -666 while
	 * unused.
	 */
	private GradientSprite schleife;
	/**
	 * The strip under the ad area; life and ammo icons and the two text labels are drawn on it.
	 */
	private GradientSprite mStatusbar;

	// Health on Statusbar (3 for Sperma, 3 for Life Charge)
	// Life / ammunition status bar
	private GradientSprite[] mStatusbarLife = new GradientSprite[3];
	/**
	 * The icons mirror lifeCnt and spermaCnt: hidden from the right when used and shown again from
	 * the left when ammo returns.
	 */
	private GradientSprite[] mStatusbarSperma = new GradientSprite[3];

	// Sperm & Condom sprites
	private GradientAnimatedSprite[] sperma = new GradientAnimatedSprite[3]; // Items
	/**
	 * Four falling condoms, each with its own texture and region from assetsToLoad. condom_active
	 * marks the one caught and sliding onto the player.
	 */
	private GradientAnimatedSprite[] condom = new GradientAnimatedSprite[4];

	/**
	 * A pool of ten explosions. newBam takes the first hidden one, and onGameUpdate hides each
	 * when its animation ends.
	 */
	private GradientAnimatedSprite[] bam = new GradientAnimatedSprite[10];

	/**
	 * Slots 0 and 1 spawn from the start; slot 2 spawns only from level 4 on.
	 */
	private GradientAnimatedSprite[] killercondom = new GradientAnimatedSprite[3];

	// Highscore Board
	private ChangeableText[] highscoreBoardLabel = new ChangeableText[10]; // Show highscore board

	// Sprite States
	// Player direction
	private int player_direction = 1;
	// Properties for game
	private float speed = 1.3f; // Animation speed
	/**
	 * Set to 1 by newGame and raised by raisePoints up to 12. Level 4 unlocks the third killer
	 * condom, and levels above 7 widen the catch window.
	 */
	private int speed_step = 1; // Current level
	/**
	 * Extra upward speed of shots over game_speed; at level 1 a shot climbs 0.5 + 1.3 = 1.8 per
	 * update.
	 */
	private float sperm_speed_diff = 0.5f;
	/**
	 * Decremented by dead; when it reaches 0 the game over screen is shown.
	 */
	private int lifeCnt = 3; // Number of lifes
	/**
	 * Counts shots not in flight: newShot decrements it and removeShot increments it.
	 */
	private int spermaCnt = 3; // Number of sperma
	private int points = 0; // Score
	/**
	 * Total condoms caught this game; raisePoints maps it to a level.
	 */
	private int condom_count = 0; // Condom counter
	/**
	 * Consecutive catches. It is reset by comboLost, by dead and by newGame, and from 2 on each
	 * catch earns combo_count * 25 extra.
	 */
	private int combo_count = 0; // Combo counter
	/**
	 * At most one entry is true at a time, because a new catch requires all four to be false.
	 * While any is true the player does not move.
	 */
	private boolean[] condom_active = new boolean[4]; // Condom active?
	/**
	 * 1 moves right with the texture flipped, and -1 moves left unflipped. It also picks the LEFT
	 * or RIGHT collision box set.
	 */
	private int[] killercondom_dir = new int[3];
	/**
	 * Seconds spent on the final frame of a kill animation; dead runs once it reaches 1.
	 */
	private float lastKillFrame = 0;
	/**
	 * True while the player carries the protective item. It adds 0.5 to game_speed and makes the
	 * item follow the player.
	 */
	private boolean schleife_active = false;
	/**
	 * True while the golden condom is carried as a shield. Shooting is blocked, touching killer
	 * condoms are destroyed and touching condoms are scored.
	 */
	private boolean golden_condom_active = false;
	/**
	 * True while the caught golden condom slides down onto the player, before it becomes the
	 * carried shield.
	 */
	private boolean golden_condom_fetch_active = false;
	/**
	 * Seconds the shield has been carried; it blinks after 30 and vanishes after 35.
	 */
	private float golden_condom_carried = 0;
	/**
	 * Switches when the night overlay reaches full strength or has faded out again. Sparks only
	 * spawn while it is true.
	 */
	boolean is_night = false;
	/**
	 * Negative values count up toward nightfall; positive values count down the night. Each step
	 * moves by the elapsed seconds.
	 */
	private float nightCounter = -60.0f;
	/**
	 * -666 marks no spark. The spawn check in onGameUpdate requires wolke_funke_x below 0.
	 */
	private int wolke_funke_x = -666;
	private int wolke_funke_y = -666;
	private int wolke_blitz_x = -666;
	private int wolke_blitz_y = -666;
	/**
	 * Seconds since the last spark attempt. A new attempt needs more than 2, and every attempt
	 * resets it, including one that finds no spot.
	 */
	private float wolke_funke_wait = 2.0f;

	// Scene Shortcuts
	//Splash scene and Game scene
	private Scene sceneSplash;
	/**
	 * All scenes are built once in onAssetsLoaded and switched with mEngine.setScene.
	 */
	private Scene sceneGame;
	private Scene sceneMainMenu;
	private Scene sceneInstructions;
	private Scene sceneAbout;
	private Scene sceneGameOver;
	private Scene sceneHighscores;

	// Animated Sprite
	// Game objects
	private GradientAnimatedSprite player;
	/**
	 * The firing pose. It is shown instead of the player while its non-looping animation runs, and
	 * onGameUpdate swaps back when it stops.
	 */
	private GradientAnimatedSprite playerShoot;
	private GradientAnimatedSprite playerBlitz;
	private GradientAnimatedSprite wolkeFunke;
	private GradientAnimatedSprite wolkeBlitz;

	/**
	 * Per-sprite textures and regions. Flipping is set on a killer condom's texture region, so
	 * each killer condom needs its own region or all three would turn together.
	 */
	private Texture[] mTextureKillerCondom = new Texture[3];
	private Texture[] mTextureBam = new Texture[10];
	private Texture[] mTextureCondom = new Texture[4];
	private TiledTextureRegion[] mTextureRegionKillerCondom = new TiledTextureRegion[3];
	private TiledTextureRegion[] mTextureRegionBam = new TiledTextureRegion[10];
	private TiledTextureRegion[] mTextureRegionCondom = new TiledTextureRegion[4];
	private TiledTextureRegion mTextureRegionSperma;

	private Texture mFontTexture;
	private Texture menuFontTexture;

	private Font mFont;
	private Font menuFont;

	private Font msgFont;
	private Texture msgFontTexture;
	/**
	 * Faded out by onGameUpdate at 0.005 alpha per update, about 200 updates from full.
	 */
	private ChangeableText messageLabel; // Message
	private ChangeableText pointsLabel; // Display points
	private ChangeableText pausePointsLabel; // Display points in pause menu
	private ChangeableText pauseHighscoresLabel; // Display points from highscores
	private ChangeableText speedStepLabel; // Speed step label

	// Highscores
	private int[] highscores_local = new int[10]; // Loaded highscores values
	/**
	 * Either "local" or "remote". The paging arrows react only in "remote".
	 */
	private String highscore_mode = "local";
	/**
	 * Offset of the first global entry shown; the paging arrows change it in steps of 5, one page.
	 */
	private int highscore_limit = 0; // Offset of the global highscore page
	/**
	 * Name used for the upload. dead loads it from lastnick, and the dialog replaces it.
	 */
	private String gameoverNameLabelValue = ""; // Highscore nick
	/**
	 * "en" or "de", loaded in onLoadResources and saved by setLanguage.
	 */
	private String language = "en";

	/**
	 * Full-screen overlay whose alpha onGameUpdate fades between 0 and 0.8 for the night cycle.
	 */
	private GradientSprite night;

	/**
	 * Nothing to do here; loading finishes through the callback set up in onLoadScene.
	 */
	@Override
	public void onLoadComplete() {
	}

	/**
	 * Must match the view id that onSetContentView looks up in the main layout.
	 */
	protected int getRenderSurfaceViewID() {
		return (R.id.game_rendersurfaceview);
	}

	@Override
	protected void onSetContentView() {

		// The main layout holds both the render view and the ad view.
		setContentView(R.layout.main);

		mRenderSurfaceView = findViewById(R.id.game_rendersurfaceview);
		// false selects a GLSurfaceView configuration without a depth buffer, which flat sprites
		// do not need.
		mRenderSurfaceView.setEGLConfigChooser(false);
		// The engine drawn here is the one onLoadEngine returned.
		mRenderSurfaceView.setRenderer(mEngine);

		IMAdView imAdView;
		// Create an InMobi ad request (no test mode)
		IMAdRequest adRequest = new IMAdRequest();
		// Requests live ads rather than test ones.
		adRequest.setTestMode(false);

		imAdView = findViewById(R.id.imAdview);
		// The ad view sits in the layout's top strip, which the game keeps clear with
		// COMMERCIAL_DIFF.
		imAdView.setRefreshInterval(30); // Sets automatic refresh every 30 sec
		imAdView.setIMAdRequest(adRequest);
	}

	/**
	 * Returns the same name dialog for any id; the change-name button passes 1. Android builds a
	 * dialog once per id and reuses it on later showDialog calls, so the text field keeps whatever
	 * was typed last time.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		final EditText nicknameText = new EditText(this);

		return new AlertDialog.Builder(this)
				.setIcon(android.R.drawable.ic_dialog_info)
				.setTitle("Enter Name...")
				.setCancelable(false)
				.setView(nicknameText)
				.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					// Only a wholly empty field falls back to the placeholder, and spaces count as
					// a name. saveHighscoreGlobal treats the placeholder as no name and skips the
					// upload.
					public void onClick(DialogInterface dialog, int whichButton) {

						// Empty input falls back to a placeholder name
						if (nicknameText.getText().toString().equals("")) {
							gameoverNameLabelValue = "--- unknown ---";
							gameoverNameLabel.setText(gameoverNameLabelValue);
						} else {
							gameoverNameLabelValue = nicknameText.getText()
									.toString();
							gameoverNameLabel.setText(gameoverNameLabelValue);
						}

						// The label is centred again for the new text: a 100 wide name lands at x
						// 160 - 50 = 110.
						gameoverNameLabel.setPosition(
								CAMERA_WIDTH / 2 - gameoverNameLabel.getWidth()
										/ 2, gameoverNameLabel.getY());
					}
				})
				.setNegativeButton("Cancel",
						new DialogInterface.OnClickListener() {
							// Cancel keeps the previous name and label unchanged.
							public void onClick(DialogInterface dialog,
									int whichButton) {
							}
						}).create();
	}

	@Override
	public Engine onLoadEngine() {
		// Every layout constant in this class is given in this 320 by 570 camera space.
		final Camera camera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		// true asks for full screen. FillResolutionPolicy stretches the camera over the whole
		// surface, so the aspect ratio is not kept.
		final EngineOptions opts = new EngineOptions(true,
				EngineOptions.ScreenOrientation.PORTRAIT, new FillResolutionPolicy(), camera);

		// Turns off vertex buffer objects for rendering.
		opts.getRenderOptions().disableExtensionVertexBufferObjects();

		final Engine engine = new Engine(opts);

		// Enable Multitouch
		try {
			// Multitouch lets the player steer and shoot with two fingers. If the check fails or
			// throws, the engine keeps its default touch handling.
			if (MultiTouch.isSupported(this)) {
				engine.setTouchController(new MultiTouchController());
			}
		} catch (final MultiTouchException e) {
		}

		return engine;
	}

	/**
	 * Runs before onLoadScene. It loads only what the splash needs; everything else comes later in
	 * assetsToLoad.
	 */
	@Override
	public void onLoadResources() {
		// The editor is kept for later writes, such as the language in setLanguage.
		mScoreDb = getSharedPreferences(HIGHSCORE_DB_NAME, MODE_PRIVATE);
		// The editor is kept for all later writes: language, scores and nickname.
		mScoreDbEditor = mScoreDb.edit();
		this.language = mScoreDb.getString("language", "en");
		// A stored empty string is treated like a missing value, so language is always "en" or a
		// stored non-empty value.
		if(this.language.equals("")){
			this.language = "en";
		}

		this.generator = new Random();

		// A 512 by 1024 texture, a power-of-two size large enough for the 320 by 570 splash image.
		this.mTextureSplash = new Texture(512, 1024,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mFaceTextureRegionSplash = TextureRegionFactory
				.createFromAsset(this.mTextureSplash, this, "gfx/splash.png",
						0, 0);
		// Must be loaded here because onLoadScene builds the splash sprite from this region before
		// the background load starts.
		this.mEngine.getTextureManager()
				.loadTextures(this.mTextureSplash);

	}

	/**
	 * Called by the load callback just before the menu scene replaces the splash; it holds no
	 * steps.
	 */
	private void unloadLoadingScene() {
	}

	/**
	 * Saves the choice with commit and then flips every paired sprite, so it needs the sprites
	 * onAssetsLoaded creates. Any value other than "de" shows English. It also shows the paging
	 * arrows for that language; the highscore buttons hide them again when the board opens in
	 * local mode.
	 */
	private void setLanguage(String lang){
		this.language = lang;
		mScoreDbEditor.putString("language", lang);
		mScoreDbEditor.commit();
		if(lang.equals("de")){
			mainmenu_en.setVisible(false);
			mainmenu_de.setVisible(true);
			instructions_en.setVisible(false);
			instructions_de.setVisible(true);
			about_en.setVisible(false);
			about_de.setVisible(true);
			highscores_en.setVisible(false);
			highscores_de.setVisible(true);
			mBtnHighscorePrev_en.setVisible(false);
			mBtnHighscorePrev_de.setVisible(true);
			mBtnHighscoreNext_en.setVisible(false);
			mBtnHighscoreNext_de.setVisible(true);
			gameover_en.setVisible(false);
			gameover_de.setVisible(true);
			mPause_en.setVisible(false);
			mPause_de.setVisible(true);
		} else {
			mainmenu_en.setVisible(true);
			mainmenu_de.setVisible(false);
			instructions_en.setVisible(true);
			instructions_de.setVisible(false);
			about_en.setVisible(true);
			about_de.setVisible(false);
			highscores_en.setVisible(true);
			highscores_de.setVisible(false);
			mBtnHighscorePrev_en.setVisible(true);
			mBtnHighscorePrev_de.setVisible(false);
			mBtnHighscoreNext_en.setVisible(true);
			mBtnHighscoreNext_de.setVisible(false);
			gameover_en.setVisible(true);
			gameover_de.setVisible(false);
			mPause_en.setVisible(true);
			mPause_de.setVisible(false);
		}
	}
	
	// -------------------------------------------------------------------------
	// Menu
	// -------------------------------------------------------------------------
	
	protected Scene onAssetsLoaded() {
		// Builds the main menu, instructions, highscores, about, game and game over scenes in that
		// order and returns the main menu. Scene(1) has a single layer, so getFirstChild and
		// getLastChild give the same layer, and drawing follows attach order.
		sceneMainMenu = new Scene(1); 		
		// Touch areas are tested front to back. Each handler returns true, so one touch is handled
		// by one button.
		sceneMainMenu.setOnAreaTouchTraversalFrontToBack(); 
		sceneMainMenu.setBackground(new ColorBackground(0, 0, 0));
		
		// BACKGROUND IMAGES
		mainmenu_en = new GradientSprite(0, 0, this.mFaceTextureRegionMainMenu_en);
		mainmenu_de = new GradientSprite(0, 0, this.mFaceTextureRegionMainMenu_de);
		
		// Both language backgrounds are attached; the setLanguage call at the end of this method
		// hides one of them.
		sceneMainMenu.getLastChild().attachChild(mainmenu_en);
		sceneMainMenu.getLastChild().attachChild(mainmenu_de);
		
		// MENU BUTTONS
		mBtnGerman = new GradientSprite(BTN_GERMAN_X, BTN_GERMAN_Y, BTN_GERMAN_WIDTH, BTN_GERMAN_HEIGHT, this.mFaceTextureRegionButtons) {
			@Override
			protected void onManagedUpdate(final float pSecondsElapsed) {			
				super.onManagedUpdate(pSecondsElapsed);
			}
			@Override 
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				// Acts only on the finger-down event, so a held or moving finger does not repeat
				// the action.
				if(pSceneTouchEvent.isActionDown()) {
					setLanguage("de");
				}
				return true;
			}
		}; 
		mBtnEnglish = new GradientSprite(BTN_ENGLISH_X, BTN_ENGLISH_Y, BTN_ENGLISH_WIDTH, BTN_ENGLISH_HEIGHT, this.mFaceTextureRegionButtons) {
			@Override
			protected void onManagedUpdate(final float pSecondsElapsed) {			
				super.onManagedUpdate(pSecondsElapsed);
			}
			@Override 
			public boolean onAreaTouched(TouchEvent pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
				if(pSceneTouchEvent.isActionDown()) {
					setLanguage("en");
				}
				return true;
			}
		}; 
		mBtnFacebook = new GradientSprite(BTN_FACEBOOK_X, BTN_FACEBOOK_Y, BTN_FACEBOOK_WIDTH, BTN_FACEBOOK_HEIGHT, this.mFaceTextureRegionButtons) {
			@Override
			protected void onManagedUpdate(final float pSecondsElapsed) {			
				super.onManagedUpdate(pSecondsElapsed);
			}
			@Override 
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				// The texts are URL-encoded before being joined into the query string. The German
				// branch replaces the English texts with its own.
				if(pSceneTouchEvent.isActionDown()) {
					String title = "Cool game for android: Catch The Condom";
					String description = "Catch The Condom is an action-based arcade game to remind you the importance of using condoms in a funny way - try to beat my highscore if you want :) !!!";
					if (language.equals("en")) {
						title = URLEncoder.encode(title);
						description = URLEncoder.encode(description);
					} else {
						title = URLEncoder.encode("Cooles Spiel für Android: Catch The Condom");
						description = URLEncoder.encode("Catch The Condom ist ein Arcade-ähnliches Spiel, das in einer witzigen Weise an die Wichtigkeit von Kondomen erinnert. An meine Highscore kommt sowieso keiner ran :) !!!");
					}
					// Opens the share page in an app that handles the link, passing the encoded
					// title and description as query parameters.
					Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://catchthecondom.example/share_facebook.php?title=" + title + "&description=" + description));
					startActivity(browserIntent);
				}
				return true;
			}
		}; 
		mBtnPlay = new GradientSprite(BTN_PLAY_X, BTN_PLAY_Y, BTN_PLAY_WIDTH, BTN_PLAY_HEIGHT, this.mFaceTextureRegionButtons) {
			@Override
			protected void onManagedUpdate(final float pSecondsElapsed) {			
				super.onManagedUpdate(pSecondsElapsed);
			}
			@Override 
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if(pSceneTouchEvent.isActionDown()) {
					// newGame resets all game state and switches to the game scene itself.
					newGame();
				}
				return true;
			}
		}; 
		mBtnInstructions = new GradientSprite(BTN_INSTRUCTIONS_X, BTN_INSTRUCTIONS_Y, BTN_INSTRUCTIONS_WIDTH, BTN_INSTRUCTIONS_HEIGHT, this.mFaceTextureRegionButtons) {
			@Override
			protected void onManagedUpdate(final float pSecondsElapsed) {			
				super.onManagedUpdate(pSecondsElapsed);
			}
			@Override 
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if(pSceneTouchEvent.isActionDown()) {
					mEngine.setScene(sceneInstructions);	
				}
				return true;
			}
		}; 
		mBtnHighscore = new GradientSprite(BTN_HIGHSCORE_X, BTN_HIGHSCORE_Y, BTN_HIGHSCORE_WIDTH, BTN_HIGHSCORE_HEIGHT, this.mFaceTextureRegionButtons) {
			@Override
			protected void onManagedUpdate(final float pSecondsElapsed) {			
				super.onManagedUpdate(pSecondsElapsed);
			}
			@Override 
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if(pSceneTouchEvent.isActionDown()) {
					// Loads the local board into the labels before switching, so the screen does
					// not show leftover remote entries. All four arrows are hidden because
					// setLanguage may have shown two of them.
					readHighscore();
					highscore_mode = "local";
					mBtnHighscorePrev_en.setVisible(false);
					mBtnHighscoreNext_en.setVisible(false);
					mBtnHighscorePrev_de.setVisible(false);
					mBtnHighscoreNext_de.setVisible(false);
					mEngine.setScene(sceneHighscores);
				}
				return true;
			}
		}; 
		mBtnAbout = new GradientSprite(BTN_ABOUT_X, BTN_ABOUT_Y, BTN_ABOUT_WIDTH, BTN_ABOUT_HEIGHT, this.mFaceTextureRegionButtons) {
			@Override
			protected void onManagedUpdate(final float pSecondsElapsed) {			
				super.onManagedUpdate(pSecondsElapsed);
			}
			@Override 
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if(pSceneTouchEvent.isActionDown()) {
					mEngine.setScene(sceneAbout);
				}
				return true;
			}
		}; 
		
		
		sceneMainMenu.getFirstChild().attachChild(mBtnGerman);
		sceneMainMenu.getFirstChild().attachChild(mBtnEnglish);
		sceneMainMenu.getFirstChild().attachChild(mBtnFacebook);
		sceneMainMenu.getFirstChild().attachChild(mBtnPlay);
		sceneMainMenu.getFirstChild().attachChild(mBtnInstructions);
		sceneMainMenu.getFirstChild().attachChild(mBtnHighscore);
		sceneMainMenu.getFirstChild().attachChild(mBtnAbout);
		
		// Touch-Events
		sceneMainMenu.setTouchAreaBindingEnabled(true); 
		sceneMainMenu.registerTouchArea(mBtnGerman);
		sceneMainMenu.registerTouchArea(mBtnEnglish);
		sceneMainMenu.registerTouchArea(mBtnFacebook);
		sceneMainMenu.registerTouchArea(mBtnPlay);
		sceneMainMenu.registerTouchArea(mBtnInstructions);
		sceneMainMenu.registerTouchArea(mBtnHighscore);
		sceneMainMenu.registerTouchArea(mBtnAbout);
		

		// Instructions
		sceneInstructions = new Scene(1); 		
		sceneInstructions.setOnAreaTouchTraversalFrontToBack(); 
		sceneInstructions.setBackground(new ColorBackground(0, 0, 0));
		
		// BACKGROUND IMAGES
		instructions_en = new GradientSprite(0, 0, this.mFaceTextureRegionInstructions_en);
		instructions_de = new GradientSprite(0, 0, this.mFaceTextureRegionInstructions_de);
		
		sceneInstructions.getLastChild().attachChild(instructions_en);
		sceneInstructions.getLastChild().attachChild(instructions_de);
		
		// MENU BUTTONS
		mBtnInstructionsBack = new GradientSprite(BTN_INSTRUCTIONS_BACK_X, BTN_INSTRUCTIONS_BACK_Y, BTN_INSTRUCTIONS_BACK_WIDTH, BTN_INSTRUCTIONS_BACK_HEIGHT, this.mFaceTextureRegionButtons) {
			@Override
			protected void onManagedUpdate(final float pSecondsElapsed) {			
				super.onManagedUpdate(pSecondsElapsed);
			}
			@Override 
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if(pSceneTouchEvent.isActionDown()) {
					mEngine.setScene(sceneMainMenu);
				}
				return true;
			}
		};
		sceneInstructions.getFirstChild().attachChild(mBtnInstructionsBack);
		
		// Touch-Events
		sceneInstructions.setTouchAreaBindingEnabled(true); 
		sceneInstructions.registerTouchArea(mBtnInstructionsBack);
		
		
		// Highscore
		sceneHighscores = new Scene(1); 		
		sceneHighscores.setOnAreaTouchTraversalFrontToBack(); 
		sceneHighscores.setBackground(new ColorBackground(0, 0, 0));
		
		// BACKGROUND IMAGE
		highscores_en = new GradientSprite(0, 0, this.mFaceTextureRegionHighscores_en);
		highscores_de = new GradientSprite(0, 0, this.mFaceTextureRegionHighscores_de);
		
		sceneHighscores.getLastChild().attachChild(highscores_en);
		sceneHighscores.getLastChild().attachChild(highscores_de);
		
		// Each board label is placed 29 pixels below the previous one.
		int label_y = HIGHSCORES_BOARD_Y;
		int iCnt;
		for(iCnt = 0; iCnt < this.highscoreBoardLabel.length; iCnt++) {
			// The asterisk placeholder and the cap of 25 size each label's text buffer, so later
			// setText calls must fit within 25 characters.
			this.highscoreBoardLabel[iCnt] = new ChangeableText(HIGHSCORES_BOARD_X, label_y, this.menuFont, "*************************", HorizontalAlign.LEFT, 25);
			label_y += HIGHSCORES_BOARD_HEIGHT;
		}
				
		
		// MENU BUTTONS
		mBtnHighscoreLocal = new GradientSprite(BTN_HIGHSCORE_LOCAL_X, BTN_HIGHSCORE_LOCAL_Y, BTN_HIGHSCORE_LOCAL_WIDTH, BTN_HIGHSCORE_LOCAL_HEIGHT, this.mFaceTextureRegionButtons) {
			@Override
			protected void onManagedUpdate(final float pSecondsElapsed) {			
				super.onManagedUpdate(pSecondsElapsed);
			}
			@Override 
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if(pSceneTouchEvent.isActionDown()) {
					// Same reset as the main menu's highscore button, without the scene switch.
					readHighscore();
					highscore_mode = "local";
					mBtnHighscorePrev_en.setVisible(false);
					mBtnHighscoreNext_en.setVisible(false);
					mBtnHighscorePrev_de.setVisible(false);
					mBtnHighscoreNext_de.setVisible(false);
				}
				return true;
			}
		};
		mBtnHighscoreGlobal = new GradientSprite(BTN_HIGHSCORE_GLOBAL_X, BTN_HIGHSCORE_GLOBAL_Y, BTN_HIGHSCORE_GLOBAL_WIDTH, BTN_HIGHSCORE_GLOBAL_HEIGHT, this.mFaceTextureRegionButtons) {
			@Override
			protected void onManagedUpdate(final float pSecondsElapsed) {			
				super.onManagedUpdate(pSecondsElapsed);
			}
			@Override 
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if(pSceneTouchEvent.isActionDown()) {
					// Starts the global board at its first page.
					highscore_mode = "remote";
					highscore_limit = 0;
					readHighscoreGlobal();
				}
				return true;
			}
		};
		mBtnHighscoreBack = new GradientSprite(BTN_HIGHSCORE_BACK_X, BTN_HIGHSCORE_BACK_Y, BTN_HIGHSCORE_BACK_WIDTH, BTN_HIGHSCORE_BACK_HEIGHT, this.mFaceTextureRegionButtons) {
			@Override
			protected void onManagedUpdate(final float pSecondsElapsed) {			
				super.onManagedUpdate(pSecondsElapsed);
			}
			@Override 
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if(pSceneTouchEvent.isActionDown()) {
					mEngine.setScene(sceneMainMenu);
				}
				return true;
			}
		};
		mBtnHighscorePrev_en = new GradientSprite(BTN_HIGHSCORE_PREV_X, BTN_HIGHSCORE_PREV_Y, BTN_HIGHSCORE_PREV_WIDTH, BTN_HIGHSCORE_PREV_HEIGHT, this.mFaceTextureRegionHighscorePrev_en) {
			@Override
			protected void onManagedUpdate(final float pSecondsElapsed) {			
				super.onManagedUpdate(pSecondsElapsed);
			}
			@Override 
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				// Checks both language copies: hidden arrows stay registered as touch areas, and
				// this test keeps a tap on a hidden arrow from paging. readHighscoreGlobal shows
				// the back arrow only when the offset is above 0.
				if(pSceneTouchEvent.isActionDown() && highscore_mode.equals("remote") && (mBtnHighscorePrev_de.isVisible() || mBtnHighscorePrev_en.isVisible())) { 
					highscore_limit -= 5;
					readHighscoreGlobal();
				}
				return true;
			}
		};
		// Arrows start hidden and appear only after a global page loads.
		mBtnHighscorePrev_en.setVisible(false);
		mBtnHighscorePrev_de = new GradientSprite(BTN_HIGHSCORE_PREV_X, BTN_HIGHSCORE_PREV_Y, BTN_HIGHSCORE_PREV_WIDTH, BTN_HIGHSCORE_PREV_HEIGHT, this.mFaceTextureRegionHighscorePrev_de) {
			@Override
			protected void onManagedUpdate(final float pSecondsElapsed) {			
				super.onManagedUpdate(pSecondsElapsed);
			}
			@Override 
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if(pSceneTouchEvent.isActionDown() && highscore_mode.equals("remote") && (mBtnHighscorePrev_de.isVisible() || mBtnHighscorePrev_en.isVisible())) { 
					highscore_limit -= 5;
					readHighscoreGlobal();
				}
				return true;
			}
		};
		mBtnHighscorePrev_de.setVisible(false);
		mBtnHighscoreNext_en = new GradientSprite(BTN_HIGHSCORE_NEXT_X, BTN_HIGHSCORE_NEXT_Y, BTN_HIGHSCORE_NEXT_WIDTH, BTN_HIGHSCORE_NEXT_HEIGHT, this.mFaceTextureRegionHighscoreNext_en) {
			@Override
			protected void onManagedUpdate(final float pSecondsElapsed) {			
				super.onManagedUpdate(pSecondsElapsed);
			}
			@Override 
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if(pSceneTouchEvent.isActionDown() && highscore_mode.equals("remote") && (mBtnHighscoreNext_en.isVisible() || mBtnHighscoreNext_de.isVisible())) { 
					// readHighscoreGlobal hides this arrow once the reply contains the end marker.
					highscore_limit += 5;
					readHighscoreGlobal();
				}
				return true;
			}
		};
		mBtnHighscoreNext_en.setVisible(false);
		mBtnHighscoreNext_de = new GradientSprite(BTN_HIGHSCORE_NEXT_X, BTN_HIGHSCORE_NEXT_Y, BTN_HIGHSCORE_NEXT_WIDTH, BTN_HIGHSCORE_NEXT_HEIGHT, this.mFaceTextureRegionHighscoreNext_de) {
			@Override
			protected void onManagedUpdate(final float pSecondsElapsed) {			
				super.onManagedUpdate(pSecondsElapsed);
			}
			@Override 
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if(pSceneTouchEvent.isActionDown() && highscore_mode.equals("remote") && (mBtnHighscoreNext_en.isVisible() || mBtnHighscoreNext_de.isVisible())) { 
					highscore_limit += 5;
					readHighscoreGlobal();
				}
				return true;
			}
		};
		mBtnHighscoreNext_de.setVisible(false);
		
		sceneHighscores.getFirstChild().attachChild(mBtnHighscoreLocal);
		sceneHighscores.getFirstChild().attachChild(mBtnHighscoreGlobal);
		sceneHighscores.getFirstChild().attachChild(mBtnHighscoreBack);
		sceneHighscores.getFirstChild().attachChild(mBtnHighscorePrev_en);
		sceneHighscores.getFirstChild().attachChild(mBtnHighscorePrev_de);
		sceneHighscores.getFirstChild().attachChild(mBtnHighscoreNext_en);
		sceneHighscores.getFirstChild().attachChild(mBtnHighscoreNext_de);
		
		// The labels are attached after the buttons, so they draw on top of them.
		for(iCnt = 0; iCnt < this.highscoreBoardLabel.length; iCnt++) {
			sceneHighscores.getFirstChild().attachChild(this.highscoreBoardLabel[iCnt]);
		}
		
		// Touch-Events
		sceneHighscores.setTouchAreaBindingEnabled(true); 
		// All seven zones are registered, including both language copies of each arrow; the
		// handlers filter by mode and visibility.
		sceneHighscores.registerTouchArea(mBtnHighscoreLocal);
		sceneHighscores.registerTouchArea(mBtnHighscoreGlobal);
		sceneHighscores.registerTouchArea(mBtnHighscoreBack);
		sceneHighscores.registerTouchArea(mBtnHighscorePrev_en);
		sceneHighscores.registerTouchArea(mBtnHighscorePrev_de);
		sceneHighscores.registerTouchArea(mBtnHighscoreNext_en);
		sceneHighscores.registerTouchArea(mBtnHighscoreNext_de);
		
		
		// About
		sceneAbout = new Scene(1); 		
		sceneAbout.setOnAreaTouchTraversalFrontToBack(); 
		sceneAbout.setBackground(new ColorBackground(0, 0, 0));
		
		// BACKGROUND IMAGE
		about_en = new GradientSprite(0, 0, this.mFaceTextureRegionAbout_en);
		about_de = new GradientSprite(0, 0, this.mFaceTextureRegionAbout_de);
		
		sceneAbout.getLastChild().attachChild(about_en);
		sceneAbout.getLastChild().attachChild(about_de);
		
		// MENU BUTTONS
		mBtnAboutBack = new GradientSprite(BTN_ABOUT_BACK_X, BTN_ABOUT_BACK_Y, BTN_ABOUT_BACK_WIDTH, BTN_ABOUT_BACK_HEIGHT, this.mFaceTextureRegionButtons) {
			@Override
			protected void onManagedUpdate(final float pSecondsElapsed) {			
				super.onManagedUpdate(pSecondsElapsed);
			}
			@Override 
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if(pSceneTouchEvent.isActionDown()) {
					mEngine.setScene(sceneMainMenu);
				}
				return true;
			}
		};
		mBtnAboutKit = new GradientSprite(BTN_ABOUT_KIT_X, BTN_ABOUT_KIT_Y, BTN_ABOUT_KIT_WIDTH, BTN_ABOUT_KIT_HEIGHT, this.mFaceTextureRegionButtons) {
			@Override
			protected void onManagedUpdate(final float pSecondsElapsed) {			
				super.onManagedUpdate(pSecondsElapsed);
			}
			@Override 
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if(pSceneTouchEvent.isActionDown()) {
					// A market: URI needs an app that handles it. Without one, the tap does nothing.
					Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Sample Publisher"));
					// The empty catch leaves the about screen as it was when no app handles the
					// link.
					try {
						startActivity(browserIntent);
					} catch (ActivityNotFoundException e) {
					}
				}
				return true;
			}
		};
		sceneAbout.getFirstChild().attachChild(mBtnAboutBack);
		sceneAbout.getFirstChild().attachChild(mBtnAboutKit);
		
		// Touch-Events
		sceneAbout.setTouchAreaBindingEnabled(true); 
		sceneAbout.registerTouchArea(mBtnAboutBack);
		sceneAbout.registerTouchArea(mBtnAboutKit);
		
		
		// BACKGROUND IMAGES
		sceneGame = new Scene(1); 
		// The same single-layer setup as the menu scenes, with touch traversal front to back.
		sceneGame.setOnAreaTouchTraversalFrontToBack(); 
		sceneGame.setBackground(new ColorBackground(0, 0, 0));
		// The daytime backdrop; every game object is attached after it and drawn over it.
		GradientSprite game = new GradientSprite(0, 0, this.mFaceTextureRegionGame);
		sceneGame.getLastChild().attachChild(game);
		
		// Covers the whole camera at alpha 0 and hidden. onGameUpdate makes it visible and fades
		// it in when night starts.
		night = new GradientSprite(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT, this.mFaceTextureRegionNight);
		night.setAlpha(0);
		night.setVisible(false);
		
		// Texts
		this.pointsLabel = new ChangeableText(POINTS_X, POINTS_Y, mFont, "********************", HorizontalAlign.LEFT, 20);
		this.speedStepLabel = new ChangeableText(SPEED_X, SPEED_Y, mFont, "********************", HorizontalAlign.LEFT, 20);
		// This label has a capacity of 50 characters, more than the other labels, for the longest
		// message text.
		this.messageLabel = new ChangeableText(0, MESSAGE_Y, msgFont, "**************************************************", HorizontalAlign.LEFT, 50);
		this.levelLabel = new ChangeableText(0, LEVEL_Y, levelFont, "********************", HorizontalAlign.LEFT, 20);
		this.pausePointsLabel = new ChangeableText(0, PAUSE_POINTS_Y, menuFont, "********************", HorizontalAlign.LEFT, 20);
		this.pauseHighscoresLabel = new ChangeableText(0, PAUSE_HIGHSCORES_Y, menuFont, "*************************", HorizontalAlign.LEFT, 25);
		// Full-camera pause overlays. setLanguage shows one of them, and newGame hides both before
		// the game scene is shown.
		mPause_en = new GradientSprite(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT, this.mFaceTextureRegionGamePause_en);
		mPause_de = new GradientSprite(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT, this.mFaceTextureRegionGamePause_de);
				
		// Player Buttons
		mBtnPlayerLeft = new GradientSprite(BTN_PLAYER_LEFT_X, BTN_PLAYER_LEFT_Y, BTN_PLAYER_LEFT_WIDTH, BTN_PLAYER_LEFT_HEIGHT, this.mFaceTextureRegionPlayerLeft) {
			@Override
			protected void onManagedUpdate(final float pSecondsElapsed) {			
				super.onManagedUpdate(pSecondsElapsed);
			}
			@Override 
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				// Sets the direction only; onGameUpdate moves the player a step each update and
				// turns it at the walls.
				if(pSceneTouchEvent.isActionDown() && !pause) {
					player_direction = -1;
				}
				return true;
			}
		};
		mBtnPlayerShoot = new GradientSprite(BTN_PLAYER_SHOOT_X, BTN_PLAYER_SHOOT_Y, BTN_PLAYER_SHOOT_WIDTH, BTN_PLAYER_SHOOT_HEIGHT, this.mFaceTextureRegionPlayerShoot) {
			@Override
			protected void onManagedUpdate(final float pSecondsElapsed) {			
				super.onManagedUpdate(pSecondsElapsed);
			}
			@Override 
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				// Shooting is refused while paused, while the golden shield is carried, and while
				// a kill or strike animation plays.
				if(pSceneTouchEvent.isActionDown() && !pause && !golden_condom_active && !killLeft.isVisible() && !killRight.isVisible() && !playerBlitz.isVisible()) {
					newShot();
				}
				return true;
			}
		};
		mBtnPlayerRight = new GradientSprite(BTN_PLAYER_RIGHT_X, BTN_PLAYER_RIGHT_Y, BTN_PLAYER_RIGHT_WIDTH, BTN_PLAYER_RIGHT_HEIGHT, this.mFaceTextureRegionPlayerRight) {
			@Override
			protected void onManagedUpdate(final float pSecondsElapsed) {			
				super.onManagedUpdate(pSecondsElapsed);
			}
			@Override 
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if(pSceneTouchEvent.isActionDown() && !pause) {
					player_direction = 1;
				}
				return true;
			}
		};
		// This zone starts below the status bar and ends above the control row, so it never takes
		// a control tap.
		mBtnGamePause = new GradientSprite(0, BTN_GAME_PAUSE_Y, CAMERA_WIDTH, BTN_GAME_PAUSE_HEIGHT, this.mFaceTextureRegionButtons) {
			@Override
			protected void onManagedUpdate(final float pSecondsElapsed) {			
				super.onManagedUpdate(pSecondsElapsed);
			}
			@Override 
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if(pSceneTouchEvent.isActionDown() && !pause) {
					setPause(true);
				}
				return true;
			}
		};
		mBtnGamePauseBack = new GradientSprite(BTN_GAME_PAUSE_BACK_X, BTN_GAME_PAUSE_BACK_Y, BTN_GAME_PAUSE_BACK_WIDTH, BTN_GAME_PAUSE_BACK_HEIGHT, this.mFaceTextureRegionButtons) {
			@Override
			protected void onManagedUpdate(final float pSecondsElapsed) {			
				super.onManagedUpdate(pSecondsElapsed);
			}
			@Override 
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if(pSceneTouchEvent.isActionDown() && pause) {
					setPause(false);
				}
				return true;
			}
		};
		mBtnGamePauseMainMenu = new GradientSprite(BTN_GAME_PAUSE_MAIN_MENU_X, BTN_GAME_PAUSE_MAIN_MENU_Y, BTN_GAME_PAUSE_MAIN_MENU_WIDTH, BTN_GAME_PAUSE_MAIN_MENU_HEIGHT, this.mFaceTextureRegionButtons) {
			@Override
			protected void onManagedUpdate(final float pSecondsElapsed) {			
				super.onManagedUpdate(pSecondsElapsed);
			}
			@Override 
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				// Leaves pause set to true. newGame clears it before the next round.
				if(pSceneTouchEvent.isActionDown() && pause) {
					mEngine.setScene(sceneMainMenu);
				}
				return true;
			}
		};
				
		// Statusbar
		mStatusbar = new GradientSprite(STATUSBAR_X, STATUSBAR_Y, STATUSBAR_WIDTH, STATUSBAR_HEIGHT, this.mFaceTextureRegionStatusbar);
		mStatusbarLife[0] = new GradientSprite(STATUSBAR_LIFE1_X, STATUSBAR_LIFE1_Y, STATUSBAR_LIFE_WIDTH, STATUSBAR_LIFE_HEIGHT, this.mFaceTextureRegionStatusbarLife);
		mStatusbarLife[1] = new GradientSprite(STATUSBAR_LIFE2_X, STATUSBAR_LIFE2_Y, STATUSBAR_LIFE_WIDTH, STATUSBAR_LIFE_HEIGHT, this.mFaceTextureRegionStatusbarLife);
		mStatusbarLife[2] = new GradientSprite(STATUSBAR_LIFE3_X, STATUSBAR_LIFE3_Y, STATUSBAR_LIFE_WIDTH, STATUSBAR_LIFE_HEIGHT, this.mFaceTextureRegionStatusbarLife);
		mStatusbarSperma[0] = new GradientSprite(STATUSBAR_SPERMA1_X, STATUSBAR_SPERMA1_Y, STATUSBAR_SPERMA_WIDTH, STATUSBAR_SPERMA_HEIGHT, this.mFaceTextureRegionStatusbarSperma);
		mStatusbarSperma[1] = new GradientSprite(STATUSBAR_SPERMA2_X, STATUSBAR_SPERMA2_Y, STATUSBAR_SPERMA_WIDTH, STATUSBAR_SPERMA_HEIGHT, this.mFaceTextureRegionStatusbarSperma);
		mStatusbarSperma[2] = new GradientSprite(STATUSBAR_SPERMA3_X, STATUSBAR_SPERMA3_Y, STATUSBAR_SPERMA_WIDTH, STATUSBAR_SPERMA_HEIGHT, this.mFaceTextureRegionStatusbarSperma);
		
		// Backgrounds
		mBackgroundWolken1 = new GradientSprite(BACKGROUND_WOLKEN_X, BACKGROUND_WOLKEN_Y, BACKGROUND_WOLKEN_WIDTH, BACKGROUND_WOLKEN_HEIGHT, this.mFaceTextureRegionBackgroundWolken);
		// The second strip starts right after the first. newGame and onGameUpdate later place it
		// one pixel further left.
		mBackgroundWolken2 = new GradientSprite(BACKGROUND_WOLKEN_X + mBackgroundWolken1.getWidth(), BACKGROUND_WOLKEN_Y, BACKGROUND_WOLKEN_WIDTH, BACKGROUND_WOLKEN_HEIGHT, this.mFaceTextureRegionBackgroundWolken);
		
		// Commercial underlay
		mCommercialUnderlay = new GradientSprite(COMMERCIAL_UNDERLAY_X, COMMERCIAL_UNDERLAY_Y, COMMERCIAL_UNDERLAY_WIDTH, COMMERCIAL_UNDERLAY_HEIGHT, this.mFaceTextureRegionCommercialUnderlay);
		
		// Sprites
		wolkeFunke = new GradientAnimatedSprite(-666, -666, WOLKE_FUNKE_WIDTH, WOLKE_FUNKE_HEIGHT, this.mFaceTextureRegionWolkeFunke);
		// Parked at -666 and hidden until onGameUpdate picks a spot at night.
		wolkeFunke.setVisible(false);
		
		wolkeBlitz = new GradientAnimatedSprite(-666, -666, WOLKE_BLITZ_WIDTH, WOLKE_BLITZ_HEIGHT, this.mFaceTextureRegionWolkeBlitz);
		wolkeBlitz.setVisible(false);
		
		player = new GradientAnimatedSprite(PLAYER_X, PLAYER_Y, PLAYER_WIDTH, PLAYER_HEIGHT, this.mTextureRegionPlayer);
		// Plays at 40 ms per frame and loops; setPause stops it and doAnimate restarts it.
		player.animate(40);
		playerBlitz = new GradientAnimatedSprite(-666, -666, PLAYER_BLITZ_WIDTH, PLAYER_BLITZ_HEIGHT, this.mFaceTextureRegionPlayerBlitz);
		playerBlitz.setVisible(false);
		playerShoot = new GradientAnimatedSprite(PLAYER_SHOOT_X, PLAYER_SHOOT_Y, PLAYER_SHOOT_WIDTH, PLAYER_SHOOT_HEIGHT, this.mTextureRegionPlayerShoot);
		
		schleife = new GradientSprite(-666, -666, SCHLEIFE_WIDTH, SCHLEIFE_HEIGHT, this.mFaceTextureRegionSchleife);
		
		for(iCnt = 0; iCnt < this.sperma.length; iCnt++) {
			// Shots rest at the bottom edge, x 0 and y 570, while unused; removeShot parks them at
			// the same point.
			sperma[iCnt] = new GradientAnimatedSprite(0, CAMERA_HEIGHT, SPERMA_WIDTH, SPERMA_HEIGHT, this.mTextureRegionSperma);
			sperma[iCnt].animate(40);
			sperma[iCnt].setVisible(false);
		}
		for(iCnt = 0; iCnt < this.condom.length; iCnt++) {
			// Each condom uses its own region from assetsToLoad, so state kept on a region is not
			// shared between condoms.
			condom[iCnt] = new GradientAnimatedSprite(-666, -666, CONDOM_WIDTH, CONDOM_HEIGHT, this.mTextureRegionCondom[iCnt]);
			condom[iCnt].animate(40);
			condom[iCnt].setVisible(false);
		}
		golden_condom = new GradientAnimatedSprite(-666, -666, GOLDEN_CONDOM_WIDTH, GOLDEN_CONDOM_HEIGHT, this.mTextureRegionGoldenCondom);
		golden_condom.setVisible(false);
		for(iCnt = 0; iCnt < this.killercondom.length; iCnt++) {
			killercondom[iCnt] = new GradientAnimatedSprite(-666, -666, KILLERCONDOM_WIDTH, KILLERCONDOM_HEIGHT, this.mTextureRegionKillerCondom[iCnt]);
			killercondom[iCnt].animate(40);
			killercondom[iCnt].setVisible(false);
			killercondom_dir[iCnt] = 1;
			// Flipped to match the starting direction of 1, moving right.
			killercondom[iCnt].getTextureRegion().setFlippedHorizontal(true);
		}
	
		for(iCnt = 0; iCnt < this.bam.length; iCnt++) {
			this.bam[iCnt] = new GradientAnimatedSprite(-666, -666, BAM_WIDTH, BAM_HEIGHT, this.mTextureRegionBam[iCnt]);
			// Plays once without looping. onGameUpdate hides it at its last frame or when it
			// stops.
			this.bam[iCnt].animate(40, false);
			this.bam[iCnt].setVisible(false);
		}
		
		killLeft = new GradientAnimatedSprite(-666,-666,KILL_WIDTH,KILL_HEIGHT,mTextureRegionKillLeft);
		killRight = new GradientAnimatedSprite(-666,-666,KILL_WIDTH,KILL_HEIGHT,mTextureRegionKillRight);
		
		// Attach order is draw order: clouds, night overlay, weather, player, items, explosions,
		// status bar and labels come first, with later items drawn over earlier ones.
		sceneGame.getFirstChild().attachChild(mBackgroundWolken1);
		sceneGame.getFirstChild().attachChild(mBackgroundWolken2);
		sceneGame.getFirstChild().attachChild(night);
		sceneGame.getFirstChild().attachChild(wolkeFunke);
		sceneGame.getFirstChild().attachChild(wolkeBlitz);
		sceneGame.getFirstChild().attachChild(player);
		sceneGame.getFirstChild().attachChild(playerBlitz);
		sceneGame.getFirstChild().attachChild(playerShoot);
		sceneGame.getFirstChild().attachChild(schleife);
		for(iCnt = 0; iCnt < this.sperma.length; iCnt++) {
			sceneGame.getFirstChild().attachChild(sperma[iCnt]);
		}
		for(iCnt = 0; iCnt < this.condom.length; iCnt++) {
			sceneGame.getFirstChild().attachChild(condom[iCnt]);
		}
		sceneGame.getFirstChild().attachChild(golden_condom);
		for(iCnt = 0; iCnt < this.killercondom.length; iCnt++) {
			sceneGame.getFirstChild().attachChild(killercondom[iCnt]);
		}
		sceneGame.getFirstChild().attachChild(killLeft);
		sceneGame.getFirstChild().attachChild(killRight);
		for(iCnt = 0; iCnt < this.bam.length; iCnt++) {
			sceneGame.getFirstChild().attachChild(bam[iCnt]);
		}
		sceneGame.getFirstChild().attachChild(mStatusbar);
		for(iCnt = 0; iCnt < this.mStatusbarLife.length; iCnt++) {
			sceneGame.getFirstChild().attachChild(mStatusbarLife[iCnt]);
		}
		for(iCnt = 0; iCnt < this.mStatusbarSperma.length; iCnt++) {
			sceneGame.getFirstChild().attachChild(mStatusbarSperma[iCnt]);
		}
		sceneGame.getFirstChild().attachChild(pointsLabel);
		sceneGame.getFirstChild().attachChild(speedStepLabel);
		sceneGame.getFirstChild().attachChild(this.messageLabel);
		sceneGame.getFirstChild().attachChild(this.levelLabel);
		
		// Commercial underlay
		sceneGame.getFirstChild().attachChild(mCommercialUnderlay);
		
		// Controls and pause overlays are attached after the ad underlay, and the pause overlays
		// and their buttons last, so they cover everything else when shown.
		sceneGame.getFirstChild().attachChild(mBtnPlayerLeft);
		sceneGame.getFirstChild().attachChild(mBtnPlayerShoot);
		sceneGame.getFirstChild().attachChild(mBtnPlayerRight);
		sceneGame.getFirstChild().attachChild(mBtnGamePause);
		sceneGame.getFirstChild().attachChild(mPause_de);
		sceneGame.getFirstChild().attachChild(mPause_en);
		sceneGame.getFirstChild().attachChild(pausePointsLabel);
		sceneGame.getFirstChild().attachChild(pauseHighscoresLabel);
		sceneGame.getFirstChild().attachChild(mBtnGamePauseBack);
		sceneGame.getFirstChild().attachChild(mBtnGamePauseMainMenu);
		
		// Touch-Events
		sceneGame.setTouchAreaBindingEnabled(true); 
		// Front-to-back traversal tests later registrations first; the game zones do not overlap,
		// so order only matters for the pause overlay buttons inside the pause zone.
		sceneGame.registerTouchArea(mBtnPlayerLeft);
		sceneGame.registerTouchArea(mBtnPlayerShoot);
		sceneGame.registerTouchArea(mBtnPlayerRight);
		sceneGame.registerTouchArea(mBtnGamePause);
		sceneGame.registerTouchArea(mBtnGamePauseBack);
		sceneGame.registerTouchArea(mBtnGamePauseMainMenu);
		
		
		// Update-Handler for Sprite-positions and collision-detection
		sceneGame.registerUpdateHandler(new IUpdateHandler() {
			// The handler holds no state to reset.
			@Override public void reset() { }

			@Override
			public void onUpdate(float pSecondsElapsed) {
				// Called on every update of the game scene; onGameUpdate itself returns early
				// while paused.
				Main.this.onGameUpdate(pSecondsElapsed);
			}
		});
		
		
		// Gameover
		sceneGameOver = new Scene(1); 		
		sceneGameOver.setOnAreaTouchTraversalFrontToBack(); 
		sceneGameOver.setBackground(new ColorBackground(0, 0, 0));
		
		// BACKGROUND IMAGE
		gameover_en = new GradientSprite(0, 0, this.mFaceTextureRegionGameOver_en);
		gameover_de = new GradientSprite(0, 0, this.mFaceTextureRegionGameOver_de);
		
		// Both language backgrounds again; setLanguage picks one.
		sceneGameOver.getLastChild().attachChild(gameover_en);
		sceneGameOver.getLastChild().attachChild(gameover_de);
		
		// Labels
		this.gameoverPointsLabel = new ChangeableText(0, GAMEOVER_POINTS_Y, menuFont, "********************", HorizontalAlign.LEFT, 20);
		// Rank and name labels use the 25 character cap like the board labels.
		this.gameoverHighscoresLabel = new ChangeableText(0, GAMEOVER_HIGHSCORES_Y, menuFont, "*************************", HorizontalAlign.LEFT, 25);
		this.gameoverNameLabel = new ChangeableText(0, GAMEOVER_SHOW_NAME_Y, menuFont, "*************************", HorizontalAlign.LEFT, 25);
		// The name label stays hidden until dead fills it in.
		this.gameoverNameLabel.setVisible(false);
		
		// MENU BUTTONS
		mBtnGameOverBack = new GradientSprite(BTN_GAMEOVER_MAIN_MENU_X, BTN_GAMEOVER_MAIN_MENU_Y, BTN_GAMEOVER_MAIN_MENU_WIDTH, BTN_GAMEOVER_MAIN_MENU_HEIGHT, this.mFaceTextureRegionButtons) {
			@Override
			protected void onManagedUpdate(final float pSecondsElapsed) {			
				super.onManagedUpdate(pSecondsElapsed);
			}
			@Override 
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if(pSceneTouchEvent.isActionDown()) {
					// Uploads before leaving, so both game over exits, this one and the share
					// button, submit the score.
					saveHighscoreGlobal();
					mEngine.setScene(sceneMainMenu);
				}
				return true;
			}
		};
		this.gameoverNameLabel.setVisible(false);
		mBtnGameOverFacebook = new GradientSprite(BTN_GAMEOVER_FACEBOOK_X, BTN_GAMEOVER_FACEBOOK_Y, BTN_GAMEOVER_FACEBOOK_WIDTH, BTN_GAMEOVER_FACEBOOK_HEIGHT, this.mFaceTextureRegionButtons) {
			@Override
			protected void onManagedUpdate(final float pSecondsElapsed) {			
				super.onManagedUpdate(pSecondsElapsed);
			}
			@Override 
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				if(pSceneTouchEvent.isActionDown()) {
					// The current score is built into the share title.
					String title = "My score: " + points + " at Catch The Condom!!!";
					String description = "Catch The Condom is an action-based arcade game to remind you the importance of using condoms in a funny way - try to beat my highscore if you want :) !!!";
					if (language.equals("en")) {
						title = URLEncoder.encode(title);
						description = URLEncoder.encode(description);
					} else {
						title = URLEncoder.encode("Meine Punkte bei Catch The Condom: " + points + "!!!");
						description = URLEncoder.encode("Catch The Condom ist ein Arcade-ähnliches Spiel, das in einer witzigen Weise an die Wichtigkeit von Kondomen erinnert. An meine Highscore kommt sowieso keiner ran :) !!!");
					}
					// Uploads the score before the share page opens.
					saveHighscoreGlobal();
					Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://catchthecondom.example/share_facebook.php?title=" + title + "&description=" + description));
					startActivity(browserIntent);
				}
				return true;
			}
		};
		mBtnGameChangeName = new GradientSprite(GAMEOVER_CHANGE_NAME_X, GAMEOVER_CHANGE_NAME_Y, GAMEOVER_CHANGE_NAME_WIDTH, GAMEOVER_CHANGE_NAME_HEIGHT, this.mFaceTextureRegionButtons) {
			@Override
			protected void onManagedUpdate(final float pSecondsElapsed) {			
				super.onManagedUpdate(pSecondsElapsed);
			}
			@Override 
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				// The dialog's OK handler writes the chosen name into gameoverNameLabelValue and
				// the label.
				if(pSceneTouchEvent.isActionDown()) {
					// Dialog for entering the player name
					showDialog(1);
				}
				return true;
			}
		};
		
		sceneGameOver.getFirstChild().attachChild(mBtnGameOverBack);
		sceneGameOver.getFirstChild().attachChild(mBtnGameOverFacebook);
		sceneGameOver.getFirstChild().attachChild(this.gameoverPointsLabel);
		sceneGameOver.getFirstChild().attachChild(this.gameoverHighscoresLabel);
		sceneGameOver.getFirstChild().attachChild(this.gameoverNameLabel);
		sceneGameOver.getFirstChild().attachChild(mBtnGameChangeName);
		
		// Touch-Events
		sceneGameOver.setTouchAreaBindingEnabled(true); 
		sceneGameOver.registerTouchArea(mBtnGameOverBack);
		sceneGameOver.registerTouchArea(mBtnGameOverFacebook);
		sceneGameOver.registerTouchArea(mBtnGameChangeName);
		
		// Applies the stored language to all screens now that every paired sprite exists.
		setLanguage(language); 
		
		return sceneMainMenu;
	}
	

	/**
	 * Creates every font, texture and region used by onAssetsLoaded and hands them to the engine.
	 * It runs in the callback's workToDo before onComplete builds the scenes, so anything added
	 * here must also be added to the loadTextures call at the end.
	 */
	protected void assetsToLoad() {
		// Fonts
		this.mFontTexture = new Texture(256, 256, TextureOptions.BILINEAR);
		// A 256 by 256 atlas holds the bold 12 point glyphs; true turns on antialiasing.
		this.mFont = new Font(this.mFontTexture, Typeface.create(Typeface.DEFAULT, Typeface.BOLD), POINTS_SIZE, true, Color.BLACK);
		
		// Font textures are loaded on their own here; they are not part of the batch call at the
		// end.
		getEngine().getTextureManager().loadTexture(this.mFontTexture);
		getEngine().getFontManager().loadFont(this.mFont);
		this.msgFontTexture = new Texture(256, 256, TextureOptions.BILINEAR);
		this.msgFont = new Font(this.msgFontTexture, Typeface.create(Typeface.DEFAULT, Typeface.BOLD), MESSAGE_SIZE, true, Color.BLACK);

		getEngine().getTextureManager().loadTexture(this.msgFontTexture);
		getEngine().getFontManager().loadFont(this.msgFont);

		this.levelFontTexture = new Texture(256, 256, TextureOptions.BILINEAR);
		this.levelFont = new Font(this.levelFontTexture, Typeface.create(Typeface.DEFAULT, Typeface.BOLD), LEVEL_SIZE, true, Color.BLACK);

		getEngine().getTextureManager().loadTexture(this.levelFontTexture);
		getEngine().getFontManager().loadFont(this.levelFont);

		this.menuFontTexture = new Texture(256, 256, TextureOptions.BILINEAR);
		this.menuFont = new Font(this.menuFontTexture, Typeface.create(Typeface.DEFAULT, Typeface.BOLD),
				MENU_FONT_SIZE, true, Color.WHITE);

		getEngine().getTextureManager().loadTexture(this.menuFontTexture);
		getEngine().getFontManager().loadFont(this.menuFont);

		// One tiny transparent image backs every invisible menu button.
		this.mTextureButtons = new Texture(2, 2, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mFaceTextureRegionButtons = TextureRegionFactory.createFromAsset(this.mTextureButtons, this, "gfx/empty.png", 0, 0);

		this.mTextureMainMenu_en = new Texture(512, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mTextureMainMenu_de = new Texture(512, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// COMMERCIAL_SUFFIX selects the main menu art for this build.
		this.mFaceTextureRegionMainMenu_en = TextureRegionFactory.createFromAsset(this.mTextureMainMenu_en, this, "gfx/mainmenu" + COMMERCIAL_SUFFIX + "_en.png", 0,	0);
		this.mFaceTextureRegionMainMenu_de = TextureRegionFactory.createFromAsset(this.mTextureMainMenu_de, this, "gfx/mainmenu" + COMMERCIAL_SUFFIX + "_de.png", 0,	0);

		this.mTextureInstructions_en = new Texture(512, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mTextureInstructions_de = new Texture(512, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mFaceTextureRegionInstructions_en = TextureRegionFactory.createFromAsset(this.mTextureInstructions_en, this, "gfx/instructions_en.png", 0, 0);
		this.mFaceTextureRegionInstructions_de = TextureRegionFactory.createFromAsset(this.mTextureInstructions_de, this, "gfx/instructions_de.png", 0, 0);

		this.mTextureHighscores_en = new Texture(512, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mTextureHighscores_de = new Texture(512, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mFaceTextureRegionHighscores_en = TextureRegionFactory.createFromAsset(this.mTextureHighscores_en, this, "gfx/highscores_en.png", 0, 0);
		this.mFaceTextureRegionHighscores_de = TextureRegionFactory.createFromAsset(this.mTextureHighscores_de, this, "gfx/highscores_de.png", 0, 0);

		// 32 by 256 is the smallest power-of-two texture that holds the 31 by 150 arrow.
		this.mTextureHighscorePrev_en = new Texture(32, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mTextureHighscorePrev_de = new Texture(32, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mFaceTextureRegionHighscorePrev_en = TextureRegionFactory.createFromAsset(this.mTextureHighscorePrev_en, this, "gfx/highscores_prev_en.png", 0, 0);
		this.mFaceTextureRegionHighscorePrev_de = TextureRegionFactory.createFromAsset(this.mTextureHighscorePrev_de, this, "gfx/highscores_prev_de.png", 0, 0);

		this.mTextureHighscoreNext_en = new Texture(32, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mTextureHighscoreNext_de = new Texture(32, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mFaceTextureRegionHighscoreNext_en = TextureRegionFactory.createFromAsset(this.mTextureHighscoreNext_en, this, "gfx/highscores_next_en.png", 0, 0);
		this.mFaceTextureRegionHighscoreNext_de = TextureRegionFactory.createFromAsset(this.mTextureHighscoreNext_de, this, "gfx/highscores_next_de.png", 0, 0);

		this.mTextureAbout_en = new Texture(512, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mTextureAbout_de = new Texture(512, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mFaceTextureRegionAbout_en = TextureRegionFactory.createFromAsset(this.mTextureAbout_en, this, "gfx/about_en.png", 0, 0);
		this.mFaceTextureRegionAbout_de = TextureRegionFactory.createFromAsset(this.mTextureAbout_de, this, "gfx/about_de.png", 0, 0);

		this.mTextureGame = new Texture(512, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mFaceTextureRegionGame = TextureRegionFactory.createFromAsset(this.mTextureGame, this, "gfx/game.png", 0, 0);

		// 1024 by 256 holds the 640 by 178 cloud strip.
		this.mTextureBackgroundWolken = new Texture(1024, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mFaceTextureRegionBackgroundWolken = TextureRegionFactory.createFromAsset(this.mTextureBackgroundWolken, this, "gfx/background_wolken.png", 0, 0);
		
		this.mTextureCommercialUnderlay = new Texture(512, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mFaceTextureRegionCommercialUnderlay = TextureRegionFactory.createFromAsset(this.mTextureCommercialUnderlay, this, "gfx/commercial_underlay.png", 0, 0);
		
		this.mTextureNight = new Texture(512, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mFaceTextureRegionNight = TextureRegionFactory.createFromAsset(this.mTextureNight, this, "gfx/night.png", 0, 0);
		
		this.mTextureWolkeFunke = new Texture(512, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// A 5 by 4 sheet gives 20 tiles; onGameUpdate treats tile 19, the last, as the end of the
		// spark.
		this.mFaceTextureRegionWolkeFunke = TextureRegionFactory.createTiledFromAsset(this.mTextureWolkeFunke, this, "gfx/wolke_funke.png", 0, 0, 5, 4);
			
		this.mTextureWolkeBlitz = new Texture(1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// A 5 by 2 sheet gives 10 tiles; onGameUpdate hides the bolt on tile 9.
		this.mFaceTextureRegionWolkeBlitz = TextureRegionFactory.createTiledFromAsset(this.mTextureWolkeBlitz, this, "gfx/wolke_blitz.png", 0, 0, 5, 2);
		
		
		this.mTextureGamePause_en = new Texture(512, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mTextureGamePause_de = new Texture(512, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mFaceTextureRegionGamePause_en = TextureRegionFactory.createFromAsset(this.mTextureGamePause_en, this, "gfx/game_pause_en.png", 0, 0);
		this.mFaceTextureRegionGamePause_de = TextureRegionFactory.createFromAsset(this.mTextureGamePause_de, this, "gfx/game_pause_de.png", 0, 0);

		this.mTexturePlayerLeft = new Texture(128, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mFaceTextureRegionPlayerLeft = TextureRegionFactory.createFromAsset(this.mTexturePlayerLeft, this, "gfx/player_left.png", 0, 0);
		
		this.mTexturePlayerShot = new Texture(128, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mFaceTextureRegionPlayerShoot = TextureRegionFactory.createFromAsset(this.mTexturePlayerShot, this, "gfx/player_shot.png", 0, 0);
		
		this.mTexturePlayerRight = new Texture(128, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mFaceTextureRegionPlayerRight = TextureRegionFactory.createFromAsset(this.mTexturePlayerRight, this, "gfx/player_right.png", 0, 0);
				
		this.mTextureStatusbar = new Texture(512, 32, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mFaceTextureRegionStatusbar = TextureRegionFactory.createFromAsset(this.mTextureStatusbar, this, "gfx/statusbar.png", 0, 0);

		this.mTextureStatusbarLife = new Texture(16, 32, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mFaceTextureRegionStatusbarLife = TextureRegionFactory.createFromAsset(this.mTextureStatusbarLife, this, "gfx/statusbar_life.png", 0, 0);

		this.mTextureStatusbarSperma = new Texture(16, 32, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mFaceTextureRegionStatusbarSperma = TextureRegionFactory.createFromAsset(this.mTextureStatusbarSperma, this, "gfx/statusbar_sperma.png", 0, 0);

		this.mTexturePlayer = new Texture(512, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Twelve walking frames in one row.
		this.mTextureRegionPlayer = TextureRegionFactory.createTiledFromAsset(this.mTexturePlayer, this, "gfx/player.png", 0, 0, 12, 1);
		
		this.mTexturePlayerBlitz = new Texture(1024, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// A 15 by 2 sheet gives 30 tiles; tile 29 triggers dead in onGameUpdate.
		this.mFaceTextureRegionPlayerBlitz = TextureRegionFactory.createTiledFromAsset(this.mTexturePlayerBlitz, this, "gfx/player_blitz.png", 0, 0, 15, 2);

		this.mTextureSchleife = new Texture(16, 32, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mFaceTextureRegionSchleife = TextureRegionFactory.createFromAsset(this.mTextureSchleife, this, "gfx/schleife.png", 0, 0);

		this.mTextureSperma = new Texture(64, 32, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Eight frames for the shot animation.
		this.mTextureRegionSperma = TextureRegionFactory.createTiledFromAsset(this.mTextureSperma, this, "gfx/sperma.png", 0, 0, 8, 1);

		this.mTexturePlayerShoot = new Texture(512, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mTextureRegionPlayerShoot = TextureRegionFactory.createTiledFromAsset(this.mTexturePlayerShoot, this, "gfx/player_shoot.png", 0, 0, 8, 1);

		// Each condom gets its own texture and region from the same image. onGameUpdate freezes a
		// caught one on tile 5.
		for(int i=0; i<this.mTextureCondom.length; i++) {
			this.mTextureCondom[i] = new Texture(512, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			this.mTextureRegionCondom[i] = TextureRegionFactory.createTiledFromAsset(this.mTextureCondom[i], this, "gfx/condom.png", 0, 0, 8, 1);
		}

		this.mTextureGoldenCondom = new Texture(512, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// Nine tiles: 0 to 7 are used for the falling loop, and tile 8 is set while it is carried.
		this.mTextureRegionGoldenCondom = TextureRegionFactory.createTiledFromAsset(this.mTextureGoldenCondom, this, "gfx/golden_condom.png", 0, 0, 9, 1);

		for(int i=0; i<this.mTextureBam.length; i++) {
			this.mTextureBam[i] = new Texture(1024, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			// Ten tiles; onGameUpdate hides an explosion on tile 9.
			this.mTextureRegionBam[i] = TextureRegionFactory.createTiledFromAsset(this.mTextureBam[i], this, "gfx/bam.png", 0, 0, 10, 1);			
		}
		for(int i=0; i<this.mTextureKillerCondom.length; i++) {
			this.mTextureKillerCondom[i] = new Texture(1024, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			// One texture per killer condom, so flipping one region does not turn the others.
			this.mTextureRegionKillerCondom[i] = TextureRegionFactory.createTiledFromAsset(this.mTextureKillerCondom[i], this, "gfx/killercondom.png", 0, 0, 8, 1);
		}

		this.mTextureKillLeft = new Texture(512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// A 4 by 4 sheet; tile 15 is the final kill frame onGameUpdate waits on.
		this.mTextureRegionKillLeft = TextureRegionFactory.createTiledFromAsset(this.mTextureKillLeft, this, "gfx/kill_left.png", 0, 0, 4, 4);

		this.mTextureKillRight = new Texture(512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mTextureRegionKillRight = TextureRegionFactory.createTiledFromAsset(this.mTextureKillRight, this, "gfx/kill_right.png", 0, 0, 4, 4);
		
		
		this.mTextureGameOver_en = new Texture(512, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mTextureGameOver_de = new Texture(512, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mFaceTextureRegionGameOver_en = TextureRegionFactory.createFromAsset(this.mTextureGameOver_en, this, "gfx/gameover_en.png", 0, 0);
		this.mFaceTextureRegionGameOver_de = TextureRegionFactory.createFromAsset(this.mTextureGameOver_de, this, "gfx/gameover_de.png", 0, 0);

		// One batch load for all non-font textures. A texture missing from this list is never
		// loaded, even though its regions were created above.
		this.mEngine.getTextureManager().loadTextures(this.mTextureNight, this.mTextureWolkeFunke, this.mTextureWolkeBlitz, this.mTextureMainMenu_en, this.mTextureMainMenu_de,
				this.mTextureButtons, this.mTextureInstructions_en, this.mTextureInstructions_de, this.mTextureHighscores_en, 
				this.mTextureHighscores_de, this.mTextureHighscorePrev_en, this.mTextureHighscorePrev_de,
				this.mTextureHighscoreNext_en, this.mTextureHighscoreNext_de, this.mTextureAbout_en, this.mTextureAbout_de,
				this.mTextureGameOver_en, this.mTextureGameOver_de,
				this.mTextureGame, this.mTextureGamePause_en,
				this.mTextureGamePause_de, this.mTextureBackgroundWolken, this.mTextureCommercialUnderlay, this.mTexturePlayerLeft, this.mTexturePlayerShot,
				this.mTexturePlayerRight, this.mTextureStatusbar, this.mTextureStatusbarLife, this.mTextureStatusbarSperma, 
				this.mTexturePlayer, this.mTexturePlayerBlitz, this.mTextureSchleife, this.mTextureSperma, this.mTexturePlayerShoot,
				this.mTextureCondom[0], this.mTextureCondom[1], this.mTextureCondom[2], this.mTextureCondom[3],this.mTextureGoldenCondom, 
				this.mTextureBam[0],this.mTextureBam[1],this.mTextureBam[2],this.mTextureBam[3],this.mTextureBam[4],this.mTextureBam[5],this.mTextureBam[6],this.mTextureBam[7],this.mTextureBam[8],this.mTextureBam[9],
				this.mTextureKillerCondom[0],this.mTextureKillerCondom[1],this.mTextureKillerCondom[2],this.mTextureKillLeft,this.mTextureKillRight);
	}

	/**
	 * Returns the splash scene right away and starts the background load. The menu replaces the
	 * splash once loading completes.
	 */
	@Override
	public Scene onLoadScene() {

		// Logs the frame rate through the engine's update cycle.
		mEngine.registerUpdateHandler(new FPSLogger()); //Show frame rate per second

		// Create splash scene
		sceneSplash = new Scene(1);
		sceneSplash.setBackground(new ColorBackground(0.0f, 0.0f, 0.0f));
		final GradientSprite splashSprite = new GradientSprite(0,0,mFaceTextureRegionSplash);
		splashSprite.setPosition(0,0);
		sceneSplash.getLastChild().attachChild(splashSprite);
		//Create async background task
		final IAsyncCallback callback = new IAsyncCallback() {

			// Runs assetsToLoad through AsyncTaskLoader.
			public void workToDo() {
				assetsToLoad(); // Load objects in the background
			}

			public void onComplete() {
				// Do rest after loading objects
				unloadLoadingScene();
				// onAssetsLoaded must run after assetsToLoad because it builds sprites from the
				// fonts and regions loaded there.
				mEngine.setScene(onAssetsLoaded());
			}
		};
		//Execute
		new AsyncTaskLoader().execute(callback);

		// Show splash while loading
		return sceneSplash;
	}

	/**
	 * Stores the current score in the local top ten and returns its rank, 1 to 10, or 0 if it did
	 * not place. Example: board 0,0,0,0,0,0,0,100,200,300 and 150 points. 150 replaces the lowest
	 * 0, sorting gives ...,100,150,200,300, 150 sits at index 7 and the rank is 10 - 7 = 3.
	 */
	private int writeHighscore() {
		readHighscore(); // Read Highscore
		// After sorting, index 0 holds the smallest entry, the only one a new score can push out.
		Arrays.sort(highscores_local);
		if(points > highscores_local[0]) {
			highscores_local[0] = points;
		}
		// The second sort moves the new score to its place among the rest.
		Arrays.sort(highscores_local);
		int iCnt;
		// Ascending order means index 0 is rank 10 and index 9 is rank 1.
		int platz = 10;
		int return_platz = 0;
		for(iCnt = 0;iCnt<highscores_local.length;iCnt++) {
			// Rewrites all ten keys, keeping them stored in ascending order.
			mScoreDbEditor.putInt("score"+iCnt, highscores_local[iCnt]);
			if(highscores_local[iCnt]==points) {
				// Later matches overwrite earlier ones, so among equal entries the best rank is
				// kept.
				return_platz = platz;
			}
			platz--;
		}
		mScoreDbEditor.commit();
		return return_platz;
	}
	/**
	 * Loads score0 to score9 into highscores_local, sorted ascending, and writes them to the board
	 * labels with the best at the top. Missing keys read as 0, so a fresh install shows ten zeros.
	 */
	private void readHighscore() {
		int iCnt;
		for(iCnt = 0;iCnt<highscores_local.length;iCnt++) {
			highscores_local[iCnt] = mScoreDb.getInt("score"+iCnt, 0); // Copy to local memory
		}
		Arrays.sort(highscores_local);
		int platz = 10;
		for(iCnt = 0;iCnt<highscores_local.length;iCnt++) {
			// Index 9, the highest score, goes to label 0 as "1. score", and index 0 goes to label
			// 9 as "10. score".
			highscoreBoardLabel[platz-1].setText(platz + ". " + highscores_local[iCnt]);
			platz--;
		}
	}

	/**
	 * Returns the rank the current score would take, or 0 for a score of 0. It rereads the stored
	 * board, which also rewrites the board labels. Example: stored entries ending 300, 500, 800
	 * and 600 points; every entry from index 0 to 8 is at most 600, the last match is index 8 and
	 * the result is rank 2.
	 */
	private int getPlatzInHighscore() {
		int result = 0;
		if(points > 0) { // No score no platz
			readHighscore();
			int platz = 10;
			for(int iCnt = 0;iCnt<highscores_local.length;iCnt++) {
				// A tie counts as reaching that place, so equal scores share the rank.
				if(points>=highscores_local[iCnt]) {
					result = platz;
				}
				platz--;
			}
		}
		return result;
	}

	
	/**
	 * Fetches one page of the global board and fills the ten labels with up to five entries, two
	 * labels each: rank and name, then points. The reply is a run of "###"-separated fields, name
	 * then points, ending with LAST_ELEMENT on the final page. On any exception the board shows an
	 * error on label 6.
	 */
	private void readHighscoreGlobal() { // Read highscore from global board

		// Reset board
		int iCnt;
		for(iCnt = 0;iCnt<highscoreBoardLabel.length;iCnt++) {
			highscoreBoardLabel[iCnt].setText("");
		}
		// Label 6 sits in the middle of the board and serves for status text.
		highscoreBoardLabel[6].setText("Loading...");

		// The arrows stay hidden while a page loads and are shown again only after a successful
		// read.
		mBtnHighscorePrev_en.setVisible(false);
		mBtnHighscoreNext_en.setVisible(false);
		mBtnHighscorePrev_de.setVisible(false);
		mBtnHighscoreNext_de.setVisible(false);

		String total = "";
		try {
		    URL url = new URL("http://highscores.example/getHighscore.php?limit="+highscore_limit);
		    URLConnection conn = url.openConnection();
		    // Caps the connect wait and each read wait at 3000 ms, so a dead server ends in the
		    // error message.
		    conn.setConnectTimeout(3000);
		    conn.setReadTimeout(3000);
		    // Decodes the reply as ISO-8859-1, which Java also names 8859_1.
		    BufferedReader rd = new BufferedReader(new InputStreamReader(conn.getInputStream(), "8859_1"));

		    String line = "";
		    while ((line = rd.readLine()) != null) {
		       // Each line is prefixed with a newline, so the text starts with "\n" and a leading
		       // "###" is found at index 1. The parse loop's "> 0" test relies on that.
		       total = total + "\n" + line;
		    }
		    rd.close();

		    if(language.equals("en")) {
				// A back arrow appears only after the first page, so the offset cannot be paged
				// below 0 through it.
				if(highscore_limit>0) { // Higher than 0 => show "previous" button
					mBtnHighscorePrev_en.setVisible(true);
				} else {
					mBtnHighscorePrev_en.setVisible(false);
				}
			} else {
				if(highscore_limit>0) { // Higher than 0 => show "previous" button
					mBtnHighscorePrev_de.setVisible(true);
				} else {
					mBtnHighscorePrev_de.setVisible(false);
				}
			}

			// Read through words, starting at the positions which would occurred in highscore list

			int platz;
			int label_pos;
			boolean found_last_element = false;
			String high_nickname = "";
			String high_points = "";

			// Ranks continue from the offset: with an offset of 5 the first entry shows as 6.
			platz = highscore_limit;

			label_pos = 0; // Set to first label number

			// Each pass drops the text up to and including the next "###" and reads the field that
			// follows. Example: "\n###anna###900###ben###800" yields anna with 900, then ben with
			// 800. The leftover "800" holds no marker, so the loop ends.
			while (total.indexOf("###") > 0) {

				total = total.substring(total.indexOf("###")+"###".length());

				// The last field has no marker after it, so it runs to the end of the text.
				if(total.indexOf("###") > 0) {
					high_nickname = total.substring(0, total.indexOf("###"));
				} else {
					high_nickname = total;
				}

				// The end marker takes the place of a name; no points follow it.
				if(high_nickname.equals("LAST_ELEMENT")) {
					found_last_element = true;
				} else {
					// Skips past the name to read its points field.
					total = total.substring(total.indexOf("###")+"###".length());

					if(total.indexOf("###") > 0) {
						high_points = total.substring(0, total.indexOf("###"));
					} else {
						high_points = total;
					}

					platz++;
					// An entry fills two labels, so ten labels hold the five entries of one page.
					highscoreBoardLabel[label_pos].setText(platz + ". " + high_nickname);
					label_pos++;
					highscoreBoardLabel[label_pos].setText(high_points);
					label_pos++;
				}

			}

			// Cleanup rest of labels
			int iCntr;
			// Blanks whatever the page left unfilled, e.g. labels 4 to 9 after two entries.
			for(iCntr = label_pos;iCntr<highscoreBoardLabel.length;iCntr++) {
				highscoreBoardLabel[iCntr].setText("");
			}
			// A reply without any entries shows the error text.
			if(label_pos==0) {
				highscoreBoardLabel[6].setText("Error reading highscores");
			}
			// Show next button?
			if(language.equals("en")) {
				// No end marker means more entries may follow, so the next arrow is shown.
				if(found_last_element) {
					mBtnHighscoreNext_en.setVisible(false);
				} else {
					mBtnHighscoreNext_en.setVisible(true);
				}
			} else {
				if(found_last_element) {
					mBtnHighscoreNext_de.setVisible(false);
				} else {
					mBtnHighscoreNext_de.setVisible(true);
				}
			}

		} catch (Exception e) {
			// Network and parse errors both end here; the arrows stay hidden.
			highscoreBoardLabel[6].setText("Error reading highscores");
		}

	}

	/**
	 * Saves the name as lastnick for the next game over screen, then uploads name, score and check
	 * string through HighscoreTask. The upload is skipped for a score of 0 and for the placeholder
	 * name.
	 */
	private void saveHighscoreGlobal() {

		// The nickname is saved even when no upload follows.
		mScoreDbEditor.putString("lastnick",gameoverNameLabelValue);
		mScoreDbEditor.commit();

		String name = gameoverNameLabelValue;
		int score = points;
		// Built from the same name and score the server receives.
		String validation = getValidString(name,score);

		if(score>0 && !name.equals("--- unknown ---")) {

			// HighscoreTask gets three strings: the name, the score as text and the check string.
			new HighscoreTask().execute(name, "" + score, validation);

		}

	}

	/**
	 * Builds the check string sent with an upload. Example: name "ab" with score 10 maps to
	 * "9798". The first three digits, 979, times 10 give 9790. Appended, that makes "97989790",
	 * and the digits at even positions give "9999".
	 */
	private String getValidString(String name, int score) {
		// Lowercasing makes "Ab" and "ab" give the same digits.
		name = name.toLowerCase(); // Make only lowercase names

		// Replace every char with an number
		int iCnt;
		String name_string = "";
		// Letters a to z add 2 or 3 digits each (97 to 122), and any other character adds 888. A
		// non-empty name therefore gives at least two digits.
		for(iCnt=0;iCnt<name.length();iCnt++) {
			name_string = name_string + getNumberForChar(name.substring(iCnt, iCnt+1));
		}

		// Update name_string with the multiplication result of score * first three digits
		int tmp = Integer.parseInt(name_string.substring(0,Math.min(3,name_string.length())));
		// The multiplication uses int arithmetic, so very large products wrap around, and a
		// negative result adds a minus sign to the string.
		tmp = tmp * score;
		name_string = name_string + tmp;

		// Update name_string with every second char
		String tmp2 = "";
		// Keeps characters at positions 0, 2, 4 and so on, roughly halving the length.
		for(iCnt=0;iCnt<name_string.length();iCnt++) {
			if(iCnt%2 == 0) {
				tmp2 = tmp2 + name_string.substring(iCnt, iCnt+1);
			}
		}
		return tmp2;
	}
	/**
	 * Returns the character code for a single lowercase letter a to z and 888 for anything else.
	 * Only the first character of the argument is read, and an empty argument would throw.
	 * getValidString passes one-character pieces of a name already lowercased.
	 */
	private int getNumberForChar(String character) {
		// Letters a-z map to their char code, everything else to 888
		int return_nbr = 888;
		// The code is used only when one of the letter tests matches; otherwise 888 remains.
		char tmp = character.charAt(0);
		if(character.equals("a")) return_nbr = tmp;
		else if(character.equals("b")) return_nbr = tmp;
		else if(character.equals("c")) return_nbr = tmp;
		else if(character.equals("d")) return_nbr = tmp;
		else if(character.equals("e")) return_nbr = tmp;
		else if(character.equals("f")) return_nbr = tmp;
		else if(character.equals("g")) return_nbr = tmp;
		else if(character.equals("h")) return_nbr = tmp;
		else if(character.equals("i")) return_nbr = tmp;
		else if(character.equals("j")) return_nbr = tmp;
		else if(character.equals("k")) return_nbr = tmp;
		else if(character.equals("l")) return_nbr = tmp;
		else if(character.equals("m")) return_nbr = tmp;
		else if(character.equals("n")) return_nbr = tmp;
		else if(character.equals("o")) return_nbr = tmp;
		else if(character.equals("p")) return_nbr = tmp;
		else if(character.equals("q")) return_nbr = tmp;
		else if(character.equals("r")) return_nbr = tmp;
		else if(character.equals("s")) return_nbr = tmp;
		else if(character.equals("t")) return_nbr = tmp;
		else if(character.equals("u")) return_nbr = tmp;
		else if(character.equals("v")) return_nbr = tmp;
		else if(character.equals("w")) return_nbr = tmp;
		else if(character.equals("x")) return_nbr = tmp;
		else if(character.equals("y")) return_nbr = tmp;
		else if(character.equals("z")) return_nbr = tmp;

		return return_nbr;
	}

	/**
	 * true shows the overlay for the current language with the score and rank, and stops every
	 * animation. false hides both overlays and labels and restarts the animations through
	 * doAnimate. onGameUpdate also skips all its work while pause is set.
	 */
	private void setPause(boolean newPause) { // Display/hide pause menu
		if(newPause == true) {

			pause = true;

			if(language.equals("en")) {
				mPause_en.setVisible(true);
			} else {
				mPause_de.setVisible(true);
			}

			// Points
			pausePointsLabel.setText(""+points);
			// Centring: a 40 wide label goes to x 160 - 20 = 140.
			pausePointsLabel.setPosition(CAMERA_WIDTH / 2 - pausePointsLabel.getWidth() / 2, pausePointsLabel.getY());
			pausePointsLabel.setVisible(true);

			// Show highscores position if possible
			int platz = getPlatzInHighscore();
			// getPlatzInHighscore gives 0 for a score of 0 or one below all ten entries.
			if(platz > 0) {
				pauseHighscoresLabel.setText(platz+".");
			} else {
				String not_in_highscores = "Not in highscores yet";
				if(language.equals("de")) {
					not_in_highscores = "Noch nicht in der Liste";
				}
				pauseHighscoresLabel.setText(not_in_highscores);
			}
			pauseHighscoresLabel.setPosition(CAMERA_WIDTH / 2 - pauseHighscoresLabel.getWidth() / 2, pauseHighscoresLabel.getY());
			pauseHighscoresLabel.setVisible(true);

			// Stop animations
			player.stopAnimation();
			// Stops every sprite animation, so frame-driven checks such as kill and spark ends do
			// not advance while paused.
			int iCnt;
			for (iCnt=0;iCnt<sperma.length;iCnt++) {
				sperma[iCnt].stopAnimation();
			}
			for (iCnt=0;iCnt<condom.length;iCnt++) {
				condom[iCnt].stopAnimation();
			}
			golden_condom.stopAnimation();
			for (iCnt=0;iCnt<killercondom.length;iCnt++) {
				killercondom[iCnt].stopAnimation();
			}
			for (iCnt=0;iCnt<bam.length;iCnt++) {
				bam[iCnt].stopAnimation();
			}
			playerShoot.stopAnimation();
		} else {

			// Hides both language overlays, so it does not matter which one was shown.
			pause = false;

			pausePointsLabel.setVisible(false);
			pauseHighscoresLabel.setVisible(false);

			mPause_en.setVisible(false);
			mPause_de.setVisible(false);

			// Start animations
			doAnimate();
		}
	}


	/**
	 * Starts all sprite animations again at 40 ms per frame. Explosions and the golden condom run
	 * once without looping; the others loop. Used by newGame and when pause ends.
	 */
	private void doAnimate() {
		// Start animations
		player.animate(40);
		int iCnt;
		for (iCnt=0;iCnt<sperma.length;iCnt++) {
			sperma[iCnt].animate(40);
		}
		for (iCnt=0;iCnt<condom.length;iCnt++) {
			condom[iCnt].animate(40);
		}
		// The golden condom plays once here. onGameUpdate restarts its loop when it is falling
		// free with its animation stopped.
		golden_condom.animate(40,false);
		for (iCnt=0;iCnt<killercondom.length;iCnt++) {
			killercondom[iCnt].animate(40);
		}
		for (iCnt=0;iCnt<bam.length;iCnt++) {
			bam[iCnt].animate(40,false);
		}
		playerShoot.animate(40);
	}
	
	/**
	 * Resets every game field, sprite position, visibility and label to the start of a round, then
	 * switches to the game scene. Objects that need to be hidden are parked at -666, which
	 * onGameUpdate treats as free to spawn.
	 */
	private void newGame() {

		// Reset pause
		pause = false;
		pausePointsLabel.setVisible(false);
		pauseHighscoresLabel.setVisible(false);

		// Reset background clouds
		mBackgroundWolken1.setPosition(BACKGROUND_WOLKEN_X,BACKGROUND_WOLKEN_Y);
		// Placed one pixel onto the first strip, as onGameUpdate does each update.
		mBackgroundWolken2.setPosition(BACKGROUND_WOLKEN_X+mBackgroundWolken1.getWidth()-1,BACKGROUND_WOLKEN_Y); // Overlap by one pixel

		// Restarts animations that setPause or a finished game may have left stopped.
		doAnimate();

		//Make pause menu invisible
		mPause_en.setVisible(false);
		mPause_de.setVisible(false);

		// Reset player
		player.setPosition(PLAYER_X,PLAYER_Y);
		// The player may have been hidden by a kill or strike animation in the last game.
		player.setVisible(true);

		// Reset playerShoot
		playerShoot.setPosition(PLAYER_X,PLAYER_Y);
		playerShoot.setVisible(false);

		player_direction = 1;
		// Level 1 values; raisePoints raises them as condoms are caught.
		speed = 1.3f;
		speed_step = 1;
		speedStepLabel.setText("Level: "+speed_step);
		lifeCnt = 3;
		int iCnt;
		for(iCnt=0;iCnt<mStatusbarLife.length;iCnt++) {
			mStatusbarLife[iCnt].setVisible(true);
		}
		spermaCnt = 3;
		for(iCnt=0;iCnt<mStatusbarSperma.length;iCnt++) {
			mStatusbarSperma[iCnt].setVisible(true);
		}
		points = 0;
		pointsLabel.setText("" + points);
		// Right-aligned at POINTS_X like showPoints does.
		pointsLabel.setPosition(POINTS_X - pointsLabel.getWidth(), POINTS_Y);

		// Hide message and level labels
		messageLabel.setAlpha(0.0f);
		// The message starts hidden; the level banner below is made visible again.
		levelLabel.setAlpha(0.0f);

		// Hide sperma
		for (iCnt=0;iCnt<sperma.length;iCnt++) {
			sperma[iCnt].setVisible(false);
			// Shots return to their resting point at the bottom edge.
			sperma[iCnt].setPosition(0, CAMERA_HEIGHT);
		}
		for (iCnt=0;iCnt<condom.length;iCnt++) {
			condom[iCnt].setPosition(-666, -666);
			condom[iCnt].setVisible(false);
			// No condom is caught at the start, so the player can move.
			condom_active[iCnt] = false; // Set to inactive
		}
		// Golden condom
		golden_condom.setPosition(-666, -666);
		golden_condom.setVisible(false);
		// Frames 0 to 7 loop, with a loop count large enough to run all game.
		golden_condom.animate(new long[]{40, 40, 40, 40, 40, 40, 40, 40}, new int[]{0, 1, 2, 3, 4, 5, 6, 7}, 999999999);
		golden_condom_active = false;
		golden_condom_fetch_active = false;
		golden_condom_carried = 0.0f;

		// Killer condom
		for (iCnt=0;iCnt<killercondom.length;iCnt++) {
			killercondom[iCnt].setPosition(-666, -666);
			killercondom[iCnt].setVisible(false);
			killercondom_dir[iCnt] = 1;
			// Texture flip matches the reset direction of 1.
			killercondom[iCnt].getTextureRegion().setFlippedHorizontal(true);
		}
		condom_count = 0;
		combo_count = 0;

		// Cleared bam
		for (iCnt=0;iCnt<bam.length;iCnt++) {
			bam[iCnt].setPosition(-666, -666);
			bam[iCnt].setVisible(false);
		}
		killLeft.setPosition(-666, -666);
		killLeft.setVisible(false);

		killRight.setPosition(-666, -666);
		killRight.setVisible(false);

		// Clears any partial wait left from a kill animation.
		lastKillFrame = 0; // Reset frame calculation

		// Schleife
		schleife_active = false;
		schleife.setPosition(-666, -666);
		schleife.setVisible(false);

		// Level label
		levelLabel.setText("Level " + speed_step);
		// The banner is centred for its new text and shown at full alpha.
		levelLabel.setPosition(CAMERA_WIDTH / 2 - levelLabel.getWidth() / 2, levelLabel.getY());
		levelLabel.setAlpha(1.0f);

		// Night
		nightCounter = -60.0f;
		// Day first: nightCounter must climb from -60 to 0 before the overlay starts fading in.
		night.setAlpha(0.0f);
		night.setVisible(false);
		is_night = false;

		// Rain
		wolke_funke_x = -666;
		wolke_funke_y = -666;
		wolkeFunke.setPosition(wolke_funke_x, wolke_funke_y);
		wolkeFunke.setVisible(false);
		wolke_blitz_x = -666;
		wolke_blitz_y = -666;
		wolkeBlitz.setPosition(wolke_blitz_x, wolke_blitz_y);
		wolkeBlitz.setVisible(false);
		// Starts at the 2 second threshold, so a spark can be tried soon after night falls.
		wolke_funke_wait = 2.0f;

		// Blitz
		playerBlitz.setPosition(-666.0f, -666.0f);
		playerBlitz.setVisible(false);

		// The name label is shown again by dead when the game ends.
		gameoverNameLabel.setVisible(false);
		
		// Switching the scene starts the game scene's update handler running onGameUpdate.
		mEngine.setScene(sceneGame);

	}

	/**
	 * Returns true if two boxes, each given as top, right, bottom and left, overlap. Edges count,
	 * so boxes that only touch collide. Example: tops and bottoms 0 to 10 and 10 to 20 pass the
	 * vertical test because 10 >= 10.
	 */
	public boolean CollisionBoxCheck(int Top1, int Right1, int Bottom1, int Left1, int Top2, int Right2, int Bottom2, int Left2)
	{
		boolean Collided = false;

		// Vertical overlap test; both sides of the OR describe the same overlap with the boxes
		// swapped.
		if((Top1 <= Bottom2 && Bottom1 >= Top2) || (Top2 <= Bottom1 && Bottom2 >= Top1))
		{
			// Horizontal overlap test, built the same way as the vertical one.
			if((Right1 >= Left2 && Left1 <= Right2) || (Right2 >= Left1 && Left2 <= Right1))
			{
				Collided = true;
			}
		}


		return Collided;
	}

	/**
	 * Advances one frame of play unless paused: clouds, sparks and lightning, the night cycle,
	 * label fades, spawns, movement and then collisions, in that order. Steps are fixed per call
	 * and not scaled by elapsed time, so motion speed follows the update rate. Elapsed time drives
	 * only the timers.
	 */
	private void onGameUpdate(float pSecondsElapsed) {
		
		// Paused: nothing moves and no timers advance.
		if (pause) {
			return;
		}
		int k, i;
		// At level 1 with the item carried: 1.3 + 0.5 = 1.8 pixels per update for every falling or
		// moving object.
		float game_speed = (speed + (schleife_active ? 0.5f : 0f));
		// The clouds scroll left half a pixel per update. Spark spots are computed from this new x
		// before the wrap check further down.
		float background_x = this.mBackgroundWolken1.getX() - 0.5f;
		
		// BLIZT WOLKE
		// FUNKEN ODER BLITZ
		if (this.wolkeFunke.isVisible()) {
			// Spark and bolt move with the clouds so they stay on the same cloud.
			this.wolkeFunke.setPosition(this.wolkeFunke.getX() - 0.5f, this.wolkeFunke.getY());
		}
		if (this.wolkeBlitz.isVisible()) {
			this.wolkeBlitz.setPosition(this.wolkeBlitz.getX() - 0.5f, this.wolkeBlitz.getY());
		}
		
		// Zufällig NEU ?
		this.wolke_funke_wait = this.wolke_funke_wait + pSecondsElapsed;
		// A spark is tried only at full night strength, with no spark active and more than 2
		// seconds since the last try.
		if (this.is_night && this.night.getAlpha() >= 0.8f && this.wolke_funke_x < 0 && !this.wolkeFunke.isVisible() && this.wolke_funke_wait > 2.0f) {
			int possible_x = -1;
			int possible_y = -1;
			int zufall;
			// Resetting here means a try that finds no spot also waits 2 seconds.
			this.wolke_funke_wait = 0.0f;
			// Each of the nine spots is tried in order with a one in three chance, and the first
			// that passes and lies wholly on screen wins. The generator is drawn nine times either
			// way. Example: with clouds at x -100, spot 1 lands at 8, and 8 + 86 = 94 fits.
			zufall = generator.nextInt(3);
			// A spot must lie wholly within 0 and 320, so a cloud cut off at either edge is
			// skipped.
			if (possible_x == -1 && zufall == 0 && background_x + this.WOLKE_POSSIBLE_X1 >= 0 && background_x + this.WOLKE_POSSIBLE_X1 + this.WOLKE_WIDTH <= this.CAMERA_WIDTH) {
				possible_x = (int)(background_x + this.WOLKE_POSSIBLE_X1);
				possible_y = this.WOLKE_POSSIBLE_Y1;
			}
			zufall = generator.nextInt(3);
			if (possible_x == -1 && zufall == 0 && background_x + this.WOLKE_POSSIBLE_X2 >= 0 && background_x + this.WOLKE_POSSIBLE_X2 + this.WOLKE_WIDTH <= this.CAMERA_WIDTH) {
				possible_x = (int)(background_x + this.WOLKE_POSSIBLE_X2);
				possible_y = this.WOLKE_POSSIBLE_Y2;
			}
			zufall = generator.nextInt(3);
			if (possible_x == -1 && zufall == 0 && background_x + this.WOLKE_POSSIBLE_X3 >= 0 && background_x + this.WOLKE_POSSIBLE_X3 + this.WOLKE_WIDTH <= this.CAMERA_WIDTH) {
				possible_x = (int)(background_x + this.WOLKE_POSSIBLE_X3);
				possible_y = this.WOLKE_POSSIBLE_Y3;
			}
			zufall = generator.nextInt(3);
			if (possible_x == -1 && zufall == 0 && background_x + this.WOLKE_POSSIBLE_X4 >= 0 && background_x + this.WOLKE_POSSIBLE_X4 + this.WOLKE_WIDTH <= this.CAMERA_WIDTH) {
				possible_x = (int)(background_x + this.WOLKE_POSSIBLE_X4);
				possible_y = this.WOLKE_POSSIBLE_Y4;
			}
			zufall = generator.nextInt(3);
			if (possible_x == -1 && zufall == 0 && background_x + this.WOLKE_POSSIBLE_X5 >= 0 && background_x + this.WOLKE_POSSIBLE_X5 + this.WOLKE_WIDTH <= this.CAMERA_WIDTH) {
				possible_x = (int)(background_x + this.WOLKE_POSSIBLE_X5);
				possible_y = this.WOLKE_POSSIBLE_Y5;
			}
			zufall = generator.nextInt(3);
			if (possible_x == -1 && zufall == 0 && background_x + this.WOLKE_POSSIBLE_X6 >= 0 && background_x + this.WOLKE_POSSIBLE_X6 + this.WOLKE_WIDTH <= this.CAMERA_WIDTH) {
				possible_x = (int)(background_x + this.WOLKE_POSSIBLE_X6);
				possible_y = this.WOLKE_POSSIBLE_Y6;
			}
			zufall = generator.nextInt(3);
			if (possible_x == -1 && zufall == 0 && background_x + this.WOLKE_POSSIBLE_X7 >= 0 && background_x + this.WOLKE_POSSIBLE_X7 + this.WOLKE_WIDTH <= this.CAMERA_WIDTH) {
				possible_x = (int)(background_x + this.WOLKE_POSSIBLE_X7);
				possible_y = this.WOLKE_POSSIBLE_Y7;
			}
			zufall = generator.nextInt(3);
			if (possible_x == -1 && zufall == 0 && background_x + this.WOLKE_POSSIBLE_X8 >= 0 && background_x + this.WOLKE_POSSIBLE_X8 + this.WOLKE_WIDTH <= this.CAMERA_WIDTH) {
				possible_x = (int)(background_x + this.WOLKE_POSSIBLE_X8);
				possible_y = this.WOLKE_POSSIBLE_Y8;
			}
			zufall = generator.nextInt(3);
			if (possible_x == -1 && zufall == 0 && background_x + this.WOLKE_POSSIBLE_X9 >= 0 && background_x + this.WOLKE_POSSIBLE_X9 + this.WOLKE_WIDTH <= this.CAMERA_WIDTH) {
				possible_x = (int)(background_x + this.WOLKE_POSSIBLE_X9);
				possible_y = this.WOLKE_POSSIBLE_Y9;
			}
			// possible_x stays -1 when every spot failed its roll or its screen test.
			if (possible_x >= 0) {
				this.wolke_funke_x = this.WOLKE_ABSTAND_X + possible_x;
				this.wolke_funke_y = this.WOLKE_ABSTAND_Y + possible_y;
				this.wolkeFunke.setPosition(this.wolke_funke_x, this.wolke_funke_y);
				this.wolkeFunke.setVisible(true);
				// Plays once; its last tile ends the spark below.
				this.wolkeFunke.animate(40L, false);
			}
		}

		// The spark has reached its final tile, 19 of 20.
		if (this.wolkeFunke.isVisible() && this.wolkeFunke.getCurrentTileIndex() == 19) {
			// 1/2 Chance Blitz
			int zufall = generator.nextInt(999999);
			// Even values come up about half the time, so about half of sparks turn into a bolt.
			if (zufall % 2 == 0) {
				// The bolt starts at the spark's current x, which has drifted with the clouds
				// since it spawned.
				this.wolke_blitz_x = (int)this.wolkeFunke.getX() + WOLKE_BLITZ_ABSTAND_X;
				this.wolke_blitz_y = this.wolke_funke_y + WOLKE_BLITZ_ABSTAND_Y;
				this.wolkeBlitz.setPosition(this.wolke_blitz_x, this.wolke_blitz_y);
				this.wolkeBlitz.setVisible(true);
				this.wolkeBlitz.animate(40L, false);
			}
			
			// Funken verstecken
			this.wolke_funke_x = -666;
			// The spark is reset to its parked state, which allows the next spawn check.
			this.wolke_funke_y = -666;
			this.wolkeFunke.setPosition(this.wolke_funke_x, this.wolke_funke_y);
			this.wolkeFunke.stopAnimation();
			// Rewinds to tile 0 so the next spark does not begin on its final tile and end at
			// once.
			this.wolkeFunke.setCurrentTileIndex(0);
			this.wolkeFunke.setVisible(false);
			// The next spark must wait another 2 seconds.
			this.wolke_funke_wait = 0.0f;
		}

		// The bolt is hidden when it reaches tile 9, its last.
		if (this.wolkeBlitz.isVisible() && this.wolkeBlitz.getCurrentTileIndex() == 9) {
			this.wolke_blitz_x = -666;
			this.wolke_blitz_y = -666;
			this.wolkeBlitz.setPosition(this.wolke_blitz_x, this.wolke_blitz_y);
			this.wolkeBlitz.stopAnimation();
			this.wolkeBlitz.setCurrentTileIndex(0);
			this.wolkeBlitz.setVisible(false);
		}
		
		// Past -640 the second strip fully covers the screen, so jumping the first back to 0 looks
		// the same.
		if (background_x < this.BACKGROUND_WOLKEN_X_RETURN) {
			background_x = 0;
		}
		
		this.mBackgroundWolken1.setPosition(background_x, this.mBackgroundWolken1.getY());
		// Placed 1 pixel left of the first strip's right edge to avoid a seam.
		this.mBackgroundWolken2.setPosition(this.mBackgroundWolken1.getX() + this.mBackgroundWolken1.getWidth() - 1f, this.mBackgroundWolken2.getY());
		
		// NIGHT
		if (!this.is_night) {
			// Daytime: the counter climbs from -60 by elapsed seconds, so about 60 seconds pass
			// before the fade starts.
			this.nightCounter = this.nightCounter + pSecondsElapsed;
			// The fade-in adds 0.005 alpha per update and reaches 0.8 after about 160 updates.
			if (this.nightCounter >= 0.0f) {
				final float night_alpha = this.night.getAlpha();
				if (night_alpha < 0.8f) {
					this.night.setVisible(true);  
					this.night.setAlpha(night_alpha + 0.005f);
				} else {
					this.is_night = true;
					// The night then lasts about 60 seconds before fading out.
					this.nightCounter = 60.0f;
				}
			}
		}
		else {
			// Night: the counter runs down, and at 0 the overlay fades by 0.005 per update.
			this.nightCounter = this.nightCounter - pSecondsElapsed;
			if (this.nightCounter <= 0.0f) {
				final float night_alpha = this.night.getAlpha();
				if (night_alpha > 0.0f) {
					this.night.setAlpha(night_alpha - 0.005f);
				} else {
					this.night.setVisible(false);
					this.is_night = false;
					// Fully faded: back to day with a fresh 60 second wait.
					this.nightCounter = -60.0f;
				}
			}
		}
	
		// LEVEL LABEL
		if (messageLabel.getAlpha() > 0.0f) {
			// Both labels fade 0.005 alpha per update, about 200 updates from full.
			messageLabel.setAlpha(messageLabel.getAlpha() - 0.005f);
		}
		if (levelLabel.getAlpha() > 0.0f) {
			levelLabel.setAlpha(levelLabel.getAlpha() - 0.005f);
		}
		
		// BAM VERSTECKEN
		for (k = 0; k < this.bam.length; k++) {
			// An explosion is freed at its last tile, 9, or when its animation has stopped.
			if (this.bam[k].isVisible() && (this.bam[k].getCurrentTileIndex() == 9 || !this.bam[k].isAnimationRunning())) {
				this.bam[k].setPosition(-666.0f, -666.0f);
				this.bam[k].setVisible(false);
			}
		}

		// GOLDEN CONDOM GETRAGEN
		if (golden_condom_active) {
			// Timer for the carried shield, in seconds.
			golden_condom_carried += pSecondsElapsed;
			// From 30 seconds on, visibility toggles every update, so the shield blinks.
			if (golden_condom_carried > 30) {
				if (this.golden_condom.isVisible()) {
					golden_condom.setVisible(false);
				} else {
					golden_condom.setVisible(true);
				}
				// After 35 seconds the shield is parked at -666, which lets a new golden condom
				// spawn.
				if (golden_condom_carried > 35) {
					golden_condom.setPosition(-666.0f, -666.0f);
					golden_condom.setVisible(false);
					golden_condom_active = false;
				}
			}
		}
		
		// KILL - ANIMATION
		if (killLeft.isVisible() && killLeft.getCurrentTileIndex() == 15) {
			// The non-looping kill animation holds on tile 15; the player's death waits one second
			// of that.
			lastKillFrame += pSecondsElapsed;
			if (lastKillFrame >= 1.0f) {
				// Restores the player to its spot before the kill, using the offsets the kill
				// placement subtracted.
				player.setPosition(killLeft.getX() + KILL_LEFT_DIFF_X, killLeft.getY() + KILL_LEFT_DIFF_Y);
				killLeft.setPosition(-666.0f, -666.0f);
				killLeft.setVisible(false);
				player.setVisible(true);
				// dead costs a life and may end the game.
				dead();
				lastKillFrame = 0.0f;
			}
		}

		// Same as the left kill, with the right offsets.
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
			// The strike animation ends on tile 29; the player reappears where it stood.
			playerBlitz.setVisible(false);
			player.setVisible(true);
			playerBlitz.setCurrentTileIndex(0);
			// Rewinding to tile 0 keeps the next strike from starting on its last frame.
			dead();
		}
		
		// CONDOM
		boolean found_condom = false;
		// One condom is spawned per update at most; the first branch handles when any are already
		// falling.
		for (k = 0; k < this.condom.length; k++) {
			if (this.condom[k].isVisible()) {
				found_condom = true;
			}
		}
		// condom_top starts at 0, so only condoms still above the screen move the spawn point. If
		// all are on screen, the new one lands 100 to 299 pixels above the top.
		if (found_condom) {
			// neues Condom oberhalb des höchsten sichtbaren Condoms
			float condom_top = 0;
			// Finds the smallest y among visible condoms that are above the screen.
			for (k = 0; k < this.condom.length; k++) {
				if (this.condom[k].isVisible() && this.condom[k].getY() < condom_top)
					condom_top = this.condom[k].getY();
			}
			// Fills the first free slot only; the break leaves other free slots for later updates.
			for (k = 0; k < this.condom.length; k++) {
				if (!this.condom[k].isVisible()) {
					// nextInt(287) keeps x from 0 to 286, so the 33 wide condom stays within 320.
					final int random_x = generator.nextInt(this.CAMERA_WIDTH - this.CONDOM_WIDTH);
					// Spaced 100 to 299 pixels above the highest condom so falling condoms do not
					// bunch up.
					final int random_y = (int)condom_top - 100 - generator.nextInt(200);
					this.condom[k].setPosition(random_x, random_y);
					this.condom[k].animate(40L);
					this.condom[k].setVisible(true);
					break;
				}
			}
		} else {
			// No condom is visible, as at the start of a game: slot 0 starts just above the
			// screen.
			final int random_x = generator.nextInt(this.CAMERA_WIDTH - this.CONDOM_WIDTH);
			// y from -10 to -99, so the first condom appears soon.
			final int random_y = -10 - generator.nextInt(90);
			this.condom[0].setPosition(random_x, random_y);
			this.condom[0].animate(40L);
			this.condom[0].setVisible(true);
		}

		// KILLERCONDOM
		float killercondom_top = 0;
		// Highest killer condom above the screen, or 0 if none are above it.
		for (i = 0; i < this.killercondom.length; i++) {
			if (this.killercondom[i].isVisible() && this.killercondom[i].getY() < killercondom_top)
				killercondom_top = this.killercondom[i].getY();
		}
		// die ersten zwei immer, das dritte erst ab speed_step 4
		for (i = 0; i < this.killercondom.length; i++) {
			// Slots 0 and 1 always qualify, and slot 2 only when speed_step is at least 4.
			if (!this.killercondom[i].isVisible() && !(i >= 2 && !(i == 2 && speed_step >= 4))) {
				final int random_x = generator.nextInt(this.CAMERA_WIDTH - this.KILLERCONDOM_WIDTH);
				// Spaced 100 to 1099 pixels above the highest killer, so they arrive at random and
				// widely spaced.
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
			// The item is spawned whenever it is not visible, including right after it was used
			// up.
			final int random_x = generator.nextInt(this.CAMERA_WIDTH - this.SCHLEIFE_WIDTH);
			// Starts 1000 to 10999 pixels above the screen, so it is rare at low speeds.
			final int random_y = -1000 -generator.nextInt(10000);
			this.schleife.setPosition(random_x, random_y);
			this.schleife.setVisible(true);
		}

		// GOLDEN CONDOM
		if (!this.golden_condom.isVisible() && this.golden_condom.getX() == -666.0f) {
			// Spawns only when hidden and parked at -666. A blinking shield is hidden on some
			// updates but not parked, so it is not replaced.
			final int random_x = generator.nextInt(this.CAMERA_WIDTH - this.GOLDEN_CONDOM_WIDTH);
			// Starts 2500 to 5499 pixels above the screen.
			final int random_y = -2500 -generator.nextInt(3000);
			this.golden_condom.setPosition(random_x, random_y);
			// Frames 0 to 7 loop with a huge loop count.
			this.golden_condom.animate(new long[]{40,40,40,40,40,40,40,40}, new int[]{0,1,2,3,4,5,6,7}, 999999999);
			this.golden_condom.setVisible(true);
		}
		else if (this.golden_condom.isVisible() && !this.golden_condom.isAnimationRunning() && this.golden_condom.getX() > -666.0f && !this.golden_condom_fetch_active && !this.golden_condom_active) {
			// Restarts the falling loop if something stopped it, such as doAnimate's single run
			// after a pause.
			this.golden_condom.animate(new long[]{40,40,40,40,40,40,40,40}, new int[]{0,1,2,3,4,5,6,7}, 999999999);
		}
		
		// SCHLEIFE FLIEGEN LASSEN
		if (!schleife_active && this.schleife.isVisible()) {
			// The item falls only while not carried; once carried it moves with the player
			// instead.
			final float new_schleife_y = schleife.getY() + game_speed;
			// Removed at the control row, where it can no longer be picked up.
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
		// Clamped to the screen: x between 0 and 320 - 31 = 289.
		if (new_player_x < 0) {
			new_player_x = 0;
		}
		else if (new_player_x >= this.CAMERA_WIDTH - this.PLAYER_WIDTH) {
			new_player_x = this.CAMERA_WIDTH - this.PLAYER_WIDTH;
		}
		// The player stands still while a condom or the golden condom slides onto it and during
		// kill and strike animations.
		if ((!condom_active[0] && !condom_active[1] && !condom_active[2] && !condom_active[3]) && !this.golden_condom_fetch_active && !this.killLeft.isVisible() && !this.killRight.isVisible() && !this.playerBlitz.isVisible()) {
			this.player.setPosition(new_player_x, this.player.getY());
			this.playerShoot.setPosition(new_player_x, this.player.getY());
			// The strike sprite follows the player, so a strike starts from the right spot.
			this.playerBlitz.setPosition(this.player.getX() + PLAYER_BLITZ_ABSTAND_X, this.CAMERA_HEIGHT - this.BTN_PLAYER_LEFT_HEIGHT - this.PLAYER_HEIGHT + PLAYER_BLITZ_ABSTAND_Y);
			if (schleife_active) {
				this.schleife.setPosition(this.SCHLEIFE_DIFF_X + new_player_x, this.player.getY() + this.SCHLEIFE_DIFF_Y);
			}
			if (golden_condom_active) {
				// A carried shield sits at player x + 15 - 16 - 2 = player x - 3, at its own y.
				this.golden_condom.setPosition(this.player.getX() + (this.PLAYER_WIDTH / 2) - (this.CONDOM_WIDTH / 2) - 2, this.golden_condom.getY());
			}
		}
		
		//player richtung ändern
		if (this.player.getX() == this.CAMERA_WIDTH - this.PLAYER_WIDTH) {
			// Reaching a wall reverses direction, so the player bounces unless steered.
			this.player_direction = -1;
		}
		else if (this.player.getX() == 0) {
			this.player_direction = 1;
		}
		
		//player shoot enden
		if (this.playerShoot.isVisible() && !this.playerShoot.isAnimationRunning()) {
			// The firing pose plays once; when it stops, the normal player returns.
			this.playerShoot.setVisible(false);
			this.player.setVisible(true);
		}
		
		// Spermic
		for (k = 0; k < this.sperma.length; k++) {
			// Shots move upward by sperm_speed_diff + game_speed each update.
			if (this.sperma[k].isVisible()) {
				this.sperma[k].setPosition(this.sperma[k].getX(), this.sperma[k].getY() - (this.sperm_speed_diff + game_speed));
				// A shot is removed once its bottom is at or above 50 + 50 + 26 = 126, which
				// returns one unit of ammo.
				if (this.sperma[k].getY() + this.SPERMA_HEIGHT <= this.STATUSBAR_Y + this.COMMERCIAL_DIFF + this.STATUSBAR_HEIGHT) {
					removeShot(k);
				}
			}
		}
		
		// Condom
		for (k = 0; k < this.condom.length; k++) {
			// Condoms fall by game_speed each update.
			if (this.condom[k].isVisible()) {
				this.condom[k].setPosition(this.condom[k].getX(), this.condom[k].getY() + game_speed);
				// Reaching the control row is a miss: the condom is removed and the combo ends.
				if (this.condom[k].getY() >= this.BTN_PLAYER_LEFT_Y) {
					this.condom[k].setPosition(-666.0f, -666.0f);
					this.condom[k].setVisible(false);
					comboLost();
				}
			}
		}
		
		// GOLDEN CONDOM
		if (this.golden_condom.isVisible() && !golden_condom_active) {
			// Only a falling golden condom moves here; a carried one follows the player.
			this.golden_condom.setPosition(this.golden_condom.getX(), this.golden_condom.getY() + game_speed);
			if (this.golden_condom.getY() >= this.BTN_PLAYER_LEFT_Y) {
				this.golden_condom.setPosition(-666.0f, -666.0f);
				this.golden_condom.setVisible(false);
			}
		}

		// Killercondom
		for (k = 0; k < this.killercondom.length; k++) {
			// Killer condoms move sideways and also fall 0.1 faster than game_speed.
			if (this.killercondom[k].isVisible()) {
				/* killercondom_dir 1 = rechts, -1 = links */
				float new_killer_x = this.killercondom[k].getX() + (this.killercondom_dir[k] * game_speed);
				// Horizontal clamp to 0 through 320 - 72 = 248.
				if (new_killer_x < 0) {
					new_killer_x = 0;
				}
				else if (new_killer_x >= this.CAMERA_WIDTH - this.KILLERCONDOM_WIDTH) {
					new_killer_x = this.CAMERA_WIDTH - this.KILLERCONDOM_WIDTH;
				}
				// Killers sink 0.1 pixel per update faster than condoms.
				this.killercondom[k].setPosition(new_killer_x, this.killercondom[k].getY() + game_speed + 0.1f);
				// Hitting a wall turns the killer and flips its region so it faces the new
				// direction.
				if (this.killercondom[k].getX() == this.CAMERA_WIDTH - this.KILLERCONDOM_WIDTH) {
					this.killercondom_dir[k] = -1;
					this.killercondom[k].getTextureRegion().setFlippedHorizontal(false);
				}
				else if (this.killercondom[k].getX() == 0) {
					this.killercondom_dir[k] = 1;
					this.killercondom[k].getTextureRegion().setFlippedHorizontal(true);
				}
				// A killer reaching the control row is removed and reset to face right.
				if (this.killercondom[k].getY() >= this.BTN_PLAYER_LEFT_Y) {
					this.killercondom[k].setPosition(-666.0f, -666.0f);
					this.killercondom[k].setVisible(false);
					this.killercondom_dir[k] = 1;
					this.killercondom[k].getTextureRegion().setFlippedHorizontal(true);
				}
			}
		}

		// Shared by the two clamp steps below.
		float new_birne_y;

		// Condom auf Stab
		for (k = 0; k < this.condom.length; k++) {
			// A caught condom keeps falling until its bottom reaches 485, then is held there; the
			// scoring step below needs that exact value.
			if (!this.killLeft.isVisible() && !this.killRight.isVisible() && !this.playerBlitz.isVisible() && this.condom_active[k] && this.condom[k].getY() + this.CONDOM_HEIGHT >= this.CAMERA_HEIGHT - this.BTN_PLAYER_LEFT_HEIGHT - CONDOM_Y_CATCHED) {
				// 570 - 63 - 69 - 22 = 416, the top of a caught condom resting on the player.
				new_birne_y = this.CAMERA_HEIGHT - this.BTN_PLAYER_LEFT_HEIGHT - CONDOM_HEIGHT - CONDOM_Y_CATCHED;
				this.condom[k].setPosition(this.condom[k].getX(), new_birne_y);
			}
		}
		
		// The same hold for the golden condom while it is being fetched.
		if (!this.killLeft.isVisible() && !this.killRight.isVisible() && !this.playerBlitz.isVisible() && this.golden_condom_fetch_active && this.golden_condom.getY() + this.CONDOM_HEIGHT >= this.CAMERA_HEIGHT - this.BTN_PLAYER_LEFT_HEIGHT - CONDOM_Y_CATCHED) {
			new_birne_y = this.CAMERA_HEIGHT - this.BTN_PLAYER_LEFT_HEIGHT - CONDOM_HEIGHT - CONDOM_Y_CATCHED;
			this.golden_condom.setPosition(this.golden_condom.getX(), new_birne_y);
		}
		
		
		/* 1.Für jede Sperma möglich
		 *  2.Für jedes condom
		 *   3. Wenn condom und sperma sichtbar
		 *    4. Wenn kollision
		 */
		for (i = 0; i < this.sperma.length; i++) {
			// For each shot and each condom, a hit destroys both and costs points: shooting
			// condoms is penalised.
			for (k = 0; k < this.condom.length; k++) {
				if (this.condom[k].isVisible() && this.sperma[i].isVisible() && this.sperma[i].collidesWith(this.condom[k])) {
					// The explosion is centred on the condom.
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
			// Shooting the golden condom, falling or being fetched, destroys it with the same
			// penalty.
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
			// For each killer and each shot, the sprites' bounding boxes must overlap first; then
			// the finer boxes for the killer's direction decide.
			for (i = 0; i < this.sperma.length; i++) {
				if (this.killercondom[k].isVisible() && this.sperma[i].isVisible() && this.killercondom[k].collidesWith(this.sperma[i])) {
					boolean collision = false;
					// Facing left uses the LEFT box set, which covers the x ranges 44 to 65, 28 to
					// 49, 17 to 42 and 0 to 29 across rows 2 to 63.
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
					// A hit removes both killer and shot. No points change, and the ammo comes
					// back through removeShot.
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
					// Condoms are safe until their top passes y 76, below the status bar, and then
					// use the same four-box test as shots.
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
					// A condom destroyed by a killer is removed without a point or combo penalty.
					if (collision) {
						newBam(this.condom[i].getX() + this.CONDOM_WIDTH / 2 - this.BAM_WIDTH / 2, this.condom[i].getY() + this.CONDOM_HEIGHT / 2 - this.BAM_HEIGHT / 2);
						this.condom[i].setPosition(-666.0f, -666.0f);
						this.condom[i].setVisible(false);
						this.condom_active[i] = false;
						}
				}
			}
			// A falling or fetched golden condom can be destroyed the same way; a carried one
			// takes the else branch below.
			if (this.golden_condom.isVisible() && !golden_condom_active) {
				// Erst Condoms ab einer gewissen Höhe gefährlich werden lassen
				if (this.golden_condom.getY() > this.STATUSBAR_HEIGHT + this.COMMERCIAL_DIFF && this.killercondom[k].isVisible() && this.killercondom[k].collidesWith(this.golden_condom)) {
					// The same per-direction box test, with the golden condom's box.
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
				// A carried shield destroys any killer whose sprite touches it, using the coarse
				// bounding-box test only.
				newBam(this.killercondom[k].getX() + this.KILLERCONDOM_WIDTH / 2 - this.BAM_WIDTH / 2, this.killercondom[k].getY() + this.KILLERCONDOM_HEIGHT / 2 - this.BAM_HEIGHT / 2);
				this.killercondom[k].setPosition(-666.0f, -666.0f);
				this.killercondom[k].setVisible(false);
			}
		}

		//BLITZ
		if (this.wolkeBlitz.isVisible() && !this.killLeft.isVisible() && !this.killRight.isVisible() && !this.playerBlitz.isVisible()) {
			// Struck only when fully inside the bolt's death zone, e.g. player x 150 to 194 for a
			// bolt at x 100.
			if (this.player.getX() >= this.wolkeBlitz.getX() + PLAYER_BLITZ_DEATHZONE1 && this.player.getX() + PLAYER_WIDTH <= this.wolkeBlitz.getX() + PLAYER_BLITZ_DEATHZONE2) {
				// A strike removes the shield and the item, cancels any catch in progress and
				// starts the strike animation instead of a kill.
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
				// Hides the firing pose so only the strike sprite shows.
				this.playerShoot.setVisible(false);
				// Frees any condom in mid-catch, which lets the player move again after the
				// strike.
				for (k = 0; k < this.condom_active.length; k++) {
					this.condom_active[k] = false;
				}
				this.condom_active[0] = false;
				this.condom_active[1] = false;
				this.condom_active[2] = false;
				this.condom_active[3] = false;
				// A golden condom being fetched stays where it is but is no longer tied to the
				// player.
				this.golden_condom_fetch_active = false;
				this.killLeft.setVisible(false);
				this.killRight.setVisible(false);
				this.playerBlitz.setVisible(true);
				this.player.setVisible(false);
				// Placed over the player's spot with the strike offsets.
				this.playerBlitz.setPosition(this.player.getX() + this.PLAYER_BLITZ_ABSTAND_X, this.CAMERA_HEIGHT - this.BTN_PLAYER_LEFT_HEIGHT - this.PLAYER_HEIGHT + PLAYER_BLITZ_ABSTAND_Y);
				this.playerBlitz.animate(40L, false);
			}
		}

		// Killercondom und Spieler
		for (k = 0; k < this.killercondom.length; k++) {
			// Killers at y 460 or lower are ignored, and no kill can start during another kill or
			// strike animation.
			if (!this.killLeft.isVisible() && !this.killRight.isVisible() && !this.playerBlitz.isVisible() && this.killercondom[k].isVisible() && this.killercondom[k].collidesWith(this.player) && this.killercondom[k].getY() < this.KILLERCONDOM_COLLISION_PENIS_HEIGHT) {
				// Same per-direction boxes as for shots, tested against the player's full 31 by 60
				// box.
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
				// The shield protects first, then the item, and only without either does the kill
				// animation start.
				if (collision) {
					// The shield destroys the killer and stays in place.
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
						// The killer is removed and the player hidden; the kill animation takes
						// the player's place until dead runs.
						this.killercondom[k].setPosition(-666.0f, -666.0f);
						this.killercondom[k].setVisible(false);
						this.player.setVisible(false);
						// The kill drawing matches the killer's direction.
						if (this.killercondom_dir[k] == 1) {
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
			// Pickup test with the player's box fixed at rows 447 to 507. A parked item at -666
			// can never touch it.
			if (CollisionBoxCheck(this.CAMERA_HEIGHT - this.BTN_PLAYER_LEFT_HEIGHT - this.PLAYER_HEIGHT,
					(int) this.player.getX() + this.PLAYER_WIDTH,
					this.CAMERA_HEIGHT - this.BTN_PLAYER_LEFT_HEIGHT,
					(int) this.player.getX(), (int) this.schleife.getY(),
					(int) this.schleife.getX() + this.SCHLEIFE_WIDTH,
					(int) this.schleife.getY() + this.SCHLEIFE_HEIGHT,
					(int) this.schleife.getX())) {
				// Once carried the item follows the player, so this stays true until a strike or
				// hit uses it up.
				schleife_active = true;
			}
		}
		

		// Condoms
		int toleranz_y, toleranz_x = 10;

		// From level 8 on, the vertical catch window grows from 10 to 15 pixels.
		if (this.speed_step > 7)
			toleranz_y = 15;
		else
			toleranz_y = 10;

		// Handles the catch and the scoring of falling condoms: the first branch starts a catch,
		// the second scores one that has settled.
		for (k = 0; k < this.condom.length; k++) {
			if (this.condom[k].isVisible()) {
				// With the shield carried, condoms are scored on contact with the shield instead.
				if (!golden_condom_active && player.collidesWith(this.condom[k])) {
					// A new catch starts only when no other condom is caught and no kill or strike
					// is playing.
					if (!this.condom_active[0] && !this.condom_active[1] && !this.condom_active[2] && !this.condom_active[3] && !this.killLeft.isVisible() && !this.killRight.isVisible() && !this.playerBlitz.isVisible()) {
						// The condom must be almost centred over the player, x from player x - 10
						// to player x + 8, with its bottom between 447 and 457 (462 above level
						// 7). Since it falls at most 4.5 per update, that open range is not
						// skipped over.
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
							// From here the condom slides down onto the player and the player
							// stops moving.
							this.condom_active[k] = true;
							// Snaps it to player x - 3, centred over the player.
							this.condom[k]
									.setPosition(this.player.getX()
											+ (this.PLAYER_WIDTH / 2)
											- (this.CONDOM_WIDTH / 2) - 2, this.condom[k].getY());
							this.condom[k].stopAnimation();
							// Tile 5 is the frame shown while caught.
							this.condom[k].setCurrentTileIndex(5);
						}
					} else {
						// The second branch: a condom is already caught.
						if (!this.killLeft.isVisible() && !this.killRight.isVisible() && !this.playerBlitz.isVisible()) {
							// Scored only when its bottom sits exactly at 485, the value the hold
							// step above sets, so a catch takes a few updates to settle.
							if (this.condom_active[k]
									&& this.condom[k].getY()
											+ this.CONDOM_HEIGHT == this.CAMERA_HEIGHT
									- this.BTN_PLAYER_LEFT_HEIGHT
									- CONDOM_Y_CATCHED) {
								this.condom[k].setPosition(-666.0f, -666.0f);
								this.condom[k].setVisible(false);
								this.condom_active[k] = false;
								// raisePoints adds the points, the combo bonus and any level
								// change.
								raisePoints();
							}
						}
					}
				} else if (golden_condom_active && this.golden_condom.collidesWith(this.condom[k])) {
					// Condoms touching the carried shield are collected and scored without the
					// catch window.
					this.condom[k].setPosition(-666.0f, -666.0f);
					this.condom[k].setVisible(false);
					this.condom_active[k] = false;
					raisePoints();					
				}
			}
		}

		// Golden condom auf Spieler
		if (this.golden_condom.isVisible() && player.collidesWith(this.golden_condom)) {
			// Golden condom catch, with the same window as a plain condom; it may start while a
			// plain condom is caught.
			if (!this.golden_condom_fetch_active && !this.golden_condom_active && !this.killLeft.isVisible() && !this.killRight.isVisible() && !this.playerBlitz.isVisible()) {
				// Same window as for plain condoms: x from player x - 10 to player x + 8, and the
				// bottom just below 447.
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
					// Marks the fetch; the player stops until the golden condom settles.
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
				// A fetch in progress becomes the shield once the golden condom sits at 485.
				if (!this.killLeft.isVisible() && !this.killRight.isVisible() && !this.playerBlitz.isVisible()) {
					// The exact value 485 comes from the hold step above.
					if (this.golden_condom_fetch_active && !this.golden_condom_active
							&& this.golden_condom.getY()
									+ this.CONDOM_HEIGHT == this.CAMERA_HEIGHT
							- this.BTN_PLAYER_LEFT_HEIGHT
							- CONDOM_Y_CATCHED) {
						// The fetch ends and the shield starts, which also unblocks player
						// movement.
						this.golden_condom_fetch_active = false;
						this.golden_condom_active = true;
						this.golden_condom.stopAnimation();
						// Tile 8 is the carried frame; the 35 second timer starts from 0.
						this.golden_condom.setCurrentTileIndex(8);
						this.golden_condom_carried = 0.0f;
					}
				}
			}
		}
	}

	/**
	 * Takes a life, ends the combo and hides the rightmost life icon. On the last life it saves
	 * the score, fills the game over labels and switches to the game over scene.
	 */
	private void dead() {
		lifeCnt--;
		combo_count = 0;
        // Scans from the right, so icons disappear right to left.
        for(int iCnt = mStatusbarLife.length - 1; iCnt >= 0; iCnt--) {
        	if(mStatusbarLife[iCnt].isVisible()) {
        		mStatusbarLife[iCnt].setVisible(false);
        		break;
        	}
        }
        
        // At 0 lives the game ends; writeHighscore also updates the stored board before the rank
        // is shown.
        if(lifeCnt == 0) {

            //save score
			int platz = writeHighscore();
			//display game over screen
			gameoverPointsLabel.setText(points+"");
			// The score label is centred for its new text.
			gameoverPointsLabel.setPosition(CAMERA_WIDTH / 2 - gameoverPointsLabel.getWidth() / 2, gameoverPointsLabel.getY());
						
			// A rank of 0 means the score did not enter the top ten.
			if(platz > 0) {
				gameoverHighscoresLabel.setText(platz+".");
			} else {
				String not_in_highscores = "Not in highscores yet";
				if(language.equals("de"))
					not_in_highscores = "Noch nicht in der Liste";
				gameoverHighscoresLabel.setText(not_in_highscores);
			}
			gameoverHighscoresLabel.setPosition(CAMERA_WIDTH / 2 - gameoverHighscoresLabel.getWidth() / 2, gameoverHighscoresLabel.getY());

			// The last saved name is shown; an empty stored value falls back to the placeholder,
			// which blocks the upload.
			gameoverNameLabelValue = mScoreDb.getString("lastnick", "--- unknown ---");
			if(gameoverNameLabelValue.equals(""))
				gameoverNameLabelValue = "--- unknown ---";
			gameoverNameLabel.setText(gameoverNameLabelValue);
			
			gameoverNameLabel.setPosition(CAMERA_WIDTH / 2 - gameoverNameLabel.getWidth() / 2, gameoverNameLabel.getY());
			gameoverNameLabel.setVisible(true);
	        
			//show game over scene
			mEngine.setScene(sceneGameOver);
        }
	}
	/**
	 * Starts an explosion at x, y in the first free slot of ten. If all ten are playing, nothing
	 * is shown.
	 */
	private void newBam(float x, float y) {
		for (int iCnt = 0; iCnt < bam.length; iCnt++) {
			// A hidden explosion is free; onGameUpdate hides each when it finishes.
			if (bam[iCnt].isVisible() == false) {
				bam[iCnt].setPosition(x, y);
				bam[iCnt].setVisible(true);
				bam[iCnt].animate(40, false);
				break;
			}
		}
	}
	/**
	 * Adds 100 points per catch plus combo_count * 25 from the second straight catch on. The third
	 * straight catch earns 100 + 75 = 175. It then sets speed and level from the total count of
	 * catches.
	 */
	private void raisePoints() {
		points += 100;
		condom_count++;
		combo_count++;

		// message text
		if (combo_count < 2) {
			// First catch of a streak: plain message.
			messageLabel.setText("+ 100");
			messageLabel.setPosition(CAMERA_WIDTH / 2 - messageLabel.getWidth() / 2, messageLabel.getY());
			messageLabel.setAlpha(1.0f);
		} else {
			// The bonus grows with the streak: 2 gives 50 extra, 4 gives 100.
			points += combo_count * 25;
			messageLabel.setText("Combo * " + combo_count);
			messageLabel.setPosition(CAMERA_WIDTH / 2 - messageLabel.getWidth() / 2, messageLabel.getY());
			messageLabel.setAlpha(1.0f);
		}
		showPoints();
		
		// multi carries the sign of speed into each new level speed.
		float multi = 1;
		if (speed < 0) {
			multi = -1;
		}
		// The old level decides whether the banner flashes; it flashes only on a real change.
		int speed_step_old = speed_step;
		// Thresholds run from the highest down, so the first match wins. Counts 1 to 3 stay on
		// level 1 at speed 1.3, and 4 reaches level 2.
		if(condom_count>500) {
			speed = 4.0f * multi;
			speed_step = 12;
			speedStepLabel.setText("Level: "+speed_step);
			// The banner reappears only when the level actually rises.
			if (speed_step_old != speed_step) {
				levelLabel.setText("Level " + speed_step);			
				levelLabel.setPosition(CAMERA_WIDTH / 2 - levelLabel.getWidth() / 2, levelLabel.getY());
				levelLabel.setAlpha(1.0f);
			}
		} else if(condom_count>360) {
			speed = 3.5f * multi;
			speed_step = 11;
			speedStepLabel.setText("Level: "+speed_step);
			if (speed_step_old != speed_step) {
				levelLabel.setText("Level " + speed_step);			
				levelLabel.setPosition(CAMERA_WIDTH / 2 - levelLabel.getWidth() / 2, levelLabel.getY());
				levelLabel.setAlpha(1.0f);
			}
		} else if(condom_count>310) {
			speed = 3.0f * multi;
			speed_step = 10;
			speedStepLabel.setText("Level: "+speed_step);
			if (speed_step_old != speed_step) {
				levelLabel.setText("Level " + speed_step);			
				levelLabel.setPosition(CAMERA_WIDTH / 2 - levelLabel.getWidth() / 2, levelLabel.getY());
				levelLabel.setAlpha(1.0f);
			}
		} else if(condom_count>260) {
			speed = 2.8f * multi;
			speed_step = 9;
			speedStepLabel.setText("Level: "+speed_step);
			if (speed_step_old != speed_step) {
				levelLabel.setText("Level " + speed_step);			
				levelLabel.setPosition(CAMERA_WIDTH / 2 - levelLabel.getWidth() / 2, levelLabel.getY());
				levelLabel.setAlpha(1.0f);
			}
		} else if(condom_count>=210) {
			// Levels 2 to 8 use inclusive thresholds (4, 24, 40, 60, 110, 160, 210); levels 9 to
			// 12 use strict ones (over 260, 310, 360, 500).
			speed = 2.6f * multi;
			speed_step = 8;
			speedStepLabel.setText("Level: "+speed_step);
			if (speed_step_old != speed_step) {
				levelLabel.setText("Level " + speed_step);			
				levelLabel.setPosition(CAMERA_WIDTH / 2 - levelLabel.getWidth() / 2, levelLabel.getY());
				levelLabel.setAlpha(1.0f);
			}
		} else if(condom_count>=160) {
			speed = 2.4f * multi;
			speed_step = 7;
			speedStepLabel.setText("Level: "+speed_step);
			if (speed_step_old != speed_step) {
				levelLabel.setText("Level " + speed_step);			
				levelLabel.setPosition(CAMERA_WIDTH / 2 - levelLabel.getWidth() / 2, levelLabel.getY());
				levelLabel.setAlpha(1.0f);
			}
		} else if(condom_count>=110) {
			speed = 2.2f * multi;
			speed_step = 6;
			speedStepLabel.setText("Level: "+speed_step);
			if (speed_step_old != speed_step) {
				levelLabel.setText("Level " + speed_step);			
				levelLabel.setPosition(CAMERA_WIDTH / 2 - levelLabel.getWidth() / 2, levelLabel.getY());
				levelLabel.setAlpha(1.0f);
			}
		} else if(condom_count>=60) {
			speed = 2.1f * multi;
			speed_step = 5;
			speedStepLabel.setText("Level: "+speed_step);
			if (speed_step_old != speed_step) {
				levelLabel.setText("Level " + speed_step);			
				levelLabel.setPosition(CAMERA_WIDTH / 2 - levelLabel.getWidth() / 2, levelLabel.getY());
				levelLabel.setAlpha(1.0f);
			}
		} else if(condom_count>=40) {
			speed = 1.9f * multi;
			speed_step = 4;
			speedStepLabel.setText("Level: "+speed_step);
			if (speed_step_old != speed_step) {
				levelLabel.setText("Level " + speed_step);			
				levelLabel.setPosition(CAMERA_WIDTH / 2 - levelLabel.getWidth() / 2, levelLabel.getY());
				levelLabel.setAlpha(1.0f);
			}
		} else if(condom_count>=24) {
			speed = 1.7f * multi;
			speed_step = 3;
			speedStepLabel.setText("Level: "+speed_step);
			if (speed_step_old != speed_step) {
				levelLabel.setText("Level " + speed_step);			
				levelLabel.setPosition(CAMERA_WIDTH / 2 - levelLabel.getWidth() / 2, levelLabel.getY());
				levelLabel.setAlpha(1.0f);
			}
		} else if(condom_count>=4) {
			// The lowest branch, reached at four catches.
			speed = 1.5f * multi;
			speed_step = 2;
			speedStepLabel.setText("Level: "+speed_step);
			if (speed_step_old != speed_step) {
				levelLabel.setText("Level " + speed_step);			
				levelLabel.setPosition(CAMERA_WIDTH / 2 - levelLabel.getWidth() / 2, levelLabel.getY());
				levelLabel.setAlpha(1.0f);
			}
		} 
	}
	
	/**
	 * Ends a streak. The message shows only if the streak was at least 2, so losing a single catch
	 * shows nothing.
	 */
	private void comboLost() {
		// The message uses the player's language.
		if(combo_count>1) {
			if(language.equals("en")) {
				messageLabel.setText("Combo lost");
			} else {
				messageLabel.setText("Combo verloren");
			}
			messageLabel.setPosition(CAMERA_WIDTH / 2 - messageLabel.getWidth() / 2, messageLabel.getY());
			messageLabel.setAlpha(1.0f);
		}
		// Reset either way, so the next catch starts a new streak.
		combo_count = 0;
	}
	
	/**
	 * Takes 50 points, never going below 0, then ends the combo. Example: 30 points becomes 0 and
	 * no message is shown; 120 becomes 70 and shows "- 50".
	 */
	private void lowerPoints() {
		points -= 50;
		// Clamped at 0, and the penalty message is skipped when clamped.
		if(points < 0) {
			points = 0;
		} else {
			// message text
			messageLabel.setText("- 50");
			messageLabel.setPosition(CAMERA_WIDTH / 2 - messageLabel.getWidth() / 2, messageLabel.getY());
			messageLabel.setAlpha(1.0f);
		}

		// Refreshes the score before comboLost may show its own message over the penalty.
		showPoints();
		comboLost();
	}
	/**
	 * Writes the score and right-aligns it at POINTS_X.
	 */
	private void showPoints() {
		// show points
		pointsLabel.setText(points+"");
		// The left edge moves as the text grows, e.g. a 30 wide score starts at 285.
		pointsLabel.setPosition(POINTS_X - pointsLabel.getWidth(), POINTS_Y);
	}


	
	/**
	 * Fires one shot if a slot is free. It uses up one ammo icon and shows the firing pose; with
	 * all three shots in flight it does nothing.
	 */
	private void newShot() {
		boolean new_shot = false;
		
		// init a new sperma
		for(int iCnt = 0; iCnt < sperma.length; iCnt++) {
			// Takes the first hidden shot; new_shot stops the loop from firing two.
			if(sperma[iCnt].isVisible() == false && new_shot == false) {
				new_shot = setSperm(sperma[iCnt]);
			}
		}
		
		// setSperm always returns true, so any free slot fires.
		if(new_shot) {
			// removeShot adds it back when the shot hits or leaves the top.
			spermaCnt--;
			player.setVisible(false);
			playerShoot.setVisible(true);
			playerShoot.animate(40, false);
			
			//update statuslight
	        for(int iCnt = mStatusbarSperma.length - 1; iCnt >= 0; iCnt--) {
	        	// Ammo icons disappear right to left.
	        	if(mStatusbarSperma[iCnt].isVisible()) {
	        		mStatusbarSperma[iCnt].setVisible(false);
	        		break;
	        	}
	        }
		}

	}
	
	/**
	 * Places a shot centred above the player and shows it; the result is always true.
	 */
	private boolean setSperm(GradientAnimatedSprite sperm) {
		// player x + 15 - 3 centres the 6 wide shot, and its bottom sits on the player's top.
		sperm.setPosition(player.getX() + PLAYER_WIDTH / 2 - SPERMA_WIDTH / 2, player.getY() - SPERMA_HEIGHT);
		sperm.setVisible(true);
		return true;
	}

	/**
	 * Hides shot spermCnt, parks it at the bottom edge and returns one ammo icon.
	 */
	private void removeShot(int spermCnt) {
		// deactivate bullet
		sperma[spermCnt].setVisible(false);
		// park it at the bottom edge, out of view
		sperma[spermCnt].setPosition(0, CAMERA_HEIGHT);

		// Pairs with the decrement in newShot.
		spermaCnt++;
		
		//update statuslight
        for(int iCnt = 0; iCnt < mStatusbarSperma.length; iCnt++) {
        	// Icons return left to right, the reverse of the order newShot hides them in.
        	if(mStatusbarSperma[iCnt].isVisible() == false) {
        		mStatusbarSperma[iCnt].setVisible(true);
        		break;
        	}
        }
        
	}

}
