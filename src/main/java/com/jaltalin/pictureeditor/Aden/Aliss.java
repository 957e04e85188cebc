/*
 * Keeps the most recently constructed Activity in a static field, so the static loadAdAudience can
 * later create and load an interstitial for that screen without being handed one.
 */
package com.jaltalin.pictureeditor.Aden;

import android.app.Activity;

import com.facebook.ads.InterstitialAd;

/**
 * The ads helper: each screen hands itself in, and loadAdAudience asks the ad network for an
 * interstitial for the latest one.
 */
public class Aliss {

	static final String PLACEMENT_ID = "interstitial-editor";
	static Activity activity;
	static InterstitialAd interstitialAd;

	public Aliss(Activity activity) {
		Aliss.activity = activity;
	}

	public static void loadAdAudience() {
		interstitialAd = new InterstitialAd(activity, PLACEMENT_ID);
		interstitialAd.loadAd();
	}
}
