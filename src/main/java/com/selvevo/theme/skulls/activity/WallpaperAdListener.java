/*
 * Forwards the ad library's loaded callback to the owning Wallpaper's onAdEvent; every other ad
 * event keeps the AdListener default.
 */
package com.selvevo.theme.skulls.activity;

import com.google.android.gms.ads.AdListener;

class WallpaperAdListener extends AdListener {
    
    final Wallpaper wallpaper;

    WallpaperAdListener(Wallpaper wallpaper) {
        this.wallpaper = wallpaper;
    }

    @Override
    public void onAdLoaded() {
        wallpaper.onAdEvent();
    }    
    
}
