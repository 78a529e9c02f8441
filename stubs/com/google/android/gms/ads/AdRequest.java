// Stand-in for the Google Mobile Ads SDK, which no served package provides. No ad service is
// contacted: every load answers "no ad" through the caller's own callback.
package com.google.android.gms.ads;

import android.os.Bundle;

/** One ad request. The stand-in serves no ads, so the targeting it is built with changes nothing. */
public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            return this;
        }

        public Builder setRequestAgent(String agent) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
