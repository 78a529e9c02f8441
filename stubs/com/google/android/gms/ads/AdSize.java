// Stand-in for the Google Mobile Ads SDK, which no served package provides. No ad service is
// contacted: every load answers "no ad" through the caller's own callback.
package com.google.android.gms.ads;

import android.content.Context;

/** A banner's size. The stand-in's AdView shows nothing, so no size is kept. */
public final class AdSize {

    private AdSize() {
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize();
    }
}
