// Stand-in for an image loader's entry point (shortened name aj), not served under this name: it
// hands the work on to Picasso.
package com.b.a;

import android.content.Context;

import com.squareup.picasso.Picasso;

public final class aj {

    final Picasso picasso;

    private aj(Picasso picasso) {
        this.picasso = picasso;
    }

    public static aj a(Context context) {
        return new aj(Picasso.with(context));
    }
}
