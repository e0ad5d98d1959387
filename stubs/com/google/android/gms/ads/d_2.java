// Stand-in for the ad service's ad state (shortened name d_2): a() says whether an ad is loaded.
package com.google.android.gms.ads;

public final class d_2 {

    boolean loaded;

    public boolean a() {
        return loaded;
    }
}
