package com.pridevo.ghoulwallpaper.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pridevo.ghoulwallpaper.R;
import com.pridevo.ghoulwallpaper.model.CharacterItem;
import com.squareup.picasso.Picasso;

/**
 * Main View Controller of Home Activity
 */

public final class HomeAdapter extends RecyclerView.Adapter {

    /**
     * Package-private because HomeViewHolder reads both fields on click.
     */
    CharacterItem[] items;
    Context         context;

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View characterItem = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.home_screen_list_layout, viewGroup, false);
        return new HomeViewHolder(this, characterItem);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HomeViewHolder viewHolder = (HomeViewHolder) holder;
        CharacterItem item = items[position];
        viewHolder.titleView.setText(item.name);
        Picasso picasso = Picasso.with(this.context);
        int iconRes = this.items[position].iconRes;
        // Every item needs a non-zero iconRes. Picasso refuses a zero, so the bind for that row
        // throws IllegalArgumentException.
        // resize to 900x500 and center-crop the icon
        picasso.load(iconRes).resize(900, 500).centerCrop().noFade().into(viewHolder.imageView, null);
    }

    public HomeAdapter(Context context, CharacterItem[] items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public final int getItemCount() {
        return this.items.length;
    }
}
