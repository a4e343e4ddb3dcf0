/*
 * Runnable that leaves the splash screen: it starts MainActivity, replaces the default transition
 * with a fade-in and a slide out to the right, then finishes the splash activity so Back does not
 * return to it.
 */
package com.selvevo.theme.skulls.activity;

import android.content.Intent;

class SplashNavigator implements Runnable {
    
    final SplashActivity activity;
    
    SplashNavigator(SplashActivity activity) {
        this.activity = activity;
    }    
    public void run() {
        Intent intent = new Intent(activity, MainActivity.class);
        activity.startActivity(intent);

        // fade in, slide out to the right
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.slide_out_right);

        activity.finish();
    }
}
