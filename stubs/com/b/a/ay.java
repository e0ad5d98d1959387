// Stand-in for an image loader's request (shortened name ay) for one resource at a target size:
// hands the load on to Picasso. b turns the fade-in off.
package com.b.a;

import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.RequestCreator;

public final class ay {

    public final ax a = new ax();
    public boolean  b;
    private final aj loader;
    private final int resId;
    private int width;
    private int height;

    public ay(aj loader, int resId) {
        this.loader = loader;
        this.resId = resId;
    }

    public ay a(int width, int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public void a(ImageView view, Callback callback) {
        RequestCreator request = loader.picasso.load(resId).resize(width, height);
        if (a.f) {
            request.centerCrop();
        }
        if (a.g) {
            request.centerInside();
        }
        if (b) {
            request.noFade();
        }
        request.into(view, callback);
    }
}
