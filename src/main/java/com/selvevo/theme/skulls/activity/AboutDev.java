/*
 * Shows a full-screen page with no title bar. It sets a font loaded from the app's assets on three
 * text views and hooks three image buttons to click listener objects. The activity finishes itself
 * whenever it is paused, so leaving it always discards it.
 */
package com.selvevo.theme.skulls.activity;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockActivity;
import com.selvevo.theme.skulls.R;

public class AboutDev extends SherlockActivity {
	
	private ImageButton gplusButton;
	private ImageButton twitterButton;
	private ImageButton facebookButton;
	
    /**
     * Must run before setContentView, because window features cannot be requested once content has
     * been added; this is why onCreate calls it before setting the layout.
     */
    void setupWindow() {
        requestWindowFeature((long) Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setupWindow();
		setContentView(R.layout.about_dev);
		
		// Loaded once per onCreate and shared by the three text views below.
		Typeface font = Typeface.createFromAsset(getAssets(), "themefont.ttf");
		TextView devFont = (TextView) this.findViewById(R.id.devFont);
		devFont.setTypeface(font); 
		
		TextView title1 = (TextView) this.findViewById(R.id.title1);
		title1.setTypeface(font);
		
		TextView description1 = (TextView) this.findViewById(R.id.description1);
		description1.setTypeface(font);
		
		gplusButton = (ImageButton) findViewById(R.id.gplus_button);
    	gplusButton.setOnClickListener(new GplusClickListener(this));

    	twitterButton = (ImageButton) findViewById(R.id.twitter_button);
    	twitterButton.setOnClickListener(new TwitterClickListener(this));
    	
    	facebookButton = (ImageButton) findViewById(R.id.facebook_button);
    	facebookButton.setOnClickListener(new FacebookClickListener(this));
	}
	
	@Override
	public void onPause() { 
		super.onPause();
		finish();
	}
	
}
