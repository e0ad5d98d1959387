/*
 * Holds the title and icon views of one home list row. A tap reads the row's adapter position and,
 * for positions 0 to 4, opens GalleryPreviewActivity with that item's image ids under the
 * Gallery_Id key. It starts the activity from the context HomeAdapter was given.
 */
package com.pridevo.ghoulwallpaper.adapter;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pridevo.ghoulwallpaper.R;
import com.pridevo.ghoulwallpaper.ui.GalleryPreviewActivity;

public final class HomeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    final  HomeAdapter adapter;
    public TextView    titleView;
    public ImageView   imageView;

    public HomeViewHolder(HomeAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.titleView = (TextView) view.findViewById(R.id.characterNameTextView);
        this.imageView = (ImageView) view.findViewById(R.id.homescreenCharacter_ImageView);
        view.setOnClickListener(this);
    }

    public final void onClick(View view) {
        // The adapter position picks the item: case k always sends items[k].imageIds. Row order must
        // therefore match the order of the items array, and values above 4 do nothing.
        switch(this.getAdapterPosition()) {
            case 0 :
                // Each case repeats the same three steps with its own index. For example, a tap on
                // row 2 sends items[2].imageIds, the Rize list that MainActivity builds.
                Intent kanekiIntent = new Intent(this.adapter.context, GalleryPreviewActivity.class);
                // The Gallery_Id key must match the key GalleryPreviewActivity reads with
                // getIntArrayExtra.
                kanekiIntent.putExtra("Gallery_Id", this.adapter.items[0].imageIds);
                adapter.context.startActivity(kanekiIntent);
                break;
            case 1 :
                Intent toukaIntent = new Intent(this.adapter.context, GalleryPreviewActivity.class);
                toukaIntent.putExtra("Gallery_Id", this.adapter.items[1].imageIds);
                adapter.context.startActivity(toukaIntent);
                break;
            case 2 :
                Intent rizeIntent = new Intent(this.adapter.context, GalleryPreviewActivity.class);
                rizeIntent.putExtra("Gallery_Id", this.adapter.items[2].imageIds);
                adapter.context.startActivity(rizeIntent);
                break;
            case 3:
                Intent othersIntent = new Intent(this.adapter.context, GalleryPreviewActivity.class);
                othersIntent.putExtra("Gallery_Id", this.adapter.items[3].imageIds);
                adapter.context.startActivity(othersIntent);
                break;
            case 4:
                Intent surpriseMeIntent = new Intent(this.adapter.context, GalleryPreviewActivity.class);
                surpriseMeIntent.putExtra("Gallery_Id", this.adapter.items[4].imageIds);
                adapter.context.startActivity(surpriseMeIntent);
                break;
            default:
                break;
        }
    }
}
