package com.zalnovio.catchthecondomlite;
import android.content.SharedPreferences;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.util.Arrays;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.scene.background.ColorBackground;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.entity.util.FPSLogger;
import org.anddev.andengine.opengl.texture.region.TextureRegion;
import org.anddev.andengine.ui.activity.BaseGameActivity;

public class Main extends BaseGameActivity {

	static int CAMERA_WIDTH = 320;
	static int CAMERA_HEIGHT = 570;

	// Player position
	static int PLAYER_X = (CAMERA_WIDTH / 2) - (PLAYER_WIDTH / 2);
	static int PLAYER_Y = (CAMERA_HEIGHT - BTN_PLAYER_SHOOT_HEIGHT - PLAYER_HEIGHT);
	static int BACKGROUND_WOLKEN_Y = 50;
	static int BACKGROUND_WOLKEN_X = 0;

	// Score
	static int POINTS_X = 315;
	static int POINTS_Y = COMMERCIAL_DIFF + 6;

	private GradientSprite mBackgroundWolken1,mBackgroundWolken2;
	private GradientSprite schleife;
	private GradientAnimatedSprite wolkeFunke;

	// Life / ammunition status bar
	private GradientSprite[] mStatusbarLife = new GradientSprite[3];
	private GradientSprite[] mStatusbarSperma = new GradientSprite[3];

	// Pause menu
	private GradientSprite mPause_en;
	private GradientSprite mPause_de;

	// Highscore board paging buttons
	private GradientSprite mBtnHighscoreNext_en;
	private GradientSprite mBtnHighscorePrev_en;
	private GradientSprite mBtnHighscoreNext_de;
	private GradientSprite mBtnHighscorePrev_de;

	private GradientSprite night;

	// Player direction
	private int player_direction = 1;

	// Properties for game
	private float speed = 1.3f; // Animation speed
	private int speed_step = 1; // Current level
	private int lifeCnt = 3; // Number of lifes
	private int spermaCnt = 3; // Number of sperma
	private int points = 0; // Score
	private int condom_count = 0; // Condom counter
	private int combo_count = 0; // Combo counter

	private TextureRegion mFaceTextureRegionSplash; // Splash screen texture

	//Splash scene and Game scene
	private Scene sceneSplash;
	private Scene sceneGame;
	
	// Collision kills
	private static GradientAnimatedSprite killLeft;
	private static GradientAnimatedSprite killRight;

	private SharedPreferences mScoreDb; // Highscore db
	private SharedPreferences.Editor mScoreDbEditor; // Highscore db editor

	private ChangeableText messageLabel; // Message
	private ChangeableText speedStepLabel; // Speed step label
	private ChangeableText pointsLabel; // Display points
	private ChangeableText pausePointsLabel; // Display points in pause menu
	private ChangeableText pauseHighscoresLabel; // Display points from highscores
	private ChangeableText levelLabel;
	private ChangeableText gameoverNameLabel;
	private ChangeableText[] highscoreBoardLabel = new ChangeableText[10]; // Show highscore board

	// Game objects
	private GradientAnimatedSprite player;
	private GradientAnimatedSprite playerShoot;
	private GradientAnimatedSprite[] sperma = new GradientAnimatedSprite[3]; // Items
	private GradientAnimatedSprite[] condom = new GradientAnimatedSprite[4];
	private GradientAnimatedSprite[] bam = new GradientAnimatedSprite[10];
	private GradientAnimatedSprite[] killercondom = new GradientAnimatedSprite[3];
	private GradientAnimatedSprite golden_condom;
	private GradientAnimatedSprite wolkeBlitz;
	private GradientAnimatedSprite playerBlitz;
	private boolean[] condom_active = new boolean[4]; // Condom active?
	private int[] killercondom_dir = new int[3];
	private float lastKillFrame = 0;
	private boolean schleife_active = false;
	private boolean golden_condom_active = false;
	private boolean golden_condom_fetch_active = false;
	private float golden_condom_carried = 0.0f;
	boolean is_night = false;
	private float nightCounter = -60.0f;

	private int wolke_funke_x = -666;
	private int wolke_funke_y = -666;

	private int wolke_blitz_x = -666;
	private int wolke_blitz_y = -666;
	private float wolke_funke_wait = 2.0f;

	
	// Highscores
	private int[] highscores_local = new int[10]; // Loaded highscores values
	private int highscore_limit = 0; // Offset of the global highscore page
	private String gameoverNameLabelValue = ""; // Highscore nick
	private String language = "en";
	// Status whether player is in pause mode or not
	private boolean pause;

	@Override
	public Scene onLoadScene() {

		mEngine.registerUpdateHandler(new FPSLogger()); //Show frame rate per second

		// Create splash scene
		sceneSplash = new Scene(1);
		sceneSplash.setBackground(new ColorBackground(0.0f, 0.0f, 0.0f));
		final GradientSprite mSplashSprite = new GradientSprite(0,0,mFaceTextureRegionSplash);
		mSplashSprite.setPosition(0,0);
		sceneSplash.getLastChild().attachChild(mSplashSprite);
		//Create async background task
		final IAsyncCallback callback = new IAsyncCallback() {

			public void workToDo() {
				assetsToLoad(); // Load objects in the background
			}

			public void onComplete() {
				// Do rest after loading objects
				unloadLoadingScene();
				mEngine.setScene(onAssetsLoaded());
			}
		};
		//Execute
		new AsyncTaskLoader().execute(callback);

		// Show splash while loading
		return sceneSplash;
	}

	private int writeHighscore() {
		readHighscore(); // Read Highscore
		Arrays.sort(highscores_local);
		if(points > highscores_local[0]) {
			highscores_local[0] = points;
		}
		Arrays.sort(highscores_local);
		int iCnt;
		int platz = 10;
		int return_platz = 0;
		for(iCnt = 0;iCnt<highscores_local.length;iCnt++) {
			mScoreDbEditor.putInt("score"+iCnt, highscores_local[iCnt]);
			if(highscores_local[iCnt]==points) {
				return_platz = platz;
			}
			platz--;
		}
		mScoreDbEditor.commit();
		return return_platz;
	}
	private void readHighscore() {
		int iCnt;
		int todo;
		for(iCnt = 0;iCnt<highscores_local.length;iCnt++) {
			todo = mScoreDb.getInt("score"+iCnt, 0);

			highscores_local[iCnt] = todo; // Copy to local memory
		}
		Arrays.sort(highscores_local);
		int platz = 10;
		for(iCnt = 0;iCnt<highscores_local.length;iCnt++) {
			highscoreBoardLabel[platz-1].setText(platz + ". " + highscores_local[iCnt]);
			platz--;
		}
	}

	private int getPlatzInHighscore() {
		int result = 0;
		if(points > 0) { // No score no platz
			readHighscore();
			int platz = 10;
			for(int iCnt = 0;iCnt<highscores_local.length;iCnt++) {
				if(points>=highscores_local[iCnt]) {
					result = platz;
				}
				platz--;
			}
		}
		return result;
	}

	
	private void readHighscoreGlobal() { // Read highscore from global board

		// Reset board
		int iCnt;
		for(iCnt = 0;iCnt<highscoreBoardLabel.length;iCnt++) {
			highscoreBoardLabel[iCnt].setText("");
		}
		highscoreBoardLabel[6].setText("Loading...");

		mBtnHighscorePrev_en.setVisible(false);
		mBtnHighscoreNext_en.setVisible(false);
		mBtnHighscorePrev_de.setVisible(false);
		mBtnHighscoreNext_de.setVisible(false);

		String total = "";
		try {
		    URL url = new URL("http://highscores.example/getHighscore.php?limit="+highscore_limit);
		    URLConnection conn = url.openConnection();
		    conn.setConnectTimeout(3000);
		    conn.setReadTimeout(3000);
		    BufferedReader rd = new BufferedReader(new InputStreamReader(conn.getInputStream(), "8859_1"));

		    String line = "";
		    while ((line = rd.readLine()) != null) {
		       total = total + "\n" + line;
		    }
		    rd.close();

		    if(language.equals("en")) {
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
			int todo_pos;
			boolean found_last_element = false;
			String high_nickname = "";
			String high_points = "";

			platz = highscore_limit;

			todo_pos = 0; // Set to first label number

			while (total.indexOf("###") > 0) {

				total = total.substring(total.indexOf("###")+"###".length());

				if(total.indexOf("###") > 0) {
					high_nickname = total.substring(0, total.indexOf("###"));
				} else {
					high_nickname = total;
				}

				if(high_nickname.equals("LAST_ELEMENT")) {
					found_last_element = true;
				} else {
					total = total.substring(total.indexOf("###")+"###".length());

					if(total.indexOf("###") > 0) {
						high_points = total.substring(0, total.indexOf("###"));
					} else {
						high_points = total;
					}

					platz++;
					highscoreBoardLabel[todo_pos].setText(platz + ". " + high_nickname);
					todo_pos++;
					highscoreBoardLabel[todo_pos].setText(high_points);
					todo_pos++;
				}

			}

			// Cleanup rest of labels
			int iCntr;
			for(iCntr = todo_pos;iCntr<highscoreBoardLabel.length;iCntr++) {
				highscoreBoardLabel[iCntr].setText("");
			}
			if(todo_pos==0) {
				highscoreBoardLabel[6].setText("Error reading highscores");
			}
			// Show next button?
			if(language.equals("en")) {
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
			highscoreBoardLabel[6].setText("Error reading highscores");
		}

	}

	private void saveHighscoreGlobal() {

		mScoreDbEditor.putString("lastnick",gameoverNameLabelValue);
		mScoreDbEditor.commit();

		String name = gameoverNameLabelValue;
		int score = points;
		String validation = getValidString(name,score);

		if(score>0 && !name.equals("--- unknown ---")) {

			new HighscoreTask().execute(new String[]{"" + name, "" + score, "" + validation});

		}

	}

	private String getValidString(String name, int score) {
		String valid_string = "";
		name = name.toLowerCase(); // Make only lowercase names

		// Replace every char with an number
		int iCnt;
		String name_string = "";
		for(iCnt=0;iCnt<name.length();iCnt++) {
			name_string = name_string + getNumberForChar(name.substring(iCnt, iCnt+1));
		}

		// Update name_string with the multiplication result of score * first three digits
		int tmp = Integer.parseInt(name_string.substring(0,3));
		tmp = tmp * score;
		name_string = name_string + tmp;

		// Update name_string with every second char
		String tmp2 = "";
		for(iCnt=0;iCnt<name_string.length();iCnt++) {
			if(iCnt%2 == 0) {
				tmp2 = tmp2 + name_string.substring(iCnt, iCnt+1);
			}
		}
		name_string = tmp2;
		valid_string = name_string;
		return valid_string;
	}
	private int getNumberForChar(String character) {
		// Letters a-z map to their char code, everything else to 888
		int return_nbr = 888;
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
			pausePointsLabel.setPosition(CAMERA_WIDTH / 2 - pausePointsLabel.getWidth() / 2, pausePointsLabel.getY());
			pausePointsLabel.setVisible(true);

			// Show highscores position if possible
			int platz = getPlatzInHighscore();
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

			pause = false;

			pausePointsLabel.setVisible(false);
			pauseHighscoresLabel.setVisible(false);

			mPause_en.setVisible(false);
			mPause_de.setVisible(false);

			// Start animations
			doAnimate();
		}
	}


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
		golden_condom.animate(40,false);
		for (iCnt=0;iCnt<killercondom.length;iCnt++) {
			killercondom[iCnt].animate(40);
		}
		for (iCnt=0;iCnt<bam.length;iCnt++) {
			bam[iCnt].animate(40,false);
		}
		playerShoot.animate(40);
	}
	
	private void newGame() {

		// Reset pause
		pause = false;
		pausePointsLabel.setVisible(false);
		pauseHighscoresLabel.setVisible(false);

		// Reset background clouds
		mBackgroundWolken1.setPosition(BACKGROUND_WOLKEN_X,BACKGROUND_WOLKEN_Y);
		mBackgroundWolken2.setPosition(BACKGROUND_WOLKEN_X+mBackgroundWolken1.getWidth()-1,BACKGROUND_WOLKEN_Y); // Overlap by one pixel

		doAnimate();

		//Make pause menu invisible
		mPause_en.setVisible(false);
		mPause_de.setVisible(false);

		// Reset player
		player.setPosition(PLAYER_X,PLAYER_Y);
		player.setVisible(true);

		// Reset playerShoot
		playerShoot.setPosition(PLAYER_X,PLAYER_Y);
		playerShoot.setVisible(false);

		player_direction = 1;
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
		pointsLabel.setPosition(POINTS_X - pointsLabel.getWidth(), POINTS_Y);

		// Hide message and level labels
		messageLabel.setAlpha(0.0f);
		levelLabel.setAlpha(0.0f);

		// Hide sperma
		for (iCnt=0;iCnt<sperma.length;iCnt++) {
			sperma[iCnt].setVisible(false);
			sperma[iCnt].setPosition(0, CAMERA_HEIGHT);
		}
		for (iCnt=0;iCnt<condom.length;iCnt++) {
			condom[iCnt].setPosition(-666, -666);
			condom[iCnt].setVisible(false);
			condom_active[iCnt] = false; // Set to inactive
		}
		// Golden condom
		golden_condom.setPosition(-666, -666);
		golden_condom.setVisible(false);
		golden_condom.animate(new long[]{40, 40, 40, 40, 40, 40, 40, 40}, new int[]{0, 1, 2, 3, 4, 5, 6, 7}, 999999999);
		golden_condom_active = false;
		golden_condom_fetch_active = false;
		golden_condom_carried = 0.0f;

		// Killer condom
		for (iCnt=0;iCnt<killercondom.length;iCnt++) {
			killercondom[iCnt].setPosition(-666, -666);
			killercondom[iCnt].setVisible(false);
			killercondom_dir[iCnt] = 1;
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

		lastKillFrame = 0; // Reset frame calculation

		// Schleife
		schleife_active = false;
		schleife.setPosition(-666, -666);
		schleife.setVisible(false);

		// Level label
		levelLabel.setText("Level " + speed_step);
		levelLabel.setPosition(CAMERA_WIDTH / 2 - levelLabel.getWidth() / 2, levelLabel.getY());
		levelLabel.setAlpha(1.0f);

		// Night
		nightCounter = -60.0f;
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
		wolke_funke_wait = 2.0f;

		// Blitz
		playerBlitz.setPosition(-666.0f, -666.0f);
		playerBlitz.setVisible(false);

		gameoverNameLabel.setVisible(false);
		
		mEngine.setScene(sceneGame);

	}

	public boolean CollisionBoxCheck(int Top1, int Right1, int Bottom1, int Left1, int Top2, int Right2, int Bottom2, int Left2)
	{
		boolean Collided = false;

		if((Top1 <= Bottom2 && Bottom1 >= Top2) || (Top2 <= Bottom1 && Bottom2 >= Top1))
		{
			if((Right1 >= Left2 && Left1 <= Right2) || (Right2 >= Left1 && Left2 <= Right1))
			{
				Collided = true;
			}
		}


		return Collided;
	}




}
