// Stand-in for Facebook Audience Network's InterstitialAd: no ad is served, so none is ever loaded.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd {

	/**
	 * Both arguments are ignored here, unlike Audience Network, whose ad keeps the placement id it
	 * is to load ads for.
	 */
	public InterstitialAd(Context context, String placementId) {
	}

	public void loadAd() {
	}
}
