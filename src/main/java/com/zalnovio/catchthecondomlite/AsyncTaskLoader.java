package com.zalnovio.catchthecondomlite;

import android.os.AsyncTask;

/**
 * Runs the work of each callback in the background, then their onComplete() on the UI thread.
 */
public class AsyncTaskLoader extends AsyncTask<IAsyncCallback, Integer, Boolean> {

	private IAsyncCallback[] callbacks;

	@Override
	protected Boolean doInBackground(IAsyncCallback... params) {
		this.callbacks = params;
		for (IAsyncCallback callback : params) {
			callback.workToDo();
		}
		return true;
	}

	@Override
	protected void onPostExecute(Boolean result) {
		for (IAsyncCallback callback : this.callbacks) {
			callback.onComplete();
		}
	}
}
