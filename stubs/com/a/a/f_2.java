// Stand-in for a second image loader's entry point (shortened name f_2), not served under this
// name: it hands the work on to Picasso.
package com.a.a;

import android.content.Context;

import com.squareup.picasso.Picasso;

public final class f_2 {

    private final Picasso picasso;

    private f_2(Picasso picasso) {
        this.picasso = picasso;
    }

    public static f_2 b(Context context) {
        return new f_2(Picasso.with(context));
    }

    public h_2 a(Integer resId) {
        return new h_2(picasso.load(resId));
    }
}
