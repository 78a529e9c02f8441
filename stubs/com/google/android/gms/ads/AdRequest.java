// Stand-in for the Google Mobile Ads SDK, which no served package provides. No ad service is
// contacted: every load answers "no ad" through the caller's own callback.
package com.google.android.gms.ads;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/** The targeting of one ad request: network extras and the request agent. */
public final class AdRequest {
    private final Map<Class<?>, Bundle> networkExtras;
    private final String requestAgent;

    private AdRequest(Builder builder) {
        networkExtras = builder.networkExtras;
        requestAgent = builder.requestAgent;
    }

    public static final class Builder {
        private final Map<Class<?>, Bundle> networkExtras = new HashMap<>();
        private String requestAgent;

        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle extras) {
            networkExtras.put(adapterClass, extras);
            return this;
        }

        public Builder setRequestAgent(String agent) {
            requestAgent = agent;
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
