/*
 * Stand-in for the Google Mobile Ads SDK's AdListener, which no registry here serves. onAdLoaded()
 * is the callback for an ad that has loaded; it does nothing unless a subclass overrides it.
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }
}
