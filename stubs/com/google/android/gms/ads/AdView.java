// Stand-in for Google Mobile Ads' banner view, which no registry here serves. It takes the place
// the layout gives it and shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
	
	public AdView(Context _context, AttributeSet _attrs) {
		super(_context, _attrs);
	}
	
	/**
	 * Ignores the request, where the Mobile Ads SDK would fetch and show a banner.
	 */
	public void loadAd(AdRequest _request) {
	}
}
