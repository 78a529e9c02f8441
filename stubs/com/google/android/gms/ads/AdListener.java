// Stand-in for the Google Mobile Ads SDK, which no served package provides. No ad service is
// contacted: every load answers "no ad" through the caller's own callback.
package com.google.android.gms.ads;

/** Banner events; each does nothing unless overridden. */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }

    public void onAdOpened() {
    }

    public void onAdClicked() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
