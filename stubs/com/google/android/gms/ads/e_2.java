// Stand-in for the ad service's interstitial (shortened name e_2): no network; a load is filled at
// once with an empty ad, and showing it draws nothing and uses it up.
package com.google.android.gms.ads;

import android.content.Context;

public final class e_2 {

    public final d_2 a_3 = new d_2();

    public e_2(Context context) {
    }

    public void a(String adUnitId) {
    }

    public void a(b_2 request) {
        a_3.loaded = true;
    }

    public void a() {
        a_3.loaded = false;
    }
}
