/*
 * Sets the pager's current image as the system wallpaper, stretched to the display's exact pixel
 * size, and toasts Wallpaper set or Error. Before that, it stores 0 under position in the
 * wallpaperapp preferences. It also records in FullscreenPreviewActivity.savedPath the path
 * SaveClickListener would use for this image.
 */
package com.pridevo.ghoulwallpaper.ui;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Toast;

import java.io.IOException;

/**
 * Sets current wallpaper from wallpaperManager
 */
final class SetWallpaperClickListener implements View.OnClickListener {

    final FullscreenPreviewActivity activity;

    SetWallpaperClickListener(FullscreenPreviewActivity fullscreenActivity) {
        this.activity = fullscreenActivity;
    }

    public final void onClick(View view) {
        // commit writes synchronously, so the value is stored before the decode starts.
        this.activity.getSharedPreferences("wallpaperapp", Context.MODE_PRIVATE).edit().putInt("position", 0).commit();
        DisplayMetrics displaymetrics = new DisplayMetrics();
        this.activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int height = displaymetrics.heightPixels;
        int width = displaymetrics.widthPixels;
        Bitmap bitmap = BitmapFactory.decodeResource(this.activity.getResources(), this.activity.imageIds[this.activity.pager.getCurrentPosition()]);
        // Only a path string is built here; no file is written.
        FullscreenPreviewActivity.savedPath = Environment.getExternalStorageDirectory() + "/GhoulWallpapers/" + this.activity.getResources().getResourceEntryName(this.activity.imageIds[this.activity.pager.getCurrentPosition()]) + ".jpg";
        // The bitmap is scaled to exactly width by height, ignoring the source's aspect ratio. A
        // 1080x1920 display gives a 1080x1920 bitmap whatever the image's shape.
        Bitmap resizebitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(this.activity);
        wallpaperManager.suggestDesiredDimensions(width, height);

        try {
            wallpaperManager.setBitmap(resizebitmap);
        } catch (IOException e) {
            // Returning here means Wallpaper set is shown only when setBitmap completed.
            Toast.makeText(this.activity, "Error", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
            return;
        }

        Toast.makeText(this.activity, "Wallpaper set", Toast.LENGTH_SHORT).show();
    }
}
