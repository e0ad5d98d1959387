// Stand-in for the support library's RecyclerView: makes one item view per adapter position, lets
// its layout manager (cg) place them, and scrolls along the layout's direction by touch drags and
// scrollBy, telling its scroll listener (cj). Taps still reach the item views.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

public class RecyclerView extends ViewGroup {

    private final int slop;
    private cg        layout;
    private cj        listener;
    private int       scroll;
    private int       length;
    private int       lastX;
    private int       lastY;
    private boolean   dragging;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        slop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(by adapter) {
        removeAllViews();
        for (int i = 0; i < adapter.a(); i++) {
            cu holder = adapter.a(this, 0);
            holder.position = i;
            adapter.a(holder, i);
            addView(holder.itemView);
        }
    }

    public void setLayoutManager(cg layout) {
        this.layout = layout;
        layout.view = this;
        requestLayout();
    }

    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void setOnScrollListener(cj listener) {
        this.listener = listener;
    }

    private boolean horizontal() {
        return layout != null && layout.horizontal;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        setMeasuredDimension(getDefaultSize(0, widthSpec), getDefaultSize(0, heightSpec));
        if (layout == null) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int height = horizontal() ? getMeasuredHeight() : child.getLayoutParams().height;
            child.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth() / layout.columns, MeasureSpec.EXACTLY),
                    height >= 0 ? MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY) : MeasureSpec.UNSPECIFIED);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        place();
        if (layout instanceof LinearLayoutManager) {
            LinearLayoutManager linear = (LinearLayoutManager) layout;
            if (linear.m >= 0 && linear.m < getChildCount()) {
                View first = getChildAt(linear.m);
                int offset = (horizontal() ? first.getLeft() : first.getTop()) - linear.n;
                linear.m = -1;
                scrollBy(horizontal() ? offset : 0, horizontal() ? 0 : offset);
            }
        }
    }

    /** Lays the items out in rows (one item a row when horizontal), shifted back by the scroll. */
    private void place() {
        if (layout == null) {
            return;
        }
        int along = 0;
        int row = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int width = child.getMeasuredWidth();
            int height = child.getMeasuredHeight();
            int column = i % layout.columns;
            int x = horizontal() ? along - scroll : column * width;
            int y = horizontal() ? 0 : along - scroll;
            child.layout(x, y, x + width, y + height);
            row = Math.max(row, horizontal() ? width : height);
            if (column == layout.columns - 1 || i == getChildCount() - 1) {
                along += row;
                row = 0;
            }
        }
        length = along;
    }

    @Override
    public void scrollBy(int dx, int dy) {
        int max = Math.max(0, length - (horizontal() ? getWidth() : getHeight()));
        int delta = Math.max(-scroll, Math.min(max - scroll, horizontal() ? dx : dy));
        scroll += delta;
        place();
        if (listener != null) {
            listener.a(this, horizontal() ? delta : 0, horizontal() ? 0 : delta);
        }
    }

    @Override
    protected int computeHorizontalScrollOffset() {
        return horizontal() ? scroll : 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return drag(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        drag(event);
        return true;
    }

    /** Follows a drag along the layout's direction once it passes the touch slop. */
    private boolean drag(MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(horizontal() ? x - lastX : y - lastY) > slop) {
                    dragging = true;
                    if (listener != null) {
                        listener.a(this, 1);
                    }
                }
                if (dragging) {
                    scrollBy(lastX - x, lastY - y);
                    lastX = x;
                    lastY = y;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    if (listener != null) {
                        listener.a(this, 0);
                    }
                }
                break;
            default:
                break;
        }
        return dragging;
    }
}
