/*
 * Holds the thumbnail view of one gallery cell. A tap opens FullscreenPreviewActivity with the
 * adapter's full id array and the tapped index, so the pager can swipe through every image of the
 * gallery, starting at the tapped one.
 */
package com.pridevo.ghoulwallpaper.adapter;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.pridevo.ghoulwallpaper.R;
import com.pridevo.ghoulwallpaper.ui.FullscreenPreviewActivity;

final class GalleryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    final  GalleryAdapter adapter;
    public ImageView      imageView;

    public GalleryViewHolder(GalleryAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.imageView = (ImageView) view.findViewById(R.id.img_thumbnail);
        view.setOnClickListener(this);
    }

    public final void onClick(View view) {
        Intent intent = new Intent(this.adapter.context, FullscreenPreviewActivity.class);
        // "Gallery_Id" and "Position" must match the keys FullscreenPreviewActivity reads. The
        // value of getAdapterPosition() becomes the pager's starting index.
        intent.putExtra("Gallery_Id", this.adapter.imageIds);
        intent.putExtra("Position", this.getAdapterPosition());
        // The activity is started from the context passed to GalleryAdapter, which
        // GalleryPreviewActivity supplies as itself.
        adapter.context.startActivity(intent);
    }
}
