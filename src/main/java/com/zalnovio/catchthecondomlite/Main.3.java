package com.zalnovio.catchthecondomlite;

import android.content.Intent;
import android.net.Uri;
import java.net.URLEncoder;
import org.anddev.andengine.engine.handler.IUpdateHandler;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.background.ColorBackground;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.input.touch.TouchEvent;
import org.anddev.andengine.opengl.font.Font;
import org.anddev.andengine.ui.activity.BaseGameActivity;
import org.anddev.andengine.util.HorizontalAlign;

/**
 * The game's activity. It builds every scene in onAssetsLoaded and keeps the layout as coordinates
 * in a 320x570 camera.
 */
public class Main extends BaseGameActivity {

	// Kill animations
	private static GradientAnimatedSprite killLeft;
	/**
	 * These fields are static, so each run of onAssetsLoaded replaces the sprites shared by all
	 * instances.
	 */
	private static GradientAnimatedSprite killRight;

	// CAMERA
	static int CAMERA_WIDTH = 320;
	/**
	 * All positions below are in this 320x570 camera space, with the origin at the top left and y
	 * growing downward.
	 */
	static int CAMERA_HEIGHT = 570;
	
	// Menu Buttons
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
	/**
	 * Local, global and back are stacked without gaps: 384 + 35 = 419 and 419 + 42 = 461.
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
	static int BTN_HIGHSCORE_PREV_X = 0; 
	static int BTN_HIGHSCORE_PREV_Y = 224;
	static int BTN_HIGHSCORE_PREV_WIDTH = 31;
	static int BTN_HIGHSCORE_PREV_HEIGHT = 150;
	/**
	 * 289 + 31 = 320, so the next arrow touches the right edge just as prev touches the left.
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
	/**
	 * Static initialisers run in textual order, so CAMERA_WIDTH must stay declared above this
	 * line. The fields aren't final, so a later change to CAMERA_WIDTH does not update this one.
	 */
	static int BTN_ABOUT_KIT_WIDTH = CAMERA_WIDTH;
	static int BTN_ABOUT_KIT_HEIGHT = 202;
	
	// Commercial underlay
	static int COMMERCIAL_UNDERLAY_X = 0;
	static int COMMERCIAL_UNDERLAY_Y = 0;
	/**
	 * This strip spans the full width at the top and is 50 pixels high.
	 */
	static int COMMERCIAL_UNDERLAY_WIDTH = 320;
	static int COMMERCIAL_UNDERLAY_HEIGHT = 50;
	
	// Player Buttons
	static int BTN_PLAYER_LEFT_X = 0; 
	/**
	 * The left button spans y 507 to 570, ending on the bottom edge of the camera.
	 */
	static int BTN_PLAYER_LEFT_Y = 507; 
	static int BTN_PLAYER_LEFT_WIDTH = 102; 
	static int BTN_PLAYER_LEFT_HEIGHT = 63;
	/**
	 * The shoot button starts where the left button ends: 0 + 102 = 102, and it spans to x 218.
	 */
	static int BTN_PLAYER_SHOOT_X = 102; 
	static int BTN_PLAYER_SHOOT_Y = 507; 
	static int BTN_PLAYER_SHOOT_WIDTH = 116; 
	static int BTN_PLAYER_SHOOT_HEIGHT = 63;
	
	// Fonts
	private Font levelFont; 
	
	// -------------------------------------------------------------------------
	// Menu
	// -------------------------------------------------------------------------
	
	protected Scene onAssetsLoaded() {
		// Every scene built here uses the same pattern: one layer, black background, front-to-back
		// touch traversal, then sprites attached and touch areas registered.
		sceneMainMenu = new Scene(1); 		
		// Scene(1) has a single layer, so getFirstChild() and getLastChild() below return the same
		// entity. Draw order is simply attach order, which is why the backgrounds are attached
		// before the buttons.
		sceneMainMenu.setOnAreaTouchTraversalFrontToBack(); 
		sceneMainMenu.setBackground(new ColorBackground(0, 0, 0));
		
		// BACKGROUND IMAGES
		mainmenu_en = new GradientSprite(0, 0, this.mFaceTextureRegionMainMenu_en);
		mainmenu_de = new GradientSprite(0, 0, this.mFaceTextureRegionMainMenu_de);
		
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
				if(pSceneTouchEvent.isActionDown()) {
					String title = "Cool game for android: Catch The Condom";
					String description = "Catch The Condom is an action-based arcade game to remind you the importance of using condoms in a funny way - try to beat my highscore if you want :) !!!";
					// Any language other than "en" gets the German text. language must not be null
					// here.
					if (language.equals("en")) {
						// The title and description go into a query string, so they are
						// URL-encoded: spaces become '+', and characters such as ':' or '!' become
						// percent escapes. The one-argument encode uses the platform default
						// charset, which decides how the German umlauts are escaped.
						title = URLEncoder.encode(title);
						description = URLEncoder.encode(description);
					} else {
						title = URLEncoder.encode("Cooles Spiel für Android: Catch The Condom");
						description = URLEncoder.encode("Catch The Condom ist ein Arcade-ähnliches Spiel, das in einer witzigen Weise an die Wichtigkeit von Kondomen erinnert. An meine Highscore kommt sowieso keiner ran :) !!!");
					}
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
					readHighscore();
					// Opening the board always lands on the local list. The arrows are hidden
					// because paging only acts in remote mode.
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
		// With binding enabled, the move and up events that follow a down go to the area that took
		// the down.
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
		
		int label_y = HIGHSCORES_BOARD_Y;
		int iCnt;
		for(iCnt = 0; iCnt < this.highscoreBoardLabel.length; iCnt++) {
			// Rows stack downward: row i sits at HIGHSCORES_BOARD_Y + i * HIGHSCORES_BOARD_HEIGHT,
			// and each holds up to 25 characters.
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
					// Switching to the global list always restarts at offset 0, so any earlier
					// paging is dropped.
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
				// Prev_en and Prev_de share one rectangle and both stay registered while hidden. A
				// press only counts in remote mode and when one of the two arrows is visible. The
				// handler returns true, so only one of the pair reacts to a press and
				// highscore_limit moves by 5, not 10.
				if(pSceneTouchEvent.isActionDown() && highscore_mode.equals("remote") && (mBtnHighscorePrev_de.isVisible() || mBtnHighscorePrev_en.isVisible())) { 
					highscore_limit -= 5;
					readHighscoreGlobal();
				}
				return true;
			}
		};
		mBtnHighscorePrev_en.setVisible(false);
		mBtnHighscorePrev_de = new GradientSprite(BTN_HIGHSCORE_PREV_X, BTN_HIGHSCORE_PREV_Y, BTN_HIGHSCORE_PREV_WIDTH, BTN_HIGHSCORE_PREV_HEIGHT, this.mFaceTextureRegionHighscorePrev_de) {
			@Override
			protected void onManagedUpdate(final float pSecondsElapsed) {			
				super.onManagedUpdate(pSecondsElapsed);
			}
			@Override 
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				// This follows the same rule as the English arrow. Whatever shows or hides the
				// arrows decides which values of highscore_limit can be reached.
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
				// The next arrows mirror the previous ones: each press moves forward one page of
				// 5, e.g. 0, then 5, then 10.
				if(pSceneTouchEvent.isActionDown() && highscore_mode.equals("remote") && (mBtnHighscoreNext_en.isVisible() || mBtnHighscoreNext_de.isVisible())) { 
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
		
		for(iCnt = 0; iCnt < this.highscoreBoardLabel.length; iCnt++) {
			sceneHighscores.getFirstChild().attachChild(this.highscoreBoardLabel[iCnt]);
		}
		
		// Touch-Events
		sceneHighscores.setTouchAreaBindingEnabled(true); 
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
					// A market: URI needs an app that handles it. startActivity throws
					// ActivityNotFoundException when none is installed.
					Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Sample Publisher"));
					startActivity(browserIntent);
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
		sceneGame.setOnAreaTouchTraversalFrontToBack(); 
		sceneGame.setBackground(new ColorBackground(0, 0, 0));
		GradientSprite game = new GradientSprite(0, 0, this.mFaceTextureRegionGame);
		sceneGame.getLastChild().attachChild(game);
		
		night = new GradientSprite(0, 0, CAMERA_WIDTH, CAMERA_HEIGHT, this.mFaceTextureRegionNight);
		// The night overlay starts fully transparent and hidden.
		night.setAlpha(0);
		night.setVisible(false);
		
		// Texts
		this.pointsLabel = new ChangeableText(POINTS_X, POINTS_Y, mFont, "********************", HorizontalAlign.LEFT, 20);
		this.speedStepLabel = new ChangeableText(SPEED_X, SPEED_Y, mFont, "********************", HorizontalAlign.LEFT, 20);
		this.messageLabel = new ChangeableText((float) 0, MESSAGE_Y, msgFont, "**************************************************", HorizontalAlign.LEFT, 50);
		this.levelLabel = new ChangeableText((float) 0, LEVEL_Y, levelFont, "********************", HorizontalAlign.LEFT, 20);
		this.pausePointsLabel = new ChangeableText((float) 0, PAUSE_POINTS_Y, menuFont, "********************", HorizontalAlign.LEFT, 20);
		this.pauseHighscoresLabel = new ChangeableText((float) 0, PAUSE_HIGHSCORES_Y, menuFont, "*************************", HorizontalAlign.LEFT, 25);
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
				// Only action-down changes the direction. The value stays until something else
				// sets it.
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
				// A new shot is refused while paused, while the golden condom is active, or while
				// either kill animation or the player blitz is showing. killLeft, killRight and
				// playerBlitz are assigned further down in this method and are only read when a
				// touch arrives.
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
		mBtnGamePause = new GradientSprite(0, BTN_GAME_PAUSE_Y, CAMERA_WIDTH, BTN_GAME_PAUSE_HEIGHT, this.mFaceTextureRegionButtons) {
			@Override
			protected void onManagedUpdate(final float pSecondsElapsed) {			
				super.onManagedUpdate(pSecondsElapsed);
			}
			@Override 
			public boolean onAreaTouched(final TouchEvent pSceneTouchEvent, final float pTouchAreaLocalX, final float pTouchAreaLocalY) {
				// This button covers the full camera width at BTN_GAME_PAUSE_Y. It is ignored
				// while already paused, so repeated taps don't call setPause(true) again.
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
				// The pause buttons stay registered during play, and the pause flag is what stops
				// them reacting when the pause overlay is not up. They are registered last, so
				// front-to-back traversal tries them before the player controls.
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
		// The second cloud tile starts where the first one ends. E.g. with X 0 and a width of 320
		// it starts at x 320, so the two tiles sit edge to edge.
		mBackgroundWolken2 = new GradientSprite(BACKGROUND_WOLKEN_X + mBackgroundWolken1.getWidth(), BACKGROUND_WOLKEN_Y, BACKGROUND_WOLKEN_WIDTH, BACKGROUND_WOLKEN_HEIGHT, this.mFaceTextureRegionBackgroundWolken);
		
		// Commercial underlay
		mCommercialUnderlay = new GradientSprite(COMMERCIAL_UNDERLAY_X, COMMERCIAL_UNDERLAY_Y, COMMERCIAL_UNDERLAY_WIDTH, COMMERCIAL_UNDERLAY_HEIGHT, this.mFaceTextureRegionCommercialUnderlay);
		
		// Sprites
		wolkeFunke = new GradientAnimatedSprite(-666, -666, WOLKE_FUNKE_WIDTH, WOLKE_FUNKE_HEIGHT, this.mFaceTextureRegionWolkeFunke);
		wolkeFunke.setVisible(false);
		
		wolkeBlitz = new GradientAnimatedSprite(-666, -666, WOLKE_BLITZ_WIDTH, WOLKE_BLITZ_HEIGHT, this.mFaceTextureRegionWolkeBlitz);
		wolkeBlitz.setVisible(false);
		
		player = new GradientAnimatedSprite(PLAYER_X, PLAYER_Y, PLAYER_WIDTH, PLAYER_HEIGHT, this.mTextureRegionPlayer);
		player.animate(40);
		playerBlitz = new GradientAnimatedSprite(-666, -666, PLAYER_BLITZ_WIDTH, PLAYER_BLITZ_HEIGHT, this.mFaceTextureRegionPlayerBlitz);
		playerBlitz.setVisible(false);
		playerShoot = new GradientAnimatedSprite(PLAYER_SHOOT_X, PLAYER_SHOOT_Y, PLAYER_SHOOT_WIDTH, PLAYER_SHOOT_HEIGHT, this.mTextureRegionPlayerShoot);
		
		schleife = new GradientSprite(-666, -666, SCHLEIFE_WIDTH, SCHLEIFE_HEIGHT, this.mFaceTextureRegionSchleife);
		
		for(iCnt = 0; iCnt < this.sperma.length; iCnt++) {
			// The sperm sprites start hidden at y = CAMERA_HEIGHT (570), just below the bottom
			// edge.
			sperma[iCnt] = new GradientAnimatedSprite(0, CAMERA_HEIGHT, SPERMA_WIDTH, SPERMA_HEIGHT, this.mTextureRegionSperma);
			sperma[iCnt].animate(40);
			sperma[iCnt].setVisible(false);
		}
		for(iCnt = 0; iCnt < this.condom.length; iCnt++) {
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
			// The flip is set on the texture region, not on the sprite, so it affects every sprite
			// that draws that region. It starts flipped to match a killercondom_dir of 1.
			killercondom[iCnt].getTextureRegion().setFlippedHorizontal(true);
		}
	
		for(iCnt = 0; iCnt < this.bam.length; iCnt++) {
			this.bam[iCnt] = new GradientAnimatedSprite(-666, -666, BAM_WIDTH, BAM_HEIGHT, this.mTextureRegionBam[iCnt]);
			// Passing false plays the animation once instead of looping. The other animations loop
			// at 40 ms per frame, i.e. 25 frames per second.
			this.bam[iCnt].animate(40, false);
			this.bam[iCnt].setVisible(false);
		}
		
		killLeft = new GradientAnimatedSprite(-666,-666,KILL_WIDTH,KILL_HEIGHT,mTextureRegionKillLeft);
		killRight = new GradientAnimatedSprite(-666,-666,KILL_WIDTH,KILL_HEIGHT,mTextureRegionKillRight);
		
		// Attach order is draw order: clouds at the back, then the night overlay, then the game
		// sprites, then the status bar and labels, then the underlay and the controls.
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
		
		sceneGame.getFirstChild().attachChild(mBtnPlayerLeft);
		sceneGame.getFirstChild().attachChild(mBtnPlayerShoot);
		sceneGame.getFirstChild().attachChild(mBtnPlayerRight);
		sceneGame.getFirstChild().attachChild(mBtnGamePause);
		// Everything attached from here on is drawn over the gameplay sprites and controls, so the
		// pause overlays, their labels and buttons sit on top when shown.
		sceneGame.getFirstChild().attachChild(mPause_de);
		sceneGame.getFirstChild().attachChild(mPause_en);
		sceneGame.getFirstChild().attachChild(pausePointsLabel);
		sceneGame.getFirstChild().attachChild(pauseHighscoresLabel);
		sceneGame.getFirstChild().attachChild(mBtnGamePauseBack);
		sceneGame.getFirstChild().attachChild(mBtnGamePauseMainMenu);
		
		// Touch-Events
		sceneGame.setTouchAreaBindingEnabled(true); 
		sceneGame.registerTouchArea(mBtnPlayerLeft);
		sceneGame.registerTouchArea(mBtnPlayerShoot);
		sceneGame.registerTouchArea(mBtnPlayerRight);
		sceneGame.registerTouchArea(mBtnGamePause);
		sceneGame.registerTouchArea(mBtnGamePauseBack);
		sceneGame.registerTouchArea(mBtnGamePauseMainMenu);
		
		
		// Update-Handler for Sprite-positions and collision-detection
		sceneGame.registerUpdateHandler(new IUpdateHandler() {
			@Override public void reset() { }

			@Override
			public void onUpdate(float pSecondsElapsed) {
				// Per-frame game logic is delegated here with the seconds elapsed since the
				// previous update. The handler is registered on sceneGame only.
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
		
		sceneGameOver.getLastChild().attachChild(gameover_en);
		sceneGameOver.getLastChild().attachChild(gameover_de);
		
		// Labels
		this.gameoverPointsLabel = new ChangeableText((float) 0, GAMEOVER_POINTS_Y, menuFont, "********************", HorizontalAlign.LEFT, 20);
		this.gameoverHighscoresLabel = new ChangeableText((float) 0, GAMEOVER_HIGHSCORES_Y, menuFont, "*************************", HorizontalAlign.LEFT, 25);
		this.gameoverNameLabel = new ChangeableText((float) 0, GAMEOVER_SHOW_NAME_Y, menuFont, "*************************", HorizontalAlign.LEFT, 25);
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
					// Leaving the game-over screen submits the score before returning to the menu.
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
					String title = "My score: " + points + " at Catch The Condom!!!";
					String description = "Catch The Condom is an action-based arcade game to remind you the importance of using condoms in a funny way - try to beat my highscore if you want :) !!!";
					if (language.equals("en")) {
						title = URLEncoder.encode(title);
						description = URLEncoder.encode(description);
					} else {
						// points is appended as a number, e.g. 1250 gives "...Condom: 1250!!!"
						// before encoding.
						title = URLEncoder.encode("Meine Punkte bei Catch The Condom: " + points + "!!!");
						description = URLEncoder.encode("Catch The Condom ist ein Arcade-ähnliches Spiel, das in einer witzigen Weise an die Wichtigkeit von Kondomen erinnert. An meine Highscore kommt sowieso keiner ran :) !!!");
					}
					// The score is submitted before leaving for the browser, so it is sent even if
					// the player never returns to this scene. The back button submits too, so
					// sharing and then pressing back calls saveHighscoreGlobal twice for one game.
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
		
		// This is called only after every scene and every en/de sprite pair has been built.
		setLanguage(language); 
		
		return sceneMainMenu;
	}
	
}
