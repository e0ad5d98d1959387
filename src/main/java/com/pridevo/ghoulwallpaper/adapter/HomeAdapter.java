package com.pridevo.ghoulwallpaper.adapter;

import android.content.Context;
import android.support.v7.widget.by;
import android.support.v7.widget.cu;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.b.a.aj;
import com.b.a.ax;
import com.b.a.ay;
import com.pridevo.ghoulwallpaper.R;
import com.pridevo.ghoulwallpaper.model.CharacterItem;

/**
 * Main View Controller of Home Activity
 */

public final class HomeAdapter extends by {

    /**
     * Package-private because HomeViewHolder reads both fields on click.
     */
    CharacterItem[] items;
    Context         context;

    @Override
    public final cu a(ViewGroup viewGroup, int i) {
        View characterItem = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.home_screen_list_layout, viewGroup, false);
        return new HomeViewHolder(this, characterItem);
    }

    @Override
    public final void a(cu cu, int i) {
        HomeViewHolder viewHolder = (HomeViewHolder) cu;
        CharacterItem item = items[i];
        viewHolder.titleView.setText(item.name);
        aj picasso = aj.a(this.context);
        int iconRes = this.items[i].iconRes;
        // Every item needs a non-zero iconRes. A zero makes the bind for that row throw
        // IllegalArgumentException.
        if (iconRes == 0) {
            throw new IllegalArgumentException("Resource ID must not be zero.");
        }
        // resize to 900x500 and center-crop the icon
        ay request = new ay(picasso, iconRes).a(900, 500);
        ax requestData = request.a;
        // If requestData.g is already set, the bind throws IllegalStateException. Otherwise f and
        // b are set before the load into the row's image view.
        if (requestData.g) {
            throw new IllegalStateException("Center crop can not be used after calling centerInside");
        }
        requestData.f = true;
        request.b = true;
        request.a(viewHolder.imageView, null);
    }

    public HomeAdapter(Context context, CharacterItem[] iterms) {
        this.items = iterms;
        this.context = context;
    }

    @Override
    public final int a() {
        return this.items.length;
    }
}
