// Stand-in for a paging list view that no registry serves: a RecyclerView that, when a drag or a
// fling ends, settles on one page.
package com.lsjwzh.widget.recyclerviewpager;

import android.content.Context;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

public class RecyclerViewPager extends RecyclerView {

    private final PagerSnapHelper snapHelper = new PagerSnapHelper();

    public RecyclerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        snapHelper.attachToRecyclerView(this);
    }

    /** The page nearest to the one in view; 0 while no page is laid out. */
    public int getCurrentPosition() {
        View page = snapHelper.findSnapView(getLayoutManager());
        return page == null ? 0 : getChildAdapterPosition(page);
    }
}
