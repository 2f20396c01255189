/*
 * Stand-in for the InMobi ad SDK's IMAdRequest: what an ad view asks for.
 */
package com.inmobi.androidsdk;

public class IMAdRequest {

	private boolean mTestMode;

	public boolean isTestMode() {
		return this.mTestMode;
	}

	public void setTestMode(final boolean pTestMode) {
		this.mTestMode = pTestMode;
	}
}
