// Stand-in for the Google Mobile Ads SDK, which no served package provides. No ad service is
// contacted: every load answers "no ad" through the caller's own callback.
package com.google.android.gms.ads;

/** Why a load gave no ad. */
public class LoadAdError {
    private final String message;

    private LoadAdError(String message) {
        this.message = message;
    }

    /** The stand-in's only answer: there is no ad for the ad unit. */
    public static LoadAdError noFill(String adUnitId) {
        return new LoadAdError("No ad to show for " + adUnitId + " (ad stand-in)");
    }

    public String getMessage() {
        return message;
    }
}
