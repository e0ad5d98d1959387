// Stand-in for a paging list view that no registry serves: a RecyclerView that, when a drag ends,
// settles on the nearest page.
package com.lsjwzh.widget.recyclerviewpager;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class RecyclerViewPager extends RecyclerView {

    public RecyclerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            scrollBy(getCurrentPosition() * getWidth() - computeHorizontalScrollOffset(), 0);
        }
        return true;
    }

    /** The page nearest to the one in view. */
    public int getCurrentPosition() {
        return getWidth() == 0 ? 0 : (computeHorizontalScrollOffset() + getWidth() / 2) / getWidth();
    }
}
