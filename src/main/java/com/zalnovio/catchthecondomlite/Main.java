package com.zalnovio.catchthecondomlite;

import java.util.Random;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.texture.Texture;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;

public class Main extends BaseGameActivity {
	// ===========================================================
	// Constants
	// ===========================================================

	private static final String TAG = "CatchTheCondom";

	/**
	 * These sizes and positions are plain static ints, not final. Values derived from them further
	 * down are computed once, in declaration order, when the class initializes. Changing
	 * CAMERA_WIDTH or CAMERA_HEIGHT later does not move anything derived from them, and any field
	 * that uses them must stay declared below them.
	 */
	static int CAMERA_WIDTH = 320;
	static int CAMERA_HEIGHT = 570;

	static int COMMERCIAL_DIFF = 50;
	static String COMMERCIAL_SUFFIX = "lite";

	static int BTN_GERMAN_X = 185;
	static int BTN_GERMAN_Y = 230;
	static int BTN_GERMAN_WIDTH = 48;
	static int BTN_GERMAN_HEIGHT = 29;

	static int BTN_ENGLISH_X = 252;
	static int BTN_ENGLISH_Y = 230;
	static int BTN_ENGLISH_WIDTH = 48;
	static int BTN_ENGLISH_HEIGHT = 29;

	static int BTN_FACEBOOK_X = 260;
	static int BTN_FACEBOOK_Y = 278;
	static int BTN_FACEBOOK_WIDTH = 43;
	static int BTN_FACEBOOK_HEIGHT = 41;

	static int BTN_PLAY_X = 16;
	static int BTN_PLAY_Y = 381;
	static int BTN_PLAY_WIDTH = 116;
	static int BTN_PLAY_HEIGHT = 37;

	static int BTN_INSTRUCTIONS_X = 16;
	static int BTN_INSTRUCTIONS_Y = 428;
	static int BTN_INSTRUCTIONS_WIDTH = 116;
	static int BTN_INSTRUCTIONS_HEIGHT = 29;

	static int BTN_INSTRUCTIONS_BACK_X = 41;
	static int BTN_INSTRUCTIONS_BACK_Y = 516;
	static int BTN_INSTRUCTIONS_BACK_WIDTH = 89;
	static int BTN_INSTRUCTIONS_BACK_HEIGHT = 27;

	static int BTN_HIGHSCORE_X = 16;
	static int BTN_HIGHSCORE_Y = 471;
	static int BTN_HIGHSCORE_WIDTH = 116;
	static int BTN_HIGHSCORE_HEIGHT = 32;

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

	static int BTN_HIGHSCORE_PREV_X = 0;
	static int BTN_HIGHSCORE_PREV_Y = 224;
	static int BTN_HIGHSCORE_PREV_WIDTH = 31;
	static int BTN_HIGHSCORE_PREV_HEIGHT = 150;

	/**
	 * 289 = 320 - 31, so this button sits flush with the right edge, mirroring the previous button
	 * at x = 0.
	 */
	static int BTN_HIGHSCORE_NEXT_X = 289;
	static int BTN_HIGHSCORE_NEXT_Y = 224;
	static int BTN_HIGHSCORE_NEXT_WIDTH = 31;
	static int BTN_HIGHSCORE_NEXT_HEIGHT = 150;

	static int BTN_ABOUT_X = 16;
	static int BTN_ABOUT_Y = 517;
	static int BTN_ABOUT_WIDTH = 116;
	static int BTN_ABOUT_HEIGHT = 23;

	static int BTN_ABOUT_BACK_X = 41;
	static int BTN_ABOUT_BACK_Y = 496;
	static int BTN_ABOUT_BACK_WIDTH = 89;
	static int BTN_ABOUT_BACK_HEIGHT = 27;

	static int BTN_ABOUT_KIT_X = 0;
	static int BTN_ABOUT_KIT_Y = 76;
	static int BTN_ABOUT_KIT_WIDTH = CAMERA_WIDTH;
	static int BTN_ABOUT_KIT_HEIGHT = 202;

	/**
	 * Its height matches COMMERCIAL_DIFF, the offset that the status bar and its labels are
	 * shifted down by.
	 */
	static int COMMERCIAL_UNDERLAY_X = 0;
	static int COMMERCIAL_UNDERLAY_Y = 0;
	static int COMMERCIAL_UNDERLAY_WIDTH = 320;
	static int COMMERCIAL_UNDERLAY_HEIGHT = 50;

	/**
	 * The three control buttons share one row and tile the full camera width with no gap: x = 0,
	 * 102 and 218, and widths 102 + 116 + 102 = 320. Their bottom edge is 507 + 63 = 570, the
	 * camera height. Resize them together.
	 */
	static int BTN_PLAYER_LEFT_X = 0;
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

	static int BTN_GAME_PAUSE_Y = 65;
	static int BTN_GAME_PAUSE_HEIGHT = 300;

	static int BTN_GAME_PAUSE_BACK_X = 85;
	static int BTN_GAME_PAUSE_BACK_Y = 349;
	static int BTN_GAME_PAUSE_BACK_WIDTH = 146;
	static int BTN_GAME_PAUSE_BACK_HEIGHT = 39;

	static int BTN_GAME_PAUSE_MAIN_MENU_X = 85;
	static int BTN_GAME_PAUSE_MAIN_MENU_Y = 403;
	static int BTN_GAME_PAUSE_MAIN_MENU_WIDTH = 146;
	static int BTN_GAME_PAUSE_MAIN_MENU_HEIGHT = 32;

	static int STATUSBAR_WIDTH = CAMERA_WIDTH;
	static int STATUSBAR_HEIGHT = 26;
	static int STATUSBAR_X = 0;
	/**
	 * The status bar starts right below the 50-pixel commercial underlay. Every status-bar item
	 * adds COMMERCIAL_DIFF, so changing it moves the whole bar; for example, the life icons sit at
	 * y = 50 + 3 = 53.
	 */
	static int STATUSBAR_Y = COMMERCIAL_DIFF;

	static int STATUSBAR_LIFE_WIDTH = 10;
	static int STATUSBAR_LIFE_HEIGHT = 19;
	/**
	 * Life icons are 10 wide and placed every 12 pixels (3, 15, 27), leaving a 2-pixel gap between
	 * them.
	 */
	static int STATUSBAR_LIFE1_X = 3;
	static int STATUSBAR_LIFE1_Y = COMMERCIAL_DIFF + 3;

	static int STATUSBAR_LIFE2_X = 15;
	static int STATUSBAR_LIFE2_Y = COMMERCIAL_DIFF + 3;

	static int STATUSBAR_LIFE3_X = 27;
	static int STATUSBAR_LIFE3_Y = COMMERCIAL_DIFF + 3;

	static int STATUSBAR_SPERMA_WIDTH = 16;
	static int STATUSBAR_SPERMA_HEIGHT = 19;
	static int STATUSBAR_SPERMA1_X = 45;
	static int STATUSBAR_SPERMA1_Y = COMMERCIAL_DIFF + 3;

	static int STATUSBAR_SPERMA2_X = 56;
	static int STATUSBAR_SPERMA2_Y = COMMERCIAL_DIFF + 3;

	static int STATUSBAR_SPERMA3_X = 67;
	static int STATUSBAR_SPERMA3_Y = COMMERCIAL_DIFF + 3;

	static int PLAYER_WIDTH = 31;
	static int PLAYER_HEIGHT = 60;
	/**
	 * Integer division rounds each half down: 320 / 2 - 31 / 2 = 160 - 15 = 145, one pixel left of
	 * exact centre.
	 */
	static int PLAYER_X = CAMERA_WIDTH / 2 - PLAYER_WIDTH / 2;
	/**
	 * This stands the player directly on top of the control row: 570 - 63 - 60 = 447.
	 */
	static int PLAYER_Y = CAMERA_HEIGHT - BTN_PLAYER_SHOOT_HEIGHT
			- PLAYER_HEIGHT;

	static int SPERMA_WIDTH = 6;
	static int SPERMA_HEIGHT = 22;

	static int PLAYER_SHOOT_WIDTH = 31;
	static int PLAYER_SHOOT_HEIGHT = 60;
	static int PLAYER_SHOOT_X = PLAYER_X;
	static int PLAYER_SHOOT_Y = PLAYER_Y;

	static int BACKGROUND_WOLKEN_Y = 50;
	static int BACKGROUND_WOLKEN_X = 0;
	/**
	 * This equals minus BACKGROUND_WOLKEN_WIDTH, one full width of the 640-pixel cloud strip.
	 */
	static int BACKGROUND_WOLKEN_X_RETURN = -640;
	static int BACKGROUND_WOLKEN_WIDTH = 640;
	static int BACKGROUND_WOLKEN_HEIGHT = 178;

	static int CONDOM_WIDTH = 33;
	static int CONDOM_HEIGHT = 69;
	static int CONDOM_Y_CATCHED = 22;

	static int GOLDEN_CONDOM_WIDTH = 33;
	static int GOLDEN_CONDOM_HEIGHT = 69;
	static int GOLDEN_CONDOM_Y_CATCHED = 22;

	static int KILLERCONDOM_WIDTH = 72;
	static int KILLERCONDOM_HEIGHT = 67;
	/**
	 * Each side of the killer condom has four collision pairs, one per suffix (none, _2, _3, _4),
	 * and each pair has a y, x, y2 and x2 value. The left and right sets share the same y values,
	 * so keep them matched row by row when changing either side.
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

	static int KILLERCONDOM_COLLISION_PENIS_HEIGHT = 460;

	static int BAM_WIDTH = 67;
	static int BAM_HEIGHT = 55;

	static int POINTS_X = 315;
	static int POINTS_Y = COMMERCIAL_DIFF + 6;
	static int POINTS_SIZE = 12;

	static int SPEED_X = 95;
	static int SPEED_Y = COMMERCIAL_DIFF + 6;

	static int MESSAGE_Y = 125;
	static int MESSAGE_SIZE = 20;

	static int LEVEL_Y = 225;
	static int LEVEL_SIZE = 50;

	static int KILL_WIDTH = 101;
	static int KILL_HEIGHT = 106;
	static int KILL_LEFT_DIFF_X = 22;
	static int KILL_LEFT_DIFF_Y = 46;
	static int KILL_RIGHT_DIFF_X = 48;
	static int KILL_RIGHT_DIFF_Y = 46;

	static int BTN_GAMEOVER_MAIN_MENU_X = 98;
	static int BTN_GAMEOVER_MAIN_MENU_Y = 426;
	static int BTN_GAMEOVER_MAIN_MENU_WIDTH = 131;
	static int BTN_GAMEOVER_MAIN_MENU_HEIGHT = 38;

	static int SCHLEIFE_WIDTH = 12;
	static int SCHLEIFE_HEIGHT = 21;
	static int SCHLEIFE_DIFF_X = 11;
	static int SCHLEIFE_DIFF_Y = 24;

	static int WOLKE_POSSIBLE_X1 = 108;
	static int WOLKE_POSSIBLE_Y1 = 187;
	static int WOLKE_POSSIBLE_X2 = 239;
	static int WOLKE_POSSIBLE_Y2 = 112;
	static int WOLKE_POSSIBLE_X3 = 362;
	static int WOLKE_POSSIBLE_Y3 = 68;
	static int WOLKE_POSSIBLE_X4 = 448;
	static int WOLKE_POSSIBLE_Y4 = 175;
	static int WOLKE_POSSIBLE_X5 = 625;
	static int WOLKE_POSSIBLE_Y5 = 138;

	/**
	 * The sixth to ninth positions repeat the second to fifth, shifted right by one background
	 * width of 640 (108 + 640 = 748, 239 + 640 = 879, 362 + 640 = 1002, 448 + 640 = 1088), with
	 * the same heights. Keep the pairs in step if BACKGROUND_WOLKEN_WIDTH changes.
	 */
	static int WOLKE_POSSIBLE_X6 = 748;
	static int WOLKE_POSSIBLE_Y6 = 187;
	static int WOLKE_POSSIBLE_X7 = 879;
	static int WOLKE_POSSIBLE_Y7 = 112;
	static int WOLKE_POSSIBLE_X8 = 1002;
	static int WOLKE_POSSIBLE_Y8 = 68;
	static int WOLKE_POSSIBLE_X9 = 1088;
	static int WOLKE_POSSIBLE_Y9 = 175;

	static int WOLKE_WIDTH = 86;
	static int WOLKE_FUNKE_WIDTH = 54;
	static int WOLKE_FUNKE_HEIGHT = 24;
	static int WOLKE_ABSTAND_X = 23;
	static int WOLKE_ABSTAND_Y = 24;

	static int WOLKE_BLITZ_WIDTH = 200;
	static int WOLKE_BLITZ_HEIGHT = 452;
	static int WOLKE_BLITZ_ABSTAND_X = -83;
	static int WOLKE_BLITZ_ABSTAND_Y = 0;

	static int PLAYER_BLITZ_WIDTH = 45;
	static int PLAYER_BLITZ_HEIGHT = 68;
	static int PLAYER_BLITZ_ABSTAND_X = -7;
	static int PLAYER_BLITZ_ABSTAND_Y = -8;

	static int PLAYER_BLITZ_DEATHZONE1 = 50;
	static int PLAYER_BLITZ_DEATHZONE2 = 125;

	static int MENU_FONT_SIZE = 18;

	static int PAUSE_POINTS_Y = 195;
	static int PAUSE_HIGHSCORES_Y = 275;

	static int GAMEOVER_POINTS_Y = 173;
	static int GAMEOVER_HIGHSCORES_Y = 233;

	static int BTN_GAMEOVER_FACEBOOK_X = 67;
	static int BTN_GAMEOVER_FACEBOOK_Y = 344;
	static int BTN_GAMEOVER_FACEBOOK_WIDTH = 185;
	static int BTN_GAMEOVER_FACEBOOK_HEIGHT = 57;

	/**
	 * COMMERCIAL_SUFFIX is not final, so this name is built once at class initialization rather
	 * than at compile time. It evaluates to "CTCHlite", and changing the suffix changes the
	 * database name, so scores stored under the old name are no longer the ones opened.
	 */
	private static final String HIGHSCORE_DB_NAME = "CTCH" + COMMERCIAL_SUFFIX;

	static int HIGHSCORES_BOARD_X = 51;
	static int HIGHSCORES_BOARD_Y = 80;
	static int HIGHSCORES_BOARD_HEIGHT = 29;

	static int GAMEOVER_CHANGE_NAME_X = 50;
	static int GAMEOVER_CHANGE_NAME_Y = 269;
	static int GAMEOVER_CHANGE_NAME_WIDTH = 220;
	static int GAMEOVER_CHANGE_NAME_HEIGHT = 72;

	static int GAMEOVER_SHOW_NAME_Y = 288;

	// ===========================================================
	// Fields
	// ===========================================================

	private GradientSprite about_de;
	private GradientSprite about_en;
	private ChangeableText gameoverHighscoresLabel;
	private ChangeableText gameoverNameLabel;
	private ChangeableText gameoverPointsLabel;
	private GradientSprite gameover_de;
	private GradientSprite gameover_en;

	private Random generator;
	private GradientAnimatedSprite golden_condom;
	private GradientSprite highscores_de;
	private GradientSprite highscores_en;
	private GradientSprite instructions_de;
	private GradientSprite instructions_en;

	private Font levelFont;
	private Texture levelFontTexture;
	private ChangeableText levelLabel;
	private GradientSprite mBackgroundWolken1;
	private GradientSprite mBackgroundWolken2;
	private GradientSprite mBtnAbout;
	private GradientSprite mBtnAboutBack;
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
	private TextureRegion mFaceTextureRegionButtons;
	private TextureRegion mFaceTextureRegionCommercialUnderlay;
	private TextureRegion mFaceTextureRegionGame;

	/**
	 * These are static, so both sprites belong to the class and are shared by every Main instance,
	 * not owned by one activity.
	 */
	private static GradientAnimatedSprite killLeft;

	private static GradientAnimatedSprite killRight;

}
