/*
 * Shows the splash layout for a moment, then posts SplashNavigator, which opens the home screen
 * and finishes this activity.
 */
package com.selvevo.theme.skulls.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.selvevo.theme.skulls.R;

public class SplashActivity extends Activity {

	/**
	 * How long the splash stays on screen, in milliseconds.
	 */
	static final long SPLASH_DELAY = 2000;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);
		new Handler(Looper.getMainLooper()).postDelayed(new SplashNavigator(this), SPLASH_DELAY);
	}
}
