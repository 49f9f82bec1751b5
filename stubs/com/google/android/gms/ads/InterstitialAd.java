// Stand-in for Google Mobile Ads' full-screen ad, which no registry here serves. loadAd reports
// onAdLoaded on the main thread after it returns; show writes one log line and shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd {
	
	private AdListener listener;
	private String adUnitId;
	
	public InterstitialAd(Context _context) {
	}
	
	public void setAdListener(AdListener _listener) {
		listener = _listener;
	}
	
	public void setAdUnitId(String _adUnitId) {
		adUnitId = _adUnitId;
	}
	
	/**
	 * Unlike the real SDK, no request is sent and the load never fails, so onAdFailedToLoad is
	 * never reported.
	 */
	public void loadAd(AdRequest _request) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				listener.onAdLoaded();
			}
		});
	}
	
	public void show() {
		Log.i("InterstitialAd", "show " + adUnitId);
	}
}
