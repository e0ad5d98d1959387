// Stand-in for the support library's LinearLayoutManager: items in one line, vertical or (with
// orientation 0) horizontal. m is the position to show first and n its offset; both stay pending
// until a layout with items applies them.
package android.support.v7.widget;

public class LinearLayoutManager extends cg {

    public int        m = -1;
    public int        n;
    public SavedState o;

    public LinearLayoutManager() {
        this(1);
    }

    public LinearLayoutManager(int orientation) {
        horizontal = orientation == 0;
    }

    public void i() {
        if (view != null) {
            view.requestLayout();
        }
    }

    /** State restored from an earlier instance; a is its first position. */
    public static class SavedState {
        public int a;
    }
}
