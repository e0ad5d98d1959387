/*
 * Shows one gallery's images in a horizontal pager that opens at the tapped image, with a banner
 * ad and three buttons. The gallery's ids and the start index come from the Gallery_Id and
 * Position extras. The pager, its FullscreenAdapter and the wallpaper and save listeners all work
 * from the imageIds and pager fields, and they find the current image as
 * imageIds[pager.getCurrentPosition()]. FullscreenScrollListener rescales the visible pages as
 * they scroll.
 */
package com.pridevo.ghoulwallpaper.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.ImageButton;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;
import com.pridevo.ghoulwallpaper.R;
import com.pridevo.ghoulwallpaper.adapter.FullscreenAdapter;

public class FullscreenPreviewActivity extends AppCompatActivity {

    /**
     * SetWallpaperClickListener writes this field. Because it is static, all instances in the
     * process share one value.
     */
    public  static String        savedPath;
    /**
     * Package-private so the listeners in this package can read the ids and the pager directly.
     */
    int[] imageIds;
    RecyclerViewPager pager;
    private RecyclerView.Adapter adapter;
    private Button      setWallpaperButton;
    private ImageButton saveButton;
    private ImageButton rateAppButton;
    private int         position;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fullscreen_preview);
        AdView mAdView = (AdView) findViewById(R.id.fullscreenBottomAdView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        this.setWallpaperButton = (Button) findViewById(R.id.setWallpaperButton);
        this.saveButton = (ImageButton) findViewById(R.id.saveButton);
        this.rateAppButton = (ImageButton) findViewById(R.id.rateAppButton);
        this.pager = (RecyclerViewPager) findViewById(R.id.list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        this.pager.setLayoutManager(layoutManager);
        Intent intent = this.getIntent();
        // This extra must be present, because the adapter takes the array length as its page
        // count.
        this.imageIds = intent.getIntArrayExtra("Gallery_Id");
        this.position = intent.getIntExtra("Position", 0);
        // start the pager at the selected position
        layoutManager.scrollToPositionWithOffset(this.position, 0);
        // Creating the adapter after the scroll call still works, because LinearLayoutManager
        // keeps the pending position until its next layout.
        this.adapter = new FullscreenAdapter(this, this.imageIds);
        this.pager.setAdapter(this.adapter);
        this.pager.setHasFixedSize(true);
        this.pager.setOnScrollListener(new FullscreenScrollListener(this));
        this.setWallpaperButton.setOnClickListener(new SetWallpaperClickListener(this));
        this.saveButton.setOnClickListener(new SaveClickListener(this));
        this.rateAppButton.setOnClickListener(new RateAppClickListener(this));

    }

    public boolean onCreateOptionsMenu(Menu menu) {
        this.getMenuInflater().inflate(R.menu.menu_fullscreen_preview, menu);
        return true;
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // action_settings is consumed with no further action. Other items go to the superclass.
        return id == R.id.action_settings ? true : super.onOptionsItemSelected(item);
    }
}
