/*
 * Fills the gallery grid. Each cell is inflated from gallery_screen_grid_layout into a
 * GalleryViewHolder, and Glide loads the drawable at that index, center-cropped to the cell, with
 * a cross-fade.
 */
package com.pridevo.ghoulwallpaper.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.pridevo.ghoulwallpaper.R;

/**
 * Main View Controller of Gallery Activity
 */
public final class GalleryAdapter extends RecyclerView.Adapter {

    /**
     * These fields are package-private so GalleryViewHolder can read the context and the whole id
     * array when a cell is tapped.
     */
    Context context;
    int[]   imageIds;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The cell is not attached to the parent here, because RecyclerView adds it itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.gallery_screen_grid_layout, viewGroup, false);
        return new GalleryViewHolder(this, view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GalleryViewHolder viewHolder = (GalleryViewHolder) holder;
        // The cell at position shows imageIds[position]. The item count is imageIds.length, so an
        // empty array gives an empty grid.
        Glide.with(this.context).load(this.imageIds[position]).centerCrop().crossFade().into(viewHolder.imageView);
    }

    public GalleryAdapter(Context context, int[] imageIds) {
        this.context = context;
        this.imageIds = imageIds;
    }

    @Override
    public final int getItemCount() {
        return this.imageIds.length;
    }
}
