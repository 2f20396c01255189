package com.zalnovio.catchthecondomlite;

/**
 * Work for AsyncTaskLoader: workToDo() runs in the background, onComplete() on the UI thread once
 * the work is done.
 */
public interface IAsyncCallback {

	void workToDo();

	void onComplete();
}
