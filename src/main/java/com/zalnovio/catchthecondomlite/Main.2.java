package com.zalnovio.catchthecondomlite;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.widget.EditText;

import com.inmobi.androidsdk.IMAdRequest;
import com.inmobi.androidsdk.IMAdView;
import java.util.Random;

import org.anddev.andengine.engine.Engine;
import org.anddev.andengine.engine.camera.Camera;
import org.anddev.andengine.engine.options.EngineOptions;
import org.anddev.andengine.engine.options.resolutionpolicy.FillResolutionPolicy;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.extension.input.touch.controller.MultiTouch;
import org.anddev.andengine.extension.input.touch.controller.MultiTouchController;
import org.anddev.andengine.extension.input.touch.controller.MultiTouchException;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.texture.Texture;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.opengl.view.RenderSurfaceView;
import org.anddev.andengine.ui.activity.BaseGameActivity;

/**
* Main activity of the game. Sets up the render surface and ad view,
* builds the name-entry dialog, creates the game engine, loads the splash resources,
* and switches the menu and screen graphics between English and German.
*/
public class Main extends BaseGameActivity {

	// ===========================================================
	// Constants
	// ===========================================================

	static int CAMERA_WIDTH = 320;
	/**
	 * These are logical camera units, not device pixels; the resolution policy scales them to the
	 * screen.
	 */
	static int CAMERA_HEIGHT = 570;

	/**
	 * Name of the SharedPreferences file that holds both the high scores and the language setting.
	 * Changing the suffix points the app at a different file.
	 */
	private static final String HIGHSCORE_DB_NAME = "CTCH"+Main.COMMERCIAL_SUFFIX;

	// ===========================================================
	// Fields
	// ===========================================================

	private SharedPreferences mScoreDb;
	private SharedPreferences.Editor mScoreDbEditor;

	private Random generator;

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
	private TextureRegion mFaceTextureRegionSplash;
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
	private TiledTextureRegion mTextureRegionGoldenCondom;

	// Sprites
	private GradientSprite mainmenu_de;
	private GradientSprite mainmenu_en;
	private GradientSprite about_de;
	private GradientSprite about_en;
	private GradientSprite mBtnHighscorePrev_de;
	private GradientSprite mBtnHighscorePrev_en;
	private GradientSprite mBtnHighscoreNext_de;
	private GradientSprite mBtnHighscoreNext_en;
	private GradientSprite instructions_de;
	private GradientSprite instructions_en;
	private GradientSprite highscores_de;
	private GradientSprite highscores_en;
	private GradientSprite gameover_de;
	private GradientSprite gameover_en;
	private GradientSprite mPause_de;
	private GradientSprite mPause_en;
	private GradientSprite schleife;
	private GradientSprite mStatusbar;

	// Health on Statusbar (3 for Sperma, 3 for Life Charge)
	private GradientSprite[] mStatusbarLife = new GradientSprite[3];
	private GradientSprite[] mStatusbarSperma = new GradientSprite[3];

	// Sperm & Condom sprites
	private GradientAnimatedSprite[] sperma = new GradientAnimatedSprite[3];
	private GradientAnimatedSprite[] condom = new GradientAnimatedSprite[4];

	private GradientAnimatedSprite[] bam = new GradientAnimatedSprite[10];

	private GradientAnimatedSprite[] killercondom = new GradientAnimatedSprite[3];

	// Highscore Board
	private ChangeableText[] highscoreBoardLabel = new ChangeableText[10];

	// Sprite States
	private int player_direction = 1;
	private float speed = 1.3f;
	private int speed_step = 1;
	private float sperm_speed_diff = 0.5f;
	private int lifeCnt = 3;
	private int spermaCnt = 3;
	private int points = 0;
	private int condom_count = 0;
	private int combo_count = 0;
	private boolean[] condom_active = new boolean[4];
	private int[] killercondom_dir = new int[3];
	private float lastKillFrame = 0;
	private boolean schleife_active = false;
	private boolean golden_condom_active = false;
	private boolean golden_condom_fetch_active = false;
	private float golden_condom_carried = 0;
	boolean is_night = false;
	private float nightCounter = -60.0f;
	private int wolke_funke_x = -666;
	private int wolke_funke_y = -666;
	private int wolke_blitz_x = -666;
	private int wolke_blitz_y = -666;
	private float wolke_funke_wait = 2.0f;

	// Scene Shortcuts
	private Scene sceneSplash;
	private Scene sceneGame;
	private Scene sceneMainMenu;
	private Scene sceneInstructions;
	private Scene sceneAbout;
	private Scene sceneGameOver;
	private Scene sceneHighscores;

	// Animated Sprite
	private GradientAnimatedSprite player;
	private GradientAnimatedSprite playerShoot;
	private GradientAnimatedSprite playerBlitz;
	private GradientAnimatedSprite wolkeFunke;
	private GradientAnimatedSprite wolkeBlitz;

	private Texture[] mTextureKillerCondom = new Texture[3];
	private Texture[] mTextureBam = new Texture[]{null,null,null,null,null,null,null,null,null,null};
	private Texture[] mTextureCondom = new Texture[4];
	private TiledTextureRegion[] mTextureRegionKillerCondom = new TiledTextureRegion[3];
	private TiledTextureRegion[] mTextureRegionBam = new TiledTextureRegion[]{null,null,null,null,null,null,null,null,null,null};
	private TiledTextureRegion[] mTextureRegionCondom = new TiledTextureRegion[4];
	private TiledTextureRegion mTextureRegionSperma;

	private Texture mFontTexture;
	private Texture menuFontTexture;

	private Font mFont;
	private Font menuFont;

	private Font msgFont;
	private Texture msgFontTexture;
	private ChangeableText messageLabel;
	private ChangeableText pointsLabel;
	private ChangeableText pausePointsLabel;
	private ChangeableText pauseHighscoresLabel;
	private ChangeableText speedStepLabel;
	private ChangeableText gameoverNameLabel;

	/**
	 * Holds ten entries, one for each label in highscoreBoardLabel.
	 */
	private int[] highscores_local = new int[10];
	private String highscore_mode = "local";
	private int highscore_limit = 0;
	private String gameoverNameLabelValue = "";
	/**
	 * This holds "en" until onLoadResources reads the stored value. setLanguage must not run
	 * before the menu sprites exist.
	 */
	private String language = "en";

	@Override
	public void onLoadComplete() {
	}

	/**
	 * Must match the render surface id that onSetContentView looks up in R.layout.main.
	 */
	protected int getRenderSurfaceViewID() {
		return (R.id.game_rendersurfaceview);
	}

	@Override
	protected void onSetContentView() {

		setContentView(R.layout.main);

		mRenderSurfaceView = (RenderSurfaceView) findViewById(R.id.game_rendersurfaceview);
		// Passing false requests an EGL config without a depth buffer.
		mRenderSurfaceView.setEGLConfigChooser(false);
		// GLSurfaceView only accepts a config chooser before setRenderer is called, so the
		// setEGLConfigChooser call above must stay ahead of this line.
		mRenderSurfaceView.setRenderer(mEngine);

		IMAdView imAdView;
		// Create an InMobi ad request (no test mode)
		IMAdRequest adRequest = new IMAdRequest();
		adRequest.setTestMode(false);

		imAdView = (IMAdView) findViewById(R.id.imAdview);
		imAdView.setRefreshInterval(30); // Sets automatic refresh every 30 sec
		imAdView.setIMAdRequest(adRequest);
	}

	/**
	 * The id is ignored, so every dialog request builds this name prompt. It cannot be dismissed
	 * with Back, and Cancel leaves the previous name and label untouched.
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
					// gameoverNameLabel must already exist when OK is pressed, because it is
					// dereferenced without a check.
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

						// The label's width changes with the entered text, so it is re-centred on
						// every OK. For example, a width of 100 gives x = 320 / 2 - 100 / 2 = 110,
						// and y is kept.
						gameoverNameLabel.setPosition(
								CAMERA_WIDTH / 2 - gameoverNameLabel.getWidth()
										/ 2, gameoverNameLabel.getY());
					}
				})
				.setNegativeButton("Cancel",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int whichButton) {
							}
						}).create();
	}

	@Override
	public Engine onLoadEngine() {
		getWindowManager().getDefaultDisplay();
		final Camera mCamera = new Camera(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT);
		// The first argument makes the activity fullscreen. FillResolutionPolicy stretches the
		// 320x570 camera over the whole surface, so the aspect ratio is not preserved on other
		// screens.
		final EngineOptions opts = new EngineOptions(true,
				EngineOptions.ScreenOrientation.PORTRAIT, new FillResolutionPolicy(), mCamera);

		opts.getRenderOptions().disableExtensionVertexBufferObjects();

		final Engine engine = new Engine(opts);

		// Enable Multitouch
		try {
			if (MultiTouch.isSupported(this)) {
				engine.setTouchController(new MultiTouchController());
			}
		} catch (final MultiTouchException e) {
		}

		return engine;
	}

	@Override
	public void onLoadResources() {
		// Mode 0 is Context.MODE_PRIVATE. The editor is kept for later writes, such as the
		// language in setLanguage.
		mScoreDb = getSharedPreferences(HIGHSCORE_DB_NAME, 0);
		mScoreDbEditor = mScoreDb.edit();
		// The language saved by setLanguage is restored here. A missing key or an empty stored
		// value both fall back to "en".
		this.language = mScoreDb.getString("language", "en");
		if(this.language.equals("")){
			this.language = "en";
		}

		this.generator = new Random();

		// Both dimensions are powers of two. splash.png is placed at 0,0 and must fit within
		// 512x1024.
		this.mTextureSplash = new Texture(512, 1024,
				TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mFaceTextureRegionSplash = TextureRegionFactory
				.createFromAsset(this.mTextureSplash, this, "gfx/splash.png",
						0, 0);
		// Only the splash texture is loaded in this method.
		this.mEngine.getTextureManager()
				.loadTextures(this.mTextureSplash);

	}

	private void unloadLoadingScene() {
	}

	/**
	 * Stores the language and commits it before touching any sprite, so the choice persists even
	 * if a sprite is still null and setVisible throws. Any value other than "de" selects English.
	 * Each _de/_en pair ends with exactly one sprite visible.
	 */
	private void setLanguage(String lang){
		this.language = lang;
		mScoreDbEditor.putString("language", lang);
		// commit() writes synchronously on the calling thread; its boolean result is not checked
		// here.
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

}
