/*
 * Supplies the horizontal full-screen pager with one page per drawable id in the array it is
 * given. Each page is inflated from full_screen_preview_layout into a FullscreenViewHolder, and
 * Glide loads the page's drawable into it with a cross-fade. The page count always equals the
 * array length.
 */
package com.pridevo.ghoulwallpaper.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.pridevo.ghoulwallpaper.R;

public final class FullscreenAdapter extends RecyclerView.Adapter {

    private Context context;
    private int[]   imageIds;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView attaches the page view itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.full_screen_preview_layout, viewGroup, false);

        return new FullscreenViewHolder(this, view);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FullscreenViewHolder viewHolder = (FullscreenViewHolder) holder;
        // The page at position shows imageIds[position], so position must lie in 0..imageIds.length-1.
        Glide.with(this.context).load(this.imageIds[position]).crossFade().into(viewHolder.imageView);
    }

    @Override
    public final int getItemCount() {
        return this.imageIds.length;
    }

    /**
     * Keeps the caller's array reference. Glide loads images through the given context.
     */
    public FullscreenAdapter(Context context, int[] imgIds) {
        this.context = context;
        this.imageIds = imgIds;
    }
}
