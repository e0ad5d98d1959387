// Stand-in for the ad service's ad request: carries nothing.
package com.google.android.gms.ads;

public final class AdRequest {

    /** Makes an ad request. */
    public static final class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
