/*
 * Acts as the home screen. Three methods each start the launcher-apply, icon-browser or wallpaper
 * activity. The options menu opens two http addresses with ACTION_VIEW or starts the about screen,
 * and back must be pressed twice to leave.
 */
package com.selvevo.theme.skulls.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.selvevo.theme.skulls.R;

public class MainActivity extends SherlockFragmentActivity {
	
	/**
	 * Set by the first back press and never cleared, so once it is armed any later back press
	 * exits, however much time has passed.
	 */
	boolean exitArmed=false;
	
	/**
	 * Each of these three takes a View and returns true; they only start their activity and do not
	 * finish this one.
	 */
	public boolean imageButton(View view) {
		Intent intent = new Intent(this,ApplyLauncherMain.class);
		startActivity(intent);
		return true;
	}
	
    public boolean imageButton01(View view) {
		Intent intent = new Intent(this,AllIcons.class);
		startActivity(intent);
		return true;
	}
    
    public boolean imageButton02(View view) {
		Intent intent = new Intent(this,Wallpaper.class);
		startActivity(intent);
		return true;
	}
    
    /*  
     * The first back press only shows a toast; the second one closes the app.
     */
    
    @Override
    public void onBackPressed() {
    	if (exitArmed) {
    		super.onBackPressed();
    	} else {
    		exitArmed = true;
    		Toast.makeText(this, getResources().getString(R.string.back_exit), Toast.LENGTH_SHORT).show();
    	}

    }
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gridview_main);
		// Set after setContentView; the same value is passed as flags and as mask, so only the
		// hardware-acceleration bit changes.
		int flags = WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED;
    	getWindow().setFlags(flags, flags);  /*Hardware Acceleration*/
    	// Hides the action bar's home icon and title; the transparent icon leaves nothing visible
    	// in that spot.
    	getSupportActionBar().setDisplayShowHomeEnabled(false);
    	getSupportActionBar().setDisplayShowTitleEnabled(false);
    	getSupportActionBar().setIcon(android.R.color.transparent);
	}
	

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getSupportMenuInflater().inflate(R.menu.menu, menu);
	    return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case R.id.shareButton:
	            Intent share = new Intent(Intent.ACTION_VIEW).setData(Uri.parse("http://site-one.example"));
	            startActivity(share);
				break;
			case R.id.rateButton:
				Intent googleplay = new Intent(Intent.ACTION_VIEW).setData(Uri.parse("http://site-two.example"));
	            startActivity(googleplay);
				break;
			// This case falls through into default, which only breaks.
			case R.id.aboutButton:
				Intent aboutDev = new Intent(this, AboutDev.class);
				startActivity(aboutDev);
	        default:
				break;
		}
		// True for every item, including ids with no case, so the menu event is always reported as
		// handled.
		return true; 
	}
}
