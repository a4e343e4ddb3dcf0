/*
 * Hosts the tabbed icon browser: a ViewPager filled by IconsPagerAdapter, a PagerSlidingTabStrip
 * bound to it, a banner ad, and an interstitial ad whose listener calls back into
 * showInterstitialAd. The AdRequest built in onCreate is used for both ads.
 */
package com.selvevo.theme.skulls.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.TypedValue;
import android.view.Window;

import com.actionbarsherlock.app.SherlockFragmentActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.selvevo.theme.skulls.R;
import com.selvevo.theme.skulls.util.PagerSlidingTabStrip;

public class AllIcons extends SherlockFragmentActivity {
	
	private InterstitialAd interstitialAd;
	private PagerSlidingTabStrip tabs;
    private IconsPagerAdapter pagerAdapter;
    
    /**
     * Does nothing until the interstitial has finished loading, so an early call is harmless. It
     * must not run before onCreate, which is where interstitialAd is created.
     */
    public void showInterstitialAd() {
    	if (interstitialAd.isLoaded()) {
    		interstitialAd.show();
    	} 
    }
    
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Requested before setContentView, as window features must be.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.all_icons_layout);
		
		AdView adView = (AdView)this.findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		
		tabs = (PagerSlidingTabStrip) findViewById(R.id.tabs);
    	ViewPager pager = (ViewPager) findViewById(R.id.pager);
    	pagerAdapter = new IconsPagerAdapter(this, getSupportFragmentManager());
    	pager.setAdapter(pagerAdapter);
    	 
    	// Bind the tabs to the ViewPager
    	int pageMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
    	// pageMargin is 4 dp converted to pixels for the screen density and truncated by the int
    	// cast, for example 8 px at density 2.0; it is the gap shown between pages while swiping.
    	pager.setPageMargin(pageMargin);
    	tabs.setViewPager(pager);
    	// Called after the adapter and tab strip are attached, so the pager opens on position 1,
    	// the second tab in IconsPagerAdapter's order, rather than on position 0.
    	pager.setCurrentItem(1);
    	
    	interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
    	interstitialAd.loadAd(adRequest);
    	// Hands the activity to AllIconsAdListener, whose onAdLoaded() calls showInterstitialAd.
    	interstitialAd.setAdListener(new AllIconsAdListener(this));
	}
  
	
}
