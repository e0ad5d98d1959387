/*
 * Opens the store's details page for the running app on a click, building a market URI from the
 * held activity's package name and starting it through that activity.
 */
package com.pridevo.ghoulwallpaper.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * opens the app's page in the store
 */
final class RateAppClickListener implements View.OnClickListener {

    final FullscreenPreviewActivity activity;

    RateAppClickListener(FullscreenPreviewActivity activity) {
        this.activity = activity;
    }

    public final void onClick(View view) {
        this.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + this.activity.getPackageName())));
    }
}
