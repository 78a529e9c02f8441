// Stand-in for the Google Mobile Ads SDK, which no served package provides. No ad service is
// contacted: every load answers "no ad" through the caller's own callback.
package com.google.android.gms.ads;

/** Why a load gave no ad. */
public class LoadAdError {
    static final int ERROR_CODE_NO_FILL = 3;
    private final int code;
    private final String message;

    LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /** The 'no ad' answer of this stand-in, for the given ad unit. */
    public static LoadAdError noFill(String adUnitId) {
        return new LoadAdError(ERROR_CODE_NO_FILL, "No ad to show for " + adUnitId + " (ad stand-in)");
    }

    public String getMessage() {
        return message;
    }
}
