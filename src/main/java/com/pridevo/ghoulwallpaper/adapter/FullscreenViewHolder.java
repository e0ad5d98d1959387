/*
 * Holds the imgDisplay ImageView of one full-screen page so FullscreenAdapter can load an image
 * into it, keeps a reference to that adapter and registers itself as the page view's click
 * listener.
 */
package com.pridevo.ghoulwallpaper.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.pridevo.ghoulwallpaper.R;

final class FullscreenViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    final  FullscreenAdapter adapter;
    public ImageView             imageView;

    public FullscreenViewHolder(FullscreenAdapter fullscreenAdapter, View view) {
        super(view);
        this.adapter = fullscreenAdapter;
        imageView = (ImageView) view.findViewById(R.id.imgDisplay);
        view.setOnClickListener(this);
    }

    public final void onClick(View view) {
    }
}
