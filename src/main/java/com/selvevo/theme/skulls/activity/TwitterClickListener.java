/*
 * Click listener for the about screen that asks the system, through the AboutDev activity, to view
 * one fixed web address.
 */
package com.selvevo.theme.skulls.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens the developer's Twitter page from the about screen.
 */
class TwitterClickListener implements View.OnClickListener {

    final AboutDev aboutDev;

    TwitterClickListener(AboutDev aboutDev) {
        this.aboutDev = aboutDev;
    }

    public void onClick(View view) {
        // The tapped view is ignored, and whichever installed app handles ACTION_VIEW for that
        // address answers.
        aboutDev.startActivity(new Intent(Intent.ACTION_VIEW).setData(Uri.parse("http://twitter.example")));
    }
}
