// Stand-in for Google Mobile Ads' listener, which no registry here serves.
package com.google.android.gms.ads;

public abstract class AdListener {
	
	public void onAdLoaded() {
	}
	
	public void onAdOpened() {
	}
	
	public void onAdClosed() {
	}
	
	public void onAdFailedToLoad(int _errorCode) {
	}
}
