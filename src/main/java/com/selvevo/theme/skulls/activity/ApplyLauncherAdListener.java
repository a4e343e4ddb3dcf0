/*
 * Forwards the ad callback onAdLoaded() to ApplyLauncherMain.showInterstitialAd, so the
 * interstitial is shown only if it has already loaded.
 */
package com.selvevo.theme.skulls.activity;

import com.google.android.gms.ads.AdListener;

class ApplyLauncherAdListener extends AdListener {
	final ApplyLauncherMain applyLauncherMain;
	ApplyLauncherAdListener(ApplyLauncherMain main) {
		applyLauncherMain = main;
	}
	@Override
	public void onAdLoaded() {
		applyLauncherMain.showInterstitialAd();
	}
}
