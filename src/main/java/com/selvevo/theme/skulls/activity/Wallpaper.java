/*
 * Shows the wallpapers named in the wallpapers array as a row of thumbnails under a large preview.
 * Choosing a thumbnail decodes that wallpaper with WallpaperLoadTask, and the button sets the
 * wallpaper on show as the system wallpaper. An interstitial ad is shown once it has loaded.
 */
package com.selvevo.theme.skulls.activity;

import android.app.WallpaperManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.actionbarsherlock.app.SherlockActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.selvevo.theme.skulls.R;

import java.io.IOException;
import java.util.ArrayList;

@SuppressWarnings("unchecked")
public class Wallpaper extends SherlockActivity implements View.OnClickListener {

	/**
	 * Drawable ids of the wallpapers in array order; a thumbnail's tag is its index here.
	 */
	ArrayList wallpaperIds;
	/**
	 * The decoded wallpaper on show, or null until the first load is done.
	 */
	Bitmap currentBitmap;
	ImageView wallpaperView;
	/**
	 * The pending load; WallpaperLoadTask clears it once its bitmap is shown.
	 */
	WallpaperLoadTask loadTask;
	private InterstitialAd interstitialAd;

	/**
	 * Shows the ad only once it has loaded.
	 */
	public void onAdEvent() {
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.wallpaper);
		wallpaperView = (ImageView) findViewById(R.id.wallpaper_preview);
		LinearLayout thumbs = (LinearLayout) findViewById(R.id.wallpaper_thumbs);

		// Names are resolved as DocksAdapter does: one with no drawable is skipped.
		wallpaperIds = new ArrayList();
		Resources res = getResources();
		for (String name : res.getStringArray(R.array.wallpapers)) {
			int id = res.getIdentifier(name, "drawable", getPackageName());
			if (id != 0) {
				ImageView thumb = new ImageView(this);
				thumb.setAdjustViewBounds(true);
				thumb.setImageResource(id);
				thumb.setTag(wallpaperIds.size());
				thumb.setOnClickListener(this);
				thumbs.addView(thumb, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
				wallpaperIds.add(id);
			}
		}
		findViewById(R.id.set_wallpaper_button).setOnClickListener(this);
		showWallpaper(0);

		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		interstitialAd.loadAd(new AdRequest.Builder().build());
		interstitialAd.setAdListener(new WallpaperAdListener(this));
	}

	/**
	 * Cancels a load still pending and decodes the wallpaper at index into the preview.
	 */
	void showWallpaper(int index) {
		if (loadTask != null) {
			loadTask.cancelDecode();
		}
		loadTask = new WallpaperLoadTask(this);
		// Passed as an Integer[], which is the array type that doInBackground casts to.
		loadTask.execute(new Integer[] { index });
	}

	@Override
	public void onClick(View view) {
		if (view.getId() != R.id.set_wallpaper_button) {
			showWallpaper((Integer) view.getTag());
		} else if (currentBitmap != null) {
			try {
				WallpaperManager.getInstance(this).setBitmap(currentBitmap);
				Toast.makeText(this, R.string.wallpaper_set, Toast.LENGTH_SHORT).show();
			} catch (IOException e) {
			}
		}
	}
}
