// Stand-in for the support library's RecyclerView.LayoutManager (shortened name cg): how a
// RecyclerView places its items, in rows of a number of columns or in one horizontal line.
package android.support.v7.widget;

public abstract class cg {

    int          columns = 1;
    boolean      horizontal;
    RecyclerView view;
}
