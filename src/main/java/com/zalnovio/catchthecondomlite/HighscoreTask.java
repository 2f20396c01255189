/*
 * Submits one finished game's score off the UI thread. The first three strings passed to execute()
 * become the URL-encoded name, score and validation parameters of a GET request. Its reply is read
 * to the end and dropped, and any failure is only logged.
 */
package com.zalnovio.catchthecondomlite;

import android.os.AsyncTask;
import android.util.Log;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;

/**
 * Sends a finished game's name, score and check string to the global highscore board.
 */
public class HighscoreTask extends AsyncTask<String, Void, Void> {

	private static final String TAG = "CatchTheCondom";

	@Override
	protected Void doInBackground(String... params) {
		try {
			URL url = new URL("http://highscores.example/saveHighscore.php?name=" + URLEncoder.encode(params[0], "UTF-8")
					+ "&score=" + URLEncoder.encode(params[1], "UTF-8")
					+ "&validation=" + URLEncoder.encode(params[2], "UTF-8"));
			URLConnection conn = url.openConnection();
			// Three-second caps on connecting and on reading keep an unreachable board from
			// holding the worker for long.
			conn.setConnectTimeout(3000);
			conn.setReadTimeout(3000);
			BufferedReader rd = new BufferedReader(new InputStreamReader(conn.getInputStream(), "8859_1"));
			while (rd.readLine() != null) {
			}
			rd.close();
		} catch (Exception e) {
			Log.e(TAG, "Saving the highscore failed", e);
		}
		return null;
	}
}
