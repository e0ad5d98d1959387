/*
 * Saves the pager's current image as a full-quality JPEG in a GhoulWallpapers folder on external
 * storage, named after its drawable resource entry name. It adds a MediaStore image entry the
 * first time that file is written. Whether the file already existed, checked before writing, picks
 * the toast: Saved to gallery, Already in gallery, or Error when writing fails.
 */
package com.pridevo.ghoulwallpaper.ui;

import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * saves wallpaper to external directory
 */
final class SaveClickListener implements View.OnClickListener {

    final FullscreenPreviewActivity activity;

    SaveClickListener(FullscreenPreviewActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        // For drawable kaneki1 the file is GhoulWallpapers/kaneki1.jpg, so each image maps to one
        // fixed file, and saving it again overwrites that file.
        String name = this.activity.getResources().getResourceEntryName(this.activity.imageIds[this.activity.pager.getCurrentPosition()]);
        Bitmap source = BitmapFactory.decodeResource(this.activity.getResources(), this.activity.imageIds[this.activity.pager.getCurrentPosition()]);
        String storageRoot = Environment.getExternalStorageDirectory().toString();
        File storagePath = new File(storageRoot + "/GhoulWallpapers/");
        // Creates the folder and any missing parents on the first save.
        if (!storagePath.exists()) {
            storagePath.mkdirs();
        }
        File destination = new File(storagePath, name + ".jpg");
        // This is read before the stream is opened, because opening the stream creates the file.
        boolean existInGallery = destination.exists();

        boolean written = false;
        try {
            FileOutputStream out = new FileOutputStream(destination);
            try {
                // Quality 100 is the JPEG maximum. compress returns false when writing fails.
                written = source.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
            } finally {
                out.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            written = false;
            e.printStackTrace();
        }
        if (!written) {
            // A file that this failed write created is removed, so that a later save adds the entry.
            if (!existInGallery) {
                destination.delete();
            }
            Toast.makeText(this.activity, "Error", Toast.LENGTH_SHORT).show();
            return;
        }

        if (!existInGallery) {
            ContentValues image = new ContentValues();
            // This is the same path as destination. The _data column gives MediaStore the file's
            // location.
            String filepath = Environment.getExternalStorageDirectory() + "/GhoulWallpapers/" + name + ".jpg";
            image.put("datetaken", System.currentTimeMillis());
            image.put("mime_type", "image/jpeg");
            image.put("_data", filepath);
            this.activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, image);
            Toast.makeText(this.activity, "Saved to gallery", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this.activity, "Already in gallery", Toast.LENGTH_SHORT).show();
        }
    }
}
