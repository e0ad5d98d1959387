package com.pridevo.ghoulwallpaper.adapter;

import android.content.Context;
import android.support.v7.widget.by;
import android.support.v7.widget.cu;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.a.a.f_2;
import com.pridevo.ghoulwallpaper.R;

/**
 * Main View Controller of Gallery Activity
 */
public final class GalleryAdapter extends by {

    /**
     * Package-private so GalleryViewHolder can pass this same context and array on when a
     * thumbnail is tapped.
     */
    Context context;
    int[]   imageIds;

    @Override
    public final cu a(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.gallery_screen_grid_layout, viewGroup, false);
        return new GalleryViewHolder(this, view);
    }

    @Override
    public final void a(cu cu, int i) {
        GalleryViewHolder viewHolder = (GalleryViewHolder) cu;
        // Cell i shows imageIds[i]. The item count is imageIds.length, so an empty array gives an
        // empty grid.
        f_2.b(this.context).a(Integer.valueOf(this.imageIds[i])).a().b().a(viewHolder.imageView);
    }

    public GalleryAdapter(Context context, int[] imageIds) {
        this.context = context;
        this.imageIds = imageIds;
    }

    @Override
    public final int a() {
        return this.imageIds.length;
    }
}
