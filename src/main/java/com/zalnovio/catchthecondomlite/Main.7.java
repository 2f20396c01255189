package com.zalnovio.catchthecondomlite;

import android.content.SharedPreferences;
import org.anddev.andengine.entity.scene.Scene;
import org.anddev.andengine.entity.text.ChangeableText;
import org.anddev.andengine.ui.activity.BaseGameActivity;

public class Main extends BaseGameActivity
{
	//prefs
	private SharedPreferences mScoreDb;
	
	//constants
	static int CAMERA_WIDTH = 320;
	static int CAMERA_HEIGHT = 570;
    
	static int PLAYER_WIDTH = 31;
	
    static int SPERMA_WIDTH = 6;
    static int SPERMA_HEIGHT = 22;

    static int POINTS_X = CAMERA_WIDTH - 5;
    static int POINTS_Y = 0 + Main.COMMERCIAL_DIFF + 6;

    //game objects
	private GradientSprite[] mStatusbarLife = new GradientSprite[3];
	private GradientSprite[] mStatusbarSperma = new GradientSprite[3];
    private GradientAnimatedSprite[] sperma = new GradientAnimatedSprite[3];
    private GradientAnimatedSprite[] bam = new GradientAnimatedSprite[10];
	private GradientAnimatedSprite player;
	private GradientAnimatedSprite playerShoot;

	private ChangeableText pointsLabel;
	private ChangeableText messageLabel;
	private ChangeableText speedStepLabel;
	private ChangeableText levelLabel;
    private ChangeableText gameoverPointsLabel, gameoverHighscoresLabel, gameoverNameLabel;
    private Scene sceneGameOver;
    
    //infrastructure
	private float speed = 1.3f;
	private int speed_step = 1;
	private int lifeCnt = 3;
	private int spermaCnt = 3;
	private int points = 0;
	private int condom_count = 0;
	private int combo_count = 0;
	private String gameoverNameLabelValue = "";

	private String language = "en";

	private void dead() {
		lifeCnt--;
		combo_count = 0;
        // Hides the rightmost visible life icon, so icons disappear from right to left.
        for(int iCnt = mStatusbarLife.length - 1; iCnt >= 0; iCnt--) {
        	if(mStatusbarLife[iCnt].isVisible()) {
        		mStatusbarLife[iCnt].setVisible(false);
        		break;
        	}
        }
        
        if(lifeCnt == 0) {

            //save score
			int platz = writeHighscore();
			//display game over screen
			gameoverPointsLabel.setText(points+"");
			// Centers the label. This must run after setText, because the width depends on the new
			// text.
			gameoverPointsLabel.setPosition(CAMERA_WIDTH / 2 - gameoverPointsLabel.getWidth() / 2, gameoverPointsLabel.getY());
						
			// A positive result is shown as a rank, anything else as "not in highscores".
			if(platz > 0) {
				gameoverHighscoresLabel.setText(platz+".");
			} else {
				String not_in_highscores = "Not in highscores yet";
				if(language.equals("de"))
					not_in_highscores = "Noch nicht in der Liste";
				gameoverHighscoresLabel.setText(not_in_highscores);
			}
			gameoverHighscoresLabel.setPosition(CAMERA_WIDTH / 2 - gameoverHighscoresLabel.getWidth() / 2, gameoverHighscoresLabel.getY());

			gameoverNameLabelValue = mScoreDb.getString("lastnick", "--- unknown ---");
			// A stored empty nickname is treated like a missing one.
			if(gameoverNameLabelValue.equals(""))
				gameoverNameLabelValue = "--- unknown ---";
			gameoverNameLabel.setText(gameoverNameLabelValue);
			
			gameoverNameLabel.setPosition(CAMERA_WIDTH / 2 - gameoverNameLabel.getWidth() / 2, gameoverNameLabel.getY());
			gameoverNameLabel.setVisible(true);
	        
			//show game over scene
			mEngine.setScene(sceneGameOver);
        }
	}
	private void newBam(float x, float y) {
		// Uses the first hidden sprite from the pool of 10. If all are in use, no effect is shown.
		for (int iCnt = 0; iCnt < bam.length; iCnt++) {
			if (bam[iCnt].isVisible() == false) {
				bam[iCnt].setPosition(x, y);
				bam[iCnt].setVisible(true);
				bam[iCnt].animate(40, false);
				break;
			}
		}
	}
	private void raisePoints() {
		points += 100;
		condom_count++;
		combo_count++;

		// message text
		if (combo_count < 2) {
			messageLabel.setText("+ 100");
			messageLabel.setPosition(CAMERA_WIDTH / 2 - messageLabel.getWidth() / 2, messageLabel.getY());
			messageLabel.setAlpha(1.0f);
		} else {
			// From the second catch in a row a bonus of combo_count * 25 is added on top of the
			// 100, e.g. a third straight catch scores 100 + 75 = 175.
			points += combo_count * 25;
			messageLabel.setText("Combo * " + combo_count);
			messageLabel.setPosition(CAMERA_WIDTH / 2 - messageLabel.getWidth() / 2, messageLabel.getY());
			messageLabel.setAlpha(1.0f);
		}
		showPoints();
		
		// Keeps the current direction of travel: the new level speed takes the sign of the old
		// speed.
		float multi = 1;
		if (speed < 0) {
			multi = -1;
		}
		int speed_step_old = speed_step;
		// Thresholds are checked from the highest down, so only the first match applies. Below 4
		// catches speed and level stay at their starting values.
		if(condom_count>500) {
			speed = 4.0f * multi;
			speed_step = 12;
			speedStepLabel.setText("Level: "+speed_step);
			// The big level banner only flashes when the step actually changes, not on every catch
			// within a level.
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
	
	private void comboLost() {
		// The message only appears if a combo of at least two catches was running.
		if(combo_count>1) {
			// Any language other than "en" gets the German text.
			if(language.equals("en")) {
				messageLabel.setText("Combo lost");
			} else {
				messageLabel.setText("Combo verloren");
			}
			messageLabel.setPosition(CAMERA_WIDTH / 2 - messageLabel.getWidth() / 2, messageLabel.getY());
			messageLabel.setAlpha(1.0f);
		}
		combo_count = 0;
	}
	
	private void lowerPoints() {
		points -= 50;
		// Points never go below zero. When the deduction is clamped, no "- 50" message is shown,
		// e.g. 30 points become 0 silently.
		if(points < 0) {
			points = 0;
		} else {
			// message text
			messageLabel.setText("- 50");
			messageLabel.setPosition(CAMERA_WIDTH / 2 - messageLabel.getWidth() / 2, messageLabel.getY());
			messageLabel.setAlpha(1.0f);
		}

		showPoints();
		// Runs after the point update so a "Combo lost" message replaces any "- 50" text.
		comboLost();
	}
	private void showPoints() {
		// show points
		pointsLabel.setText(points+"");
		// Right-aligns the score at POINTS_X, e.g. a 40 px wide text starts at x = 315 - 40 = 275.
		pointsLabel.setPosition(POINTS_X - pointsLabel.getWidth(), POINTS_Y);
	}


	
	private void newShot() {
		boolean new_shot = false;
		
		// init a new sperma
		for(int iCnt = 0; iCnt < sperma.length; iCnt++) {
			// new_shot stops the loop from launching more than one shot. If no shot sprite is
			// free, nothing happens and the counter is unchanged.
			if(sperma[iCnt].isVisible() == false && new_shot == false) {
				new_shot = setSperm(sperma[iCnt]);
			}
		}
		
		if(new_shot) {
			spermaCnt--;
			player.setVisible(false);
			playerShoot.setVisible(true);
			playerShoot.animate(40, false);
			
			//update statuslight
	        for(int iCnt = mStatusbarSperma.length - 1; iCnt >= 0; iCnt--) {
	        	if(mStatusbarSperma[iCnt].isVisible()) {
	        		mStatusbarSperma[iCnt].setVisible(false);
	        		break;
	        	}
	        }
		}

	}
	
	private boolean setSperm(GradientAnimatedSprite sperm) {
		// Centers the shot over the player using integer division, e.g. x + 31/2 - 6/2 = x + 12,
		// and places it just above the player.
		sperm.setPosition(player.getX() + PLAYER_WIDTH / 2 - SPERMA_WIDTH / 2, player.getY() - SPERMA_HEIGHT);
		sperm.setVisible(true);
		return true;
	}

	private void removeShot(int spermCnt) {
		// deactivate bullet
		sperma[spermCnt].setVisible(false);
		// park it at the bottom edge, out of view
		sperma[spermCnt].setPosition(0, CAMERA_HEIGHT);

		spermaCnt++;
		
		//update statuslight
        for(int iCnt = 0; iCnt < mStatusbarSperma.length; iCnt++) {
        	if(mStatusbarSperma[iCnt].isVisible() == false) {
        		mStatusbarSperma[iCnt].setVisible(true);
        		break;
        	}
        }
        
	}
	
}
