// Stand-in for Google Mobile Ads' AdView: the ad network is not rebuilt here, so no ad is served
// and the listener never hears onAdLoaded.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

	public AdView(Context context) {
		super(context);
	}

	public void setAdSize(AdSize size) {
	}

	public void setAdUnitId(String id) {
	}

	public void setAdListener(AdListener listener) {
	}

	/**
	 * Empty here; the library fetches an ad and calls the listener.
	 */
	public void loadAd(AdRequest request) {
	}
}
