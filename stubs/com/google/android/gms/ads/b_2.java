// Stand-in for the ad service's ad request (shortened name b_2): carries nothing.
package com.google.android.gms.ads;

public final class b_2 {
}
