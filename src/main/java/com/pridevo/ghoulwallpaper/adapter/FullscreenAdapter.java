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
 * Shows one resource image ID per page. The array is stored as given, not copied, so later changes
 * by the caller show through here.
 */
public final class FullscreenAdapter extends by {

    private Context context;
    private int[]   imageIds;

    @Override
    public final cu a(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.full_screen_preview_layout, viewGroup, false);

        return new FullscreenViewHolder(this, view);
    }

    @Override
    public final void a(cu cu, int i) {
        FullscreenViewHolder viewHolder = (FullscreenViewHolder) cu;
        // Page i shows imageIds[i], so i must lie in 0..imageIds.length-1.
        f_2.b(this.context).a(Integer.valueOf(this.imageIds[i])).b().a(viewHolder.imageView);
    }

    @Override
    public final int a() {
        return this.imageIds.length;
    }

    public FullscreenAdapter(Context context, int[] imgIds) {
        this.context = context;
        this.imageIds = imgIds;
    }
}
