/*
 * Shows the gallery passed in the Gallery_Id extra as a fixed-size, three-column grid of
 * thumbnails under a banner ad. GalleryAdapter draws the cells, and a tap on one opens the
 * full-screen pager at that image.
 */
package com.pridevo.ghoulwallpaper.ui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.pridevo.ghoulwallpaper.R;
import com.pridevo.ghoulwallpaper.adapter.GalleryAdapter;

public class GalleryPreviewActivity extends AppCompatActivity {

    private RecyclerView        recyclerView;
    private RecyclerView.LayoutManager layoutManager;
    private RecyclerView.Adapter adapter;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery_preview);
        AdView mAdView = (AdView) findViewById(R.id.galleryButtomAdView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // This extra must be present, because GalleryAdapter takes the array length as its cell
        // count.
        int[] imageIds = this.getIntent().getIntArrayExtra("Gallery_Id");
        this.recyclerView = (RecyclerView) this.findViewById(R.id.recycler_view);
        this.recyclerView.setHasFixedSize(true);
        // With three columns, the 49 Kaneki images, for example, fill 16 full rows plus a 17th row
        // with a single cell.
        this.layoutManager = new GridLayoutManager(this, 3);
        this.recyclerView.setLayoutManager(this.layoutManager);
        this.adapter = new GalleryAdapter(this, imageIds);
        this.recyclerView.setAdapter(this.adapter);
    }

    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_gallery_preview, menu);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // action_settings is consumed with no further action. Other items go to the superclass.
        return id == R.id.action_settings ? true : super.onOptionsItemSelected(item);
    }
}
