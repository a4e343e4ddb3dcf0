/*
 * Forwards the ad callback onAdLoaded() to AllIcons.showInterstitialAd, which shows the
 * interstitial only once it has loaded.
 */
package com.selvevo.theme.skulls.activity;

import com.google.android.gms.ads.AdListener;

class AllIconsAdListener extends AdListener {
	final AllIcons allIcons;
	AllIconsAdListener(AllIcons icons) {
		allIcons = icons;
	}
	@Override
	public void onAdLoaded() {
		allIcons.showInterstitialAd();
	}
}
