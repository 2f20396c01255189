package com.zalnovio.catchthecondomlite;

import android.graphics.Color;
import android.graphics.Typeface;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.opengl.texture.Texture;
import org.anddev.andengine.opengl.texture.TextureOptions;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.opengl.texture.region.TextureRegionFactory;
import org.anddev.andengine.opengl.texture.region.TiledTextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;

/**
 * Activity that creates every font, texture and texture region used by the game. Fields stay null
 * until assetsToLoad has run.
 */
public class Main extends BaseGameActivity {
	/**
	 * This is not final, so changing it before assetsToLoad runs changes which main menu images
	 * are loaded.
	 */
	static String COMMERCIAL_SUFFIX = "lite";
	
	// Font character sizes
	static int POINTS_SIZE = 12;
	static int MESSAGE_SIZE = 20;
	static int LEVEL_SIZE = 50;
	static int MENU_FONT_SIZE = 18;
	
	// Fonts
	private Font mFont;
	private Texture mFontTexture;
	private Font msgFont;
	private Texture msgFontTexture;
	private Font levelFont;
	private Texture levelFontTexture;
	private Font menuFont;
	private Texture menuFontTexture;
	
	// Texture Regions
	private TextureRegion mFaceTextureRegionCommercialUnderlay;
	private TiledTextureRegion mFaceTextureRegionWolkeFunke;
	private TiledTextureRegion mFaceTextureRegionWolkeBlitz;
	private TextureRegion mFaceTextureRegionButtons;
	private TextureRegion mFaceTextureRegionNight;
	private TextureRegion mFaceTextureRegionMainMenu_en;
	private TextureRegion mFaceTextureRegionMainMenu_de;
	private TextureRegion mFaceTextureRegionInstructions_en;
	private TextureRegion mFaceTextureRegionInstructions_de;
	private TextureRegion mFaceTextureRegionHighscores_en;
	private TextureRegion mFaceTextureRegionHighscores_de;
	private TextureRegion mFaceTextureRegionHighscorePrev_en;
	private TextureRegion mFaceTextureRegionHighscorePrev_de;
	private TextureRegion mFaceTextureRegionHighscoreNext_en;
	private TextureRegion mFaceTextureRegionHighscoreNext_de;
	private TextureRegion mFaceTextureRegionAbout_en;
	private TextureRegion mFaceTextureRegionAbout_de;
	private TextureRegion mFaceTextureRegionGameOver_en;
	private TextureRegion mFaceTextureRegionGameOver_de;
	private TextureRegion mFaceTextureRegionGame;
	private TextureRegion mFaceTextureRegionGamePause_en;
	private TextureRegion mFaceTextureRegionGamePause_de;
	private TextureRegion mFaceTextureRegionPlayerLeft;
	private TextureRegion mFaceTextureRegionPlayerShoot;
	private TextureRegion mFaceTextureRegionPlayerRight;
	private TextureRegion mFaceTextureRegionStatusbarLife;
	private TextureRegion mFaceTextureRegionStatusbarSperma;
	private TextureRegion mFaceTextureRegionStatusbar;
	private TextureRegion mFaceTextureRegionSchleife;
	private TiledTextureRegion mFaceTextureRegionPlayerBlitz;
	private TextureRegion mFaceTextureRegionBackgroundWolken;
	
	// Textures
	private Texture mTextureCommercialUnderlay;
	private Texture mTextureWolkeFunke;
	private Texture mTextureWolkeBlitz;
	private Texture mTextureButtons;
	private Texture mTextureNight;
	private Texture mTextureMainMenu_en;
	private Texture mTextureMainMenu_de;
	private Texture mTextureInstructions_en;
	private Texture mTextureInstructions_de;
	private Texture mTextureHighscores_en;
	private Texture mTextureHighscores_de;
	private Texture mTextureHighscorePrev_en;
	private Texture mTextureHighscorePrev_de;
	private Texture mTextureHighscoreNext_en;
	private Texture mTextureHighscoreNext_de;
	private Texture mTextureAbout_en;
	private Texture mTextureAbout_de;
	private Texture mTextureGameOver_en;
	private Texture mTextureGameOver_de;
	private Texture mTextureGame;
	private Texture mTextureGamePause_en;
	private Texture mTextureGamePause_de;
	private Texture mTexturePlayerLeft;
	private Texture mTexturePlayerShot;
	private Texture mTexturePlayerRight;
	private Texture mTextureStatusbarLife;
	private Texture mTextureStatusbarSperma;
	private Texture mTextureStatusbar;
	private Texture mTextureSchleife;
	private Texture mTexturePlayer;
	private Texture mTextureSperma;
	private Texture mTexturePlayerShoot;
	/**
	 * The lengths of these three texture arrays must match mTextureRegionCondom, mTextureRegionBam
	 * and mTextureRegionKillerCondom. The fill loops index both arrays by the texture array's
	 * length. The loadTextures call lists indices 0..3, 0..9 and 0..2 by hand, so it must be
	 * edited whenever a size changes.
	 */
	private Texture[] mTextureCondom = new Texture[4];
	private Texture mTextureGoldenCondom;
	private Texture[] mTextureBam = new Texture[10];
	private Texture[] mTextureKillerCondom = new Texture[3];
	private Texture mTextureKillLeft;
	private Texture mTextureKillRight;
	private Texture mTextureBackgroundWolken;
	private Texture mTexturePlayerBlitz;
	
	// Tiled Texture Regions
	private TiledTextureRegion mTextureRegionPlayer;
	private TiledTextureRegion mTextureRegionSperma;
	private TiledTextureRegion mTextureRegionPlayerShoot;
	private TiledTextureRegion[] mTextureRegionCondom = new TiledTextureRegion[4];
	private TiledTextureRegion mTextureRegionGoldenCondom;
	private TiledTextureRegion[] mTextureRegionBam = new TiledTextureRegion[10];
	private TiledTextureRegion[] mTextureRegionKillerCondom = new TiledTextureRegion[3];
	private TiledTextureRegion mTextureRegionKillLeft;
	private TiledTextureRegion mTextureRegionKillRight;
	

	/**
	 * Builds each image at offset (0,0) of its own texture, then uploads all non-font textures in
	 * one batch at the end. Each asset must fit inside the width and height of the texture it is
	 * placed in. Every width and height used here is a power of two.
	 */
	protected void assetsToLoad() {
		// Fonts
		this.mFontTexture = new Texture(256, 256, TextureOptions.BILINEAR);
		// Each font gets its own 256x256 texture. At LEVEL_SIZE 50 the glyphs drawn into it are
		// much larger than at POINTS_SIZE 12, yet the texture is the same size.
		this.mFont = new Font(this.mFontTexture, Typeface.create(Typeface.DEFAULT, Typeface.BOLD), POINTS_SIZE, true, Color.BLACK);
		
		// Each font needs both steps: its texture goes to the texture manager and the font itself
		// to the font manager.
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
		// The menu font is the only white one; the other three fonts are black.
		this.menuFont = new Font(this.menuFontTexture, Typeface.create(Typeface.DEFAULT, Typeface.BOLD),
				MENU_FONT_SIZE, true, Color.WHITE);

		getEngine().getTextureManager().loadTexture(this.menuFontTexture);
		getEngine().getFontManager().loadFont(this.menuFont);

		// A 2x2 texture holding gfx/empty.png.
		this.mTextureButtons = new Texture(2, 2, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mFaceTextureRegionButtons = TextureRegionFactory.createFromAsset(this.mTextureButtons, this, "gfx/empty.png", 0, 0);

		// English and German versions are both built and uploaded up front, each in its own
		// 512x1024 texture, whichever language ends up shown.
		this.mTextureMainMenu_en = new Texture(512, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mTextureMainMenu_de = new Texture(512, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// The suffix goes only into the main menu file names. With "lite" this loads
		// gfx/mainmenulite_en.png and gfx/mainmenulite_de.png.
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

		// The prev and next highscore images use narrow 32x256 textures, so their images must fit
		// 32 pixels wide.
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

		this.mTextureBackgroundWolken = new Texture(1024, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mFaceTextureRegionBackgroundWolken = TextureRegionFactory.createFromAsset(this.mTextureBackgroundWolken, this, "gfx/background_wolken.png", 0, 0);
		
		this.mTextureCommercialUnderlay = new Texture(512, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mFaceTextureRegionCommercialUnderlay = TextureRegionFactory.createFromAsset(this.mTextureCommercialUnderlay, this, "gfx/commercial_underlay.png", 0, 0);
		
		this.mTextureNight = new Texture(512, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mFaceTextureRegionNight = TextureRegionFactory.createFromAsset(this.mTextureNight, this, "gfx/night.png", 0, 0);
		
		this.mTextureWolkeFunke = new Texture(512, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// 5 columns by 4 rows gives 20 frames. Tile size follows from the image's own size divided
		// by those counts.
		this.mFaceTextureRegionWolkeFunke = TextureRegionFactory.createTiledFromAsset(this.mTextureWolkeFunke, this, "gfx/wolke_funke.png", 0, 0, 5, 4);
			
		this.mTextureWolkeBlitz = new Texture(1024, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// 5 columns by 2 rows gives 10 frames, in a 1024x1024 texture.
		this.mFaceTextureRegionWolkeBlitz = TextureRegionFactory.createTiledFromAsset(this.mTextureWolkeBlitz, this, "gfx/wolke_blitz.png", 0, 0, 5, 2);
		
		
		this.mTextureGamePause_en = new Texture(512, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mTextureGamePause_de = new Texture(512, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mFaceTextureRegionGamePause_en = TextureRegionFactory.createFromAsset(this.mTextureGamePause_en, this, "gfx/game_pause_en.png", 0, 0);
		this.mFaceTextureRegionGamePause_de = TextureRegionFactory.createFromAsset(this.mTextureGamePause_de, this, "gfx/game_pause_de.png", 0, 0);

		this.mTexturePlayerLeft = new Texture(128, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mFaceTextureRegionPlayerLeft = TextureRegionFactory.createFromAsset(this.mTexturePlayerLeft, this, "gfx/player_left.png", 0, 0);
		
		// The field is named Shot but feeds mFaceTextureRegionPlayerShoot. mTexturePlayerShoot,
		// created below, is a different texture holding the tiled player_shoot.png.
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
		// 12 frames in a single row inside a 512x64 texture.
		this.mTextureRegionPlayer = TextureRegionFactory.createTiledFromAsset(this.mTexturePlayer, this, "gfx/player.png", 0, 0, 12, 1);
		
		this.mTexturePlayerBlitz = new Texture(1024, 256, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// 15 columns by 2 rows gives 30 frames.
		this.mFaceTextureRegionPlayerBlitz = TextureRegionFactory.createTiledFromAsset(this.mTexturePlayerBlitz, this, "gfx/player_blitz.png", 0, 0, 15, 2);

		this.mTextureSchleife = new Texture(16, 32, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mFaceTextureRegionSchleife = TextureRegionFactory.createFromAsset(this.mTextureSchleife, this, "gfx/schleife.png", 0, 0);

		this.mTextureSperma = new Texture(64, 32, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// 8 frames in one row within a 64x32 texture.
		this.mTextureRegionSperma = TextureRegionFactory.createTiledFromAsset(this.mTextureSperma, this, "gfx/sperma.png", 0, 0, 8, 1);

		this.mTexturePlayerShoot = new Texture(512, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// 8 frames in one row within a 512x64 texture.
		this.mTextureRegionPlayerShoot = TextureRegionFactory.createTiledFromAsset(this.mTexturePlayerShoot, this, "gfx/player_shoot.png", 0, 0, 8, 1);

		// Each slot gets its own Texture holding a fresh copy of the same condom.png, so the four
		// region sets share no texture.
		for(int i=0; i<this.mTextureCondom.length; i++) {
			this.mTextureCondom[i] = new Texture(512, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			this.mTextureRegionCondom[i] = TextureRegionFactory.createTiledFromAsset(this.mTextureCondom[i], this, "gfx/condom.png", 0, 0, 8, 1);
		}

		this.mTextureGoldenCondom = new Texture(512, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// The golden condom has 9 frames, one more than the 8 of the plain condoms.
		this.mTextureRegionGoldenCondom = TextureRegionFactory.createTiledFromAsset(this.mTextureGoldenCondom, this, "gfx/golden_condom.png", 0, 0, 9, 1);

		// The ten bam regions are built the same way: ten separate 1024x64 textures, each holding
		// bam.png cut into 10 frames in one row.
		for(int i=0; i<this.mTextureBam.length; i++) {
			this.mTextureBam[i] = new Texture(1024, 64, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			this.mTextureRegionBam[i] = TextureRegionFactory.createTiledFromAsset(this.mTextureBam[i], this, "gfx/bam.png", 0, 0, 10, 1);			
		}
		// The three killer condom slots each get their own 1024x128 texture holding
		// killercondom.png cut into 8 frames.
		for(int i=0; i<this.mTextureKillerCondom.length; i++) {
			this.mTextureKillerCondom[i] = new Texture(1024, 128, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
			this.mTextureRegionKillerCondom[i] = TextureRegionFactory.createTiledFromAsset(this.mTextureKillerCondom[i], this, "gfx/killercondom.png", 0, 0, 8, 1);
		}

		this.mTextureKillLeft = new Texture(512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		// 4 by 4 gives 16 frames. kill_right below uses the same grid, so the two sides have
		// matching frame counts.
		this.mTextureRegionKillLeft = TextureRegionFactory.createTiledFromAsset(this.mTextureKillLeft, this, "gfx/kill_left.png", 0, 0, 4, 4);

		this.mTextureKillRight = new Texture(512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mTextureRegionKillRight = TextureRegionFactory.createTiledFromAsset(this.mTextureKillRight, this, "gfx/kill_right.png", 0, 0, 4, 4);
		
		
		this.mTextureGameOver_en = new Texture(512, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mTextureGameOver_de = new Texture(512, 1024, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
		this.mFaceTextureRegionGameOver_en = TextureRegionFactory.createFromAsset(this.mTextureGameOver_en, this, "gfx/gameover_en.png", 0, 0);
		this.mFaceTextureRegionGameOver_de = TextureRegionFactory.createFromAsset(this.mTextureGameOver_de, this, "gfx/gameover_de.png", 0, 0);

		// Every Texture created above has to appear in this call, or its regions have no uploaded
		// image to draw from. The font textures are left out because they were already loaded one
		// by one further up.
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
	
}
