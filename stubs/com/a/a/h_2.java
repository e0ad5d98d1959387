// Stand-in for the second image loader's request (shortened name h_2): a() crops to the centre,
// b() fits the picture to the view, a(ImageView) loads it there through Picasso.
package com.a.a;

import android.widget.ImageView;

import com.squareup.picasso.RequestCreator;

public final class h_2 {

    private final RequestCreator request;

    h_2(RequestCreator request) {
        this.request = request;
    }

    public h_2 a() {
        request.centerCrop();
        return this;
    }

    public h_2 b() {
        request.fit();
        return this;
    }

    public void a(ImageView view) {
        request.into(view);
    }
}
