/*
 * Shrinks the pager's pages vertically as they move away from the centered slot, so the centered
 * page shows at full height and the pages beside it at 90 percent. On each scroll it finds the
 * left edge a centered page would have. For every attached child, it then scales Y by how far the
 * child's left edge lies from that slot, measured in page widths.
 */
package com.pridevo.ghoulwallpaper.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Rearranges the size of view's position in Full screen mode
 */
final class FullscreenScrollListener extends RecyclerView.OnScrollListener {

    final FullscreenPreviewActivity activity;

    FullscreenScrollListener(FullscreenPreviewActivity fullscreenActivity) {
        this.activity = fullscreenActivity;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        float leftRatio;
        int     childCount  = this.activity.pager.getChildCount();
        // The first child's width stands for every page in the margin calculation.
        int     childWidth  = this.activity.pager.getChildAt(0).getWidth();
        // This is the left edge of a centered page. For example, a 1080 px pager with 900 px pages
        // gives 90.
        int     childmargin = (this.activity.pager.getWidth() - childWidth) / 2;
        int     j           = 0;

        while (j < childCount) {
            View child = recyclerView.getChildAt(j);
            // For pages at or left of the slot, a left edge of -360 gives a ratio of (90+360)/900
            // = 0.5 and a scale of 0.95. A page a full width or more out clamps to 1, giving 0.9.
            if (child.getLeft() <= childmargin) {
                if (child.getLeft() >= childmargin - child.getWidth()) {
                    leftRatio = (float) (childmargin - child.getLeft()) / child.getWidth();
                } else {
                    leftRatio = 1f;
                }
                child.setScaleY(1f - leftRatio * 0.1f);
            } else {
                float rightRatio;
                // For pages right of the slot, a left edge of 540 gives a ratio of
                // (1080-90-540)/900 = 0.5 and a scale of 0.95. At 990 or beyond, the ratio is 0
                // and the scale 0.9.
                if (child.getLeft() <=
                        recyclerView.getWidth() - childmargin) {
                    rightRatio = (float) (recyclerView.getWidth() - childmargin - child.getLeft()) / child.getWidth();
                } else {
                    rightRatio = 0f;
                }
                child.setScaleY(rightRatio * 0.1f + 0.9f);
            }
            ++j;
        }
    }
}
