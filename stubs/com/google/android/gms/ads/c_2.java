// Stand-in for the ad service's request builder (shortened name c_2).
package com.google.android.gms.ads;

public final class c_2 {

    public b_2 a() {
        return new b_2();
    }
}
