// Stand-in for the Google Mobile Ads SDK, which no served package provides. No ad service is
// contacted: every load answers "no ad" through the caller's own callback.
package com.google.ads.mediation.admob;

/** Names the network that AdRequest.Builder.addNetworkExtrasBundle gives extras to. */
public final class AdMobAdapter {
    private AdMobAdapter() {
    }
}
