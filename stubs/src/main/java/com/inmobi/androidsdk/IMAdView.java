/*
 * Stand-in for the InMobi ad SDK's IMAdView: a plain view that shows no ad and keeps the request
 * and refresh interval it is given.
 */
package com.inmobi.androidsdk;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class IMAdView extends View {

	private int mRefreshInterval;
	private IMAdRequest mIMAdRequest;

	public IMAdView(final Context pContext, final AttributeSet pAttrs) {
		super(pContext, pAttrs);
	}

	public int getRefreshInterval() {
		return this.mRefreshInterval;
	}

	public void setRefreshInterval(final int pSeconds) {
		this.mRefreshInterval = pSeconds;
	}

	public IMAdRequest getIMAdRequest() {
		return this.mIMAdRequest;
	}

	public void setIMAdRequest(final IMAdRequest pIMAdRequest) {
		this.mIMAdRequest = pIMAdRequest;
	}
}
