/*
 * Shows LauncherListFragment inside container_launcher and loads an interstitial ad whose listener
 * calls back into showInterstitialAd. The activity finishes itself whenever it is paused.
 */
package com.selvevo.theme.skulls.activity;

import android.os.Bundle;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.selvevo.theme.skulls.R;
import com.selvevo.theme.skulls.icons.LauncherListFragment;

public class ApplyLauncherMain extends SherlockFragmentActivity {

	private InterstitialAd interstitialAd;

	/**
	 * Shows the ad only once it has loaded. It must not run before onCreate has created
	 * interstitialAd.
	 */
	public void showInterstitialAd() {
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.apply_launcher_main);
		AdRequest adRequest = new AdRequest.Builder().build();
		// Uses replace rather than add, so a fragment restored after recreation is swapped out
		// instead of a second copy being stacked in the container.
		getSupportFragmentManager().beginTransaction()
				.replace(R.id.container_launcher, new LauncherListFragment()).commit();
	    interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
	    interstitialAd.loadAd(adRequest);
		interstitialAd.setAdListener(new ApplyLauncherAdListener(this));
	}
	
	@Override
	public void onPause() { 
		super.onPause();
		finish();
	}
	
}
